/*
 * ButterKnife binding for DXieYiGuanLiTab. The constructor looks up each required view by id,
 * stores it in the tab's package-visible fields, and attaches debounced click listeners to the
 * three tabs that call onViewClicked. unbind reverses all of this.
 */
package com.zallavik.tma.goods.widget.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DXieYiGuanLiTab_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and its being null marks the binding as already released.
   */
  private DXieYiGuanLiTab target;

  /**
   * Kept separately from the target's fields so that unbind can still detach the listeners after
   * those fields are nulled.
   */
  private View rl0ClickView;
  private View rl1ClickView;
  private View rl2ClickView;

  public DXieYiGuanLiTab_ViewBinding(DXieYiGuanLiTab target) {
    // The tab is its own view root, so the ids are searched inside it.
    this(target, target);
  }

  public DXieYiGuanLiTab_ViewBinding(final DXieYiGuanLiTab target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted field
    // name goes into the error message.
    target.llChanpinRoot = Utils.findRequiredViewAsType(source, R.id.ll_chanpin_root, "field 'llChanpinRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_0, "field 'rl0' and method 'onViewClicked'");
    target.rl0 = Utils.castView(view, R.id.rl_0, "field 'rl0'", LinearLayout.class);
    rl0ClickView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap selects the tab only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", LinearLayout.class);
    rl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", LinearLayout.class);
    rl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDot0 = Utils.findRequiredViewAsType(source, R.id.tv_dot_0, "field 'tvDot0'", TextView.class);
    target.tvDot1 = Utils.findRequiredViewAsType(source, R.id.tv_dot_1, "field 'tvDot1'", TextView.class);
    target.tvDot2 = Utils.findRequiredViewAsType(source, R.id.tv_dot_2, "field 'tvDot2'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    DXieYiGuanLiTab target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChanpinRoot = null;
    target.rl0 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.tvDot0 = null;
    target.tvDot1 = null;
    target.tvDot2 = null;
    target.line = null;

    // Removing the listeners stops taps from reaching a tab whose fields are now null.
    rl0ClickView.setOnClickListener(null);
    rl0ClickView = null;
    rl1ClickView.setOnClickListener(null);
    rl1ClickView = null;
    rl2ClickView.setOnClickListener(null);
    rl2ClickView = null;
  }
}
