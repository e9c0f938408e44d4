/*
 * Binds the list view and the empty-state layout into JAllDispatchFragment's fields, and clears
 * them again on unbind. The fragment's query callbacks use both views, so they need a live
 * binding.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class JAllDispatchFragment_ViewBinding implements Unbinder {
  private JAllDispatchFragment target;

  public JAllDispatchFragment_ViewBinding(JAllDispatchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JAllDispatchFragment target = this.target;
    // A second unbind fails here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
