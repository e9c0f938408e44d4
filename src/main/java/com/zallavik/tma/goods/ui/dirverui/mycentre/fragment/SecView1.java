/*
 * Builds a single-choice filter panel whose labels are the product types in a
 * GetJiayouSelectListResponse, grouped under one 全部 header. secView inflates the panel, fills the
 * grid, preselects the first child and wires the reset and confirm buttons. Confirm reports the
 * first selected label to the listener given through setListener.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouSelectListResponse;
import com.zallavik.tma.goods.widget.flowfilter.FilterBean;
import com.zallavik.tma.goods.widget.flowfilter.LabelGridLayout;

import java.util.ArrayList;
import java.util.List;

class SecView1 {
    private Context context;
    private String selectName = "全部";
    private ArrayList<FilterBean> labelLists;

    private MyItemClickListener listener;
    /**
     * Read only by initData; its getData list must be non-null or the loop throws, and an empty
     * list yields a group with no labels.
     */
    private final GetJiayouSelectListResponse getJiayouListResponse;

    SecView1(Context context,GetJiayouSelectListResponse getJiayouListResponse) {
        this.context = context;
        this.getJiayouListResponse = getJiayouListResponse;
    }

    void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call inflates a new panel and rebuilds labelLists from the response.
     */
    View secView() {
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_jiayouzhan_select1, null);
        LinearLayout linearLayout = view1.findViewById(R.id.ll);
        TextView tvReset = view1.findViewById(R.id.tv_reset);
        TextView tvConfirm = view1.findViewById(R.id.tv_confirm);
        LabelGridLayout lglLabel = view1.findViewById(R.id.lgl_label);
        lglLabel.setMulEnable(false);
        initData();
        lglLabel.setLabelBg(R.drawable.flow_popup);
        lglLabel.setGridData(labelLists);

        // Preselects the grid's first child by simulating a tap on it.
        lglLabel.getChildAt(0).performClick();

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lglLabel.resetData();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // listener must have been set before confirm is tapped; the position argument is
                // always 1 and the label is the first entry of getLabelData.
                listener.onItemClick(v, 1, lglLabel.getLabelData().get(0));
            }
        });
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch on the container that its children do not
                // take.
                return true;
            }
        });

        return view1;
    }

    private void initData() {
        labelLists = new ArrayList<FilterBean>();
        List<FilterBean.TableMode> labelList = new ArrayList<>();
        for (GetJiayouSelectListResponse.DataBean selectListResponse:getJiayouListResponse.getData()){
            // One label per response entry, in response order; a repeated product type gives a
            // repeated label.
            labelList.add(new FilterBean.TableMode(selectListResponse.getProductType()));
        }
        FilterBean filterBean = new FilterBean(new FilterBean.TableMode("全部"), labelList);
        labelLists.add(filterBean);
    }

    public interface MyItemClickListener {
        void onItemClick(View v, int postion1, String label);
    }

}
