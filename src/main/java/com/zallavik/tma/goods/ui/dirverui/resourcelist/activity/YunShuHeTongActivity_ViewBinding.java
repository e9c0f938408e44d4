/*
 * Looks up the WebView with id wv in a source view and assigns it to the activity's mWv field,
 * then clears that field again on unbind. The target reference is dropped on unbind, so a second
 * unbind fails.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class YunShuHeTongActivity_ViewBinding implements Unbinder {
  private YunShuHeTongActivity target;

  public YunShuHeTongActivity_ViewBinding(YunShuHeTongActivity target) {
    // The single-argument form searches the activity's whole decor view for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public YunShuHeTongActivity_ViewBinding(YunShuHeTongActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it is not a WebView.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
  }

  @Override
  public void unbind() {
    YunShuHeTongActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
  }
}
