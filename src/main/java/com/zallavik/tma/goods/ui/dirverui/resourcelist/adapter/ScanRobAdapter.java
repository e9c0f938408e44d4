/*
 * Binds each scanned grab-list entry (ScanRobListResponse.DataBean) into a list row. The row's
 * labels, price text and grab-progress bar are chosen from the entry's string flags. When the
 * entry carries a non-empty spell list, the single header is replaced by a nested RecyclerView
 * driven by the inner RobSubAdapter. Phone taps from the nested rows and from the combined header
 * go through callNum, which checks CALL_PHONE before offering a confirm dialog that opens the
 * dialer. Tapping a nested row starts ResourceDetailActivity with that row's publish id and
 * records an analytics event. callNum's permission path casts mContext to Activity, so the adapter
 * must run inside an Activity context.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.zallavik.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Top-level rows use item_resource_list_data_two_phase. Clicks on their dial and confirm children
 * are routed to whatever child-click listener the owner sets on this adapter. Clicks inside nested
 * rows are handled here, in listeners wired during each bind.
 */
public class ScanRobAdapter extends BaseQuickAdapter<ScanRobListResponse.DataBean, BaseViewHolder> {

    /**
     * Hands the row layout and the data list straight to BaseQuickAdapter, which owns the list
     * from then on.
     */
    public ScanRobAdapter(@Nullable List<ScanRobListResponse.DataBean> data) {
        super(R.layout.item_resource_list_data_two_phase, data);
    }

