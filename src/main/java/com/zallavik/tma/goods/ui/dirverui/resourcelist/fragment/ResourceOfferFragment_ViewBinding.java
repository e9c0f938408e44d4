package com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's refresh layout and RecyclerView from the inflated view, failing if either
 * id is absent or of the wrong type; unbind nulls both fields and throws if called a second time.
 */
public class ResourceOfferFragment_ViewBinding implements Unbinder {
    private ResourceOfferFragment target;

    public ResourceOfferFragment_ViewBinding(ResourceOfferFragment target, View source) {
        this.target = target;

        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ResourceOfferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what makes a repeated unbind throw instead of clearing the fields
        // twice.
        this.target = null;

        target.mSrl = null;
        target.mRecyclerView = null;
    }
}
