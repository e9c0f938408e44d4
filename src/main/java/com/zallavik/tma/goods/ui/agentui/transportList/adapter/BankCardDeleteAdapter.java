/*
 * Formats each row of deleted bank cards. A row shows the bank name with the holder's name, the
 * deletion time, and the card number with its middle masked. The time is parsed from the
 * updatedTime string as a long before TimeUtils formats it.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.BandDeleteInfoResponse;

import java.util.List;

public class BankCardDeleteAdapter extends BaseQuickAdapter<BandDeleteInfoResponse.DataBean, BaseViewHolder> {


    public BankCardDeleteAdapter(List<BandDeleteInfoResponse.DataBean> data) {
        super(R.layout.item_bankcard_delete, data);
    }

    /**
     * updatedTime must be a numeric string, because Long.parseLong throws NumberFormatException on
     * anything else.
     */
    @Override
    protected void convert(BaseViewHolder helper, BandDeleteInfoResponse.DataBean item) {
        ((TextView) (helper.getView(R.id.tv_name))).setText(item.getBankName() + "(" + item.getCardHolderName() + ")");

        ((TextView) (helper.getView(R.id.tv_time))).setText("删除时间：" + TimeUtils.getTimeString(Long.parseLong(item.getUpdatedTime())));
        // Numbers shorter than 8 characters are shown whole. Longer ones keep their first and last
        // four characters around a fixed mask, so "1234567812345678" becomes "1234 **** **** ****
        // 5678".
        if (item.getBankNum().length() < 8) {
            ((TextView) (helper.getView(R.id.tv_num))).setText(item.getBankNum());
        } else {
            String num1 = item.getBankNum().substring(0, 4);
            // The two slices never overlap, because the length is at least 8 here.
            String num2 = item.getBankNum().substring(item.getBankNum().length() - 4, item.getBankNum().length());
            ((TextView) (helper.getView(R.id.tv_num))).setText(num1 + " **** **** **** " + num2);
        }

    }
}
