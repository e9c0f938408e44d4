/*
 * Connects an OizdetitleActivity to its layout by finding the RecyclerView and SmartRefreshLayout
 * under a root view and assigning them to mRv and mSrl. unbind() nulls both fields.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OizdetitleActivity_ViewBinding implements Unbinder {
	private OizdetitleActivity target;

	@UiThread
	public OizdetitleActivity_ViewBinding(OizdetitleActivity target) {
		// Without an explicit root, the activity window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OizdetitleActivity_ViewBinding(OizdetitleActivity target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view has the wrong type.
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
		target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OizdetitleActivity target = this.target;
		// A second unbind fails here because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRv = null;
		target.mSrl = null;
	}
}
