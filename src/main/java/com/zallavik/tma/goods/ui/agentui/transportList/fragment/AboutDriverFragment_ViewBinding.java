/*
 * Finds the fragment's refresh layout and RecyclerView in the inflated view and assigns them to
 * its fields; unbind nulls both fields and drops the target.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AboutDriverFragment_ViewBinding implements Unbinder {
  private AboutDriverFragment target;

  @UiThread
  public AboutDriverFragment_ViewBinding(AboutDriverFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.lrvContent = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutDriverFragment target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.lrvContent = null;
  }
}
