/*
 * Connects ResetPasswordActivity2's two password boxes, commit view and version view to its layout
 * in the same way as the step-one binding. Only the commit view gets a listener, and it calls the
 * no-argument onViewClicked(). unbind clears the fields and that listener and may run only once.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ResetPasswordActivity2_ViewBinding implements Unbinder {
  private ResetPasswordActivity2 target;

  private View tvCommitView;

  public ResetPasswordActivity2_ViewBinding(ResetPasswordActivity2 target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity2_ViewBinding(final ResetPasswordActivity2 target, View source) {
    this.target = target;

    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity2 target = this.target;
    // A repeated unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword1 = null;
    target.etPassword2 = null;
    target.tvCommit = null;
    target.tvVersionCode = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
