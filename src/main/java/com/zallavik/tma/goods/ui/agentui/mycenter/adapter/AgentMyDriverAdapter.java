/*
 * Binds each driver entry to a list row showing the name, current vehicle, load status, phone,
 * order-accepting switch and creation time. For one user type, the row also shows an agreement
 * status badge. Every bind sets each field, with explicit empty or hidden states, because holders
 * are reused for other rows. The phone and switch icons are registered so that the adapter's
 * child-click listener receives taps on them.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;

import java.util.List;

public class AgentMyDriverAdapter extends BaseQuickAdapter<AgentMyDriverResponse.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Role code passed in by the caller; only "JJR" makes convert show the agreement badge.
     */
    private String userType;

    public AgentMyDriverAdapter(List<AgentMyDriverResponse.DataBean.ContentBean> list, String type) {
        super(R.layout.item_agent_driver_my, list);
        userType = type;
    }

    /**
     * Every branch sets text, colour and visibility explicitly. For example, an empty vehicle
     * number clears the label instead of leaving the previous row's plate, and any load flag other
     * than "1" shows idle. The creation time is formatted through TimeUtils.getTimeString.
     */
    @Override
    protected void convert(BaseViewHolder helper, AgentMyDriverResponse.DataBean.ContentBean item) {

        ((TextView) helper.getView(R.id.tv_driver_name)).setText(item.getDriverName());
        //vehicleNum 车牌号
        if (!TextUtils.isEmpty(item.getVehicleNum())) {
            ((TextView) helper.getView(R.id.tv_dangmian_cheliang)).setText("当面车辆：" + item.getVehicleNum());
        } else {
            ((TextView) helper.getView(R.id.tv_dangmian_cheliang)).setText("");
        }

        //on_road_flag  1装载 0空闲
        if ("1".equals(item.getOnRoadFlag())) {
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("装载");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setTextColor(mContext.getResources().getColor(R.color.red_f0));

        } else {
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("空闲");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));

        }

        ((TextView) helper.getView(R.id.tv_vehicle_ascription_phone)).setText("联系电话：" + item.getPhone());

        //accept_status 接单开关 0关 1开
        if ("0".equals(item.getAcceptStatus())) {
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_discontinue_use);
        } else if ("1".equals(item.getAcceptStatus())) {
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_enable);
        } else {//其余情况当成0
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_discontinue_use);

        }

        //item_agm_flag  协议状态：-1已拒签，0未签约，2待确认，3已解约
        //协议状态只有在经纪人身份下有
        if ("JJR".equals(userType)) {
            // The flags "2", "0", "3" and "-1" each show a badge: green for pending confirmation
            // and red for the other three. Any other flag hides the badge, and so does any user
            // type other than "JJR".
            if ("2".equals(item.getItmAgmFlag())) {//待确认
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setText("待确认");
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setVisibility(View.VISIBLE);
            } else if ("0".equals(item.getItmAgmFlag())) {//未签约
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setText("未签约");
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setVisibility(View.VISIBLE);
            } else if ("3".equals(item.getItmAgmFlag())) {//已解约
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setText("已解约");
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setVisibility(View.VISIBLE);
            } else if ("-1".equals(item.getItmAgmFlag())) {//已拒签
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setText("已拒签");
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) helper.getView(R.id.tv_status_xieyi)).setVisibility(View.GONE);
            }
        } else {
            ((TextView) helper.getView(R.id.tv_status_xieyi)).setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_driver_establish_deta)).setText(TimeUtils.getTimeString(item.getCreatedTime()));

        // Both icons report taps to the adapter's child-click listener, together with this row's
        // position.
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_switch);
    }
}
