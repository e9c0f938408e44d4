/*
 * Butter Knife binding for the second driver authentication step. The constructor looks up two
 * image views, the certificate number field and the next and skip views, and stores them in the
 * activity. It routes taps on the four clickable views to onViewClicked. It keeps those four in
 * its own fields, so unbind can clear the activity's fields and then detach each listener; call
 * unbind once.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DriverCompleteInfoActvity2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call throws.
   */
  private DriverCompleteInfoActvity2 target;

  private View viewIv1;

  private View viewIv2;

  private View viewTvNext;

  private View viewTvSkip;

  @UiThread
  public DriverCompleteInfoActvity2_ViewBinding(DriverCompleteInfoActvity2 target) {
    // Uses the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverCompleteInfoActvity2_ViewBinding(final DriverCompleteInfoActvity2 target, View source) {
    this.target = target;

    View view;
    // A required lookup followed by a cast: a missing id, or a view that is not an ImageView,
    // throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    viewIv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    viewIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The number field has no click handler, so only the activity's field receives it.
    target.etOccupNum = Utils.findRequiredViewAsType(source, R.id.et_occup_num, "field 'etOccupNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverCompleteInfoActvity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.etOccupNum = null;
    target.tvSkip = null;
    target.tvNext = null;

    // Detaching the listeners stops the views from calling onViewClicked after unbind.
    viewIv1.setOnClickListener(null);
    viewIv1 = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
