/*
 * Binds the five views of a MyHolder2 row, including the tv_view badge anchor, to its fields and
 * nulls them on unbind, which may run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DMyInfoAdapter$MyHolder2_ViewBinding implements Unbinder {
  private DMyInfoAdapter.MyHolder2 target;

  @UiThread
  public DMyInfoAdapter$MyHolder2_ViewBinding(DMyInfoAdapter.MyHolder2 target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw IllegalStateException
    // naming the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_function = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'iv_function'", ImageView.class);
    target.iv_is_perfect = Utils.findRequiredViewAsType(source, R.id.iv_is_perfect, "field 'iv_is_perfect'", ImageView.class);
    target.rl_root = Utils.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMyInfoAdapter.MyHolder2 target = this.target;
    // Nulling target first makes any later unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_function = null;
    target.iv_is_perfect = null;
    target.rl_root = null;
    target.tv_view = null;
  }
}
