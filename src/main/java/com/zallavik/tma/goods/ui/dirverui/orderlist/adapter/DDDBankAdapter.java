/*
 * Renders one bank card row: the number formatted by StringUtils.bankNum with the holder name in
 * parentheses, a highlight background when the item is checked, and the tv_dangqian label when
 * ifBindCard is "1".
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

public class DDDBankAdapter extends BaseQuickAdapter<DDDBankCardListResponse.DataBean,BaseViewHolder> {
    public DDDBankAdapter(List<DDDBankCardListResponse.DataBean> data) {
        super(R.layout.item_ddd_bank,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DDDBankCardListResponse.DataBean item) {
        // For example, a formatted number N and holder "Li" give "N(Li)".
        String s = StringUtils.bankNum(item.getBankNum()) + "(" + item.getCardHolderName() + ")";
        ((TextView) helper.getView(R.id.tv_num)).setText(s);
        // Both branches set a color, so a recycled row never keeps the previous item's highlight.
        if (item.isCheck()) {
            helper.getView(R.id.ll_root).setBackgroundColor(Color.parseColor("#9FDBFF"));
        } else {
            helper.getView(R.id.ll_root).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if ("1".equals(item.getIfBindCard())) {
            helper.getView(R.id.tv_dangqian).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so the row width does not shift between items.
            helper.getView(R.id.tv_dangqian).setVisibility(View.INVISIBLE);
        }
    }
}
