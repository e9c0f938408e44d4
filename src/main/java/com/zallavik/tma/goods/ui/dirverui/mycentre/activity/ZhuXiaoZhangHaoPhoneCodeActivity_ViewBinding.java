/*
 * Connects the activity's three view fields to the layout and routes taps on the verify-code and
 * commit views to onViewClicked. It uses debouncing listeners, which drop a repeat tap that
 * arrives before the main thread resets them. The binding keeps both clickable views so unbind can
 * detach their listeners as well as null the fields.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ZhuXiaoZhangHaoPhoneCodeActivity_ViewBinding implements Unbinder {
  private ZhuXiaoZhangHaoPhoneCodeActivity target;

  private View tvVerifyCodeView;

  private View tvCommitView;

  public ZhuXiaoZhangHaoPhoneCodeActivity_ViewBinding(ZhuXiaoZhangHaoPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuXiaoZhangHaoPhoneCodeActivity_ViewBinding(final ZhuXiaoZhangHaoPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // One lookup serves as both the field and the click target. The quoted description only shows
    // up in the exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit has no field in the activity, so this binding is the only holder of that view,
    // kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuXiaoZhangHaoPhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the null check instead
    // of touching the fields again.
    this.target = null;

    target.tv_phone = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // screen does not keep the activity alive.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
