/*
 * Binds AngentMyLirunActivity's refresh layout, list, title and add button to views under a root
 * view, and sends clicks on the add button to onViewClicked. unbind nulls those fields and removes
 * that one listener, and it may be called only once.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AngentMyLirunActivity_ViewBinding implements Unbinder {
    private AngentMyLirunActivity target;

    /**
     * Kept so unbind can remove the add button's click listener.
     */
    private View view2131297358;

    public AngentMyLirunActivity_ViewBinding(AngentMyLirunActivity target) {
        // The decor view is the lookup root, so every id must be in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public AngentMyLirunActivity_ViewBinding(final AngentMyLirunActivity target, View source) {
        this.target = target;

        View view;
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // Throws if tv_add is missing; the same view is then cast to TextView for the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view2131297358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        AngentMyLirunActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
        target.tvAdd = null;
        target.tv_title = null;

        view2131297358.setOnClickListener(null);
        view2131297358 = null;
    }
}
