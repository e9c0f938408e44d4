/*
 * Connects the fields of DaiShouXieYiActivity to its layout views and sends clicks from
 * tv_no_qianyue, iv_xieyi_check, tv_reject and tv_agree to the single onViewClicked handler, which
 * tells them apart by view id. tv_reject and tv_agree are click targets only and have no field in
 * the activity. Each clickable view is also held here so unbind can remove its listener; unbind
 * nulls all five bound fields and throws IllegalStateException if it runs twice.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DaiShouXieYiActivity_ViewBinding implements Unbinder {
  private DaiShouXieYiActivity target;

  /**
   * Held only so that unbind can detach this view's click listener.
   */
  private View tvNoQianyueView;

  private View ivXieyiCheckView;

  private View tvRejectView;

  private View tvAgreeView;

  public DaiShouXieYiActivity_ViewBinding(DaiShouXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiShouXieYiActivity_ViewBinding(DaiShouXieYiActivity target, View source) {
    this.target = target;

    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_qianyue, "field 'tv_no_qianyue' and method 'onViewClicked'");
    target.tv_no_qianyue = view;
    tvNoQianyueView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers only have their visibility changed, so they are bound as plain Views
    // without a cast.
    target.ll_qianyue = Utils.findRequiredView(source, R.id.ll_qianyue, "field 'll_qianyue'");
    target.ll_xieyi = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi'");
    view = Utils.findRequiredView(source, R.id.iv_xieyi_check, "field 'iv_xieyi_check' and method 'onViewClicked'");
    target.iv_xieyi_check = Utils.castView(view, R.id.iv_xieyi_check, "field 'iv_xieyi_check'", ImageView.class);
    ivXieyiCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws if the layout lacks this id, even though no field receives the view.
    view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaiShouXieYiActivity target = this.target;
    // Guards against a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
    target.tv_no_qianyue = null;
    target.ll_qianyue = null;
    target.ll_xieyi = null;
    target.iv_xieyi_check = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    tvNoQianyueView.setOnClickListener(null);
    tvNoQianyueView = null;
    ivXieyiCheckView.setOnClickListener(null);
    ivXieyiCheckView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
