/*
 * Butter Knife binding for YiChangShangBaoActivity. The constructor finds three views in the
 * source view, assigns them to the activity's fields and wires tv_save to onViewClicked through a
 * debouncing listener; unbind reverses this and can run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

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

public class YiChangShangBaoActivity_ViewBinding implements Unbinder {
    private YiChangShangBaoActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View tvSaveView;

    @UiThread
    public YiChangShangBaoActivity_ViewBinding(YiChangShangBaoActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YiChangShangBaoActivity_ViewBinding(final YiChangShangBaoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type; the description string
        // goes into the error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.et_shangbao = Utils.findRequiredViewAsType(source, R.id.et_shangbao, "field 'et_shangbao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap sends a single
        // report.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YiChangShangBaoActivity target = this.target;
        // target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv = null;
        target.et_shangbao = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
