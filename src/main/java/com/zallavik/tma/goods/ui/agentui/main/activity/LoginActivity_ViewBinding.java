/*
 * Binds LoginActivity's tab layout and view pager from its layout, using the window's decor view
 * as the root when no root is given. Both lookups are required. unbind() nulls the two fields and
 * throws if called again.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No click handlers are bound here, so unbind() only has fields to clear.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
  }
}
