/*
 * Connects a CarCheckActivity to its TabLayout and ViewPager and releases them. Both views are
 * required, and the constructor throws if either is missing.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class CarCheckActivity_ViewBinding implements Unbinder {
    private CarCheckActivity target;

    public CarCheckActivity_ViewBinding(CarCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarCheckActivity_ViewBinding(CarCheckActivity target, View source) {
        this.target = target;

        target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CarCheckActivity target = this.target;
        // A null target means unbind already ran once, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTab = null;
        target.mViewPager = null;
    }
}
