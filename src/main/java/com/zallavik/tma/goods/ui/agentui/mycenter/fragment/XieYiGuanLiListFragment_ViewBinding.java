/*
 * Assigns XieYiGuanLiListFragment's tab strip and pager from the inflated layout, failing if
 * either id is missing or has another type. unbind clears both fields; a second unbind throws
 * because the target reference was already cleared.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.tab.XieYiGuanLiTab;

public class XieYiGuanLiListFragment_ViewBinding implements Unbinder {
  private XieYiGuanLiListFragment target;

  public XieYiGuanLiListFragment_ViewBinding(XieYiGuanLiListFragment target, View source) {
    this.target = target;

    target.tb_xieyi = Utils.findRequiredViewAsType(source, R.id.tb_xieyi, "field 'tb_xieyi'", XieYiGuanLiTab.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    XieYiGuanLiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_xieyi = null;
    target.mViewPager = null;
  }
}
