/*
 * Looks up the tab strip and the pager in the inflated view and assigns them to the fragment's
 * fields. A missing id or wrong type fails at bind time, and unbind clears both fields.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.tab.DXieYiGuanLiTab;

public class DXieYiGuanLiListFragment_ViewBinding implements Unbinder {
  private DXieYiGuanLiListFragment target;

  @UiThread
  public DXieYiGuanLiListFragment_ViewBinding(DXieYiGuanLiListFragment target, View source) {
    this.target = target;

    target.tb_xieyi = Utils.findRequiredViewAsType(source, R.id.tb_xieyi, "field 'tb_xieyi'", DXieYiGuanLiTab.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DXieYiGuanLiListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_xieyi = null;
    target.mViewPager = null;
  }
}
