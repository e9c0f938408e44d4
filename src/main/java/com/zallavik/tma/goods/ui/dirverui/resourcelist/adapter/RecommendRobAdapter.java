/*
 * Binds recommended grab-order resources into list rows and handles dialing a publisher's phone
 * from those rows. For each item, convert reads string-coded flags (valuation mode, splittability,
 * hidden price, document type and several badges) and sets the labels, texts and visibility of one
 * row. When an item carries a non-empty spell list, the row switches to a merged layout and hosts
 * a nested RecyclerView driven by the inner RobSubAdapter. The nested list's phone icon and the
 * merged header's phone area both route to callNum. callNum checks the CALL_PHONE permission and
 * then either requests it, or opens the dialer directly, or asks for confirmation before opening
 * it.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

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
import com.zallavik.tma.goods.bean.ref.responsebean.RecommendRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 推荐抢单列表适配器
 */
public class RecommendRobAdapter extends BaseQuickAdapter<RecommendRobListResponse.DataBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_resource_list_data_two_phase, so all view ids used in
     * convert must exist in that layout.
     */
    public RecommendRobAdapter(List<RecommendRobListResponse.DataBean> data) {
        super(R.layout.item_resource_list_data_two_phase, data);
    }

    /**
     * Row views are recycled, so each branch sets the visibility of every view it touches rather
     * than relying on defaults. Comparisons use TextUtils.equals, so a null code simply fails the
     * match: valuMode null takes the weight-pricing branch, and detachable null counts as not
     * splittable. Example: valuMode "1", detachable "2", ifHidePrice "0" gives the title "承运重量", a
     * weight taken from getWeight, the progress bar hidden, and the unit price and total price
     * both shown.
     */
    @Override
    protected void convert(BaseViewHolder help, final RecommendRobListResponse.DataBean item) {
        ((TextView) help.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        ((TextView) help.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) help.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());


        //1-重量计价 2-包车计价
        if (TextUtils.equals(item.getValuMode(), "2")) {

            ((TextView) help.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) help.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) help.getView(R.id.ll_price_unit)).setVisibility(View.GONE);
            ((TextView) help.getView(R.id.tv_title_shipment)).setText("包车重量");
            ((TextView) help.getView(R.id.tv_title_amount)).setText("包车总价");

            //1-可拆 2-不可拆
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) help.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) help.getView(R.id.tv_split)).setText("拆单");
                //单车重量
                ((TextView) help.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                //进度条
                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                //拆单 剩余个数
                ((TextView) help.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The dotted line is shown and hidden together with the progress bar and the
                // remaining-amount text, keeping these three views in step on a recycled row.
                help.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);

                ((TextView) help.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {
                ((TextView) help.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) help.getView(R.id.tv_split)).setText("不可拆");
                //承运数量
                ((TextView) help.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
                //进度条
                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                //拆单 剩余个数
                ((TextView) help.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // The unsplittable chartered case hides all three progress-related views, so a row
                // reused from a split item does not keep a stale bar.
                help.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }

            ((TextView) help.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        } else {

            ((TextView) help.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) help.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) help.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);

            //1-可拆 2-不可拆
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) help.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) help.getView(R.id.tv_split)).setText("拆单");
                ((TextView) help.getView(R.id.tv_title_shipment)).setText("单车重量");
                ((TextView) help.getView(R.id.tv_title_amount)).setText("总价");
                //售价
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                    //电议
                    ((TextView) help.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) help.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) help.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) help.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }

                //单车重量
                ((TextView) help.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                //进度条
                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                //拆单 剩余个数
                ((TextView) help.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The split weight-priced case mirrors the chartered split case. The same grab
                // ratio feeds both the "已抢…%" text and the progress bar scale; a ratio of 40 shows
                // "已抢40%" and sets the scale to 40.
                help.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);

                ((TextView) help.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {
                ((TextView) help.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) help.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) help.getView(R.id.tv_title_shipment)).setText("承运重量");
                ((TextView) help.getView(R.id.tv_title_amount)).setText("总价");

                //进度条
                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) help.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // The remaining amount is not shown for unsplittable items; the displayed weight
                // is the whole carried weight from getWeight, not the single-car weight.
                help.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                //售价
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                    //电议
                    ((TextView) help.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) help.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) help.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) help.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }

                ((SaleProgressView) help.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) help.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                help.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                //承运数量
                ((TextView) help.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            }
        }


        //1-普通 2-拼
        if (TextUtils.equals(item.getDocuType(), "2")) {
            ((TextView) help.getView(R.id.tv_ping)).setVisibility(View.VISIBLE);
            ((TextView) help.getView(R.id.tv_ping_count)).setVisibility(View.VISIBLE);
            ((TextView) help.getView(R.id.tv_ping_count)).setText("(" + item.getCombinedNumber() + "张)");
        } else {
            ((TextView) help.getView(R.id.tv_ping)).setVisibility(View.GONE);
            ((TextView) help.getView(R.id.tv_ping_count)).setVisibility(View.GONE);
        }

        //是否需要预付款  0 否 1 是
        ((TextView) help.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) help.getView(R.id.tv_yufu1)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        //是否有费用 0或空 无 1有
        ((TextView) help.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) help.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);

        // 加油站
        ((ImageView) help.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((ImageView) help.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);

        // 发布人
        ((TextView) help.getView(R.id.publish_company_name)).setText(item.getClienter());
        // 是否定队
        ((TextView) help.getView(R.id.tv_ding)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        ((TextView) help.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        // 是否有计划号
        ((TextView) help.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) help.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);

        // 始发地
        ((TextView) help.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        // 目的地
        ((TextView) help.getView(R.id.end_destination)).setText(item.getEndPlate());
        // 货物名称
        ((TextView) help.getView(R.id.good_type_name)).setText(item.getCatalogName());
        // 货物描述
        ((TextView) help.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");


        // These ids are registered as child clicks, so taps are delivered to whatever
        // OnItemChildClickListener the owner sets on this adapter; this class registers no such
        // listener on itself.
        help.addOnClickListener(R.id.iv_phone_dial);
        help.addOnClickListener(R.id.linear_confirm_robbing);

        // The adapter is final so the listeners below can capture this bind's instance and look up
        // the tapped sub-item in it.
        final RobSubAdapter robSubAdapter;
        // A null or empty spell list falls to the single-resource layout. Hiding tv_split here
        // must come after the valuation block, which always makes it visible; otherwise the split
        // tag would reappear on merged rows.
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new nested adapter is built on every bind, so the nested list always reflects the
            // current item's spell list even when the row is recycled.
            robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView recyclerView = ((RecyclerView) help.getView(R.id.resoure_recycler_view));
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(robSubAdapter);
            // A LinearLayoutManager is also set on every bind, which lays out the sub-items
            // vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            ((TextView) help.getView(R.id.tv_split)).setVisibility(View.GONE);

            ((LinearLayout) help.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) help.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) help.getView(R.id.ll_2)).setVisibility(View.VISIBLE);
            // For merged rows, the title line gives way to sub_line; the else branch below swaps
            // them back.
            help.getView(R.id.title_line).setVisibility(View.GONE);
            help.getView(R.id.sub_line).setVisibility(View.VISIBLE);

            // 资源编号
            ((TextView) help.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            // 联盟总张数
            ((TextView) help.getView(R.id.tv_ping_count1)).setText("(" + item.getCombinedNumber() + "张)");
            // 发布人
            ((TextView) help.getView(R.id.publish_company_name1)).setText(item.getClienter());

            ((LinearLayout) help.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The merged header's phone area dials the top-level item's publisher, not one
                    // of the sub-items.
                    callNum(item.getClienterMobile());
                }
            });

            // Sub-item phone taps reach here because RobSubAdapter registers iv_phone_dial as a
            // child click. Only that id is handled; any other child id falls through the switch.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            // The position is used as an index into the nested adapter's own data,
                            // so the number belongs to the tapped sub-item.
                            callNum(((RecommendRobListResponse.DataBean.SpellListBean) robSubAdapter.getData().get(position)).getClienterMobile());
                            break;
                    }
                }
            });
            // Tapping anywhere else on a sub-item opens its detail screen.
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The sub-item's publish id is passed under the key "PUBLISHID" through
                    // putSerializable, so its type must be Serializable.
                    bundle.putSerializable("PUBLISHID", ((RecommendRobListResponse.DataBean.SpellListBean) robSubAdapter.getData().get(position)).getPublishId());
                    intent.putExtras(bundle);
                    // The activity is started from mContext; the analytics event below is logged
                    // after the start is requested.
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            });

        } else {
            ((LinearLayout) help.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) help.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) help.getView(R.id.ll_2)).setVisibility(View.GONE);
            // This restores the single-resource header views that a merged row hid.
            help.getView(R.id.title_line).setVisibility(View.VISIBLE);
            help.getView(R.id.sub_line).setVisibility(View.GONE);
            ((RecyclerView) help.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) help.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }
    }

    //打电话
    private void callNum(final String phone) {
        // This path and the cast below assume mContext is an Activity; any other Context would
        // throw ClassCastException.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the rationale should be shown (the user has denied before), a toast appears,
            // no new request is made and the dialer is opened, since ACTION_DIAL needs no
            // permission. The user gets the system prompt again only on a path where this returns
            // false.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                // The toast tells the user the call permission is missing, while the dialer still
                // opens with the number prefilled.
                CommonUtil.showSingleToast("未获取拨打电话权限！");
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            } else {
                // Request code 1 is sent to the host Activity's permission callback. This method
                // returns without dialing, so the user must tap again after granting the
                // permission.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            // With the permission granted, a confirmation dialog is shown; no call starts until
            // the user confirms.
            final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The "确定" button is attached through setNegativeButton; it dismisses the dialog and
            // then opens the dialer for this number.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    Intent i = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    mContext.startActivity(i);
                }
            });

            // The "取消" button, attached through setPositiveButton, only dismisses the dialog.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // A new dialog is built on each call, so repeated taps each create their own dialog.
            builder.create().show();
        }
    }


    /**
     * This is an inner, non-static class, so each instance holds a reference to the enclosing
     * adapter. It renders one sub-resource of a merged item, using the same price and badge rules
     * as the outer rows, but without any valuation-mode or splitting branches.
     */
    public class RobSubAdapter extends BaseQuickAdapter<RecommendRobListResponse.DataBean.SpellListBean, BaseViewHolder> {

        public RobSubAdapter(List<RecommendRobListResponse.DataBean.SpellListBean> data) {
            // Sub-rows use item_rob_docu_pri, which must define every id bound in this convert,
            // including iv_phone_dial.
            super(R.layout.item_rob_docu_pri, data);
        }

        /**
         * The price is always shown either as "电议" with a total of "-" or as formatted numbers,
         * and the weight always comes from getWeight. Badges that appear twice in the outer layout
         * are set only once here, for example tv_ding1 but not tv_ding.
         */
        @Override
        protected void convert(BaseViewHolder help, final RecommendRobListResponse.DataBean.SpellListBean item) {

            ((TextView) help.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            ((TextView) help.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) help.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());

            //售价
            if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                //电议
                ((TextView) help.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) help.getView(R.id.total_amount)).setText("-");
            } else {
                ((TextView) help.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) help.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }

            //重量
            ((TextView) help.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));

            //1-普通 2-拼
            ((TextView) help.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);

            // 是否定队
            ((TextView) help.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);

            //是否需要预付款  0 否 1 是
            ((TextView) help.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            //是否有费用 0或空 无 1有
            ((TextView) help.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);

            // 加油站
            ((ImageView) help.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);


            // 发布人
            ((TextView) help.getView(R.id.publish_company_name)).setText(item.getClienter());

            // 始发地
            ((TextView) help.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            // 目的地
            ((TextView) help.getView(R.id.end_destination)).setText(item.getEndPlate());
            // 货物名称
            ((TextView) help.getView(R.id.good_type_name)).setText(item.getCatalogName());
            // 货物描述
            ((TextView) help.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

            // Registering the phone icon as a child click is what routes its taps to the listener
            // the outer convert sets on this adapter.
            help.addOnClickListener(R.id.iv_phone_dial);
        }
    }

}
