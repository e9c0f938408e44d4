package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the tab bar and the two panes of JiaYouZhanMapListActivity. There are no click handlers,
 * so unbind() only clears fields.
 */
public class JiaYouZhanMapListActivity_ViewBinding implements Unbinder {
  private JiaYouZhanMapListActivity target;

  public JiaYouZhanMapListActivity_ViewBinding(JiaYouZhanMapListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaYouZhanMapListActivity_ViewBinding(JiaYouZhanMapListActivity target, View source) {
    this.target = target;

    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    // These are bound as plain Views because only their visibility is changed.
    target.flJiayou1 = Utils.findRequiredView(source, R.id.fl_jiayou1, "field 'flJiayou1'");
    target.llJiayou2 = Utils.findRequiredView(source, R.id.ll_jiayou2, "field 'llJiayou2'");
  }

  @Override
  public void unbind() {
    JiaYouZhanMapListActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.flJiayou1 = null;
    target.llJiayou2 = null;
  }
}
