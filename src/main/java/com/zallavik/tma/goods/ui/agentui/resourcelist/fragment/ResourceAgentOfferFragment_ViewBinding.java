/*
 * Connects the fragment's two @BindView fields to views in its inflated layout. The constructor
 * looks up R.id.srl and R.id.rv and fails if either view is absent or of the wrong type, and
 * unbind sets both fields back to null. A second call to unbind throws IllegalStateException,
 * because the first call clears the target reference.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceAgentOfferFragment_ViewBinding implements Unbinder {
  private ResourceAgentOfferFragment target;

  @UiThread
  public ResourceAgentOfferFragment_ViewBinding(ResourceAgentOfferFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResourceAgentOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
