/*
 * Attaches an IsTransportDetailFragment to its layout by looking up the gallery list view by ID
 * and storing it in the fragment's mRecyclerView, then detaches it in unbind by nulling that
 * field.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.ryan.rv_gallery.GalleryRecyclerView;

public class IsTransportDetailFragment_ViewBinding implements Unbinder {
  private IsTransportDetailFragment target;

  public IsTransportDetailFragment_ViewBinding(IsTransportDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_is_transportting, "field 'mRecyclerView'", GalleryRecyclerView.class);
  }

  @Override
  public void unbind() {
    IsTransportDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
