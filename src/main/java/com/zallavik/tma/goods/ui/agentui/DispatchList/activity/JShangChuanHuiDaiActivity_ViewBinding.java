/*
 * Wires JShangChuanHuiDaiActivity to its layout by looking up the back image, title, grid and
 * commit button by id and storing them in the activity's fields. Clicks on the grid and the commit
 * button are routed to onViewClicked. unbind clears the fields and listeners and may be called
 * only once.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JShangChuanHuiDaiActivity_ViewBinding implements Unbinder {
    private JShangChuanHuiDaiActivity target;

    private View rvView;


    private View commitView;

    public JShangChuanHuiDaiActivity_ViewBinding(JShangChuanHuiDaiActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public JShangChuanHuiDaiActivity_ViewBinding(final JShangChuanHuiDaiActivity target, View source) {
        this.target = target;

        // Required lookups fail with an exception when the id is missing or the view has a
        // different type, so no field is left null.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rv, "field 'mRv' and method 'onViewClicked'");
        target.mRv = Utils.castView(view, R.id.rv, "field 'mRv'", RecyclerView.class);
        // Kept so unbind can detach this view's listener.
        rvView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JShangChuanHuiDaiActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRv = null;
        target.mBtnCommit = null;

        rvView.setOnClickListener(null);
        rvView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
