/*
 * Looks up the refresh layout and the list by id and stores them in RevokeActivity's fields; the
 * one-argument constructor searches the window's decor view. unbind nulls those fields and its own
 * target, so a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RevokeActivity_ViewBinding implements Unbinder {
  private RevokeActivity target;

  @UiThread
  public RevokeActivity_ViewBinding(RevokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevokeActivity_ViewBinding(RevokeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RevokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
