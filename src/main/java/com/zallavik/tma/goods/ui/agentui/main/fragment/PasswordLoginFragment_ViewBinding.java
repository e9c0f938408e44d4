/*
 * Connects PasswordLoginFragment's fields to views under a root view and routes taps on fourteen
 * ids to its onViewClicked. Each field is looked up by id and checked for type. Ids that carry a
 * click binding keep their view in a private field so that unbind can later detach the listener.
 * unbind nulls every fragment field and every kept view and removes each listener. Construct it
 * only once the fragment layout holds all these ids, because a missing one fails at lookup.
 */
package com.zallavik.tma.goods.ui.agentui.main.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run, which is what the check in unbind
   * detects.
   */
  private PasswordLoginFragment target;

  /**
   * Views that received a listener, kept so that unbind can remove it. Only views with a click
   * binding appear here.
   */
  private View tvLoginClick;
  private View tvForgetThePasswordClick;
  private View editIpClick;
  private View ckRememberPassowrdClick;
  private View llRememberPasswordClick;
  private View tvRegisterClick;
  private View ckLookPasswordClick;
  private View btEditYufabuClick;
  private View btDingzhiClick;
  private View btDevClick;
  private View tvEditIpClick;
  private View btTestClick;
  private View btVerifyClick;
  private View btFormalClick;

  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // Fields with a click binding are found untyped first and then cast, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClick = view;
    // DebouncingOnClickListener wraps the call so that rapid repeat taps are dropped. Every
    // listener below forwards the tapped view, and the fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword' and method 'onViewClicked'");
    target.tvForgetThePassword = Utils.castView(view, R.id.tv_forget_the_password, "field 'tvForgetThePassword'", TextView.class);
    tvForgetThePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click binding need only a typed lookup and keep no extra view.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // The address field gets a listener too, although onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.edit_ip, "field 'mEditIp' and method 'onViewClicked'");
    target.mEditIp = Utils.castView(view, R.id.edit_ip, "field 'mEditIp'", EditText.class);
    editIpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout-only fields such as llCheckHost are found the same way and are not touched by
    // onViewClicked.
    target.llCheckHost = Utils.findRequiredViewAsType(source, R.id.ll_check_host, "field 'llCheckHost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ck_remember_passowrd, "field 'ckRememberPassowrd' and method 'onViewClicked'");
    target.ckRememberPassowrd = Utils.castView(view, R.id.ck_remember_passowrd, "field 'ckRememberPassowrd'", CheckBox.class);
    ckRememberPassowrdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remember_password, "field 'llRememberPassword' and method 'onViewClicked'");
    target.llRememberPassword = Utils.castView(view, R.id.ll_remember_password, "field 'llRememberPassword'", LinearLayout.class);
    llRememberPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_look_password, "field 'ck_look_password' and method 'onViewClicked'");
    target.ck_look_password = Utils.castView(view, R.id.ck_look_password, "field 'ck_look_password'", CheckBox.class);
    ckLookPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement text and rule box get no listener here; taps on them go to the spans and
    // checkbox that the fragment sets up.
    target.mSaleRual = Utils.findRequiredViewAsType(source, R.id.sale_rual, "field 'mSaleRual'", TextView.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'mCbRule'", CheckBox.class);
    // Buttons bound only by method have no fragment field, so the listener view is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.bt_edit_yufabu, "method 'onViewClicked'");
    btEditYufabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi, "method 'onViewClicked'");
    btDingzhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dev, "method 'onViewClicked'");
    btDevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_edit_ip is in this group: the fragment holds no field for it, and only onViewClicked
    // handles it.
    view = Utils.findRequiredView(source, R.id.tv_edit_ip, "method 'onViewClicked'");
    tvEditIpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "method 'onViewClicked'");
    btTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_verify, "method 'onViewClicked'");
    btVerifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the fourteen listeners, and every one forwards to the same method.
    view = Utils.findRequiredView(source, R.id.bt_formal, "method 'onViewClicked'");
    btFormalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears state in a set order: check, drop target, null the fields, then detach the listeners.
   */
  @Override
  public void unbind() {
    PasswordLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the rest means a repeated call fails at the check instead of touching
    // views already cleared.
    this.target = null;

    // Nulling the fields means the fragment holds no view references after unbind.
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvLogin = null;
    target.tvForgetThePassword = null;
    target.tvVersionCode = null;
    target.mEditIp = null;
    target.llCheckHost = null;
    target.ckRememberPassowrd = null;
    target.llRememberPassword = null;
    target.tvRegister = null;
    target.ck_look_password = null;
    target.mSaleRual = null;
    target.mCbRule = null;

    // Each kept view loses its listener so later taps no longer reach the fragment, and the view
    // reference is then dropped.
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
    tvForgetThePasswordClick.setOnClickListener(null);
    tvForgetThePasswordClick = null;
    editIpClick.setOnClickListener(null);
    editIpClick = null;
    ckRememberPassowrdClick.setOnClickListener(null);
    ckRememberPassowrdClick = null;
    llRememberPasswordClick.setOnClickListener(null);
    llRememberPasswordClick = null;
    tvRegisterClick.setOnClickListener(null);
    tvRegisterClick = null;
    ckLookPasswordClick.setOnClickListener(null);
    ckLookPasswordClick = null;
    btEditYufabuClick.setOnClickListener(null);
    btEditYufabuClick = null;
    btDingzhiClick.setOnClickListener(null);
    btDingzhiClick = null;
    btDevClick.setOnClickListener(null);
    btDevClick = null;
    tvEditIpClick.setOnClickListener(null);
    tvEditIpClick = null;
    btTestClick.setOnClickListener(null);
    btTestClick = null;
    btVerifyClick.setOnClickListener(null);
    btVerifyClick = null;
    btFormalClick.setOnClickListener(null);
    btFormalClick = null;
  }
}
