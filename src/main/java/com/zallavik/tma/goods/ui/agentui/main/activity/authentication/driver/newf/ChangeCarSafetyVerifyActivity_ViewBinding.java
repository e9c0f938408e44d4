/*
 * Connects ChangeCarSafetyVerifyActivity to its layout. The constructor looks up the code field,
 * the resend button and the phone text by id and stores them in the activity's fields, failing if
 * any view is missing or has the wrong type. It routes button clicks through a debouncing listener
 * to onViewClicked. unbind nulls those fields and the listener, and it may run only once.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.VerifyEditView;

public class ChangeCarSafetyVerifyActivity_ViewBinding implements Unbinder {
  private ChangeCarSafetyVerifyActivity target;

  private View btnNextStepView;

  @UiThread
  public ChangeCarSafetyVerifyActivity_ViewBinding(ChangeCarSafetyVerifyActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCarSafetyVerifyActivity_ViewBinding(final ChangeCarSafetyVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.resetTxtVerify = Utils.findRequiredViewAsType(source, R.id.resetTxtVerify, "field 'resetTxtVerify'", VerifyEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // Kept so that unbind can remove the click listener after the activity's field has been
    // cleared.
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCarSafetyVerifyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetTxtVerify = null;
    target.btnNextStep = null;
    target.tvPhone = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
