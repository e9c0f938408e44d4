/*
 * Binds the activity's four view fields to layout views by id when it is constructed, and sets
 * them back to null on unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class MyInfoPhotoSelectActivity_ViewBinding implements Unbinder {
  private MyInfoPhotoSelectActivity target;

  /**
   * Looks the views up under the activity window's decor view.
   */
  public MyInfoPhotoSelectActivity_ViewBinding(MyInfoPhotoSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoPhotoSelectActivity_ViewBinding(MyInfoPhotoSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails fast here.
    target.ivDemo = Utils.findRequiredViewAsType(source, R.id.iv_demo, "field 'ivDemo'", ImageView.class);
    target.ivUploadImage = Utils.findRequiredViewAsType(source, R.id.iv_upload_image, "field 'ivUploadImage'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.mTvExamplePic = Utils.findRequiredViewAsType(source, R.id.tv_example_pic, "field 'mTvExamplePic'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInfoPhotoSelectActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDemo = null;
    target.ivUploadImage = null;
    target.tvCommit = null;
    target.mTvExamplePic = null;
  }
}
