/*
 * Binds the list screen's tab bar, pager, title, GPS-setting row, state-tip banner and several
 * clickable views to ResourceListFragment fields, and routes every click to the fragment's single
 * onClick. The constructor looks up each view in the inflated source tree, stores it in the
 * target's fields, and attaches a debouncing listener to the clickable ones. unbind reverses this
 * exactly once: it nulls the target's fields, then detaches the listeners through the views it
 * kept for that purpose.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ResourceListFragment_ViewBinding implements Unbinder {
    private ResourceListFragment target;
    /**
     * These six views are kept only so unbind can remove their click listeners after the target's
     * fields are nulled; iv_tips_close has no target field, so this holder is its only reference.
     */
    private View viewSelect;
    private View viewSetUp;
    private View viewSetClose;
    private View viewScanning;
    private View viewMessage;
    private View viewTipsClose;

    /**
     * findRequiredView throws if an id is missing from source, and the quoted description names
     * the field or method in that error; castView throws if the found view is not of the requested
     * class.
     */
    public ResourceListFragment_ViewBinding(final ResourceListFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
        target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
        viewSelect = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one is
        // handled, so a fast double tap reaches target.onClick once; onClick must tell the six
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
        target.mRlStateTips = Utils.findRequiredViewAsType(source, R.id.rl_state_tips, "field 'mRlStateTips'", RelativeLayout.class);
        target.mLinearSettingGps = Utils.findRequiredViewAsType(source, R.id.linear_setting_gps, "field 'mLinearSettingGps'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_setup, "field 'mTvSetUp' and method 'onClick'");
        target.mTvSetUp = Utils.castView(view, R.id.tv_setup, "field 'mTvSetUp'", TextView.class);
        viewSetUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_set_close, "field 'mIvSetClose' and method 'onClick'");
        target.mIvSetClose = Utils.castView(view, R.id.iv_set_close, "field 'mIvSetClose'", ImageView.class);
        viewSetClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onClick'");
        // The tv_scanning view is cast to ImageView, so the layout must declare an ImageView or an
        // image subclass under that id.
        target.mTvScanning = Utils.castView(view, R.id.tv_scanning, "field 'mTvScanning'", ImageView.class);
        viewScanning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
        target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
        viewMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is only given a click listener and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onClick'");
        viewTipsClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a second unbind call throw instead of touching views
        // that are already released.
        ResourceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mTvSelect = null;
        target.mViewPager = null;
        target.tvTitle = null;
        target.mRlTitle = null;
        target.mTvTipsContent = null;
        target.mRlStateTips = null;
        target.mLinearSettingGps = null;
        target.mTvSetUp = null;
        target.mIvSetClose = null;
        target.mTvScanning = null;
        target.iv_message = null;

        // Listeners are removed after the fields are nulled, which works because these holders
        // still reference the same view objects.
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewSetUp.setOnClickListener(null);
        viewSetUp = null;
        viewSetClose.setOnClickListener(null);
        viewSetClose = null;
        viewScanning.setOnClickListener(null);
        viewScanning = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewTipsClose.setOnClickListener(null);
        viewTipsClose = null;
    }
}
