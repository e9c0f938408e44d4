/*
 * Binds ResourceAgentDetailActivity's layout. The two-argument constructor resolves each of the
 * activity's view fields by id with a type check, and gives five views (share, dial, map, submit,
 * back) a debounced listener that passes the tapped view to onViewClicked. Lookups and listener
 * setup are interleaved, so a missing id throws partway through and leaves only the earlier fields
 * set. unbind is the single teardown step: it nulls every activity field, then removes the five
 * listeners through the views saved here.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Binds the agent's source detail screen; back, share, dial, map and submit go to onViewClicked.
 */
public class ResourceAgentDetailActivity_ViewBinding implements Unbinder {
  private ResourceAgentDetailActivity target;

  /**
   * Each saved view field holds the same id's view as the field of the same name in
   * BaojiaAgentDetailActivity_ViewBinding. This one is img_share, and the next four are
   * iv_phone_dial, linear_see_map, btn_submission and iv_back.
   */
  private View view2131296536;

  private View view2131296548;

  private View view2131296558;

  private View view2131296585;

  /**
   * No activity field holds iv_back, so unbind reaches its listener only through this reference.
   */
  private View view2131296287;

  @UiThread
  public ResourceAgentDetailActivity_ViewBinding(ResourceAgentDetailActivity target) {
    // The decor view is the root of the whole window, so the lookups cover everything the activity
    // has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceAgentDetailActivity_ViewBinding(final ResourceAgentDetailActivity target, View source) {
    // unbind later checks this reference to detect a second call, so it is set before any lookup.
    this.target = target;

    View view;
    // The view is resolved once as a plain View; castView types it for mImgShare, and the same
    // instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    view2131296536 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only for taps the debouncer lets through, and it passes the tapped view on
      // unchanged as the argument.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleShipment = Utils.findRequiredViewAsType(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'", TextView.class);
    // Several fields share names with the quotation binding but use different ids here, such as
    // tv_depend_num, tv_good_type_name, tv_publish_no, tv_get_order_plate, tv_zhuang_iime,
    // linear_remark, llEmpty and llContent, so each activity's layout must define its own set.
    target.mTvSourceId = Utils.findRequiredViewAsType(source, R.id.tv_source_id, "field 'mTvSourceId'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.tv_good_type_name, "field 'mGoodTypeName'", TextView.class);
    target.tv_ding = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tv_ding'", TextView.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", TextView.class);
    target.mTvRobTips = Utils.findRequiredViewAsType(source, R.id.tv_rob_tips, "field 'mTvRobTips'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.mTvSplitPrice = Utils.findRequiredViewAsType(source, R.id.tv_split_price, "field 'mTvSplitPrice'", TextView.class);
    target.mTvSingleCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvDetachable = Utils.findRequiredViewAsType(source, R.id.tv_detachable, "field 'mTvDetachable'", TextView.class);
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    target.mTvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'mTvPublishNo'", TextView.class);
    target.mTvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'mTvBillSource'", TextView.class);
    target.tvDingxiang = Utils.findRequiredViewAsType(source, R.id.tv_dingxiang, "field 'tvDingxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRobbing = Utils.findRequiredViewAsType(source, R.id.tv_robbing, "field 'mTvRobbing'", TextView.class);
    // A view under spv_robbing_progress that is not a SaleProgressView makes the lookup throw
    // instead of being cast.
    target.mSpvRobbingProgress = Utils.findRequiredViewAsType(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'", SaleProgressView.class);
    target.mLinearRobbing = Utils.findRequiredViewAsType(source, R.id.linear_robbing, "field 'mLinearRobbing'", LinearLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLinearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'mLinearRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'", TextView.class);
    target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'", TextView.class);
    target.mTvZhuangIime = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_iime, "field 'mTvZhuangIime'", TextView.class);
    target.mTvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
    // linear_rob and linear_robbing are separate ids that fill separate fields, mLinearRob and
    // mLinearRobbing.
    target.mLinearRob = Utils.findRequiredViewAsType(source, R.id.linear_rob, "field 'mLinearRob'", LinearLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mLinearTextPrompt = Utils.findRequiredViewAsType(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = Utils.castView(view, R.id.btn_submission, "field 'mBtnSubmission'", Button.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jiayou_tips = Utils.findRequiredViewAsType(source, R.id.tv_jiayou_tips, "field 'tv_jiayou_tips'", TextView.class);
    target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    // iv_back gets a listener only and is not exposed as a field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated call throw at the
    // check instead of clearing the fields again.
    ResourceAgentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in binding order, and any of them read after unbind returns null.
    target.mImgShare = null;
    target.mTvTitleShipment = null;
    target.mTvSourceId = null;
    target.mTvDependNum = null;
    target.mGoodTypeName = null;
    target.tv_ding = null;
    target.tv_yufu = null;
    target.tv_plan = null;
    target.tv_zheng = null;
    target.mTvTotalTitle = null;
    target.mTvRobTips = null;
    target.tvPriceUnit = null;
    target.mTvSplitPrice = null;
    target.mTvSingleCarWeight = null;
    target.mTvAmount = null;
    target.mTvDetachable = null;
    target.mTvPickupDate = null;
    target.mTvBillSender = null;
    target.mTvPublishNo = null;
    target.mTvBillSource = null;
    target.tvDingxiang = null;
    target.mIvPhoneDial = null;
    target.mTvRobbing = null;
    target.mSpvRobbingProgress = null;
    target.mLinearRobbing = null;
    target.mTvRemark = null;
    target.mLinearRemark = null;
    target.mLinearSeeMap = null;
    target.mTvPlaceForCollectionTips = null;
    target.mTvGetOrderPlate = null;
    target.mTvZhuangIime = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvStartPlate = null;
    target.mTvDestinationTips = null;
    target.mTvEndPlate = null;
    target.mTvEstimateKm = null;
    target.mLinearRob = null;
    target.mTvPrompt = null;
    target.mLinearTextPrompt = null;
    target.llEmpty = null;
    target.llContent = null;
    target.mBtnSubmission = null;
    target.tv_jiayou_tips = null;
    target.tv_yufu_tips = null;
    target.tv_fee = null;

    // The listeners capture the activity, so removing them from the saved views ends the views'
    // hold on it; the saved views are nulled last.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296287.setOnClickListener(null);
    view2131296287 = null;
  }
}
