/*
 * Looks up CarCheckListFragment's refresh layout and recycler view in the given root view and
 * stores them on the fragment. With no click handlers, unbind only nulls the two fields, and it
 * throws if it runs a second time.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarCheckListFragment_ViewBinding implements Unbinder {
  private CarCheckListFragment target;

  public CarCheckListFragment_ViewBinding(CarCheckListFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarCheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
