/*
 * Lists point-card consumption records. Each row gets a fixed type label, the points passed
 * through StringUtils.strDeleteDecimalPoint with a unit suffix, the scan time formatted by
 * TimeUtils and the business key shown as the flow number.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.OilRecordResposeBean;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

public class ConsuRecordAdapter extends BaseQuickAdapter<OilRecordResposeBean.DataBean.ContentBean,BaseViewHolder> {
    public ConsuRecordAdapter(List<OilRecordResposeBean.DataBean.ContentBean> data) {
        super(R.layout.item_out_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilRecordResposeBean.DataBean.ContentBean item) {
        ((TextView)helper.getView(R.id.tv_consumption_type)).setText("点卡消费");
        // Every row hides the layout's status view; nothing in this adapter ever makes it visible
        // again.
        helper.getView(R.id.tv_state).setVisibility(View.GONE);
        ((TextView)helper.getView(R.id.tv_consumption_point)).setText(StringUtils.strDeleteDecimalPoint(item.getPoints(), false)+" 点");
        ((TextView)helper.getView(R.id.iv_tiem)).setText(TimeUtils.getTimeString(item.getScanTime()));
        ((TextView)helper.getView(R.id.tv_flow_number)).setText("流水号："+item.getBusinessKey());

    }
}
