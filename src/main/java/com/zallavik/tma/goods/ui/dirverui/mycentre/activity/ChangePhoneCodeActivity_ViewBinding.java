/*
 * Connects ChangePhoneCodeActivity's code input, code button and phone label to its layout and
 * sends clicks on the code and commit views to onViewClicked. unbind nulls the three fields,
 * detaches both listeners and may run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ChangePhoneCodeActivity_ViewBinding implements Unbinder {
  private ChangePhoneCodeActivity target;

  private View view2131297798;

  /**
   * The commit view has no field on the activity, so this reference is kept only to detach its
   * listener in unbind.
   */
  private View view2131297450;

  public ChangePhoneCodeActivity_ViewBinding(ChangePhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneCodeActivity_ViewBinding(final ChangePhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Looked up only for its click listener; it is not cast or assigned to the target.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneCodeActivity target = this.target;
    // A second unbind throws instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.tv_phone = null;

    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
  }
}
