/*
 * Looks up the four views of an item_my_info row and stores them in the matching
 * MyInfoAdapter.ViewHolder fields, failing through ButterKnife's Utils when a required id is
 * absent or, for the typed lookups, of the wrong class. unbind later clears those fields and drops
 * the holder reference.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class MyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInfoAdapter.ViewHolder target;

  @UiThread
  public MyInfoAdapter$ViewHolder_ViewBinding(MyInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_function = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'iv_function'", ImageView.class);
    target.iv_is_perfect = Utils.findRequiredViewAsType(source, R.id.iv_is_perfect, "field 'iv_is_perfect'", ImageView.class);
    target.rl_root = Utils.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MyInfoAdapter.ViewHolder target = this.target;
    // Each binding can be cleared once; target is nulled just below, so a second unbind call ends
    // here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_function = null;
    target.iv_is_perfect = null;
    target.rl_root = null;
  }
}
