/*
 * Shows each string of a list as one row of item_yichangshangbao, with the text placed in tv_name.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;

import java.util.List;

public class YiChangShangBaoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public YiChangShangBaoAdapter(List<String> data) {
        super(R.layout.item_yichangshangbao, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        ((TextView) holder.getView(R.id.tv_name)).setText("" + bean);

    }
}
