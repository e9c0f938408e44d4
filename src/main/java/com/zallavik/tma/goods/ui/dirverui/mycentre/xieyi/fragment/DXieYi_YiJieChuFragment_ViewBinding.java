/*
 * Fills the fragment's refresh layout and list fields from the inflated view, and clears them
 * again on unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DXieYi_YiJieChuFragment_ViewBinding implements Unbinder {
  private DXieYi_YiJieChuFragment target;

  public DXieYi_YiJieChuFragment_ViewBinding(DXieYi_YiJieChuFragment target, View source) {
    this.target = target;

    // Both ids must exist in the layout; if either view is missing, the lookup throws instead of
    // leaving the field null.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DXieYi_YiJieChuFragment target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
