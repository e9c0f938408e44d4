package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Stores the tab layout, pager, back icon and title of the inflated layout in
 * TransportListFragment's fields, and sends clicks on ll_select to onViewClicked. unbind clears
 * the fields and removes the listener, and a second call throws.
 */
public class TransportListFragment_ViewBinding implements Unbinder {
  private TransportListFragment target;

  /**
   * Keeps the ll_select view so unbind can detach its click listener. The view is never stored in
   * a field on the fragment.
   */
  private View view2131296902;

  public TransportListFragment_ViewBinding(final TransportListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This lookup is only for the click binding, so the view is not cast to a specific type.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view2131296902 = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
  }
}
