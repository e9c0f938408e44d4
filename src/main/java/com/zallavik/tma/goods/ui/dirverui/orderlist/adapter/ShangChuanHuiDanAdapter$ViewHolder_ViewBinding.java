/*
 * Fills a ShangChuanHuiDanAdapter.ViewHolder with the four views of its row, image, iv_delete,
 * iv_arrow and rl, and clears them on unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ShangChuanHuiDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShangChuanHuiDanAdapter.ViewHolder target;

  public ShangChuanHuiDanAdapter$ViewHolder_ViewBinding(ShangChuanHuiDanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the row lacks the ID; typed lookups
    // also check the widget class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // rl only has to exist; any View type is accepted.
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind() {
    ShangChuanHuiDanAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_delete = null;
    target.iv_arrow = null;
    target.rl = null;
  }
}
