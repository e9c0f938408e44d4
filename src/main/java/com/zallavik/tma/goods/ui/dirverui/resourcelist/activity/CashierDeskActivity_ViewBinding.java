/*
 * Connects CashierDeskActivity's fields to views found under a root view and sends taps on six of
 * them to the activity's single onViewClicked: the back icon, the WeChat and Alipay check boxes,
 * the rows around those boxes, and the submit button. The constructor must run after the
 * activity's layout is in place, because every lookup is required and throws when its id is
 * absent. unbind reverses the work once: it nulls every field, detaches the six listeners and
 * marks the binding as used, so a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the cashier desk's order summary and the WeChat/Alipay choice; its clickable views go to
 * onViewClicked.
 */
public class CashierDeskActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private CashierDeskActivity target;

  /**
   * Each of the six View fields keeps one clickable view (here the back icon) so that unbind can
   * remove its listener later.
   */
  private View view2131296287;

  private View view2131296627;

  private View view2131296626;

  private View view2131296629;

  private View view2131296628;

  private View view2131296630;

  @UiThread
  public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
    // Uses the window's decor view as the root, which holds the activity's content only once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the thrown IllegalStateException reports when iv_back is
    // missing; castView then fails in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296287 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view as p0 to the same method, so onViewClicked has
        // to branch on its id; a tap on rb_wx and a tap on ll_wx arrive with different ids.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields use findRequiredViewAsType, which finds and casts in one call and keeps
    // no View field, since nothing needs detaching later.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvWeightName = Utils.findRequiredViewAsType(source, R.id.tv_weight_name, "field 'tvWeightName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvTotalpriceName = Utils.findRequiredViewAsType(source, R.id.tv_totalprice_name, "field 'tvTotalpriceName'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNoticePay = Utils.findRequiredViewAsType(source, R.id.tv_notice_pay, "field 'tvNoticePay'", TextView.class);
    // The WeChat and Alipay choices are CheckBoxes, so a tap toggles the box's checked state
    // before the click listener runs, and the listener sees the new state.
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
    target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", CheckBox.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row around the box is bound too, so a tap anywhere on the row reaches onViewClicked,
    // which must set the box itself if the box should change.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zfb, "field 'rbZfb' and method 'onViewClicked'");
    target.rbZfb = Utils.castView(view, R.id.rb_zfb, "field 'rbZfb'", CheckBox.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button is bound last; if btn_pay_submit is missing, the constructor fails after the
    // earlier fields have already been filled.
    view = Utils.findRequiredView(source, R.id.btn_pay_submit, "field 'btnPaySubmit' and method 'onViewClicked'");
    target.btnPaySubmit = Utils.castView(view, R.id.btn_pay_submit, "field 'btnPaySubmit'", Button.class);
    view2131296630 = view;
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
    // Copies target into a local and clears the field before doing the work, so a repeated call
    // hits the exception instead of running on a cleared activity; @CallSuper requires any
    // overriding subclass to call this.
    CashierDeskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references these views, so code that runs after unbind
    // must not touch these fields.
    target.ivBack = null;
    target.tvPayMoney = null;
    target.tvGoods = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvPriceName = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.rlPrice = null;
    target.tvWeightName = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvTotalpriceName = null;
    target.tvTotalprice = null;
    target.tvCarNumber = null;
    target.tvRemark = null;
    target.tvNoticePay = null;
    target.rbWx = null;
    target.llWx = null;
    target.rbZfb = null;
    target.llZfb = null;
    target.btnPaySubmit = null;

    // Each listener captures target, so removing the listeners stops a view that outlives the
    // binding from keeping the activity reachable.
    view2131296287.setOnClickListener(null);
    view2131296287 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
