/*
 * Binds QRActivity's back icon, title text and QR image fields to views found by id under a root
 * view, sends back-icon clicks to the activity's onClick, and undoes the fields and the listener
 * in unbind.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class QRActivity_ViewBinding implements Unbinder {
  private QRActivity target;

  private View view2131296614;

  /**
   * Searches from the window's decor view, and each required lookup throws if its id is absent, so
   * the activity's layout must already be set when this runs.
   */
  public QRActivity_ViewBinding(QRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRActivity_ViewBinding(final QRActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mIvQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call hits this check
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvQr = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
