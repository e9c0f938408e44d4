/*
 * Binds the wv and tv_status views from the activity's decor view (or a given root) into the
 * activity's fields, failing when either required view is missing. unbind clears both fields and
 * the target reference. A second unbind throws IllegalStateException.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DJuJianXieYiActivity_ViewBinding implements Unbinder {
  private DJuJianXieYiActivity target;

  public DJuJianXieYiActivity_ViewBinding(DJuJianXieYiActivity target) {
    // With no explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DJuJianXieYiActivity_ViewBinding(DJuJianXieYiActivity target, View source) {
    this.target = target;

    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    DJuJianXieYiActivity target = this.target;
    // The target is cleared on the first unbind, so this check turns a repeat call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
    target.tv_status = null;
  }
}
