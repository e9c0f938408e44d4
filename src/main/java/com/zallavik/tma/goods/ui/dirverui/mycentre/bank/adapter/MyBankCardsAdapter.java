/*
 * Binds each bank card to one list row: alternating background, an incomplete tip or set-default
 * button chosen by the authority flag, a default marker, and a masked card number. The
 * default-flag step runs after the authority step, so it can hide a set-default button the
 * authority step just showed.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import java.util.List;

/**
 * 司机端我的银行卡列表适配器
 */
public class MyBankCardsAdapter extends BaseQuickAdapter<MyBankCardListResponse.DataBean, BaseViewHolder> {

    public MyBankCardsAdapter(List<MyBankCardListResponse.DataBean> data) {
        super(R.layout.item_agent_bank_cards_01, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyBankCardListResponse.DataBean item) {
        // Odd adapter positions take the shallow background and even ones the deep one, so
        // positions 0, 1, 2 come out deep, shallow, deep.
        if (helper.getAdapterPosition() % 2 != 0){
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_shallow));
        }else {
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_deep));
        }

        // Any authority flag other than the string "1", null included, counts as incomplete,
        // because TextUtils.equals treats null as unequal to "1".
        if (TextUtils.equals(item.getAuthorityFlag(), "1")){
            ((TextView)helper.getView(R.id.tv_imperfect_tips)).setText("已完善");
            ((TextView)helper.getView(R.id.tv_imperfect_tips)).setVisibility(View.GONE);
            // The set-default button is shown only for complete cards and is hidden for
            // incomplete ones.
            helper.getView(R.id.tv_set_default).setVisibility(View.VISIBLE);
        }else {
            ((TextView)helper.getView(R.id.tv_imperfect_tips)).setText("未完善");
            ((TextView)helper.getView(R.id.tv_imperfect_tips)).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        }

        // A default card hides the set-default button even when complete, so a complete default
        // card shows only the default icon.
        if (TextUtils.equals(item.getDefaultFlag(), "1")){
            helper.getView(R.id.img_default).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.img_default).setVisibility(View.GONE);
        }

        ((TextView)helper.getView(R.id.tv_bank_name)).setText(item.getBankName());

        // Numbers under 8 characters appear unmasked; longer ones keep their first and last four
        // characters around three fixed masked groups, e.g. "1234567890123" becomes "1234 ****
        // **** **** 0123".
        if (item.getBankNum().length() < 8){
            ((TextView)helper.getView(R.id.tv_bank_num)).setText(item.getBankNum());
        }else {
            String head = item.getBankNum().substring(0,  4);
            String tail = item.getBankNum().substring(item.getBankNum().length() - 4, item.getBankNum().length());
            ((TextView)helper.getView(R.id.tv_bank_num)).setText(head + " **** **** **** " + tail);
            ((TextView)helper.getView(R.id.tv_bank_owner_name)).setText("(" + item.getCardHolderName() + ")");
        }
        ((TextView)helper.getView(R.id.tv_bank_owner_name)).setText("(" + item.getCardHolderName() + ")");


        // Registers the set-default button for BaseQuickAdapter's item-child click callback, so
        // the screen owning the adapter handles the tap.
        helper.addOnClickListener(R.id.tv_set_default);
    }
}
