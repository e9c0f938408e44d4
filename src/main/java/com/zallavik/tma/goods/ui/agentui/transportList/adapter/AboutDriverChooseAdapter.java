/*
 * Fills each driver row in the choose list with a name and phone, a road-status badge and, for the
 * JJR user type, an agreement label. A row whose onRoadFlag is "1" or "0" is clickable. A click
 * posts the row's item on RxBus under "J_TRANSPORT_DRIVER_SEARCH" and then finishes the hosting
 * DriverChooseActivity. Name and phone turn red when getGetIfRed is 1. Every branch sets both
 * states of each view because rows are recycled.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.baserx.RxBus;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.DriverChooseActivity;

import java.util.List;

public class AboutDriverChooseAdapter extends BaseQuickAdapter<TransportDriverResponse.DataBean.ContentBean, BaseViewHolder> {


    /**
     * Compared only with "JJR": any other value, including null, hides both agreement labels.
     */
    private String userType;

    public AboutDriverChooseAdapter(List<TransportDriverResponse.DataBean.ContentBean> data, String userType) {
        // item_transport_driver_choose must contain the ids used in convert, among them rl_root,
        // tv_status, tv_status_daiqueren, tv_status_qianyue, tv_name and tv_phone.
        super(R.layout.item_transport_driver_choose, data);
        this.userType = userType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TransportDriverResponse.DataBean.ContentBean item) {

        // A row is clickable only when onRoadFlag is "1" or "0"; any other value hides the status
        // and clears the listener, so a recycled row keeps no old listener.
        if (TextUtils.equals("1", item.getOnRoadFlag())) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_status)).setText("装载");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is posted before the screen closes, so anything subscribed to this
                    // tag gets the chosen driver. The cast needs the adapter's context to be a
                    // DriverChooseActivity; any other host would throw ClassCastException on
                    // click.
                    RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH", item);
                    ((DriverChooseActivity) mContext).finish();
                }
            });
        } else if (TextUtils.equals("0", item.getOnRoadFlag())) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_status)).setText("空闲");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
            // An idle row gets the same click action as a loading row; only the badge text, colour
            // and background differ.
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH", item);
                    ((DriverChooseActivity) mContext).finish();
                }
            });
        } else {
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
            helper.getView(R.id.rl_root).setOnClickListener(null);
        }

        // Each branch shows one label and hides the other, so a recycled view never shows both.
        if ("JJR".equals(userType)) {
            // "2" uses its own view for 待确认, while "0", "3" and "-1" share tv_status_qianyue with
            // different texts. For example, a flag of "3" shows 已解约 and hides tv_status_daiqueren.
            if (TextUtils.equals("2", item.getItmAgmFlag())) {
                helper.getView(R.id.tv_status_daiqueren).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status_qianyue).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_status_daiqueren)).setText("待确认");
            } else if (TextUtils.equals("0", item.getItmAgmFlag())) {
                helper.getView(R.id.tv_status_qianyue).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status_daiqueren).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_status_qianyue)).setText("未签约");
            } else if (TextUtils.equals("3", item.getItmAgmFlag())) {
                helper.getView(R.id.tv_status_qianyue).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status_daiqueren).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_status_qianyue)).setText("已解约");
            } else if (TextUtils.equals("-1", item.getItmAgmFlag())) {
                helper.getView(R.id.tv_status_qianyue).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status_daiqueren).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_status_qianyue)).setText("已拒签");
            } else {
                // Any flag outside these four values, including null, hides both labels.
                helper.getView(R.id.tv_status_daiqueren).setVisibility(View.GONE);
                helper.getView(R.id.tv_status_qianyue).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_status_daiqueren).setVisibility(View.GONE);
            helper.getView(R.id.tv_status_qianyue).setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_name)).setText("" + item.getDriverName());
        ((TextView) helper.getView(R.id.tv_phone)).setText("" + item.getPhone());

        // The else branch resets the colour to color_333, so a recycled row that showed a
        // red-listed driver does not stay red.
        if (item.getGetIfRed() == 1) {//司机是否红名单: 0:否，1是
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            ((TextView) helper.getView(R.id.tv_phone)).setTextColor(mContext.getResources().getColor(R.color.red_ff1));
        } else {
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.color_333));
            ((TextView) helper.getView(R.id.tv_phone)).setTextColor(mContext.getResources().getColor(R.color.color_333));
        }


    }
}
