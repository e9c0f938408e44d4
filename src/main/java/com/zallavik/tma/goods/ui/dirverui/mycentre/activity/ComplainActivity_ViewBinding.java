/*
 * Connects ComplainActivity's tabLayout and mViewPager fields to the toolbar_tab and view_pager
 * views, searching the decor view when only the activity is passed. It registers no listeners, so
 * unbind only nulls the two fields and refuses a second call.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or not the expected type, so a layout without them
    // fails when binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
