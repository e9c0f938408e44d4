/*
 * Binds XieYi_DaiQueRenFragment's refresh layout and list view from the inflated layout, and
 * clears both fields again on unbind.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XieYi_DaiQueRenFragment_ViewBinding implements Unbinder {
  private XieYi_DaiQueRenFragment target;

  @UiThread
  public XieYi_DaiQueRenFragment_ViewBinding(XieYi_DaiQueRenFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type, so the field is never left null.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYi_DaiQueRenFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
