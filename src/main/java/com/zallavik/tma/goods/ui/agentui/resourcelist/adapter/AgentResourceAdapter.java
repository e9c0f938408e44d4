/*
 * Binds freight-listing rows for a RecyclerView. The outer adapter fills one row per ContentBean
 * and picks labels and visible widgets from string flags in the bean. When a row has a non-empty
 * spell list, it builds a nested RobSubAdapter for those entries, switches the row to its grouped
 * header and wires phone and detail taps on the nested items. Phone taps from both levels go to
 * callNum, which either confirms and opens the dialer or asks the host Activity for CALL_PHONE.
 * Because row views are recycled, the branches set visibility in both directions, so a row does
 * not keep state from a previous item.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Row taps and the child clicks registered in convert go to whatever listeners the hosting screen
 * sets on this adapter. The nested sub-list taps are handled here instead.
 */
public class AgentResourceAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Every row is inflated from one shared layout, so convert must show or hide each optional
     * widget for every item.
     */
    public AgentResourceAdapter(List<ResourceRobListResponse.DataBean.ContentBean> data) {
        super(R.layout.item_resource_list_data_two_phase, data);
    }

    /**
     * Called on each bind, including binds into recycled holders. The first flag block chooses the
     * price and weight area, the second toggles the badge row, and the last block picks single or
     * grouped layout. The grouped block runs last, so its setting of tv_split overrides the one
     * from the detachable branches.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResourceRobListResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());
        // Only here is the unit-price column hidden. This branch shows totalPrice whatever
        // getIfHidePrice() returns, because the hide-price check exists only in the other branch.
        if (TextUtils.equals(item.getValuMode(), "2")) {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);

            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车重量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");
            // A detachable item shows per-car weight plus a grab progress bar. A non-detachable
            // item shows the whole weight and hides the bar, its caption and the dotted separator.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The caption is plain concatenation, so a grab ratio of "35" yields "已抢35% , 剩余"
                // plus the formatted remaining weight and unit. The bar parses the same string
                // with Float.valueOf, which throws if the ratio is null or not numeric.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {//不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // These GONE calls are needed because a recycled holder may still show the bar
                // from a detachable item bound earlier.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
            ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        } else {

            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);


            // Outside the previous mode, detachability also changes the shipment title: per-car
            // weight for detachable items and carried weight otherwise. Both cases use the same
            // total-price title.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车重量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                // When the hide-price flag is "1", both the unit price and the total are replaced
                // by fixed text. Otherwise both numbers pass through strDeleteDecimalPoint, just
                // as in the valuation-mode branch.
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // Same progress setup as the earlier detachable branch. The caption and bar depend
                // only on getGrabRatio() and getWeight(), not on the price flags.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {//不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");

                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("承运重量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // The progress widgets are hidden here before the price check and again below. The
                // final state is GONE either way.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                // Same hide-price rule as the detachable branch, applied to the non-detachable
                // layout.
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // The whole weight, not the per-car weight, fills total_weight for non-detachable
                // items.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            }
        }

        // The combined label and count appear only when getDocuType() is "2". The count is wrapped
        // as "(N张)", so a combined number of 3 shows "(3张)". The comparisons below match null
        // against nothing, so the prepay, fee, delivery and station badges are hidden for null
        // flags. The appointTeamType pair is the reverse: it is shown unless the value is exactly
        // "5".
        if (TextUtils.equals(item.getDocuType(), "2")) {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setText("(" + item.getCombinedNumber() + "张)");
        } else {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_yufu1)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng1)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");
        // These register the dial icon and the confirm button as child clicks of the outer
        // adapter. Their handling belongs to the listener the host sets, not to this class.
        helper.addOnClickListener(R.id.iv_phone_dial);
        helper.addOnClickListener(R.id.linear_confirm_robbing);
        // A non-null, non-empty spell list switches the row to grouped mode. An empty or null list
        // falls through to the single-item layout in the else branch.
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new sub-adapter is created on every bind, so the listeners attached below always
            // point at the current item's list and never at a recycled row's old data.
            RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView view = helper.getView(R.id.resoure_recycler_view);
            view.setVisibility(View.VISIBLE);
            view.setAdapter(robSubAdapter);
            // In grouped mode the single-item header, its dial button and the split tag are
            // hidden. The ll_2 header shows the parent's publish number, combined count and client
            // instead.
            view.setLayoutManager(new LinearLayoutManager(mContext));
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);

            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);

            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);
            // Only one separator is visible at a time, title_line for single rows and sub_line for
            // grouped rows. The else branch restores the opposite pair.
            helper.getView(R.id.title_line).setVisibility(View.GONE);
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("(" + item.getCombinedNumber() + "张)");
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());
            ((LinearLayout)helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The grouped header's dial button calls the parent item's client number, not
                    // the number of any nested entry.
                    callNum(item.getClienterMobile());
                }
            });
            // Child clicks from the nested rows arrive here because RobSubAdapter registers
            // iv_phone_dial in its own convert. The position indexes robSubAdapter's data, so the
            // number comes from the tapped nested entry.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            callNum(robSubAdapter.getData().get(position).getClienterMobile());
                            break;
                    }
                }
            });
            // Tapping a nested row opens the agent detail screen for that entry, not for the
            // parent item.
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceAgentDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the publish id under the key "PUBLISHID".
                    // That screen must read the same key.
                    bundle.putSerializable("PUBLISHID", (robSubAdapter.getData().get(position).getPublishId()));
                    intent.putExtras(bundle);

                    // mContext comes from the RecyclerView and starts the activity directly. After
                    // the launch, an analytics event is recorded through MobclickAgent.
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            });

        } else {
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);

            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);
            ((RecyclerView) helper.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by all dial taps. If CALL_PHONE is granted, a confirm dialog is shown first.
     * Otherwise the permission branch runs. Both call paths open the dialer with ACTION_DIAL,
     * which fills in the number without placing the call. A null number is concatenated into the
     * URI as "tel:null".
     */
    private void callNum(String clienterMobile) {
        final String phone = clienterMobile;
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Built fresh on each tap, so each tap shows a new dialog for the number captured in
            // phone.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative-button slot carries the confirm label and performs the dial. The
            // positive slot below carries the cancel label and only dismisses.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // The dialog is dismissed before the dialer starts, so it is gone when the
                    // user returns.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            });

            // Cancel only closes the dialog. Nothing else happens and no permission state changes.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            // create() must come after both buttons are set, because the builder applies its
            // configuration at that point.
            builder.create().show();
        } else {//没有权限则申请
            // When the system says a rationale should be shown, a toast appears, no request is
            // made and the dialer is opened, since ACTION_DIAL needs no permission. Otherwise the
            // permission is requested with request code 1, the result goes to the host Activity,
            // and the current tap places no call.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                // The cast to Activity requires the adapter's context to be an Activity. Any other
                // context throws ClassCastException before the toast.
                CommonUtil.showSingleToast("未获取拨打电话权限！");
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            } else {
                // Request code 1 is what the host Activity's permission callback will receive.
                // This class has no handler of its own.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    /**
     * Inner, non-static class bound to one parent item's spell list. Its item and child clicks are
     * handled by listeners the outer convert attaches, so it never calls callNum itself.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean.SpellListBean, BaseViewHolder> {

        public RobSubAdapter(List<ResourceRobListResponse.DataBean.ContentBean.SpellListBean> data) {
            // Uses a separate, smaller row layout than the outer adapter. The view ids below must
            // exist in item_rob_docu_pri.
            super(R.layout.item_rob_docu_pri, data);


        }

        /**
         * A flat version of the outer binding: there is no valuation-mode or detachable branch and
         * no progress bar. Weight is always getWeight(), and each badge has a single view instead
         * of a pair.
         */
        @Override
        protected void convert(BaseViewHolder helper, ResourceRobListResponse.DataBean.ContentBean.SpellListBean item) {

            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());
            // Same rule as the outer adapter. A hide-price flag of "1" replaces the unit price and
            // total with fixed text. Any other value, null included, shows the formatted numbers.
            if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            } else {
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }
            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

            // Registers the nested dial icon as a child click. The switch in the outer convert
            // turns it into a callNum for this entry's client number.
            helper.addOnClickListener(R.id.iv_phone_dial);
        }
    }
}
