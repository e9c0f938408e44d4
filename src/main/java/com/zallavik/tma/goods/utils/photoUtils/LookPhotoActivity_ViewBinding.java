/*
 * Fills LookPhotoActivity's ImageView field from its layout and clears it again on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.zallavik.tma.goods.utils.photoUtils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class LookPhotoActivity_ViewBinding implements Unbinder {
  private LookPhotoActivity target;

  @UiThread
  public LookPhotoActivity_ViewBinding(LookPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPhotoActivity_ViewBinding(LookPhotoActivity target, View source) {
    this.target = target;

    // Fails with a message naming field 'iv' if the layout lacks that id or it is not an
    // ImageView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPhotoActivity target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
