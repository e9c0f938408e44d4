/*
 * Lists fee entries from a QueryPayBill_D_Response. Each row of item_yunzafei shows the entry's
 * field name and its value with a minus sign in front.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;

import java.util.List;

public class YunZaFeiAdapter extends BaseQuickAdapter<QueryPayBill_D_Response.FeeVoListBean, BaseViewHolder> {

    public YunZaFeiAdapter(List<QueryPayBill_D_Response.FeeVoListBean> data) {
        super(R.layout.item_yunzafei, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryPayBill_D_Response.FeeVoListBean bean) {
        ((TextView) holder.getView(R.id.tv_name)).setText("" + bean.getFieldName());
        ((TextView) holder.getView(R.id.tv_value)).setText("-" + bean.getFieldValue() + "元");

    }
}
