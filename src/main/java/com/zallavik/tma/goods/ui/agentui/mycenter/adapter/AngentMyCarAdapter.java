/*
 * Binds each vehicle entry to a list row showing the type, tonnage, plate, owner contact, vehicle
 * number, an enabled switch and the load status. The phone and switch icons are registered for the
 * adapter's child-click listener.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.VehicleFormResponse;

import java.util.List;

public class AngentMyCarAdapter extends BaseQuickAdapter<VehicleFormResponse.DataBean.ContentBean, BaseViewHolder> {
    public AngentMyCarAdapter(List<VehicleFormResponse.DataBean.ContentBean> list) {
        super(R.layout.item_angent_car_vehicle, list);
    }

    /**
     * Tonnage is shown in brackets with the ton suffix, so 10 becomes "(10吨)".
     */
    @Override
    protected void convert(BaseViewHolder helper, VehicleFormResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_vehicl_type)).setText(item.getVehicleType());
        ((TextView) helper.getView(R.id.tv_vehcile_deadweight)).setText("(" + item.getTonnage() + "吨)");
        ((TextView) helper.getView(R.id.tv_vehicle_num)).setText(item.getVehicleNum());
        ((TextView) helper.getView(R.id.tv_vehicle_ascription)).setText(item.getContactPerson());
        ((TextView) helper.getView(R.id.tv_vehicle_ascription_phone)).setText(item.getContactMobile());

        // An empty or null vehicle number shows the fixed placeholder text instead.
        if (!TextUtils.isEmpty(item.getVehicleNo())) {
            ((TextView) helper.getView(R.id.tv_vehicle_on)).setText(item.getVehicleNo());
        } else {
            ((TextView) helper.getView(R.id.tv_vehicle_on)).setText("未设置");
        }

        // Only "1" counts as enabled; any other value, null included, shows the disabled icon and
        // makes the tv_tingyong label visible.
        if ("1".equals(item.getValStatus())) {
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_enable);
            helper.getView(R.id.tv_tingyong).setVisibility(View.GONE);

        } else {
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_discontinue_use);
            helper.getView(R.id.tv_tingyong).setVisibility(View.VISIBLE);
        }

        // Only "1" and "0" set the status view; any other value leaves its text, background and
        // colour as they were last set on this holder.
        if ("1".equals(item.getOnRoadFlag())) {
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("装载");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
        } else if ("0".equals(item.getOnRoadFlag())) {
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("空闲");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
        }
        // Taps on the phone and switch icons go to the adapter's child-click listener, together
        // with this row's position.
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_switch);
    }
}
