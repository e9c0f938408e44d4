/*
 * Attaches ShangChuanHuiDaiActivity's back icon, title, grid list and commit button to views
 * looked up by id under a root view. Clicks on both the list and the commit button go to the same
 * onViewClicked method, which receives the clicked view. unbind detaches the fields and both
 * listeners.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ShangChuanHuiDaiActivity_ViewBinding implements Unbinder {
  private ShangChuanHuiDaiActivity target;

  private View view2131297146;

  private View view2131296335;

  public ShangChuanHuiDaiActivity_ViewBinding(ShangChuanHuiDaiActivity target) {
    // Searches from the window's decor view; each required lookup throws if its id is missing, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShangChuanHuiDaiActivity_ViewBinding(final ShangChuanHuiDaiActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv, "field 'mRv' and method 'onViewClicked'");
    target.mRv = Utils.castView(view, R.id.rv, "field 'mRv'", RecyclerView.class);
    view2131297146 = view;
    // The grid's listener passes the clicked view so onViewClicked can tell it apart from the
    // commit button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangChuanHuiDaiActivity target = this.target;
    // The target is nulled first, so a second unbind throws here instead of clearing fields and
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mBtnCommit = null;

    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
