/*
 * Binds freight resource records into a list of cards that drivers can grab, with either one card
 * per record or a grouped card for a record that carries a list of combined sub-records. The outer
 * adapter's convert picks the pricing layout from the record's valuation mode and split flag, then
 * toggles tag views from string flags. If the record has a non-empty spell list, it builds a
 * nested RobSubAdapter that renders each sub-record and handles its phone and detail clicks. Phone
 * numbers from both levels go through callNum, which checks the CALL_PHONE permission before
 * opening the dialer.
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
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Holder views are recycled between records, so each visibility or text that one branch changes
 * must be set again by the other branch; otherwise a card would show state left over from an
 * earlier record.
 */
public class RobAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Every outer card inflates the same item layout; the list passed in becomes the adapter's
     * data.
     */
    public RobAdapter(List<ResourceRobListResponse.DataBean.ContentBean> data) {
        super(R.layout.item_resource_list_data_two_phase, data);
    }

    /**
     * Fills one card in a fixed order: pricing block, then tag flags, then route and goods text,
     * then the grouped or single layout. The grouped step runs last because it overrides tv_split
     * set by the pricing block.
     */
    @Override
    protected void convert(BaseViewHolder holder, final ResourceRobListResponse.DataBean.ContentBean item) {
        holder.<TextView>getView(R.id.tv_publish_no).setText(item.getPublishNum());
        holder.<TextView>getView(R.id.tv_weight_unit).setText(item.getWeightUnit());
        holder.<TextView>getView(R.id.tv_price_unit).setText("元/" + item.getWeightUnit());
        // Only the exact string "2" selects the charter layout; null, empty or any other value
        // falls to the unit-price branch, since TextUtils.equals treats two nulls as equal but
        // null and "2" as different.
        if (TextUtils.equals(item.getValuMode(), "2")) {//包车
            holder.<TextView>getView(R.id.tv_title_price).setVisibility(View.GONE);
            holder.<TextView>getView(R.id.good_unit_price).setVisibility(View.GONE);
            holder.<LinearLayout>getView(R.id.ll_price_unit).setVisibility(View.GONE);
            holder.<TextView>getView(R.id.tv_title_shipment).setText("包车重量");
            holder.<TextView>getView(R.id.tv_title_amount).setText("包车总价");
            // In the charter layout only detachable "1" shows grab progress; the weight cell then
            // shows the single-car weight instead of the total weight.
            if (TextUtils.equals(item.getDetachable(), "1")) {//可以拆单
                holder.<TextView>getView(R.id.tv_split).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_split).setText("拆单");
                holder.<TextView>getView(R.id.total_weight).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_robbing_total).setVisibility(View.VISIBLE);
                holder.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                // For example, grabRatio "40" with weight W and unit U gives "已抢40% , 剩余" followed
                // by W as formatted by strDeleteDecimalPoint and then U. The same ratio string is
                // parsed for the progress bar on the next line.
                holder.<TextView>getView(R.id.tv_robbing_total).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                // Float.valueOf parses the raw ratio string, so "40" becomes a scale of 40.0f; a
                // string that is not a number throws NumberFormatException while the row is bound.
                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setScale(Float.valueOf(item.getGrabRatio()));
            } else {//不可拆单
                holder.<TextView>getView(R.id.tv_split).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_split).setText("不可拆");
                holder.<TextView>getView(R.id.total_weight).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setVisibility(View.GONE);
                holder.<TextView>getView(R.id.tv_robbing_total).setVisibility(View.GONE);
                holder.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
            // The charter branch never writes good_unit_price, which is hidden above, and it does
            // not look at ifHidePrice, so the total price is always shown here.
            holder.<TextView>getView(R.id.total_amount).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        } else {//单价非包车
            // These three views are hidden by the charter branch, so they must be made visible
            // again for a recycled holder.
            holder.<TextView>getView(R.id.tv_title_price).setVisibility(View.VISIBLE);
            holder.<TextView>getView(R.id.good_unit_price).setVisibility(View.VISIBLE);
            holder.<LinearLayout>getView(R.id.ll_price_unit).setVisibility(View.VISIBLE);
            if (TextUtils.equals(item.getDetachable(), "1")) {//可以拆单
                holder.<TextView>getView(R.id.tv_split).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_split).setText("拆单");
                holder.<TextView>getView(R.id.tv_title_shipment).setText("单车重量");
                holder.<TextView>getView(R.id.tv_title_amount).setText("总价");
                // Only "1" hides the price: the unit price reads "电议" and the total reads "-"; any
                // other value shows both formatted numbers.
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {//隐藏价格
                    holder.<TextView>getView(R.id.good_unit_price).setText("电议");
                    holder.<TextView>getView(R.id.total_amount).setText("-");
                } else {
                    holder.<TextView>getView(R.id.good_unit_price).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    holder.<TextView>getView(R.id.total_amount).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }
                // A splittable unit-price record labels the weight as single-car weight and shows
                // singleCarWeight; the non-split branch further down shows the full weight.
                holder.<TextView>getView(R.id.total_weight).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));

                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_robbing_total).setVisibility(View.VISIBLE);
                holder.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_robbing_total).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setScale(Float.valueOf(item.getGrabRatio()));
            } else {//不可拆单
                holder.<TextView>getView(R.id.tv_split).setVisibility(View.VISIBLE);
                holder.<TextView>getView(R.id.tv_split).setText("不可拆");
                // A non-splittable unit-price record gets the label "承运重量" and shows getWeight; no
                // grab progress is shown because the progress views are hidden.
                holder.<TextView>getView(R.id.tv_title_shipment).setText("承运重量");
                holder.<TextView>getView(R.id.tv_title_amount).setText("总价");
                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setVisibility(View.GONE);
                holder.<TextView>getView(R.id.tv_robbing_total).setVisibility(View.GONE);
                holder.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {//隐藏价格
                    holder.<TextView>getView(R.id.good_unit_price).setText("电议");
                    holder.<TextView>getView(R.id.total_amount).setText("-");
                } else {
                    holder.<TextView>getView(R.id.good_unit_price).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    holder.<TextView>getView(R.id.total_amount).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }
                holder.<SaleProgressView>getView(R.id.spv_robbing_progress).setVisibility(View.GONE);
                holder.<TextView>getView(R.id.tv_robbing_total).setVisibility(View.GONE);
                holder.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                holder.<TextView>getView(R.id.total_weight).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            }
        }
        // docuType "2" marks a combined record: the "拼" tag and the count text in the form "(N张)"
        // are shown, where N is combinedNumber as returned.
        if (TextUtils.equals(item.getDocuType(), "2")) {
            holder.<TextView>getView(R.id.tv_ping).setVisibility(View.VISIBLE);
            holder.<TextView>getView(R.id.tv_ping_count).setVisibility(View.VISIBLE);
            holder.<TextView>getView(R.id.tv_ping_count).setText("(" + item.getCombinedNumber() + "张)");
        } else {
            holder.<TextView>getView(R.id.tv_ping).setVisibility(View.GONE);
            holder.<TextView>getView(R.id.tv_ping_count).setVisibility(View.GONE);
        }
        // Each tag flag drives two views, one per header variant (ll_1 or ll_2 and their
        // "1"-suffixed ids), so both stay in step whichever header is visible.
        holder.<TextView>getView(R.id.tv_yufu).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.tv_yufu1).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.tv_fee).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.tv_fee1).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        holder.<ImageView>getView(R.id.iv_jiayouzhan).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        holder.<ImageView>getView(R.id.iv_jiayouzhan1).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.publish_company_name).setText(item.getClienter());
        // This test is negated: the tag shows for every appointTeamType except "5", including
        // null.
        holder.<TextView>getView(R.id.tv_ding).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.tv_ding1).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);

        // carrierCarryMode "1" shows the plan tag in both header variants.
        holder.<TextView>getView(R.id.tv_plan).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.tv_plan1).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        holder.<TextView>getView(R.id.start_place_of_loading).setText(item.getStartPlate());
        holder.<TextView>getView(R.id.end_destination).setText(item.getEndPlate());
        holder.<TextView>getView(R.id.good_type_name).setText(item.getCatalogName());
        // The product description is wrapped in parentheses only when non-empty; null or "" leaves
        // the view blank, so no empty "()" is shown.
        holder.<TextView>getView(R.id.good_prod_desc).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");
        // Clicks on these two child views go to whatever OnItemChildClickListener is set on this
        // adapter, with the item position; this adapter does not handle them itself.
        holder.addOnClickListener(R.id.iv_phone_dial);
        holder.addOnClickListener(R.id.linear_confirm_robbing);

        // A null or empty spell list takes the single-record layout in the else branch; only a
        // list with at least one entry shows the grouped layout.
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new sub-adapter and LinearLayoutManager are attached on every bind, so a recycled
            // holder always shows the current record's entries rather than those of the record it
            // held before.
            final RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView recyclerView = holder.getView(R.id.resoure_recycler_view);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(robSubAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // This overrides the tv_split visibility set by the pricing branches, because the
            // grouped layout has no split tag; the else branch sets it back to visible for
            // recycled holders.
            holder.<TextView>getView(R.id.tv_split).setVisibility(View.GONE);
            holder.<LinearLayout>getView(R.id.ll_1).setVisibility(View.GONE);
            holder.<LinearLayout>getView(R.id.linear_phone_dial).setVisibility(View.GONE);
            holder.<LinearLayout>getView(R.id.ll_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.title_line).setVisibility(View.GONE);
            holder.getView(R.id.sub_line).setVisibility(View.VISIBLE);
            holder.<TextView>getView(R.id.tv_publish_no1).setText(item.getPublishNum());
            holder.<TextView>getView(R.id.tv_ping_count1).setText("(" + item.getCombinedNumber() + "张)");
            holder.<TextView>getView(R.id.publish_company_name1).setText(item.getClienter());
            // In the grouped header, the phone button dials the parent record's clienterMobile
            // directly through callNum, not through the adapter's child-click callback.
            holder.<LinearLayout>getView(R.id.linear_phone_dial1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callNum(item.getClienterMobile());
                }
            });
            // Only iv_phone_dial is registered as a child click in RobSubAdapter.convert, so that
            // is the only case handled. It dials the mobile of the sub-record at the clicked
            // position.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            ResourceRobListResponse.DataBean.ContentBean.SpellListBean spellListBean = robSubAdapter.getData().get(position);
                            callNum(spellListBean.getClienterMobile());
                            break;
                    }
                }
            });
            // Tapping a sub-record opens ResourceDetailActivity for that sub-record, not for the
            // parent record.
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceDetailActivity.class);
                    Bundle b = new Bundle();
                    // The publish id goes under the key "PUBLISHID", which the detail screen has
                    // to read back with the same key.
                    b.putSerializable("PUBLISHID", robSubAdapter.getData().get(position).getPublishId());
                    intent.putExtras(b);
                    mContext.startActivity(intent);
                    // Logs an analytics event each time a grouped sub-record's detail is opened.
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            });
        } else {
            // Restores the single-record header, phone button and divider, and hides the nested
            // list that a recycled grouped holder may have left visible.
            holder.<LinearLayout>getView(R.id.ll_1).setVisibility(View.VISIBLE);
            holder.<LinearLayout>getView(R.id.linear_phone_dial).setVisibility(View.VISIBLE);
            holder.<LinearLayout>getView(R.id.ll_2).setVisibility(View.GONE);
            holder.getView(R.id.title_line).setVisibility(View.VISIBLE);
            holder.getView(R.id.sub_line).setVisibility(View.GONE);
            holder.<RecyclerView>getView(R.id.resoure_recycler_view).setVisibility(View.GONE);
            holder.<TextView>getView(R.id.tv_split).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a confirmation dialog before dialing; without the call permission it either shows a
     * toast and opens the dialer, or asks for the permission and does not dial.
     */
    private void callNum(final String phone) {
        // The Activity casts below require mContext to be an Activity; any other Context makes
        // this method throw ClassCastException before it dials.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The rationale check returns true only after the user has denied the permission once.
            // In that case the user gets a toast and ACTION_DIAL opens the dialer with the number
            // filled in, because ACTION_DIAL does not need CALL_PHONE.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            } else {
                // Request code 1 is passed to the hosting Activity's permission result callback.
                // The number is not stored, so after a grant the user has to tap again to dial.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE},
                        1);
            }
        } else {//已授权，确认后打开拨号界面
            // With the permission granted, the dialer only opens after the user confirms in the
            // dialog.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The "确定" label is on the negative slot and "取消" on the positive slot; the listener
            // attached to each label decides what it does, so moving a label means moving its
            // listener with it.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

    }

    /**
     * Renders each combined sub-record in a smaller item layout. It has no pricing-mode or split
     * branches, so it always shows the unit price, total and weight.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean.SpellListBean, BaseViewHolder> {

        public RobSubAdapter(List<ResourceRobListResponse.DataBean.ContentBean.SpellListBean> data) {
            super(R.layout.item_rob_docu_pri, data);
        }

        /**
         * Each flag sets its view both visible and gone, which keeps recycled rows correct; each
         * sub-record has only one view per tag.
         */
        @Override
        protected void convert(BaseViewHolder holder, ResourceRobListResponse.DataBean.ContentBean.SpellListBean item) {
            holder.<TextView>getView(R.id.tv_publish_no).setText(item.getPublishNum());
            holder.<TextView>getView(R.id.tv_weight_unit).setText(item.getWeightUnit());
            holder.<TextView>getView(R.id.tv_price_unit).setText("元/" + item.getWeightUnit());
            // Uses the same hide-price rule as the outer card: "1" shows "电议" and "-", and
            // anything else shows the formatted price and total.
            if (TextUtils.equals(item.getIfHidePrice(), "1")) {//隐藏价格
                holder.<TextView>getView(R.id.good_unit_price).setText("电议");
                holder.<TextView>getView(R.id.total_amount).setText("-");
            } else {
                holder.<TextView>getView(R.id.good_unit_price).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                holder.<TextView>getView(R.id.total_amount).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }
            holder.<TextView>getView(R.id.total_weight).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));

            // Only the "拼" tag depends on docuType here; sub-rows show no combined count.
            holder.<TextView>getView(R.id.tv_ping).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            holder.<TextView>getView(R.id.tv_ding1).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
            holder.<TextView>getView(R.id.tv_yufu).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            holder.<TextView>getView(R.id.tv_fee).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            holder.<ImageView>getView(R.id.iv_jiayouzhan).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
            holder.<TextView>getView(R.id.publish_company_name).setText(item.getClienter());
            holder.<TextView>getView(R.id.start_place_of_loading).setText(item.getStartPlate());
            holder.<TextView>getView(R.id.end_destination).setText(item.getEndPlate());
            holder.<TextView>getView(R.id.good_type_name).setText(item.getCatalogName());
            holder.<TextView>getView(R.id.good_prod_desc).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");
            // Delivers phone-icon taps to the child-click listener set on this adapter in the
            // outer convert, which looks up the row by position and dials its clienterMobile.
            holder.addOnClickListener(R.id.iv_phone_dial);
        }
    }

}
