/*
 * Wires GaiJiaMingXiActivity to its layout. tv_title is stored as tvTitle and also given a
 * debounced click listener that calls onViewClicked. The two text views and the RecyclerView are
 * looked up and cast by id. Every lookup is required, so a layout missing one of these ids fails
 * during construction. unbind nulls the fields and removes the title listener, and a second call
 * throws IllegalStateException.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class GaiJiaMingXiActivity_ViewBinding implements Unbinder {
  private GaiJiaMingXiActivity target;

  private View tvTitleView;

  public GaiJiaMingXiActivity_ViewBinding(GaiJiaMingXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GaiJiaMingXiActivity_ViewBinding(final GaiJiaMingXiActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View so the same instance can be cast for the field and
    // kept in tvTitleView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_weituofang = Utils.findRequiredViewAsType(source, R.id.tv_weituofang, "field 'tv_weituofang'", TextView.class);
    target.tv_qiangdanyunjia = Utils.findRequiredViewAsType(source, R.id.tv_qiangdanyunjia, "field 'tv_qiangdanyunjia'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GaiJiaMingXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_weituofang = null;
    target.tv_qiangdanyunjia = null;
    target.rv = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
