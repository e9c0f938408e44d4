/*
 * Fills each item_my_lirun row from a MyFenRunListResponse.DataBean. The toll type code picks the
 * title and content text, the status code picks the switch icon, and the update time is shown as a
 * formatted string. Taps on the switch icon and on the delete text go out as child clicks, so the
 * owner decides what toggling or deleting does.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

public class JLiRunAdapter extends BaseQuickAdapter<MyFenRunListResponse.DataBean, BaseViewHolder> {
    public JLiRunAdapter(List<MyFenRunListResponse.DataBean> data) {
        super(R.layout.item_my_lirun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFenRunListResponse.DataBean item) {
        // Type "1" shows a fixed amount in 元. Type "2" shows the ratio times 100 as a percent, so
        // 0.15 becomes 15 before strDeleteDecimalPoint formats it. Any other value, null included
        // because "1".equals(null) is false, falls to the amount plus per-ton price difference
        // text.
        String  brokerTollType = item.getBrokerTollType();
        if ("1".equals(brokerTollType)) {
            ((TextView) helper.getView(R.id.tv_title)).setText("定额分配");
            ((TextView) helper.getView(R.id.tv_content)).setText("经纪人收费金额：" + StringUtils.strDeleteDecimalPoint(Double.valueOf(item.getBrokerTollAmount()), false) + "元");
        } else if ("2".equals(brokerTollType)) {
            ((TextView) helper.getView(R.id.tv_title)).setText("定率分配");
            ((TextView) helper.getView(R.id.tv_content)).setText("经纪人收费定率：" + StringUtils.strDeleteDecimalPoint(item.getBrokerTollRatio() * 100.0, true) + "%");
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setText("定额+价差分配");
            ((TextView) helper.getView(R.id.tv_content)).setText("定额金额：" + StringUtils.strDeleteDecimalPoint(Double.valueOf(item.getBrokerTollAmount()), false)
                    + "元\n价差单价：" + StringUtils.strDeleteDecimalPoint(item.getBrokerTollPriceDiff(), false) + "元/吨");
        }
        // Only status "1" gets the qiyong image; every other value, null included, shows tingyong.
        if ("1".equals(item.getValStatus())) {
            ((ImageView) helper.getView(R.id.iv_kaiguan)).setImageResource(R.drawable.my_lirun_qiyong);
        } else {
            ((ImageView) helper.getView(R.id.iv_kaiguan)).setImageResource(R.drawable.my_lirun_tingyong);
        }
        ((TextView) helper.getView(R.id.tv_time)).setText("最后修改时间：" + TimeUtils.getTimeString(item.getUpdatedTime()));


        helper.addOnClickListener(R.id.iv_kaiguan);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
