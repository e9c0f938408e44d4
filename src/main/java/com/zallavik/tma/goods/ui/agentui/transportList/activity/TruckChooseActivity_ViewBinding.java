/*
 * Binds TruckChooseActivity's annotated fields to views found under a root view. Any required view
 * that is missing, or has the wrong type, makes lookup fail at once. The search label gets a
 * debounced click listener that calls onViewClicked. unbind nulls every bound field, removes that
 * listener, and can run only once.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TruckChooseActivity_ViewBinding implements Unbinder {
  private TruckChooseActivity target;

  /**
   * The search label is kept here so that unbind can detach its click listener.
   */
  private View view2131297727;

  @UiThread
  public TruckChooseActivity_ViewBinding(TruckChooseActivity target) {
    // The root used is the window's decor view, so this constructor only finds views once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruckChooseActivity_ViewBinding(final TruckChooseActivity target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'onViewClicked'");
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_truck_num = Utils.findRequiredViewAsType(source, R.id.et_truck_num, "field 'et_truck_num'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckChooseActivity target = this.target;
    // A second call throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.tv_sousuo = null;
    target.et_truck_num = null;
    target.tvTitle = null;

    view2131297727.setOnClickListener(null);
    view2131297727 = null;
  }
}
