/*
 * Binds each bank card entry to a list row. Rows alternate between two background drawables, show
 * whether the card is complete and whether it is the default, and mask long card numbers. convert
 * sets visibility in a fixed order, so the default flag has the final say over the set-default
 * button. It also registers that button for the adapter's child-click callback.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import java.util.List;

public class AgentBankCardsAdapter extends BaseQuickAdapter<MyBankCardListResponse.DataBean, BaseViewHolder> {
    public AgentBankCardsAdapter(List<MyBankCardListResponse.DataBean> list) {
        super(R.layout.item_agent_bank_cards_01, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankCardListResponse.DataBean item) {
        int position = helper.getAdapterPosition();

        // Odd adapter positions get the shallow background and even positions the deep one, for
        // example 0 deep, 1 shallow, 2 deep; the positions count any header views the adapter
        // holds.
        if (position % 2 != 0) {
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_shallow));
        } else {
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_deep));
        }

        // A complete card hides the tips text and shows the set-default action; an incomplete one
        // shows the tips text and hides the set-default action.
        if (TextUtils.equals(item.getAuthorityFlag(), "1")) {
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setText("已完善");
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setVisibility(View.GONE);
            helper.getView(R.id.tv_set_default).setVisibility(View.VISIBLE);
        } else {
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setText("未完善");
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        }

        // Runs after the completeness check, so a default card hides the set-default action even
        // when it is complete, while a non-default card keeps whatever that check chose.
        if (TextUtils.equals(item.getDefaultFlag(), "1")) {
            helper.getView(R.id.img_default).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_default).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_bank_name)).setText(item.getBankName());
        // getBankNum must not be null. Numbers shorter than 8 characters are shown in full. Longer
        // ones keep only the first and last four characters, so "6222021234567890" becomes "6222
        // **** **** **** 7890", with the same three star groups whatever the length.
        if (item.getBankNum().length() < 8) {
            ((TextView) helper.getView(R.id.tv_bank_num)).setText(item.getBankNum());
        } else {
            String num1 = item.getBankNum().substring(0, 4);
            String num2 = item.getBankNum().substring(item.getBankNum().length() - 4, item.getBankNum().length());
            ((TextView) helper.getView(R.id.tv_bank_num)).setText(num1 + " **** **** **** " + num2);
            ((TextView) helper.getView(R.id.tv_bank_owner_name)).setText("(" + item.getCardHolderName() + ")");
        }
        ((TextView) helper.getView(R.id.tv_bank_owner_name)).setText("(" + item.getCardHolderName() + ")");

        // Taps on the set-default text reach the listener set through setOnItemChildClickListener,
        // together with this row's position.
        helper.addOnClickListener(R.id.tv_set_default);
    }
}
