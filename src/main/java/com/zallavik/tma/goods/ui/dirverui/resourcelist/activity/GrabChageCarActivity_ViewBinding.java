/*
 * Sets GrabChageCarActivity.mRv from the rv view under a root view and nulls it again on unbind,
 * which may run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the vehicle list of GrabChageCarActivity; a missing view fails at bind time.
 */
public class GrabChageCarActivity_ViewBinding implements Unbinder {
  private GrabChageCarActivity target;

  @UiThread
  public GrabChageCarActivity_ViewBinding(GrabChageCarActivity target) {
    // The decor view holds the content only after setContentView, so this constructor must come
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabChageCarActivity_ViewBinding(GrabChageCarActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GrabChageCarActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
