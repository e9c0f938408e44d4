/*
 * Resolves the tab bar and the pager from the given root and stores them in EvaluateActivity's
 * mToolbarTab and mViewPager; unbind nulls both and detaches the target.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the tab bar and the pager of EvaluateActivity; a missing view fails at bind time.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // The one-argument form searches the activity's whole decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
  }
}
