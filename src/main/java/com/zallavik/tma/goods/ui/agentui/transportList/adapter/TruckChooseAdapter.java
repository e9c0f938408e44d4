/*
 * Binds one row per truck in a pick list: the vehicle number label, a status badge, and the
 * tonnage and vehicle-number texts. The badge is red with a loaded label when the on-road flag is
 * "1", and green with an idle label otherwise. Whatever the status, tapping the row posts the
 * row's item on RxBus under the "J_TRANSPORT_TRAUCK_NUM_SEARCH" tag and then finishes the host
 * activity, so the choice reaches whatever subscribes to that tag.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.baserx.RxBus;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TruckChooseActivity;

import java.util.List;

public class TruckChooseAdapter extends BaseQuickAdapter<TransportTruckChooseResponse.DataBean.ContentBean, BaseViewHolder> {


    /**
     * Rows inflate item_transport_truck_choose, and the given list is the data the adapter shows.
     */
    public TruckChooseAdapter(List<TransportTruckChooseResponse.DataBean.ContentBean> data) {
        super(R.layout.item_transport_truck_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransportTruckChooseResponse.DataBean.ContentBean item) {

        // TextUtils.isEmpty covers both null and "", so a missing number shows the not-set text
        // instead of the literal "null".
        if (TextUtils.isEmpty(item.getVehicleNo())) {
            ((TextView) helper.getView(R.id.tv_cheduibianhao)).setText("车队编号：未设置");
        } else {
            ((TextView) helper.getView(R.id.tv_cheduibianhao)).setText("车队编号：" + item.getVehicleNo());
        }

        // Only the exact string "1" counts as on the road, and null or any other value falls to
        // the idle branch. Calling equals on the literal keeps a null flag from throwing.
        if ("1".equals(item.getOnRoadFlag())) {
            ((TextView) helper.getView(R.id.tv_status)).setText("装载");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because of the cast, this adapter must be shown inside a
                    // TruckChooseActivity; any other host throws ClassCastException on tap.
                    RxBus.getInstance().post("J_TRANSPORT_TRAUCK_NUM_SEARCH", item);
                    ((TruckChooseActivity) mContext).finish();
                }
            });
        } else {
            ((TextView) helper.getView(R.id.tv_status)).setText("空闲");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("J_TRANSPORT_TRAUCK_NUM_SEARCH", item);
                    ((TruckChooseActivity) mContext).finish();
                }
            });
        }

        ((TextView) helper.getView(R.id.tv_weight)).setText("吨位：" + item.getTonnage());
        ((TextView) helper.getView(R.id.tv_truck_num)).setText(item.getVehicleNum()+"");

    }
}
