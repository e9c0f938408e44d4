/*
 * Builds a single-choice sort panel with the labels 距离最近 and 价格最低 under a 全部 header. secView
 * inflates the panel and fills the grid, then at once selects the first child and reports 距离最近 to
 * the listener, so setListener must be called before secView. The second child starts with its
 * touches swallowed, and clearPrice and addPrice switch that block on and off. Both need secView
 * to have run first so that lglLabel is set.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.flowfilter.FilterBean;
import com.zallavik.tma.goods.widget.flowfilter.LabelGridLayout;

import java.util.ArrayList;
import java.util.List;

class SecView2 {

    private Context context;
    /**
     * Set by secView; clickOne, clearPrice and addPrice throw until then.
     */
    private LabelGridLayout lglLabel;
    private MyItemClickListener listener;
    private String selectName = "距离最近";
    private ArrayList<FilterBean> labelLists;

    SecView2(Context context) {
        this.context = context;
    }

    void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    View secView() {
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_jiayouzhan_select2, null);
        TextView tvReset = view2.findViewById(R.id.tv_reset);
        TextView tvConfirm = view2.findViewById(R.id.tv_confirm);
        LinearLayout linearLayout = view2.findViewById(R.id.ll);
        lglLabel = view2.findViewById(R.id.lgl_label);

        initGridLayout(lglLabel);
        // Runs before the button listeners are attached and calls the listener immediately,
        // reporting the default with a null view and position 0.
        clickOne();
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lglLabel.resetData();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm reports position 1 and the first selected label, unlike the position 0
                // default that clickOne reports.
                listener.onItemClick(v, 1, lglLabel.getLabelData().get(0));
            }
        });
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consumes touches on the container that no child takes.
                return true;
            }
        });
        // 默认禁止点选"价格最低"
        lglLabel.getChildAt(1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event before the child's own touch handling, so
                // tapping it does not change the selection.
                return true;
            }
        });
        return view2;
    }
    /**
     * Can be called again after secView to restore the default: it taps the first child again and
     * reports 距离最近 once more.
     */
    public void clickOne(){
        lglLabel.getChildAt(0).performClick();
        listener.onItemClick(null,0,"距离最近");
    }
    private void initGridLayout(LabelGridLayout lglLabel) {
        lglLabel.setMulEnable(false);
        initData();
        lglLabel.setLabelBg(R.drawable.flow_popup);
        lglLabel.setGridData(labelLists);
    }

    private void initData() {
        labelLists = new ArrayList<FilterBean>();
        List<FilterBean.TableMode> labelList2 = new ArrayList<>();
        labelList2.add(new FilterBean.TableMode("距离最近"));
        labelList2.add(new FilterBean.TableMode("价格最低"));
        FilterBean filterBean2 = new FilterBean(new FilterBean.TableMode("全部"), labelList2);
        labelLists.add(filterBean2);
    }

    /**
     * Reinstalls the blocking listener on the second child, the same state secView leaves it in.
     */
    public void clearPrice() {
        lglLabel.getChildAt(1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * A listener returning false lets touches reach the child's normal handling, so 价格最低 can be
     * tapped again; it does not change which label is selected.
     */
    public void addPrice() {
        lglLabel.getChildAt(1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public interface MyItemClickListener {
        void onItemClick(View v, int postion1, String label);
    }

}
