/*
 * Binds EvaluateDoneFragment's refresh layout and RecyclerView from source; unbind nulls both
 * fields and throws if called a second time. No click listeners are set, so nothing else needs
 * releasing.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateDoneFragment_ViewBinding implements Unbinder {
  private EvaluateDoneFragment target;

  public EvaluateDoneFragment_ViewBinding(EvaluateDoneFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without srl or rv fails here rather than later in
    // initView.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateDoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
