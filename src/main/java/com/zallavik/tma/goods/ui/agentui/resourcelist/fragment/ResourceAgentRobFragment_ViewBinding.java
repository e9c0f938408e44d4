/*
 * Binds the fragment's refresh layout and list with ButterKnife. The constructor looks up R.id.srl
 * and R.id.rv in the inflated view and assigns them to mSrl and mRecyclerView, failing if either
 * view is missing or has the wrong type. unbind() nulls both fields.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceAgentRobFragment_ViewBinding implements Unbinder {
    private ResourceAgentRobFragment target;

    @UiThread
    public ResourceAgentRobFragment_ViewBinding(ResourceAgentRobFragment target, View source) {
        this.target = target;
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourceAgentRobFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSrl = null;
        target.mRecyclerView = null;
    }
}
