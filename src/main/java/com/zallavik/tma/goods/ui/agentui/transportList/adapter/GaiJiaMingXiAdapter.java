/*
 * Lists price-change records: each row shows the dispatch number, the price in 元, the valuation
 * type, who made the change and the formatted creation time. BaseQuickAdapter inflates
 * item_gaijiamingxi and calls convert for each bound row.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.GaiJiaMingXiResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

public class GaiJiaMingXiAdapter extends BaseQuickAdapter<GaiJiaMingXiResponse.DataBean.DetailsBean, BaseViewHolder> {
    public GaiJiaMingXiAdapter(List<GaiJiaMingXiResponse.DataBean.DetailsBean> data) {
        super(R.layout.item_gaijiamingxi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GaiJiaMingXiResponse.DataBean.DetailsBean item) {
        // The dispatch number is written only when it is non-empty.
        if (!TextUtils.isEmpty(item.getDeliveryNum())) {
            ((TextView) helper.getView(R.id.tv_diaodu_num)).setText(item.getDeliveryNum() + "");
        }
        ((TextView) helper.getView(R.id.tv_money)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), false) + "元");
        // Only valuMode "1" reads 单价; every other value, null included, reads 包车.
        if ("1".equals(item.getValuMode())) {
            ((TextView) helper.getView(R.id.tv_yunfeileixing)).setText("单价");
        } else {
            ((TextView) helper.getView(R.id.tv_yunfeileixing)).setText("包车");
        }
        ((TextView) helper.getView(R.id.tv_gaijiaren)).setText(item.getCreatedName());
        ((TextView) helper.getView(R.id.tv_time)).setText(TimeUtils.getTimeString(item.getCreatedTime()));
    }
}
