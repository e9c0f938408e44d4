/*
 * Binds AgentMyDriverActivity's refresh layout and list by id, looking them up under the window's
 * decor view when given only the activity. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentMyDriverActivity_ViewBinding implements Unbinder {
  private AgentMyDriverActivity target;

  @UiThread
  public AgentMyDriverActivity_ViewBinding(AgentMyDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMyDriverActivity_ViewBinding(final AgentMyDriverActivity target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMyDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind fail immediately.
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
