/*
 * Binds SMSLoginFragment's inputs, buttons, agreement text and checkbox by id under the fragment's
 * root view. Clicks on the code and login buttons go to the fragment's onViewClicked through
 * debounced listeners, and unbind clears the fields and listeners.
 */
package com.zallavik.tma.goods.ui.agentui.main.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class SMSLoginFragment_ViewBinding implements Unbinder {
  private SMSLoginFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's fields have been nulled.
   */
  private View tvVerifyCodeClick;
  private View tvLoginClick;

  /**
   * Only a root-view constructor exists, so the caller passes the fragment's inflated view. A
   * missing id or a view of the wrong type throws here.
   */
  public SMSLoginFragment_ViewBinding(final SMSLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSaleRual = Utils.findRequiredViewAsType(source, R.id.sale_rual, "field 'mSaleRual'", TextView.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'mCbRule'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SMSLoginFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.tvLogin = null;
    target.mSaleRual = null;
    target.mCbRule = null;

    // Detaching each listener releases the fragment reference that its anonymous class captured.
    tvVerifyCodeClick.setOnClickListener(null);
    tvVerifyCodeClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
  }
}
