/*
 * Connects ResourceListFragment's view fields to the inflated layout and routes its clicks: the
 * filter text calls the no-argument onClick(), and the scan icon calls onClick(View). The
 * constructor looks up each view by id and throws if it is missing or of the wrong type. unbind()
 * clears the fields and both click listeners, and it may run only once.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ResourceListFragment_ViewBinding implements Unbinder {
  private ResourceListFragment target;

  private View tvSelectView;
  private View tvScanningView;

  @UiThread
  public ResourceListFragment_ViewBinding(final ResourceListFragment target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    // The raw view is kept in tvSelectView so unbind can still detach its listener after the typed
    // field has been nulled.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double press opens the drawer
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Same pattern for the scan icon, except the view itself is passed on so onClick(View) can
    // check its id.
    view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onClick'");
    target.mTvScanning = Utils.castView(view, R.id.tv_scanning, "field 'mTvScanning'", ImageView.class);
    tvScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResourceListFragment target = this.target;
    // target is set to null below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mToolbarTab = null;
    target.mTvSelect = null;
    target.mViewPager = null;
    target.mTvScanning = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvScanningView.setOnClickListener(null);
    tvScanningView = null;
  }
}
