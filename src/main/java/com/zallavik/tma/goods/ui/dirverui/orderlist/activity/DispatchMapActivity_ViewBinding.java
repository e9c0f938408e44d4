/*
 * Connects DispatchMapActivity to views found under a root view, and later disconnects them. The
 * constructor looks up each required view and stores it on the activity. For the three clickable
 * views it also keeps the view in a field here and attaches a debounced listener that forwards to
 * the activity's onViewClicked. unbind must follow binding exactly once: it nulls the activity's
 * fields and detaches each listener.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zallavik.tma.goods.R;

public class DispatchMapActivity_ViewBinding implements Unbinder {
  private DispatchMapActivity target;

  /**
   * Kept so unbind can still reach the clicked view after the activity's own field has been
   * nulled.
   */
  private View view2131296614;

  private View view2131296880;

  private View view2131296627;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup below throws.
   */
  public DispatchMapActivity_ViewBinding(DispatchMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchMapActivity_ViewBinding(final DispatchMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if iv_back is
    // absent from the layout, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296614 = view;
    // A debounced listener ignores repeat taps until the main thread re-enables clicks, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tv_place_daohang = Utils.findRequiredViewAsType(source, R.id.tv_place_daohang, "field 'tv_place_daohang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position_card, "field 'llPositionCard' and method 'onViewClicked'");
    target.llPositionCard = Utils.castView(view, R.id.ll_position_card, "field 'llPositionCard'", LinearLayout.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_daohang is never stored on the activity; this field is the only reference unbind has for
    // detaching its listener.
    view = Utils.findRequiredView(source, R.id.iv_daohang, "method 'onViewClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchMapActivity target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mapView = null;
    target.tv_place_daohang = null;
    target.llPositionCard = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
