/*
 * Finds the tab strip and view pager under a root view and assigns them to
 * IsTrantporttingActivity's fields; unbind nulls them again. No listeners are attached, so
 * unbinding only clears references, and a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class IsTrantporttingActivity_ViewBinding implements Unbinder {
  private IsTrantporttingActivity target;

  public IsTrantporttingActivity_ViewBinding(IsTrantporttingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IsTrantporttingActivity_ViewBinding(IsTrantporttingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // requested type.
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IsTrantporttingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
  }
}
