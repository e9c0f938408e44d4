/*
 * Butter Knife binding that assigns the WebView field of YunShuXieYiActivity and clears it on
 * unbind. Unbinding more than once throws.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class YunShuXieYiActivity_ViewBinding implements Unbinder {
    private YunShuXieYiActivity target;

    @UiThread
    public YunShuXieYiActivity_ViewBinding(YunShuXieYiActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YunShuXieYiActivity_ViewBinding(YunShuXieYiActivity target, View source) {
        this.target = target;

        // Throws if R.id.wv is missing or is not a WebView.
        target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YunShuXieYiActivity target = this.target;
        // target is nulled below, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;
    }
}
