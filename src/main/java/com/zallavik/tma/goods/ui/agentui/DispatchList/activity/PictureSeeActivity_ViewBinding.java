/*
 * Binds PictureSeeActivity's single PhotoView by id with ButterKnife and clears it again on
 * unbind(). The one-argument constructor takes the window's decor view as root, so the layout must
 * be set first; unbind() may run once, and a second call throws because the target is already
 * null.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

import uk.co.senab.photoview.PhotoView;

public class PictureSeeActivity_ViewBinding implements Unbinder {
  private PictureSeeActivity target;

  public PictureSeeActivity_ViewBinding(PictureSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureSeeActivity_ViewBinding(PictureSeeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PictureSeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
