/*
 * Binds each content bean into an item_chengyun_luxian row, showing its start and end province
 * joined by a hyphen, and exposes the ll_delete area as a child click for whoever owns the
 * adapter.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentLuXianLResponse;

import java.util.List;

public class ChengYunLuXianAdapter extends BaseQuickAdapter<AgentLuXianLResponse.DataBean.ContentBean, BaseViewHolder> {

    public ChengYunLuXianAdapter(List<AgentLuXianLResponse.DataBean.ContentBean> data) {
        super(R.layout.item_chengyun_luxian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentLuXianLResponse.DataBean.ContentBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getStartProvince() + "-" + item.getEndProvince());

        // Without this registration, taps on ll_delete never reach the adapter's item-child click
        // listener, so the owner could not act on them.
        helper.addOnClickListener(R.id.ll_delete);
    }
}
