/*
 * Binds SetPaymentActivity's annotated view fields to views found under a root view and routes
 * clicks on the back icon and both password rows to onViewClicked. Each clickable view is also
 * kept in its own field so unbind can later detach its listener and release the activity.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class SetPaymentActivity_ViewBinding implements Unbinder {
    private SetPaymentActivity target;

    /**
     * Held only so unbind can remove the back icon's listener; view2131297184 and view2131297113
     * do the same for the set and reset rows.
     */
    private View view2131296614;
    private View view2131297184;
    private View view2131297113;

    @UiThread
    public SetPaymentActivity_ViewBinding(SetPaymentActivity target) {
        // Uses the activity window's decor view as the search root, so the activity's content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPaymentActivity_ViewBinding(final SetPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so the layout and these fields must stay in step.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296614 = view;
        // The debouncing listener ignores a repeat click that arrives immediately after one was
        // handled, so a fast double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.annualDate = Utils.findRequiredViewAsType(source, R.id.annual_date, "field 'annualDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_pay_password, "field 'setPayPassword' and method 'onViewClicked'");
        target.setPayPassword = Utils.castView(view, R.id.set_pay_password, "field 'setPayPassword'", LinearLayout.class);
        view2131297184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_pay_password, "field 'resetPayPassword' and method 'onViewClicked'");
        target.resetPayPassword = Utils.castView(view, R.id.reset_pay_password, "field 'resetPayPassword'", LinearLayout.class);
        view2131297113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPaymentActivity target = this.target;
        // Calling unbind a second time throws here rather than dereferencing fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.annualDate = null;
        target.setPayPassword = null;
        target.resetPayPassword = null;
        target.tvReset = null;

        // Removing the listeners means the views no longer hold the activity through the anonymous
        // listener objects that forward to onViewClicked.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297113.setOnClickListener(null);
        view2131297113 = null;
    }
}
