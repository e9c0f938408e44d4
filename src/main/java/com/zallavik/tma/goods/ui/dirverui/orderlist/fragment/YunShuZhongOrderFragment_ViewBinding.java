/*
 * Looks up the fragment's recycler view and empty layout by id when bound and clears both fields
 * on unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class YunShuZhongOrderFragment_ViewBinding implements Unbinder {
  private YunShuZhongOrderFragment target;

  @UiThread
  public YunShuZhongOrderFragment_ViewBinding(YunShuZhongOrderFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or has another type, naming the quoted field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunShuZhongOrderFragment target = this.target;
    // A second unbind is an error, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
