/*
 * Driver list used inside SearchDriverChooseActivity, with the same row layout and badges as
 * OtherDriverChooseAdapter but a stricter pick rule. Only an idle driver can be chosen. The tap
 * posts the ContentBean under J_TRANSPORT_DRIVER_SEARCH, then a DRIVERCHOOSEACTIVITY event, then
 * closes this activity. A loading driver only shows a toast. Contract badges appear only for user
 * type "JJR", and drivers flagged red get red name and phone text.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.SearchDriverChooseActivity;

import java.util.List;

/**
 * 选择司机Adapter
 */
public class SearchDriverChooseAdapter extends BaseQuickAdapter<TransportDriverResponse.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Set once by the constructor; only the exact string "JJR" enables the badge block, and null
     * counts as any other type.
     */
    private String userType = "";

    public SearchDriverChooseAdapter(List<TransportDriverResponse.DataBean.ContentBean> data, String userType) {
        super(R.layout.item_transport_driver_choose, data);
        this.userType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransportDriverResponse.DataBean.ContentBean item) {
        // A loading driver ("1") cannot be chosen here and only triggers a toast, unlike the other
        // chooser. An idle driver ("0") is accepted. An unknown state hides the status and clears
        // any listener left from recycling.
        if (TextUtils.equals("1", item.getOnRoadFlag())) {
            ((TextView) helper.getView(R.id.tv_status)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_status)).setText("装载");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            // This row keeps a listener so the tap is answered with a toast instead of being
            // ignored.
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtil.showSingleToast("该司机下有未完成的调度单");
                }
            });
        } else if (TextUtils.equals("0", item.getOnRoadFlag())) {
            ((TextView) helper.getView(R.id.tv_status)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_status)).setText("空闲");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            // mContext is cast to SearchDriverChooseActivity, so the adapter must live in that
            // activity or the tap throws ClassCastException.
            helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The driver goes out before the DRIVERCHOOSEACTIVITY event and before finish.
                    // item is the final bean of this bind, not of a later recycled row.
                    RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH", item);
                    // This second event carries null, so subscribers can rely only on its tag.
                    RxBus.getInstance().post("DRIVERCHOOSEACTIVITY", null);
                    ((SearchDriverChooseActivity) mContext).finish();
                }
            });
        } else {
            ((TextView) helper.getView(R.id.tv_status)).setVisibility(View.GONE);
            helper.getView(R.id.rl_root).setOnClickListener(null);
        }

        // The literal is the receiver, so a null userType falls to the else branch that hides both
        // badges.
        if ("JJR".equals(userType)) {
            // ItmAgmFlag "2" shows the pending badge; "0", "3" and "-1" show the contract badge.
            // Each branch hides the other badge, so a recycled row shows only one.
            if (TextUtils.equals("2", item.getItmAgmFlag())) {
                ((TextView) helper.getView(R.id.tv_status_daiqueren)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_status_daiqueren)).setText("待确认");
                ((TextView) helper.getView(R.id.tv_status_qianyue)).setVisibility(View.GONE);
            } else {
                ((TextView) helper.getView(R.id.tv_status_daiqueren)).setVisibility(View.GONE);
                // A null or unrecognised flag reaches the last branch and hides both badges.
                if (TextUtils.equals("0", item.getItmAgmFlag())) {
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setText("未签约");
                } else if (TextUtils.equals("3", item.getItmAgmFlag())) {
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setText("已解约");
                } else if (TextUtils.equals("-1", item.getItmAgmFlag())) {
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setText("已拒签");
                } else {
                    ((TextView) helper.getView(R.id.tv_status_daiqueren)).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_status_qianyue)).setVisibility(View.GONE);
                }
            }
        } else {
            ((TextView) helper.getView(R.id.tv_status_daiqueren)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_status_qianyue)).setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_name)).setText(item.getDriverName() + "");
        ((TextView) helper.getView(R.id.tv_phone)).setText(item.getPhone() + "");

        // Colours are set in both branches, so a recycled row that was red is reset to color_333.
        if (item.getGetIfRed() == 1) {
            //标红的司机显示红色
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            ((TextView) helper.getView(R.id.tv_phone)).setTextColor(mContext.getResources().getColor(R.color.red_ff1));
        } else {
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.color_333));
            ((TextView) helper.getView(R.id.tv_phone)).setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }
}
