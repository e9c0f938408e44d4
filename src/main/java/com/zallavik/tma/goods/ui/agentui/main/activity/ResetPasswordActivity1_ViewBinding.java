/*
 * Connects ResetPasswordActivity1's view fields and click handler to its layout in the Butter
 * Knife style. The constructor finds each view by id under a root view and writes it into the
 * activity's package-visible fields. It then attaches debouncing listeners to the verify-code and
 * commit views, and both forward to onViewClicked(View). unbind reverses all of this and may run
 * only once.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ResetPasswordActivity1_ViewBinding implements Unbinder {
  private ResetPasswordActivity1 target;

  private View tvVerifyCodeView;

  private View tvCommitView;

  public ResetPasswordActivity1_ViewBinding(ResetPasswordActivity1 target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity1_ViewBinding(final ResetPasswordActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    // The DebouncingOnClickListener filters rapid repeat clicks, which keeps one tap from sending
    // duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity1 target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.tvCommit = null;
    target.tvVersionCode = null;

    // The listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
