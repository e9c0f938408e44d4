/*
 * Binds AngentMysettingActivity's views into its fields and connects four clickable views to its
 * onViewClicked. Two of those views, the change-phone and closure rows, have no activity field, so
 * only this class keeps them, for removing their listeners. unbind nulls the fields, detaches
 * every listener and refuses a second call.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class AngentMysettingActivity_ViewBinding implements Unbinder {
  private AngentMysettingActivity target;

  /**
   * Listener-carrying views are kept here so unbind can detach them after the activity's fields
   * are gone.
   */
  private View layoutUpdataClick;
  private View btnExitApplicationClick;
  private View llChangePhoneClick;
  private View llZhuxiaoClick;

  public AngentMysettingActivity_ViewBinding(AngentMysettingActivity target) {
    // Requires the activity's content view to be set, since lookups start at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AngentMysettingActivity_ViewBinding(final AngentMysettingActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, with the quoted description in the
    // message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_updata, "field 'layoutUpdata' and method 'onViewClicked'");
    target.layoutUpdata = Utils.castView(view, R.id.layout_updata, "field 'layoutUpdata'", LinearLayout.class);
    layoutUpdataClick = view;
    // Every listener calls the same onViewClicked, which dispatches on the view id; rapid repeated
    // clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_application, "field 'btnExitApplication' and method 'onViewClicked'");
    target.btnExitApplication = Utils.castView(view, R.id.btn_exit_application, "field 'btnExitApplication'", Button.class);
    btnExitApplicationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Bound for the click only: the description names no field, and the view is stored nowhere but
    // here.
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "method 'onViewClicked'");
    llChangePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onViewClicked'");
    llZhuxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AngentMysettingActivity target = this.target;
    // Calling unbind again after bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutUpdata = null;
    target.btnExitApplication = null;
    target.tv_phone = null;

    // Clears each listener so the views no longer reference the activity, then drops the
    // reference.
    layoutUpdataClick.setOnClickListener(null);
    layoutUpdataClick = null;
    btnExitApplicationClick.setOnClickListener(null);
    btnExitApplicationClick = null;
    llChangePhoneClick.setOnClickListener(null);
    llChangePhoneClick = null;
    llZhuxiaoClick.setOnClickListener(null);
    llZhuxiaoClick = null;
  }
}
