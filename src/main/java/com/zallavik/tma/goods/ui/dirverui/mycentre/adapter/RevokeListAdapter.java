/*
 * Fills each row of the cancellation request list, for cargo owners and drivers, with the dispatch
 * number, a status text, the applicant role and name, the remark and the audit time.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.OrderCancleListResponse;

import java.util.List;

/**
 * 货主/司机
 * 撤销记录列表
 */

public class RevokeListAdapter  extends BaseQuickAdapter<OrderCancleListResponse.DataBean.ContentBean, BaseViewHolder> {
    public RevokeListAdapter(List<OrderCancleListResponse.DataBean.ContentBean> list) {
        super(R.layout.item_revoke_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCancleListResponse.DataBean.ContentBean bean) {
        ((TextView) helper.getView(R.id.tv_is_directional)).setText("调度单号：" + bean.getDeliveryNum());
        // Maps the cancel type codes "00", "05", "10" and "20" to status labels; any other code
        // leaves tv_status unchanged.
        if(bean.getDeliveryCancelType().equals("00")){
        ((TextView) helper.getView(R.id.tv_status)).setText("撤销");
        }else  if(bean.getDeliveryCancelType().equals("05")){
            ((TextView) helper.getView(R.id.tv_status)).setText("审核不通过");
        } else  if(bean.getDeliveryCancelType().equals("10")){
            ((TextView) helper.getView(R.id.tv_status)).setText("待审核");
        }else  if(bean.getDeliveryCancelType().equals("20")){
            ((TextView) helper.getView(R.id.tv_status)).setText("审核通过");
        }
        // Only apply type "1" means the cargo owner; any other value is shown as the driver.
        String whoName = "";
        if(bean.getApplyType().equals("1")){
            whoName ="货主";
        }else{
            whoName ="司机";
        }
        ((TextView)helper.getView(R.id.tv_name)).setText("申请人："+whoName+"  ("+bean.getCreatedName()+")");
        ((TextView)helper.getView(R.id.tv_remark)).setText("备注："+bean.getRemark());
        ((TextView)helper.getView(R.id.tv_time)).setText(TimeUtils.getTimeString(bean.getAuditTime()));
    }
}
