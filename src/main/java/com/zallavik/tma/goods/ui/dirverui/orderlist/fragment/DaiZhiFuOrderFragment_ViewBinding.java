/*
 * Connects a DaiZhiFuOrderFragment to its inflated layout: the constructor finds the list view and
 * the empty-state layout by ID and stores them in the fragment's fields, and unbind sets those
 * fields back to null. A missing or wrongly typed view fails here, in the constructor.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

/**
 * 待支付订单
 */
public class DaiZhiFuOrderFragment_ViewBinding implements Unbinder {
  private DaiZhiFuOrderFragment target;

  public DaiZhiFuOrderFragment_ViewBinding(DaiZhiFuOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DaiZhiFuOrderFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
