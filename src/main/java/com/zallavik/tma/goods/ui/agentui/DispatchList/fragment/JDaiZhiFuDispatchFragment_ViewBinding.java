/*
 * Binds and releases the fragment's two views for ButterKnife. The constructor looks up the list
 * and the empty-state layout by id in the inflated view and assigns them to the fragment's fields,
 * failing if either is missing or of the wrong type. unbind nulls both fields and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class JDaiZhiFuDispatchFragment_ViewBinding implements Unbinder {
  private JDaiZhiFuDispatchFragment target;

  @UiThread
  public JDaiZhiFuDispatchFragment_ViewBinding(JDaiZhiFuDispatchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDaiZhiFuDispatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
