/*
 * Binds JuJianXieYiActivity's WebView and status view into its fields, and unbind clears both
 * again. It sets no listeners, because the activity attaches its own click handler.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JuJianXieYiActivity_ViewBinding implements Unbinder {
  private JuJianXieYiActivity target;

  @UiThread
  public JuJianXieYiActivity_ViewBinding(JuJianXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuJianXieYiActivity_ViewBinding(JuJianXieYiActivity target, View source) {
    this.target = target;

    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuJianXieYiActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
    target.tv_status = null;
  }
}
