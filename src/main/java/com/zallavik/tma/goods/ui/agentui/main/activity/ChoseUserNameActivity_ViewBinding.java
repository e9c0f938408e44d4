/*
 * Binds the account-picker screen's RecyclerView and next button to ChoseUserNameActivity fields
 * and routes the button's clicks to onViewClicked(). unbind() clears both fields and the listener,
 * and a second call throws.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ChoseUserNameActivity_ViewBinding implements Unbinder {
  private ChoseUserNameActivity target;

  private View tvNextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ChoseUserNameActivity_ViewBinding(ChoseUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseUserNameActivity_ViewBinding(final ChoseUserNameActivity target, View source) {
    this.target = target;

    target.lrvContent = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrvContent'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The target method takes no argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoseUserNameActivity target = this.target;
    // The null target shows the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvContent = null;
    target.tvNext = null;

    // Kept separately from target.tvNext so the listener can still be removed after that field is
    // nulled.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
