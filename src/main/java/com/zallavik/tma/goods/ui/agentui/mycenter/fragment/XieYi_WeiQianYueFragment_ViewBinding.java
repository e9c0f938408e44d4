/*
 * Binds XieYi_WeiQianYueFragment's views from the inflated layout and routes clicks on the batch
 * button, the select-all icon and the select-all text to its onViewClicked. unbind clears every
 * bound field and detaches the three click listeners, and it may run only once.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XieYi_WeiQianYueFragment_ViewBinding implements Unbinder {
  private XieYi_WeiQianYueFragment target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   * tv_quanxuan has no field in the fragment, so tvQuanxuanView is its only reference here.
   */
  private View tvPiliangNumView;

  private View ivSelectAllView;

  private View tvQuanxuanView;

  @UiThread
  public XieYi_WeiQianYueFragment_ViewBinding(final XieYi_WeiQianYueFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing from the layout or the view has
    // another type.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_piliang_num, "field 'tv_piliang_num' and method 'onViewClicked'");
    target.tv_piliang_num = Utils.castView(view, R.id.tv_piliang_num, "field 'tv_piliang_num'", TextView.class);
    tvPiliangNumView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanxuan, "method 'onViewClicked'");
    tvQuanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYi_WeiQianYueFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.ll_cw_show = null;
    target.tv_piliang_num = null;
    target.iv_select_all = null;

    // Listeners are set to null so these views no longer hold the fragment through the anonymous
    // click listeners.
    tvPiliangNumView.setOnClickListener(null);
    tvPiliangNumView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    tvQuanxuanView.setOnClickListener(null);
    tvQuanxuanView = null;
  }
}
