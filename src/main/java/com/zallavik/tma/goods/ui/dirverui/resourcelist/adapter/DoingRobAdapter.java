/*
 * Binds each DataBean into an item_inner_00 row, showing the catalog name and the rob-day time
 * followed by 开始. It sets no click or visibility logic.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListResponse;

import java.util.List;

public class DoingRobAdapter extends BaseQuickAdapter<DQResoureListResponse.DataBean, BaseViewHolder> {
    public DoingRobAdapter(List<DQResoureListResponse.DataBean> data) {
        super(R.layout.item_inner_00,data);
    }

    /**
     * String concatenation turns a null rob-day time into the text "null开始". The catalog name is
     * written to tv_name twice with the same value.
     */
    @Override
    protected void convert(BaseViewHolder holder, DQResoureListResponse.DataBean item) {
        ((TextView)holder.getView(R.id.tv_name)).setText(item.getCatalogName());
        ((TextView)holder.getView(R.id.tv_start_time)).setText(item.getRobDayTime() + "开始");
        ((TextView)holder.getView(R.id.tv_name)).setText(item.getCatalogName());
    }
}
