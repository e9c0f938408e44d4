/*
 * Fills each row of a driver's point-card transfer-in record list with the dispatch number, the
 * created time and the points added, taken from one ContentBean per row.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.RointCardEnterResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

/**
 *
 * 司机端
 * 积分调入记录
 */
public class PointCardInAdapter extends BaseQuickAdapter<RointCardEnterResponse.DataBean.ContentBean, BaseViewHolder> {

    public PointCardInAdapter(List<RointCardEnterResponse.DataBean.ContentBean> list) {
        super(R.layout.item_roint_card_enter_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RointCardEnterResponse.DataBean.ContentBean bean) {
        // Empty and null delivery ids both show "(none)"; "".equals(...) returns false on null
        // instead of throwing, so the null check still runs.
        if ( "".equals(bean.getDeliveryId())||bean.getDeliveryId()==null){
            ((TextView) helper.getView(R.id.tv_consumption_type)).setText("调度单号：（无）");
        }else {
            ((TextView) helper.getView(R.id.tv_consumption_type)).setText("调度单号："+bean.getDeliveryId());
        }
        ((TextView) helper.getView(R.id.iv_tiem)).setText(TimeUtils.getTimeString(bean.getCreateTime()));
        ((TextView) helper.getView(R.id.tv_consumption_point)).setText("+"+StringUtils.strDeleteDecimalPoint(bean.getPoints(),false)+" 点");
    }
}
