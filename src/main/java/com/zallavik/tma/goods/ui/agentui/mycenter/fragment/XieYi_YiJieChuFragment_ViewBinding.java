/*
 * Connects XieYi_YiJieChuFragment to its layout: the constructor finds the views with ids srl and
 * rv in the given root and stores them in the fragment's mSrl and mRv fields, and unbind clears
 * both fields again.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XieYi_YiJieChuFragment_ViewBinding implements Unbinder {
  private XieYi_YiJieChuFragment target;

  public XieYi_YiJieChuFragment_ViewBinding(XieYi_YiJieChuFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XieYi_YiJieChuFragment target = this.target;
    // Because target is cleared after the first unbind, a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
