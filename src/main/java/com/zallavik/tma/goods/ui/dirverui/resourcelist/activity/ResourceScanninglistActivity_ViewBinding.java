/*
 * Binds the activity's refresh layout and list to the views with ids srl and rv, and clears both
 * fields again on unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceScanninglistActivity_ViewBinding implements Unbinder {
  private ResourceScanninglistActivity target;

  @UiThread
  public ResourceScanninglistActivity_ViewBinding(ResourceScanninglistActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceScanninglistActivity_ViewBinding(ResourceScanninglistActivity target,
      View source) {
    this.target = target;

    // Fails with an exception if either view is missing or is not of the expected type.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResourceScanninglistActivity target = this.target;
    // Nulling target afterwards makes any second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
