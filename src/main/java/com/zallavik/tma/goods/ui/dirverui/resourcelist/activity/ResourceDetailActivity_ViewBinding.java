/*
 * Binds the views of a ResourceDetailActivity layout to that activity's fields, and sends taps on
 * five of those views to the activity's onViewClicked method. The constructor searches a root view
 * for each id and casts the view where the field needs a specific type. It keeps the five
 * clickable views in its own fields so that unbind can later remove their listeners. unbind clears
 * every bound field on the activity, then the listeners, and then this object's link to the
 * activity. It may run only once; a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.SaleProgressView;

public class ResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ResourceDetailActivity target;

  /**
   * Holds the iv_phone_dial view so unbind can remove its click listener. The next four fields do
   * the same for btn_submission, linear_see_map, img_share and iv_back, in that order.
   */
  private View view2131296677;

  private View view2131296349;

  private View view2131296751;

  private View view2131296576;

  private View view2131296614;

  /**
   * Searches the window's decor view, so it only finds views once the activity's layout has been
   * installed in its window.
   */
  public ResourceDetailActivity_ViewBinding(ResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in the order below. The first id that is missing, or whose view has the
   * wrong type, throws an exception and leaves every field assigned before it already set.
   */
  public ResourceDetailActivity_ViewBinding(final ResourceDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, from its lookup through its cast to its
    // listener registration.
    View view;
    target.mSpvRobbingProgress = Utils.findRequiredViewAsType(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'", SaleProgressView.class);
    target.mTvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'", TextView.class);
    target.mTvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'", TextView.class);
    target.mTvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'", TextView.class);
    target.mTvDetachable = Utils.findRequiredViewAsType(source, R.id.tv_detachable, "field 'mTvDetachable'", TextView.class);
    target.mTvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'mTvBillSource'", TextView.class);
    target.mTvSourceId = Utils.findRequiredViewAsType(source, R.id.tv_source_id, "field 'mTvSourceId'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_dependNum, "field 'mTvDependNum'", TextView.class);
    target.mTvZhuangIime = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_time, "field 'mTvZhuangIime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLinearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'mLinearRemark'", LinearLayout.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    // Fetched first as a plain View so the same reference serves both the cast field and the
    // listener. The description text names both uses for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
    view2131296677 = view;
    // A debouncing listener drops repeat taps that arrive before the previous one is handled, so a
    // quick double tap on the icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same method with the tapped view, so the activity has
        // to tell them apart by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
    // The submit button follows the same pattern: one lookup feeds the Button field, the stored
    // reference and the debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = Utils.castView(view, R.id.btn_submission, "field 'mBtnSubmission'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.mTvRobbing = Utils.findRequiredViewAsType(source, R.id.tv_robbing, "field 'mTvRobbing'", TextView.class);
    target.mLinearRobbing = Utils.findRequiredViewAsType(source, R.id.linear_robbing, "field 'mLinearRobbing'", LinearLayout.class);
    target.mTvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'mTvPublishNo'", TextView.class);
    target.mTvRobTips = Utils.findRequiredViewAsType(source, R.id.tv_rob_tips, "field 'mTvRobTips'", TextView.class);
    target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", TextView.class);
    target.mTvSplitPrice = Utils.findRequiredViewAsType(source, R.id.tv_split_price, "field 'mTvSplitPrice'", TextView.class);
    target.mTvSingleCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mLinearRob = Utils.findRequiredViewAsType(source, R.id.linear_rob, "field 'mLinearRob'", LinearLayout.class);
    target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'mGoodTypeName'", TextView.class);
    // A LinearLayout is made clickable here rather than a button, and taps anywhere inside it
    // reach onViewClicked with the layout itself as the argument.
    view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleShipment = Utils.findRequiredViewAsType(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'", TextView.class);
    // The share image is bound the same way, so onViewClicked receives the ImageView.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields use names without the m prefix. They are bound like the rest and cleared in the
    // same way by unbind.
    target.tv_ding = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tv_ding'", TextView.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_jiayou_tips = Utils.findRequiredViewAsType(source, R.id.tv_jiayou_tips, "field 'tv_jiayou_tips'", TextView.class);
    target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvZafei = Utils.findRequiredViewAsType(source, R.id.rv_zafei, "field 'rvZafei'", RecyclerView.class);
    target.llZafeiInfo = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field 'llZafeiInfo'", LinearLayout.class);
    // iv_back has no matching field on the activity; only its listener is attached. Its view is
    // therefore reachable only through view2131296614.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is nulled before the activity's fields are cleared
    // through it.
    ResourceDetailActivity target = this.target;
    // Calling unbind twice reaches this line with target already null and throws instead of
    // clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that touches these view fields after
    // unbind gets a NullPointerException.
    target.mSpvRobbingProgress = null;
    target.mTvPlaceForCollectionTips = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvDestinationTips = null;
    target.mTvDetachable = null;
    target.mTvBillSource = null;
    target.mTvSourceId = null;
    target.mTvDependNum = null;
    target.mTvZhuangIime = null;
    target.mTvRemark = null;
    target.mLinearRemark = null;
    target.mTvBillSender = null;
    target.mIvPhoneDial = null;
    target.mTvGetOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvEstimateKm = null;
    target.mBtnSubmission = null;
    target.mTvPickupDate = null;
    target.mTvRobbing = null;
    target.mLinearRobbing = null;
    target.mTvPublishNo = null;
    target.mTvRobTips = null;
    target.mTvTotalTitle = null;
    target.mTvSplitPrice = null;
    target.mTvSingleCarWeight = null;
    target.mTvAmount = null;
    target.mLinearRob = null;
    target.mGoodTypeName = null;
    target.mLinearSeeMap = null;
    target.mTvTitleShipment = null;
    target.mImgShare = null;
    target.tv_ding = null;
    target.tv_yufu = null;
    target.tv_plan = null;
    target.tv_fee = null;
    target.tv_jiayou_tips = null;
    target.tv_yufu_tips = null;
    target.tvPriceUnit = null;
    target.llContent = null;
    target.llEmpty = null;
    target.rvZafei = null;
    target.llZafeiInfo = null;

    // Each anonymous listener captures the final target parameter. Detaching them stops a view
    // that outlives unbind from keeping the activity reachable; the view references are then
    // dropped as well.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
