/*
 * Binds the WebView with id web_view into the activity's mWebView field, searching from the given
 * root view. When only the activity is passed, the root is the window's decor view. unbind clears
 * the field again.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class WebViewXinCheXiaoShouActivity_ViewBinding implements Unbinder {
  private WebViewXinCheXiaoShouActivity target;

  public WebViewXinCheXiaoShouActivity_ViewBinding(WebViewXinCheXiaoShouActivity target) {
    // The decor view is the top of the window, so the lookup can reach any view the activity's
    // layout inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewXinCheXiaoShouActivity_ViewBinding(WebViewXinCheXiaoShouActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewXinCheXiaoShouActivity target = this.target;
    // A second unbind finds target already null here and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
