/*
 * Connects DriverChooseActivity's view fields and its search click to the inflated layout, and
 * undoes this on unbind. The constructor looks up each id under the source view, casts the view
 * and stores it on the activity. It then sends clicks on ll_search through a debounced listener to
 * onViewClicked. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DriverChooseActivity_ViewBinding implements Unbinder {
  private DriverChooseActivity target;

  private View llSearchView;

  public DriverChooseActivity_ViewBinding(DriverChooseActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DriverChooseActivity_ViewBinding(final DriverChooseActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.mViewPager = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
