/*
 * Fills BaojiaAgentDetailActivity's view fields from its layout by id. It also gives five views
 * debounced listeners that pass the tapped view to the activity's onViewClicked. Each lookup
 * checks both the id and the view type and throws on a mismatch, so the layout has to define every
 * id listed, with the matching widget class. The clickable views are also saved in private fields
 * so that unbind can still reach them after it has nulled the activity's fields. unbind may run
 * once only.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.SaleProgressView;

/**
 * Binds the agent's quotation detail screen; back, submit, dial, map and share go to onViewClicked.
 */
public class BaojiaAgentDetailActivity_ViewBinding implements Unbinder {
  private BaojiaAgentDetailActivity target;

  /**
   * These five fields hold the clickable views in the order they are bound: btn_submission,
   * iv_phone_dial, linear_see_map, img_share, then iv_back.
   */
  private View view2131296585;

  private View view2131296548;

  private View view2131296558;

  private View view2131296536;

  /**
   * iv_back has no field on the activity, so this is its only reference and the only way unbind
   * can detach its listener.
   */
  private View view2131296287;

  @UiThread
  public BaojiaAgentDetailActivity_ViewBinding(BaojiaAgentDetailActivity target) {
    // The search starts at the window's decor view, which holds the inflated content, so this
    // overload works only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaojiaAgentDetailActivity_ViewBinding(final BaojiaAgentDetailActivity target, View source) {
    // target is final because the anonymous listeners capture it, and each listener keeps the
    // activity reachable until unbind detaches it.
    this.target = target;

    View view;
    // The quoted text only labels the exception thrown when the id is missing or the view has
    // another type; it has no effect on the lookup.
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    // Views are matched by id, not by field name; for example, mTvPublishNo comes from
    // tv_publish_num, whereas ResourceAgentDetailActivity's binding fills the same field from
    // tv_publish_no.
    target.mTvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'mTvPublishNo'", TextView.class);
    target.mTvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'mTvBillSource'", TextView.class);
    target.mTvSourceId = Utils.findRequiredViewAsType(source, R.id.tv_source_id, "field 'mTvSourceId'", TextView.class);
    target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.goods_type_name, "field 'mGoodTypeName'", TextView.class);
    target.mTvZhuangIime = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_time, "field 'mTvZhuangIime'", TextView.class);
    target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_place, "field 'mTvGetOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
    target.mTvInfoCheShu = Utils.findRequiredViewAsType(source, R.id.tv_info_chepangshu, "field 'mTvInfoCheShu'", TextView.class);
    target.mTvInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_info_zhongliang, "field 'mTvInfoWeight'", TextView.class);
    target.mLinearRobbing = Utils.findRequiredViewAsType(source, R.id.linear_robbing, "field 'mLinearRobbing'", LinearLayout.class);
    target.mLinearOffer = Utils.findRequiredViewAsType(source, R.id.liner_offer, "field 'mLinearOffer'", LinearLayout.class);
    target.mTvTotalPriceOfQuotation = Utils.findRequiredViewAsType(source, R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'", TextView.class);
    target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
    target.mLinearTextPrompt = Utils.findRequiredViewAsType(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'", LinearLayout.class);
    target.mTvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'", TextView.class);
    target.mTvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'", TextView.class);
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.mTvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'", TextView.class);
    target.mLinearRemark = Utils.findRequiredViewAsType(source, R.id.liner_remark, "field 'mLinearRemark'", LinearLayout.class);
    // The type check accepts only the app's SaleProgressView under spv_robbing_progress.
    target.mSpvRobbingProgress = Utils.findRequiredViewAsType(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'", SaleProgressView.class);
    target.mTvRobbing = Utils.findRequiredViewAsType(source, R.id.tv_robbing, "field 'mTvRobbing'", TextView.class);
    target.mTvDetachable = Utils.findRequiredViewAsType(source, R.id.tv_detachable, "field 'mTvDetachable'", TextView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'mTv_weight_unit'", TextView.class);
    target.mLl_CheShu = Utils.findRequiredViewAsType(source, R.id.ll_rene_info, "field 'mLl_CheShu'", LinearLayout.class);
    // When a view is both a field and a click target, it is found once as a plain View and
    // castView checks its type for the field. That same instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = Utils.castView(view, R.id.btn_submission, "field 'mBtnSubmission'", Button.class);
    view2131296585 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In this layout the dependNum field comes from id tv_dependNum; the resource detail binding
    // uses tv_depend_num.
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_dependNum, "field 'mTvDependNum'", TextView.class);
    target.ll_zafei_info = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field 'll_zafei_info'", LinearLayout.class);
    target.tv_quoteType = Utils.findRequiredViewAsType(source, R.id.tv_quoteType, "field 'tv_quoteType'", TextView.class);
    target.tv_ding = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tv_ding'", TextView.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
    target.tv_quoto_range = Utils.findRequiredViewAsType(source, R.id.tv_quoto_range, "field 'tv_quoto_range'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // iv_back is bound for its listener only, and no activity field receives it.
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
    // The activity is copied to a local and the field is nulled before anything else is cleared,
    // so a repeat call fails at the null check.
    BaojiaAgentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree, so code that
    // reads these fields after unbind gets null.
    target.mTvBillSender = null;
    target.mTvPublishNo = null;
    target.mTvBillSource = null;
    target.mTvSourceId = null;
    target.mGoodTypeName = null;
    target.mTvZhuangIime = null;
    target.mTvGetOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvEstimateKm = null;
    target.mTvInfoCheShu = null;
    target.mTvInfoWeight = null;
    target.mLinearRobbing = null;
    target.mLinearOffer = null;
    target.mTvTotalPriceOfQuotation = null;
    target.mEtDeclarationUnitPrice = null;
    target.mLinearTextPrompt = null;
    target.mTvDestinationTips = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvPickupDate = null;
    target.mTvPlaceForCollectionTips = null;
    target.mLinearRemark = null;
    target.mSpvRobbingProgress = null;
    target.mTvRobbing = null;
    target.mTvDetachable = null;
    target.mTvPrompt = null;
    target.mTvRemark = null;
    target.mTv_weight_unit = null;
    target.mLl_CheShu = null;
    target.mBtnSubmission = null;
    target.mTvDependNum = null;
    target.ll_zafei_info = null;
    target.tv_quoteType = null;
    target.tv_ding = null;
    target.tv_yufu = null;
    target.tv_plan = null;
    target.tv_yufu_tips = null;
    target.tv_quoto_range = null;
    target.mIvPhoneDial = null;
    target.mLinearSeeMap = null;
    target.mImgShare = null;
    target.llEmpty = null;
    target.llContent = null;

    // Removing each listener ends its hold on the activity; the saved view is then nulled as well.
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296287.setOnClickListener(null);
    view2131296287 = null;
  }
}
