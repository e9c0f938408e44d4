/*
 * Connects DriverCompleteInfoActiviy11 to its layout. The constructor finds the confirm text by
 * id, failing if it is missing or is not a TextView, stores it in the activity's field and sends
 * its clicks through a debouncing listener to onViewClicked. unbind clears the field and the
 * listener.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DriverCompleteInfoActiviy11_ViewBinding implements Unbinder {
  private DriverCompleteInfoActiviy11 target;

  private View tvConfirmView;

  @UiThread
  public DriverCompleteInfoActiviy11_ViewBinding(DriverCompleteInfoActiviy11 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverCompleteInfoActiviy11_ViewBinding(final DriverCompleteInfoActiviy11 target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverCompleteInfoActiviy11 target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
