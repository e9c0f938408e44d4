/*
 * Looks up the six views of ResourcesSpecialAreaActivity by id, assigns them to its fields, and
 * sets those fields back to null on unbind. The one-argument constructor searches the activity's
 * window decor view. A lookup fails with an exception when a required view is missing or has a
 * different type.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourcesSpecialAreaActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, which marks the binding as cleared.
     */
    private ResourcesSpecialAreaActivity target;

    @UiThread
    public ResourcesSpecialAreaActivity_ViewBinding(ResourcesSpecialAreaActivity target) {
        // Uses the whole window's view tree as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResourcesSpecialAreaActivity_ViewBinding(ResourcesSpecialAreaActivity target, View source) {
        this.target = target;

        target.cvTime = Utils.findRequiredViewAsType(source, R.id.cv_time, "field 'cvTime'", CountdownView.class);
        target.linearTips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linearTips'", LinearLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourcesSpecialAreaActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvTime = null;
        target.linearTips = null;
        target.mSrl = null;
        target.mRecyclerView = null;
        target.ivBack = null;
        target.tvTitle = null;
    }
}
