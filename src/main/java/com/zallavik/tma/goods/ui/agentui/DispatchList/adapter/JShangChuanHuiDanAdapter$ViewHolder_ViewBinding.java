/*
 * Binds the four views of one JShangChuanHuiDanAdapter.ViewHolder by id under the item's root view
 * with ButterKnife, and clears them on unbind(). The only constructor takes an explicit root,
 * since a holder has no window; the holder passes its own item view. Unbinding twice throws,
 * because the first call clears the stored target.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JShangChuanHuiDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JShangChuanHuiDanAdapter.ViewHolder target;

  public JShangChuanHuiDanAdapter$ViewHolder_ViewBinding(JShangChuanHuiDanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // rl is looked up without a class argument because its field is a plain View.
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind() {
    JShangChuanHuiDanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_delete = null;
    target.iv_arrow = null;
    target.rl = null;
  }
}
