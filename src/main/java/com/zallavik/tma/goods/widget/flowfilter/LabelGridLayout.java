package com.zallavik.tma.goods.widget.flowfilter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of selectable labels, three to a row. Its children are the labels of every group given to
 * setGridData, in order (the group titles are not shown). A tap selects a label; with multiple
 * choice off, it also unselects the others and a selected label stays selected when tapped again.
 */
public class LabelGridLayout extends GridLayout {
    private static final int COLUMNS = 3;

    /**
     * Multiple choice is on unless setMulEnable(false) is called.
     */
    private boolean mulEnable = true;
    private int labelBg;
    /**
     * Same labels in the same order as the children; the single-choice tap, resetData and
     * getLabelData all go through this list.
     */
    private List<TextView> labels = new ArrayList<>();

    public LabelGridLayout(Context context) {
        this(context, null);
    }

    public LabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    public void setMulEnable(boolean mulEnable) {
        this.mulEnable = mulEnable;
    }

    /**
     * Background drawable of each label; set it before setGridData.
     */
    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
    }

    /**
     * Rebuilds every label, so any selection is lost; all labels start unselected, even with
     * multiple choice off, until resetData or a tap. A null list throws NullPointerException.
     */
    public void setGridData(ArrayList<FilterBean> data) {
        removeAllViews();
        labels.clear();
        int margin = dp2px(6);
        for (FilterBean bean : data) {
            for (FilterBean.TableMode mode : bean.getTabs()) {
                final TextView label = new TextView(getContext());
                label.setText(mode.name);
                label.setGravity(Gravity.CENTER);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                label.setPadding(0, dp2px(6), 0, dp2px(6));
                if (labelBg != 0) {
                    label.setBackgroundResource(labelBg);
                }
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mulEnable is read at tap time, so changing it later also changes how
                        // existing labels behave.
                        if (mulEnable) {
                            setChecked(label, !label.isSelected());
                        } else {
                            for (TextView other : labels) {
                                // Exactly the tapped label ends up selected, so tapping the
                                // selected one again keeps it selected.
                                setChecked(other, other == label);
                            }
                        }
                    }
                });
                setChecked(label, false);
                // An undefined row lets GridLayout put each label in the next free cell, wrapping
                // after three. Column weight 1 with width 0 makes the three columns share the
                // width equally.
                LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
                lp.width = 0;
                lp.setMargins(margin, margin, margin, margin);
                addView(label, lp);
                labels.add(label);
            }
        }
    }

    /**
     * Back to the starting state: nothing selected, or, with multiple choice off, the first label.
     */
    public void resetData() {
        for (TextView label : labels) {
            setChecked(label, false);
        }
        if (!mulEnable && !labels.isEmpty()) {
            setChecked(labels.get(0), true);
        }
    }

    /**
     * The texts of the selected labels, in grid order.
     */
    public List<String> getLabelData() {
        List<String> selected = new ArrayList<>();
        for (TextView label : labels) {
            if (label.isSelected()) {
                selected.add(label.getText().toString());
            }
        }
        return selected;
    }

    /**
     * Selection and text colour always change together; getLabelData reads isSelected.
     */
    private void setChecked(TextView label, boolean checked) {
        label.setSelected(checked);
        label.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.main_blue : R.color.color_333));
    }

    /**
     * Truncates: e.g. 6dp at density 1.5 is 9px.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
