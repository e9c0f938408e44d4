/*
 * Fills one quote-list row per ContentBean. Code flags arrive as strings and choose which labels,
 * the progress bar and the quote button state are shown. Each branch sets visibility both ways, so
 * a recycled row does not keep state from its previous item. The exception is the fuel-station
 * icon, which changes only for one user type. Taps on the phone icon are routed to the adapter's
 * item-child click listener.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;

import java.util.List;

public class BaoJiaAdapter extends BaseQuickAdapter<BaoJiaResponse.DataBean.ContentBean, BaseViewHolder> {
    public BaoJiaAdapter(List<BaoJiaResponse.DataBean.ContentBean> data) {
        super(R.layout.item_resources_baojia, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaoJiaResponse.DataBean.ContentBean item) {
        TextView publish_no = holder.getView(R.id.tv_publish_no);
        publish_no.setText(item.getPublishNum());
        ((TextView) (holder.getView(R.id.tv_weight_unit))).setText(item.getWeightUnit());
        // A quoteType of "1" and one of "2" each show their own label. Any other value, including
        // null, hides the label.
        if (TextUtils.equals(item.getQuoteType(), "1")) {
            ((TextView) (holder.getView(R.id.tv_quoteType))).setVisibility(View.VISIBLE);
            ((TextView) (holder.getView(R.id.tv_quoteType))).setText("单报");
        } else if (TextUtils.equals(item.getQuoteType(), "2")){
            ((TextView) (holder.getView(R.id.tv_quoteType))).setVisibility(View.VISIBLE);
            ((TextView) (holder.getView(R.id.tv_quoteType))).setText("车报");
        } else {
            ((TextView) (holder.getView(R.id.tv_quoteType))).setVisibility(View.GONE);
        }
        // A detachable value of "1" makes the total show the single-car weight and reveals the
        // progress group. Any other value shows the full weight and hides the group.
        if (TextUtils.equals(item.getDetachable(), "1")) {
            (holder.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
            ((TextView) (holder.getView(R.id.tv_split))).setText("拆单");
            ((TextView) (holder.getView(R.id.total_weight))).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));//总重量
            //抢单进度条
            ((SaleProgressView) holder.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
            ((TextView) (holder.getView(R.id.tv_robbing_total))).setVisibility(View.VISIBLE);
            // The dotted line is shown and hidden together with the progress bar and its text
            // (compare the else branch).
            holder.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
            ((TextView) (holder.getView(R.id.tv_robbing_total))).setText("已成交" + item.getGrabRatio() + "% " + ", 还剩"
                    + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
            ((SaleProgressView) holder.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
        } else {
            (holder.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
            ((TextView) (holder.getView(R.id.tv_split))).setText("不可拆");
            ((TextView) (holder.getView(R.id.total_weight))).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));//总重量
            //抢单进度条
            ((SaleProgressView) holder.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
            ((TextView) (holder.getView(R.id.tv_robbing_total))).setVisibility(View.GONE);
            holder.getView(R.id.view_dotted_line).setVisibility(View.GONE);
        }
        ((TextView) (holder.getView(R.id.tv_yufu))).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) (holder.getView(R.id.publish_company_name))).setText(item.getClienter());//企业名称
        (holder.getView(R.id.tv_ding)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        ((TextView) (holder.getView(R.id.tv_plan))).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) (holder.getView(R.id.start_place_of_loading))).setText(item.getStartPlate());//装货地
        ((TextView) (holder.getView(R.id.end_destination))).setText(item.getEndPlate());//卸货地
        ((TextView) (holder.getView(R.id.good_type_name))).setText(item.getCatalogName());//货物名称
        ((TextView) (holder.getView(R.id.good_prod_desc))).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" :"(" + item.getProdDesc() + ")");//货物描述

        // Only an ifQuote of exactly "0" shows the blue 报价 button. Any other value, including
        // null, shows the gray 已报价 state.
        if (TextUtils.equals(item.getIfQuote(), "0")) {
            ((ImageView) (holder.getView(R.id.imageView))).setImageResource(R.drawable.baojia_confirm);
            ((TextView) (holder.getView(R.id.tv_confirm_robbing))).setText("报价");
            ((TextView) (holder.getView(R.id.tv_confirm_robbing))).setTextColor(mContext.getResources().getColor(R.color.main_blue));
        } else {
            ((ImageView) (holder.getView(R.id.imageView))).setImageResource(R.drawable.baojia_invalid);
            ((TextView) (holder.getView(R.id.tv_confirm_robbing))).setText("已报价");
            ((TextView) (holder.getView(R.id.tv_confirm_robbing))).setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        // USER_TYPE comes from shared preferences and defaults to "". For users other than "GR"
        // the icon keeps whatever visibility the layout or an earlier binding left.
        if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "GR")) {
            ((ImageView) (holder.getView(R.id.iv_jiayouzhan))).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        }
        // This registers the icon with BaseQuickAdapter's child-click mechanism, so the click is
        // handled by the listener set on the adapter, not here.
        holder.addOnClickListener(R.id.iv_phone_dial);
    }
}
