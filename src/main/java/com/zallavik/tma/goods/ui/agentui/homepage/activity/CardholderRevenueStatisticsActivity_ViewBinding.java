/*
 * Butter Knife binding for the income statistics screen. The constructor looks up the RecyclerView
 * and the empty-state layout by id and stores them in the activity, and unbind clears both fields.
 * Both views are required, so a layout missing either id fails at bind time.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class CardholderRevenueStatisticsActivity_ViewBinding implements Unbinder {
  private CardholderRevenueStatisticsActivity target;

  @UiThread
  public CardholderRevenueStatisticsActivity_ViewBinding(CardholderRevenueStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardholderRevenueStatisticsActivity_ViewBinding(final CardholderRevenueStatisticsActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardholderRevenueStatisticsActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.llEmpty = null;
  }
}
