/*
 * Lists vehicles for choosing a car. Each row shows a GrabChageCarResponse DataBean's vehicle
 * number, contact person and vehicle style name in item_grab_chage_car.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabChageCarResponse;

import java.util.List;

public class GrabChageCarAdapter extends BaseQuickAdapter<GrabChageCarResponse.DataBean, BaseViewHolder> {
    public GrabChageCarAdapter(List<GrabChageCarResponse.DataBean> data) {
        super(R.layout.item_grab_chage_car,data);
    }

    /**
     * All three texts are overwritten on every bind, so recycled rows keep no earlier values. A
     * null field shows as empty text.
     */
    @Override
    protected void convert(BaseViewHolder holder, GrabChageCarResponse.DataBean item) {
        ((TextView)holder.getView(R.id.tv_car_number)).setText(item.getVehicleNum());
        ((TextView)holder.getView(R.id.tv_driver_name)).setText(item.getContactPerson());
        ((TextView)holder.getView(R.id.tv_car_type)).setText(item.getVehicleStyleName());
    }
}
