/*
 * Assigns the two required password fields of InitialSetPayActivity and attaches a debounced click
 * listener to the next-step button that calls onViewClicked; unbind clears the fields and the
 * listener.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class InitialSetPayActivity_ViewBinding implements Unbinder {
  private InitialSetPayActivity target;

  private View btnNextStepView;

  public InitialSetPayActivity_ViewBinding(InitialSetPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitialSetPayActivity_ViewBinding(final InitialSetPayActivity target, View source) {
    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // The button has no activity field; it is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClicked'");
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InitialSetPayActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etPasswordAgain = null;

    // Dropping the listener releases its reference to the activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
