/*
 * Attaches the activity's refresh layout and RecyclerView to its fields by view id, and sends
 * debounced clicks on the RecyclerView to onViewClicked. unbind later clears those fields and the
 * listener.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiaoDuHuoYuanListActivity_ViewBinding implements Unbinder {
    private DiaoDuHuoYuanListActivity target;

    private View rvView;

    @UiThread
    public DiaoDuHuoYuanListActivity_ViewBinding(DiaoDuHuoYuanListActivity target) {
        // Looks views up from the window's decor view, so it must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaoDuHuoYuanListActivity_ViewBinding(final DiaoDuHuoYuanListActivity target, View source) {
        this.target = target;

        View view;
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
        // The RecyclerView is kept here so that unbind can remove its click listener.
        rvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DiaoDuHuoYuanListActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.rv = null;

        rvView.setOnClickListener(null);
        rvView = null;
    }
}
