/*
 * Binds a DispatchListFragment's layout into its fields and wires one click handler, using Butter
 * Knife lookups. The constructor finds four required views by id and stores them on the target. It
 * also finds one clickable view and routes its clicks through a debouncing listener to
 * target.onViewClicked. unbind reverses both steps and may run only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DispatchListFragment_ViewBinding implements Unbinder {
  private DispatchListFragment target;

  /**
   * Kept so unbind can detach the click listener from the exact view it was set on.
   */
  private View view2131296902;

  public DispatchListFragment_ViewBinding(final DispatchListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the handler in the error raised when the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view2131296902 = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables, so fast double
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchListFragment target = this.target;
    // A second unbind fails here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tvTitle = null;

    view2131296902.setOnClickListener(null);
    view2131296902 = null;
  }
}
