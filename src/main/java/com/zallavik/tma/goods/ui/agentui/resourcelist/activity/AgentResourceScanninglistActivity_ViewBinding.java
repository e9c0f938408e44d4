/*
 * Binds the activity's refresh layout and recycler view by id from its layout, and clears both
 * fields again on unbind.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentResourceScanninglistActivity_ViewBinding implements Unbinder {
  private AgentResourceScanninglistActivity target;

  @UiThread
  public AgentResourceScanninglistActivity_ViewBinding(AgentResourceScanninglistActivity target) {
    // Searches for the bound views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentResourceScanninglistActivity_ViewBinding(AgentResourceScanninglistActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field description goes into that error message.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentResourceScanninglistActivity target = this.target;
    // unbind works only once, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
