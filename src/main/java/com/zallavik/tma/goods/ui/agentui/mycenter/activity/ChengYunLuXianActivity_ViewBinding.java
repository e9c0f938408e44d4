/*
 * Binds the views of ChengYunLuXianActivity into its fields and routes clicks on the confirm view
 * to onViewClicked, using ButterKnife's generated-binding pattern. The constructor fills the
 * fields, and unbind clears them along with the one click listener it set.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChengYunLuXianActivity_ViewBinding implements Unbinder {
  private ChengYunLuXianActivity target;

  private View tvSureView;

  @UiThread
  public ChengYunLuXianActivity_ViewBinding(ChengYunLuXianActivity target) {
    // With no root view given, the activity's window decor view is searched, so every id must
    // exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengYunLuXianActivity_ViewBinding(final ChengYunLuXianActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    View view;
    // The confirm view is found untyped first so that the same View can be cast into the field,
    // kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengYunLuXianActivity target = this.target;
    // A second unbind throws rather than passing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.tvSure = null;
    target.mRv = null;
    target.mSrl = null;

    // Removing the listener drops the anonymous class's reference to the activity once the
    // activity is unbound.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
