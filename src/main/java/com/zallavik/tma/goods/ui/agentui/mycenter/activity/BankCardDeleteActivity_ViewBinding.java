/*
 * Binds BankCardDeleteActivity's three view fields to their layout ids in the constructor and
 * nulls them in unbind; no click listeners are attached. The one-argument constructor searches
 * from the window's decor view, so the content view must be set first. A second unbind throws
 * because target is already null.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankCardDeleteActivity_ViewBinding implements Unbinder {
  private BankCardDeleteActivity target;

  public BankCardDeleteActivity_ViewBinding(BankCardDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardDeleteActivity_ViewBinding(BankCardDeleteActivity target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.tvTitle = null;
  }
}
