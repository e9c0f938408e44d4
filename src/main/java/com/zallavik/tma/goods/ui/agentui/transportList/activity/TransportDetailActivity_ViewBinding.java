/*
 * Binds views from a layout to fields of a TransportDetailActivity and routes taps on four of
 * those views to the activity, then reverses all of it on unbind. The constructor looks up each
 * view by id under a root view and stores it in the matching activity field. For four views it
 * also attaches a DebouncingOnClickListener that forwards to target.onViewClicked. The activity
 * and those four views are kept in fields so that unbind can null every activity field, detach the
 * listeners and drop its own references. Construct once and unbind once; a second unbind throws.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class TransportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and a null here marks the
     * bindings as already cleared.
     */
    private TransportDetailActivity target;
    /**
     * Holds the iv_phone_dial view so unbind can remove its click listener; the three fields below
     * do the same for iv_driver_phone, tv_zhongzhi and ll_status_xinxifei.
     */
    private View view2131296677;
    private View view2131296638;
    private View view2131297866;
    private View view2131296920;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, otherwise the required lookups below fail.
     */
    public TransportDetailActivity_ViewBinding(TransportDetailActivity activty) {
        this(activty, activty.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can capture it; source is the root under
     * which every id is searched.
     */
    public TransportDetailActivity_ViewBinding(final TransportDetailActivity target, View source) {
        this.target = target;
        // Each lookup finds the view by id under source and casts it to the given class; the
        // quoted description only names the field in the error raised when the view is missing or
        // has the wrong type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_yunshu_num = Utils.findRequiredViewAsType(source, R.id.tv_yunshu_num, "field 'tv_yunshu_num'", TextView.class);
        target.tvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'tvStatusDis'", TextView.class);
        target.tvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'", TextView.class);
        target.tv_prod_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_desc, "field 'tv_prod_desc'", TextView.class);
        target.tvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'tvBillSource'", TextView.class);
        target.tvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'tvPublishNo'", TextView.class);
        target.tvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'tvPickupDate'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
        target.tvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'tvBillSender'", TextView.class);
        // The view is looked up untyped first because it serves two purposes, a field and a click
        // target, which is why the description names both.
        View view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial' and method 'onViewClicked'");
        // castView casts the view already found instead of searching the tree a second time.
        target.ivPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'", ImageView.class);
        // Kept so unbind can reach this view after the activity field has been nulled.
        view2131296677 = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not run the
        // handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler with the tapped view, so onViewClicked
                // has to tell them apart by the view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.tvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'tvPlaceForCollectionTips'", TextView.class);
        target.tvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'", TextView.class);
        target.tvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'", TextView.class);
        target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
        target.tvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'tvDestinationTips'", TextView.class);
        target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
        // Same pattern as the phone-dial view: one lookup, one cast, a stored reference and a
        // forwarding listener.
        View view2 = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
        target.ivDriverPhone = Utils.castView(view2, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
        view2131296638 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tv_weigth = Utils.findRequiredViewAsType(source, R.id.tv_weigth, "field 'tv_weigth'", TextView.class);
        target.tv_weigth_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_weigth_weidiaodu, "field 'tv_weigth_weidiaodu'", TextView.class);
        target.tv_gongli = Utils.findRequiredViewAsType(source, R.id.tv_gongli, "field 'tv_gongli'", TextView.class);
        // findRequiredView returns a plain View with no cast, so fields bound this way only need
        // to be of type View; this holds for the other untyped lookups below as well.
        target.ll_driver_info = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'll_driver_info'");
        target.tv_diaodu = Utils.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu'");
        target.ll_danjia = Utils.findRequiredView(source,R.id.ll_danjia, "field 'll_danjia'");
        target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
        target.ll_beizhu = Utils.findRequiredView(source,R.id.ll_beizhu, "field 'll_beizhu'");
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        target.ll_zhuangche_time = Utils.findRequiredView(source, R.id.ll_zhuangche_time, "field 'll_zhuangche_time'");
        target.ll_price = Utils.findRequiredView(source,R.id.ll_price, "field 'll_price'");
        target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
        // Unlike ll_price above, this container is cast to LinearLayout, so its field must accept
        // that type.
        target.ll_price_baoche = Utils.findRequiredViewAsType(source, R.id.ll_price_baoche, "field 'll_price_baoche'",LinearLayout.class);
        target.tv_weight_danwei_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_baoche, "field 'tv_weight_danwei_baoche'", TextView.class);
        target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
        target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
        target.tv_yunfei_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_yufu, "field 'tv_yunfei_yufu'", TextView.class);
        target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
        target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'",TextView.class);
        target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
        // tv_zhongzhi is bound as a TextView and is also a click target routed to the shared
        // handler.
        View view3 = Utils.findRequiredView(source, R.id.tv_zhongzhi, "field 'tv_zhongzhi' and method 'onViewClicked'");
        target.tv_zhongzhi = Utils.castView(view3, R.id.tv_zhongzhi, "field 'tv_zhongzhi'",TextView.class);
        view2131297866 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_xinxifei_time = Utils.findRequiredView(source,R.id.ll_xinxifei_time, "field 'll_xinxifei_time'");
        target.tv_xinxifei_time = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_time, "field 'tv_xinxifei_time'", TextView.class);
        target.ll_status_diaodu = Utils.findRequiredView(source, R.id.ll_status_diaodu, "field 'll_status_diaodu'");
        // This container is both stored and clickable, but it is assigned directly without
        // castView, so its field takes the untyped View.
        View view4 = Utils.findRequiredView(source,R.id.ll_status_xinxifei, "field 'll_status_xinxifei' and method 'onViewClicked'");
        target.ll_status_xinxifei  = view4;
        view2131296920 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        target.tv_zhengdan = Utils.findRequiredView(source, R.id.tv_zhengdan, "field 'tv_zhengdan'");
        target.tv_zhengdan_tip= Utils.findRequiredView(source,R.id.tv_zhengdan_tip, "field 'tv_zhengdan_tip'");
        target.tv_weigth_danche = Utils.findRequiredViewAsType(source, R.id.tv_weigth_danche, "field 'tv_weigth_danche'", TextView.class);
        target.tv_cheshu_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu, "field 'tv_cheshu_weidiaodu'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared through it after this.target has been nulled.
        TransportDetailActivity target = this.target;
        // Guards against a second unbind; without this check the field clearing and the listener
        // removal below would run against a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;
        // Every bound field is nulled so the activity no longer references these views once they
        // are no longer in use.
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_yunshu_num = null;
        target.tvStatusDis = null;
        target.tvGoodsTypeDesc = null;
        target.tv_prod_desc = null;
        target.tvBillSource = null;
        target.tvPublishNo = null;
        target.tvPickupDate = null;
        target.tvRemark = null;
        target.linearRemark = null;
        target.tvBillSender = null;
        target.ivPhoneDial = null;
        target.tvPlaceForCollectionTips = null;
        target.tvGetOrderPlate = null;
        target.tvLoadingPlaceTips = null;
        target.tvStartPlate = null;
        target.tvDestinationTips = null;
        target.tvEndPlate = null;
        target.ivDriverPhone = null;
        target.tvDriver = null;
        target.tvTruckNum = null;
        target.tvPrice = null;
        target.tvQty = null;
        target.tvAmount = null;
        target.tv_weigth = null;
        target.tv_weigth_weidiaodu = null;
        target.tv_gongli = null;
        target.ll_driver_info = null;
        target.tv_diaodu = null;
        target.ll_danjia = null;
        target.tv_danjia = null;
        target.ll_beizhu = null;
        target.tv_beizhu = null;
        target.ll_zhuangche_time = null;
        target.ll_price = null;
        target.tv_weight_danwei = null;
        target.ll_price_baoche = null;
        target.tv_weight_danwei_baoche = null;
        target.tv_price_baoche = null;
        target.tv_weight_baoche = null;
        target.tv_yunfei_yufu = null;
        target.ll_yufu = null;
        target.tv_yufu = null;
        target.tv_jihua = null;
        // tv_zhongzhi and the other clickable views are nulled here, but their listeners are only
        // removed through the stored references further down.
        target.tv_zhongzhi = null;
        target.ll_xinxifei_time = null;
        target.tv_xinxifei_time = null;
        target.ll_status_diaodu = null;
        target.ll_status_xinxifei = null;
        target.tv_pay = null;
        target.tv_zhengdan = null;
        target.tv_zhengdan_tip = null;
        target.tv_weigth_danche =null;
        target.tv_cheshu_weidiaodu =null;

        // Each listener captures target, so leaving it attached would keep the activity reachable
        // from the view; setting it to null removes that link before the stored reference is
        // dropped.
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297866.setOnClickListener(null);
        view2131297866 = null;
        // ll_status_xinxifei is detached the same way, which relies on the constructor having
        // stored it in view2131296920.
        view2131296920.setOnClickListener(null);
        view2131296920 = null;

    }
}
