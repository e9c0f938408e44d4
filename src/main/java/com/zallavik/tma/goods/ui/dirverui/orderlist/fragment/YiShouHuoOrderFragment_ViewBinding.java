/*
 * Connects a YiShouHuoOrderFragment to its layout: the constructor looks up the list view and the
 * empty-state layout by ID and stores them in the fragment's fields, which initView then uses.
 * unbind sets those fields back to null.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class YiShouHuoOrderFragment_ViewBinding implements Unbinder {
  private YiShouHuoOrderFragment target;

  public YiShouHuoOrderFragment_ViewBinding(YiShouHuoOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YiShouHuoOrderFragment target = this.target;
    // unbind may run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
