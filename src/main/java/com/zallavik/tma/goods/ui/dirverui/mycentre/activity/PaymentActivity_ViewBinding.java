/*
 * Connects a PaymentActivity to its layout by assigning only goodsName from R.id.goods_name under
 * a root view. PaymentActivity finds its other views itself in initView. unbind() nulls goodsName.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class PaymentActivity_ViewBinding implements Unbinder {
	private PaymentActivity target;

	@UiThread
	public PaymentActivity_ViewBinding(PaymentActivity target) {
		// The window's decor view serves as the root when none is given.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
		this.target = target;

		target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PaymentActivity target = this.target;
		// A repeated unbind throws because target was cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.goodsName = null;
	}
}
