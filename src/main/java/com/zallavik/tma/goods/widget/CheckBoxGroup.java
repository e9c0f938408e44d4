/*
 * Makes the CheckBoxes inside a LinearLayout act as a single-choice group and reports the chosen
 * box's text to a listener. On every layout pass, onLayout numbers the boxes through their tags
 * and attaches a checked-change listener to each. It takes either the direct CheckBox children or,
 * when the first child is a ViewGroup, the CheckBoxes of the first two child rows merged into one
 * list. Checking a box unchecks all the others and makes the checked one unclickable, so the
 * selection can move but cannot be cleared by a tap. setCheckBoXGone hides every CheckBox at any
 * depth.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 标签布局，单选功能，底层为linearlayout
 */

public class CheckBoxGroup extends LinearLayout {

    /**
     * May be null; selection still updates the boxes but then reports nothing.
     */
    private OnSelectChangeListener onSelectChangeListener;

    public CheckBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Flat mode stops at the first ViewGroup child. Because onLayout runs on every layout
        // pass, tags are reassigned and listeners replaced each time.
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof ViewGroup){
                break;
            }
            final CheckBox childView = (CheckBox) getChildAt(i);
            childView.setTag(i);

            childView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tag is the box's child index set in the loop above.
                    int index = (int) buttonView.getTag();

                    // Unchecked events are ignored, so the setChecked(false) calls on the other
                    // boxes fire this listener again without doing anything, which keeps it from
                    // recursing.
                    if (isChecked) {
                        // Casts every child to CheckBox, so this flat mode expects each child to
                        // be one.
                        for (int j = 0; j < getChildCount(); j++) {
                            if (j != index) {
                                CheckBox childView = (CheckBox) getChildAt(j);
                                childView.setChecked(false);
                                childView.setClickable(true);

                            } else {
                                CheckBox childView = (CheckBox) getChildAt(j);
                                childView.setChecked(true);
                                // Made unclickable so the chosen box cannot be tapped off; it
                                // becomes clickable again when another box is chosen.
                                childView.setClickable(false);
                                if (onSelectChangeListener != null) {
                                    onSelectChangeListener.onSelect(childView.getText().toString());
                                }
                            }
                        }
                    }
                }
            });
        }

        // Two-row mode expects children 0 and 1 to be LinearLayouts; views in those rows that are
        // not CheckBoxes are skipped.
        if (getChildAt(0) instanceof  ViewGroup) {
            final List<CheckBox> allBox = new ArrayList<>();
            LinearLayout rowOne = (LinearLayout) getChildAt(0);
            LinearLayout rowTwo = (LinearLayout) getChildAt(1);

            for (int i = 0; i < rowOne.getChildCount(); i++) {
                if (rowOne.getChildAt(i) instanceof CheckBox) {
                    allBox.add((CheckBox) rowOne.getChildAt(i));
                }
            }

            for (int i = 0; i < rowTwo.getChildCount(); i++) {
                if (rowTwo.getChildAt(i) instanceof CheckBox) {
                    allBox.add((CheckBox) rowTwo.getChildAt(i));
                }
            }

            for (int i = 0; i < allBox.size(); i++) {
                final CheckBox checkBox = allBox.get(i);
                // Indexes run across both rows: rows of three and two boxes give tags 0 to 4, and
                // checking tag 3 (the first box of row two) unchecks tags 0, 1, 2 and 4.
                checkBox.setTag(i);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int index = (int) buttonView.getTag();

                        if (isChecked) {
                            for (int j = 0; j < allBox.size(); j++) {
                                if (j != index) {
                                    CheckBox childView = allBox.get(j);
                                    childView.setChecked(false);
                                    childView.setClickable(true);

                                } else {
                                    CheckBox childView = allBox.get(j);
                                    childView.setChecked(true);
                                    childView.setClickable(false);
                                    if (onSelectChangeListener != null) {
                                        onSelectChangeListener.onSelect(childView.getText().toString());
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        void onSelect(String check);
    }

    /**
     * Only CheckBoxes are hidden, and their containers stay visible; the private overload recurses
     * into nested groups of any depth.
     */
    public void setCheckBoXGone(){
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if(childView instanceof ViewGroup){
                setCheckBoXGone((ViewGroup) childView);
            }else if(childView instanceof CheckBox) {
                childView.setVisibility(GONE);
            }
        }
    }

    private void setCheckBoXGone(ViewGroup vg){
        for (int i = 0; i < vg.getChildCount(); i++) {
            View childView = vg.getChildAt(i);
            if(childView instanceof ViewGroup){
                setCheckBoXGone((ViewGroup) childView);
            }else if(childView instanceof CheckBox) {
                childView.setVisibility(GONE);
            }
        }
    }
}
