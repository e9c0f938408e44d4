/*
 * Fills each row of a freight listing from one DataBean, using BaseQuickAdapter's single-layout
 * pattern. The constructor hands the row layout and list to the base adapter, and convert binds
 * one row at a time. Inside convert, two flags pick which labels, prices and progress views a row
 * shows: valuMode "2" versus any other value, and detachable "1" versus any other value. Rows are
 * recycled, so a view left untouched on some path keeps whatever the previous row bound to it.
 * convert ends by registering child click ids, so the host receives taps on the phone and grab
 * buttons.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListDetailResponse;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;

import java.util.List;

/**
 * 专区货源列表
 */
public class ResourcesSpeciaAdapter extends BaseQuickAdapter<DQResoureListDetailResponse.DataBean, BaseViewHolder> {

    /**
     * Every row inflates item_resources_specia_area. The base adapter keeps the given list and
     * renders one row per element.
     */
    public ResourcesSpeciaAdapter(List<DQResoureListDetailResponse.DataBean> data) {
        super(R.layout.item_resources_specia_area, data);
    }

    /**
     * The base adapter calls this for each position it binds, passing a holder that may already
     * show an earlier row's data.
     */
    @Override
    protected void convert(BaseViewHolder helper, DQResoureListDetailResponse.DataBean info) {
        // Using the literal's equals keeps a null robbing flag from throwing. A value other than
        // "N" or "Y", including null, leaves both grab containers as the recycled row had them.
        if ("N".equals(info.getRobbing())) {
            helper.getView(R.id.linear_confirm_robbing).setVisibility(View.GONE);
            helper.getView(R.id.linear_noconfirm_robbing).setVisibility(View.VISIBLE);
        } else if ("Y".equals(info.getRobbing())) {
            helper.getView(R.id.linear_confirm_robbing).setVisibility(View.VISIBLE);
            helper.getView(R.id.linear_noconfirm_robbing).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(info.getPublishNum());
        // 单位
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(info.getWeightUnit());//货物总重量的单位
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + info.getWeightUnit());//货物单价的单位
        //指派类型不为5时显示
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(TextUtils.equals(info.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);

        ((TextView) helper.getView(R.id.publish_company_name)).setText(info.getClienter());
        ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(info.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(info.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(info.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(info.getDocuType(), "2") ? View.VISIBLE : View.GONE);
        // In mode "2" the titles become "包车重量" and "包车总价", and the unit-price views are hidden.
        // This branch never reads ifHidePrice, so the total price is always shown as a number.
        if (TextUtils.equals(info.getValuMode(), "2")) {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车重量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");
            // A detachable load shows the single-car weight as the main weight, with a grab
            // progress bar and a remaining-weight line. For example, grabRatio "40" gives "已抢40% ,
            // 剩余" followed by the formatted weight and unit, and a scale of 40.0f. Float.valueOf
            // throws if grabRatio is null or not numeric, so this path requires a numeric ratio.
            if (TextUtils.equals(info.getDetachable(), "1")) {
                //货物可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                //单车总重量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(info.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The dotted line is shown together with the progress views, and the
                // non-detachable path below hides all three of them.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + info.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(info.getWeight(), true) + info.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(info.getGrabRatio()));
            } else {
                //货物不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                //总重量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(info.getWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // With no progress to display, the dotted line is hidden and the main weight shows
                // the full weight rather than the single-car weight.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
            //总价
            ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(info.getTotalPrice(), true));
        } else {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);
            // In unit-price mode the unit-price title, the value and the "元/unit" suffix are made
            // visible again, undoing a recycled mode-"2" row. This detachable path never sets
            // view_dotted_line, so its visibility carries over from the previous row.
            if (TextUtils.equals(info.getDetachable(), "1")) {
                //货物可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                //单车重量
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车重量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                // When ifHidePrice is "1", the unit price reads "电议" and the total reads "-" in
                // place of numbers. Any other value, including null, shows the formatted price and
                // total.
                if (TextUtils.equals(info.getIfHidePrice(), "1")) {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(info.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(info.getTotalPrice(), true));
                }
                //单车总重量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(info.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + info.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(info.getWeight(), true) + info.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(info.getGrabRatio()));
            } else {
                //货物不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("承运重量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // The non-detachable path sets the weight title to "承运重量" and tv_title_amount
                // to "总价", so the label does not keep what a recycled view last held, such as
                // "包车总价" from a whole-vehicle row.
                if (TextUtils.equals(info.getIfHidePrice(), "1")) {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(info.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(info.getTotalPrice(), true));
                }
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // Hiding the dotted line with the progress views matches the mode-"2"
                // non-detachable path. The main weight below is the full weight, not the
                // single-car weight.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                //总计重量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(info.getWeight(), true));
            }
        }
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(info.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(info.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(info.getCatalogName());
        //货品描述
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(info.getProdDesc()) ? "" : ("(" + info.getProdDesc() + ")"));

        // addOnClickListener registers the view id with the base adapter. A tap then reaches the
        // host's item-child click listener together with the view and its position, which lets the
        // host tell the dial button apart from the grab containers.
        helper.addOnClickListener(R.id.iv_phone_dial);
        // Both grab containers are registered, but only the one made visible by the robbing flag
        // can be tapped, so the host can tell the two states apart by the view id.
        helper.addOnClickListener(R.id.linear_confirm_robbing);
        helper.addOnClickListener(R.id.linear_noconfirm_robbing);
    }
}
