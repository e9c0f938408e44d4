/*
 * Links the annotated fields of DiaoDuHuoYuanDetailActivity to views in a view tree and sends
 * clicks to onViewClicked. The constructor looks up each id under source through butterknife's
 * Utils, which fails when a required view is missing or has the wrong type. It also attaches
 * debounced click listeners to the phone icon and the dispatch view, and keeps those two views so
 * unbind can detach the listeners later. unbind clears every bound field and both listeners, and
 * it can succeed only once per instance.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DiaoDuHuoYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DiaoDuHuoYuanDetailActivity target;

  /**
   * The phone icon view, kept only so unbind can remove its click listener after the target's
   * fields are cleared.
   */
  private View phoneDialClickView;

  /**
   * The dispatch view, kept for the same reason: unbind must remove its listener.
   */
  private View diaoduClickView;

  public DiaoDuHuoYuanDetailActivity_ViewBinding(DiaoDuHuoYuanDetailActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched for in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public DiaoDuHuoYuanDetailActivity_ViewBinding(final DiaoDuHuoYuanDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call both finds the view and casts it to the given class. The
    // string names the field in the error message raised when the view is missing or of another
    // type.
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
    // A temporary reused for the two clickable views, which need to be held both as a field value
    // and as a listener owner.
    View view;
    // The phone icon is first found untyped so the same reference can take the listener and be
    // stored for unbind, and is then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial' and method 'onViewClicked'");
    target.ivPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'", ImageView.class);
    phoneDialClickView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not run onViewClicked twice. It passes the clicked view on so that onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'tvPlaceForCollectionTips'", TextView.class);
    target.tvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'", TextView.class);
    target.tvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'", TextView.class);
    target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
    target.tvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'tvDestinationTips'", TextView.class);
    target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
    target.tv_gongli = Utils.findRequiredViewAsType(source, R.id.tv_gongli, "field 'tv_gongli'", TextView.class);
    // tv_diaodu is declared as a plain View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu' and method 'onViewClicked'");
    target.tv_diaodu = view;
    diaoduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields typed as View use findRequiredView, which does the lookup without casting.
    target.ll_danjia = Utils.findRequiredView(source, R.id.ll_danjia, "field 'll_danjia'");
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.dv = Utils.findRequiredView(source, R.id.dv, "field 'dv'");
    target.ll_zhuangche_time = Utils.findRequiredView(source, R.id.ll_zhuangche_time, "field 'll_zhuangche_time'");
    target.tv_yunfei_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_yufu, "field 'tv_yunfei_yufu'", TextView.class);
    target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_weight_can = Utils.findRequiredViewAsType(source, R.id.tv_weight_can, "field 'tv_weight_can'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaoDuHuoYuanDetailActivity target = this.target;
    // Throws IllegalStateException when called again. Nulling target right after the check is what
    // makes every later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the view tree.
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
    target.tv_gongli = null;
    target.tv_diaodu = null;
    target.ll_danjia = null;
    target.tv_danjia = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.dv = null;
    target.ll_zhuangche_time = null;
    target.tv_yunfei_yufu = null;
    target.ll_yufu = null;
    target.tv_yufu = null;
    target.tv_jihua = null;
    target.tv_weight = null;
    target.tv_weight_can = null;
    target.tv_weight_danwei = null;

    // The listeners are removed through the kept references, because the matching target fields
    // were already nulled above.
    phoneDialClickView.setOnClickListener(null);
    phoneDialClickView = null;
    diaoduClickView.setOnClickListener(null);
    diaoduClickView = null;
  }
}
