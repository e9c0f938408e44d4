/*
 * Connects ChangePhoneActivity's widget fields to views in its layout and sends clicks on the code
 * and commit views to onViewClicked. The one-argument constructor searches the activity window's
 * decor view. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept so unbind can detach the code view's click listener.
   */
  private View view2131297798;

  /**
   * Kept so unbind can detach the commit view's click listener.
   */
  private View view2131297450;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    view2131297798 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs, so a quick double tap
    // yields one onViewClicked call and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.tvCommit = null;
    target.tv_phone = null;

    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
  }
}
