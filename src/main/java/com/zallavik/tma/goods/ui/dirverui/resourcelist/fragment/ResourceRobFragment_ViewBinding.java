/*
 * Assigns ResourceRobFragment's six view fields by id: the refresh layout, the main list, and two
 * inner lists, each paired with a container layout. findRequiredViewAsType fails the binding if
 * any view is missing or has another type, and unbind sets all six back to null.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceRobFragment_ViewBinding implements Unbinder {
  private ResourceRobFragment target;

  public ResourceRobFragment_ViewBinding(ResourceRobFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rvInnerDoing = Utils.findRequiredViewAsType(source, R.id.rv_inner_doing, "field 'rvInnerDoing'", RecyclerView.class);
    target.llDoing = Utils.findRequiredViewAsType(source, R.id.ll_doing, "field 'llDoing'", LinearLayout.class);
    target.rvInnerWill = Utils.findRequiredViewAsType(source, R.id.rv_inner_will, "field 'rvInnerWill'", RecyclerView.class);
    target.llWilling = Utils.findRequiredViewAsType(source, R.id.ll_willing, "field 'llWilling'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResourceRobFragment target = this.target;
    // Calling unbind twice throws because the first call clears the target. The fields are then
    // nulled so the fragment holds no references to these views afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
    target.rvInnerDoing = null;
    target.llDoing = null;
    target.rvInnerWill = null;
    target.llWilling = null;
  }
}
