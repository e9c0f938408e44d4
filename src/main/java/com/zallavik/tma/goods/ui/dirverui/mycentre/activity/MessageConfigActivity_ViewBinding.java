package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the template list of MessageConfigActivity; a missing view fails at bind time.
 */
public class MessageConfigActivity_ViewBinding implements Unbinder {
  private MessageConfigActivity target;

  @UiThread
  public MessageConfigActivity_ViewBinding(MessageConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageConfigActivity_ViewBinding(MessageConfigActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