    /**
     * Rows are recycled, so every toggled view gets an explicit visibility and text in each branch
     * below. A holder keeps whatever the previous item left on it, and a branch that skipped a
     * view would show stale badges, prices or progress.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ScanRobListResponse.DataBean item) {
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());
        // A valuMode of "2" hides the unit-price title, the value and the unit row, and retitles
        // the weight and amount as 包车重量 and 包车总价. Any other value, including null
        // (TextUtils.equals treats null as unequal to "2"), takes the else branch, where the unit
        // price is shown.
        if (TextUtils.equals(item.getValuMode(), "2")) {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车重量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");
            // A detachable value of "1" shows singleCarWeight as the weight and turns on the
            // progress bar, the grabbed/remaining text and the dotted line. Otherwise the full
            // weight is shown and all three are hidden. For example, grabRatio "40" yields text
            // beginning "已抢40% , 剩余" followed by the formatted remaining weight and its unit, and
            // Float.valueOf turns it into a scale of 40.0f.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "%" + " , " + "剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
            ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        } else {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);
            // This is the same detachable split for the priced mode. The weight title becomes 单车重量
            // for split orders and 承运重量 otherwise, and the price may additionally be hidden.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车重量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                // An ifHidePrice of "1" replaces the unit price with 电议 and the total with "-", so
                // no figures are shown. Any other value formats price and totalPrice through
                // StringUtils.strDeleteDecimalPoint.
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
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "%" + " , " + "剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("承运重量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                // The non-detachable path applies the same hidden-price rule and then shows the
                // entry's full weight instead of singleCarWeight.
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            }
        }
        //拼单
        if (TextUtils.equals(item.getDocuType(), "2")) {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setText("(" + item.getCombinedNumber() + "张)");
        } else {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.GONE);
        }
        //预付
        ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_yufu1)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        //正规
        ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng1)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
        //一单多费
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        //加油站
        ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());

        //定向
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        //包车
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

        //打电话
        helper.addOnClickListener(R.id.iv_phone_dial);
        // The confirm and dial children of a top-level row are only registered here. What a tap
        // does is decided by the OnItemChildClickListener the owner attaches to this adapter, and
        // the listener receives the top-level position.
        helper.addOnClickListener(R.id.linear_confirm_robbing);

        // A non-null, non-empty spellList switches the row into the combined layout: the nested
        // list is shown, ll_1, the single dial and tv_split are hidden, and the ll_2 header with
        // its own dial is shown. A null or empty list takes the else branch, which restores each
        // of those views.
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {

            // A fresh RobSubAdapter is built on every bind, so the listeners below capture this
            // item's sub-list and can never index into rows from a previously bound item.
            final RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());

            RecyclerView resoureRecyclerView = helper.getView(R.id.resoure_recycler_view);
            resoureRecyclerView.setVisibility(View.VISIBLE);
            resoureRecyclerView.setAdapter(robSubAdapter);
            // A new LinearLayoutManager is attached on each bind as well, because the recycled
            // RecyclerView may have been set up for a different item.
            resoureRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);

            // The divider swap mirrors the header swap: title_line belongs to the single layout
            // and sub_line to the combined one.
            helper.getView(R.id.title_line).setVisibility(View.GONE);
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("(" + item.getCombinedNumber() + "张)");
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());

            ((LinearLayout) helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The combined header's dial calls the parent entry's clienterMobile, not any
                    // sub-row's.
                    callNum(item.getClienterMobile());
                }
            });

            // Only iv_phone_dial, registered in RobSubAdapter.convert, is acted on. The index i
            // refers to robSubAdapter's data, so the number dialled is that sub-row's
            // clienterMobile.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            callNum(robSubAdapter.getData().get(i).getClienterMobile());
                            break;
                    }
                }
            });

            // Tapping a sub-row opens ResourceDetailActivity with that sub-row's publishId under
            // the extra key "PUBLISHID". It then logs the analytics event
            // "drvier_hyd_grab_list_entrydetail" against mContext.
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PUBLISHID", robSubAdapter.getData().get(i).getPublishId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            });
        } else {
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);

            // tv_split is set visible again at the end of this branch because an earlier combined
            // bind of the same holder may have hidden it.
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);

            helper.getView(R.id.resoure_recycler_view).setVisibility(View.GONE);

            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a confirm dialog before dialing, but only once CALL_PHONE is granted. If the
     * permission is missing, it asks for it (no call happens on that tap) or shows a toast and
     * opens the dialer.
     */
    private void callNum(final String phone) {
        //检查拨打电话权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // With CALL_PHONE missing, shouldShowRequestPermissionRationale returns true after an
            // earlier denial. In that case the code shows a toast and falls back to ACTION_DIAL,
            // which opens the dialer with "tel:" plus the number filled in and does not place the
            // call itself.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            } else {
                // Otherwise it asks for CALL_PHONE with request code 1. The outcome is delivered
                // to the hosting Activity's onRequestPermissionsResult, not to this adapter, so
                // the user has to tap the dial button again afterwards.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            // Once the permission is granted, a SimpleDialog asks for confirmation first. The
            // phone value reaches the button handler through the final parameter.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative-button slot carries the 确定 action: it dismisses the dialog and then
            // starts ACTION_DIAL with "tel:" plus phone. A null phone would produce the URI
            // "tel:null".
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            });
            // The positive-button slot holds 取消, which only dismisses the dialog, so nothing is
            // dialled.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog must be built with create() before show(). Nothing here keeps a reference
            // to it, so it lives only while it is on screen.
            builder.create().show();
        }
    }

    /**
     * Binds SpellListBean sub-entries into item_rob_docu_pri rows inside a combined entry. It is a
     * non-static inner class, so each instance is tied to the enclosing ScanRobAdapter that
     * created it during a bind.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ScanRobListResponse.DataBean.SpellListBean, BaseViewHolder> {

        public RobSubAdapter(@Nullable List<ScanRobListResponse.DataBean.SpellListBean> data) {
            super(R.layout.item_rob_docu_pri, data);
        }

        /**
         * Unlike the outer convert, there is no valuMode or detachable branching. The weight shown
         * is always getWeight, no progress bar is bound, and each flag drives a single badge view
         * rather than a pair.
         */
        @Override
        protected void convert(BaseViewHolder helper, final ScanRobListResponse.DataBean.SpellListBean item) {

            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());
            // This applies the same hidden-price rule as the outer rows: "1" shows 电议 and "-", and
            // anything else, null included, shows the formatted price and total.
            if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            } else {
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }
            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            //拼单
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            //定向
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
            //预付
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            //一单多费
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            //正规
            ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
            //加油站
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

            //打电话
            helper.addOnClickListener(R.id.iv_phone_dial);
        }
    }
}
