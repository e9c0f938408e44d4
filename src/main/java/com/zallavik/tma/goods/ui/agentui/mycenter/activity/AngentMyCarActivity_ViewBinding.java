/*
 * Attaches an AngentMyCarActivity's fields to views found by id under a root view, and routes
 * clicks on three of those views to the activity's OnClick method. The constructor does every
 * lookup and sets every listener in one pass. unbind reverses this by nulling the activity's
 * fields and removing the three click listeners, and it may run only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AngentMyCarActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private AngentMyCarActivity target;

    /**
     * Kept so unbind can detach the click listener set on this view; the next two fields do the
     * same for their views.
     */
    private View view2131296339;
    private View view2131297406;
    private View view2131297456;

    public AngentMyCarActivity_ViewBinding(AngentMyCarActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public AngentMyCarActivity_ViewBinding(final AngentMyCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_dmission_vehicle, "field 'mBtnDmissionVehicle' and method 'OnClick'");
        target.mBtnDmissionVehicle = Utils.castView(view, R.id.btn_dmission_vehicle, "field 'mBtnDmissionVehicle'", Button.class);
        view2131296339 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls OnClick once; all three views share OnClick, which
        // has to tell them apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
        target.mTvCancelInput = Utils.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'", ImageView.class);
        view2131297406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_input, "field 'mTvConfirmInput' and method 'OnClick'");
        target.mTvConfirmInput = Utils.castView(view, R.id.tv_confirm_input, "field 'mTvConfirmInput'", ImageView.class);
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.OnClick(v);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AngentMyCarActivity target = this.target;
        // A second unbind fails here instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtDeclarationUnitPrice = null;
        target.mSrl = null;
        target.mRv = null;
        target.mBtnDmissionVehicle = null;
        target.mTvCancelInput = null;
        target.mTvConfirmInput = null;
        target.mRlTitle = null;

        // Clearing the listener removes the anonymous listener's reference to the activity held
        // through target.
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
        view2131297406.setOnClickListener(null);
        view2131297406 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
    }
}
