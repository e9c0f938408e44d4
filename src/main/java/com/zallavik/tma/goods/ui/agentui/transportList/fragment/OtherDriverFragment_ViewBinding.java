/*
 * Finds the SmartRefreshLayout and the RecyclerView in the inflated layout and stores them in
 * OtherDriverFragment's fields. unbind sets the fields to null again. A second unbind call throws,
 * because the target has already been cleared.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherDriverFragment_ViewBinding implements Unbinder {
  private OtherDriverFragment target;

  public OtherDriverFragment_ViewBinding(OtherDriverFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.lrvContent = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherDriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.lrvContent = null;
  }
}
