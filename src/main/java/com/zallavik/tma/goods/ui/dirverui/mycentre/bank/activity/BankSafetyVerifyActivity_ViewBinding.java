/*
 * Binds the annotated fields of BankSafetyVerifyActivity to views in its layout and routes clicks
 * on btn_next_step to onViewClicked through ButterKnife's debouncing listener. unbind reverses
 * this by nulling every bound field and removing the click listener, and a second unbind call
 * throws IllegalStateException.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.VerifyEditView;

public class BankSafetyVerifyActivity_ViewBinding implements Unbinder {
  private BankSafetyVerifyActivity target;

  private View btnNextStepView;

  public BankSafetyVerifyActivity_ViewBinding(BankSafetyVerifyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankSafetyVerifyActivity_ViewBinding(BankSafetyVerifyActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.resetTxtVerify = Utils.findRequiredViewAsType(source, R.id.resetTxtVerify, "field 'resetTxtVerify'", VerifyEditView.class);
    View view;
    // The button is found once and kept both as the typed field and as a plain View, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    BankSafetyVerifyActivity target = this.target;
    // A second call fails fast because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;
    target.tvPhone = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
