/*
 * Connects a NoticeDetailActivity to its layout by looking up the back image and four text views
 * under a root view and storing them in the activity's fields. It also routes a click on the back
 * image to target.onClick() through a debouncing listener. unbind() undoes all of this and can be
 * called only once.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
	private NoticeDetailActivity target;

	private View ivBackView;

	@UiThread
	public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
		// The one-argument form uses the window's decor view as the root, so each lookup searches
		// the whole activity window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if R.id.iv_back is absent, and the description string names the
		// field and method in that error.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		// The back view is kept here so unbind can detach its click listener after the activity's
		// field has been nulled.
		ivBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
		target.tvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'tvDetailDate'", TextView.class);
		target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoticeDetailActivity target = this.target;
		// this.target is nulled below, so a second unbind call ends here with an exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
		target.tvContentTitle = null;
		target.tvDetailDate = null;
		target.tvDetailContent = null;

		// Removing the listener drops the anonymous class's reference to the old activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
