/*
 * Binds fee entries from the grab-confirm response into item_resource_zafei rows, one label and
 * one value per fee.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;

import java.util.List;

public class ZafeiListAdapter extends BaseQuickAdapter<GrabConfirmInfoResponse.DataBean.FeeVoListBean, BaseViewHolder> {

    public ZafeiListAdapter(@Nullable List<GrabConfirmInfoResponse.DataBean.FeeVoListBean> data) {
        super(R.layout.item_resource_zafei, data);
    }

    /**
     * The field name and value are shown exactly as the bean holds them, with no formatting or
     * units added.
     */
    @Override
    protected void convert(BaseViewHolder helper, GrabConfirmInfoResponse.DataBean.FeeVoListBean item) {

        ((TextView) helper.getView(R.id.tv_feeName)).setText(item.getFieldName());
        ((TextView) helper.getView(R.id.tv_fee)).setText(item.getFieldValue());
    }
}
