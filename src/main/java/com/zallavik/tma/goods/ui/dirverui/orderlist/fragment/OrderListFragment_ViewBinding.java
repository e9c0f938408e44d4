/*
 * Binds an OrderListFragment to its layout: the constructor fills the tab bar, pager, title and
 * message-icon fields and wires two click handlers back into the fragment, and unbind undoes both
 * steps. Both clickable views are also kept here because the fragment has no field for the select
 * row, so unbind needs its own reference to remove that listener.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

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
 * 订单列表
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  private View viewIvMessage;

  private View viewLlSelect;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message icon is looked up once and serves both as a fragment field and as a click
    // source, so it is cast from the same View rather than searched for twice.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    viewIvMessage = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.iv_message = null;

    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
