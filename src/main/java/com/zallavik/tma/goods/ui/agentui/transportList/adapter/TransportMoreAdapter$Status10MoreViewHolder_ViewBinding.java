/*
 * Connects a Status10MoreViewHolder to its two child views, a list widget and a plain view, when
 * the holder binds itself. unbind detaches them again and may run only once per instance.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class TransportMoreAdapter$Status10MoreViewHolder_ViewBinding implements Unbinder {
  private TransportMoreAdapter.Status10MoreViewHolder target;

  @UiThread
  public TransportMoreAdapter$Status10MoreViewHolder_ViewBinding(
      TransportMoreAdapter.Status10MoreViewHolder target, View source) {
    this.target = target;

    // The list is cast to LRecyclerView; a layout lacking lrv_content, or holding another type
    // there, fails with an exception naming the field.
    target.lrv_content = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrv_content'", LRecyclerView.class);
    target.ll_transport_diaodu = Utils.findRequiredView(source, R.id.ll_transport_diaodu, "field 'll_transport_diaodu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportMoreAdapter.Status10MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrv_content = null;
    target.ll_transport_diaodu = null;
  }
}
