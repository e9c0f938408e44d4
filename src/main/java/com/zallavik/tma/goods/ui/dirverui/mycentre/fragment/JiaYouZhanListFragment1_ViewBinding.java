/*
 * Binds the fragment's drop-down menu view and later releases it. The constructor looks up the
 * required view in the given root and stores it on the target, and unbind clears it once.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.yyydjk.library.DropDownMenu;

public class JiaYouZhanListFragment1_ViewBinding implements Unbinder {
    private JiaYouZhanListFragment1 target;

    public JiaYouZhanListFragment1_ViewBinding(JiaYouZhanListFragment1 target, View source) {
        this.target = target;

        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        JiaYouZhanListFragment1 target = this.target;
        // A second unbind call fails here because the target reference was already nulled by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDropDownMenu = null;
    }
}
