/*
 * Looks up the four TextView fields of a NormalLineAdapter in a given row view, and clears them
 * again on unbind. Unbind can run only once, since the target reference is dropped afterwards.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class NormalLineAdapter_ViewBinding implements Unbinder {
  private NormalLineAdapter target;

  @UiThread
  public NormalLineAdapter_ViewBinding(NormalLineAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that message.
    target.mTvFromLocation = Utils.findRequiredViewAsType(source, R.id.tv_from_location, "field 'mTvFromLocation'", TextView.class);
    target.mTvToLocation = Utils.findRequiredViewAsType(source, R.id.tv_to_location, "field 'mTvToLocation'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.tv_company=Utils.findRequiredViewAsType(source, R.id.tv_company1, "field 'tv_company'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalLineAdapter target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFromLocation = null;
    target.mTvToLocation = null;
    target.mTvDelete = null;
    target.tv_company=null;
  }
}
