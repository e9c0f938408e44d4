/*
 * Binds the views of a DriverCompleteInfoActvity3 screen to the activity's fields and sends clicks
 * on eleven of them to the activity's single onViewClicked handler. The constructor looks up each
 * view by resource id under the source view, casts it to the field's type and assigns it onto the
 * target. For each clickable view it also keeps a private reference and installs a
 * DebouncingOnClickListener. unbind undoes this by clearing the target's fields, detaching each
 * listener and dropping the private references, and it can succeed only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.CheckBoxGroup;

public class DriverCompleteInfoActvity3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there as the marker that the bindings are gone, so a second
     * unbind call throws.
     */
    private DriverCompleteInfoActvity3 target;

    /**
     * Holds a clickable view separately from the target's field, so unbind can still reach the
     * view to detach its listener after that field has been nulled.
     */
    private View tvPipeiView;
    private View tvCarTypeView;
    private View tvCarNumTypeView;
    private View iv1View;
    private View iv2View;
    private View iv3View;
    private View iv4View;
    private View iv5View;
    private View tvSkipView;
    private View tvNextView;
    private View tvFirstCarNumberView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the required lookups below fail.
     */
    public DriverCompleteInfoActvity3_ViewBinding(DriverCompleteInfoActvity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverCompleteInfoActvity3_ViewBinding(final DriverCompleteInfoActvity3 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given type, and the quoted description names the field in that error.
        target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.etRoadTransportPermit = Utils.findRequiredViewAsType(source, R.id.et_road_transport_permit, "field 'etRoadTransportPermit'", EditText.class);
        // Reused as scratch for every clickable lookup, and each one is copied into its own
        // private field before the next lookup overwrites it.
        View view;
        // Fetched as a plain View first so that one object can be both cast into the target's
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_pipei, "field 'tvPipei' and method 'onViewClicked'");
        target.tvPipei = Utils.castView(view, R.id.tv_pipei, "field 'tvPipei'", TextView.class);
        tvPipeiView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks from views using the same
        // listener class until a task it posts re-enables them, so a rapid double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view routes to this same handler, which must tell them apart by
                // clickedView's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
        target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        tvCarTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The two CheckBoxGroup fields are bound without a listener, so they get no private View
        // field and unbind only nulls them.
        target.ckg1 = Utils.findRequiredViewAsType(source, R.id.ckg_1, "field 'ckg1'", CheckBoxGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_car_num_type, "field 'tvCarNumType' and method 'onViewClicked'");
        target.tvCarNumType = Utils.castView(view, R.id.tv_car_num_type, "field 'tvCarNumType'", TextView.class);
        tvCarNumTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ckg2 = Utils.findRequiredViewAsType(source, R.id.ckg_2, "field 'ckg2'", CheckBoxGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        iv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        iv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
        target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
        iv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onViewClicked'");
        target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
        iv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The description strings use tv_first_car_number to match the field name exactly as it is
        // spelled on the target.
        view = Utils.findRequiredView(source, R.id.tv_first_car_number, "field 'tv_first_car_number' and method 'onViewClicked'");
        target.tv_first_car_number = Utils.castView(view, R.id.tv_first_car_number, "field 'tv_first_car_number'", TextView.class);
        tvFirstCarNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DriverCompleteInfoActvity3 target = this.target;
        // Guards against a repeated unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the binding no longer refers to the activity
        // even if a later step throws.
        this.target = null;

        // After these assignments, any access to these fields on the activity yields null, so code
        // running after unbind must not touch them.
        target.etCarNum = null;
        target.ivCamera = null;
        target.etRoadTransportPermit = null;
        target.tvPipei = null;
        target.tvCarType = null;
        target.ckg1 = null;
        target.tvCarNumType = null;
        target.ckg2 = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.tvSkip = null;
        target.tvNext = null;
        target.tv_first_car_number = null;

        // Detaching each listener drops the anonymous listener that captured target, so the views
        // no longer keep the activity reachable through click handling.
        tvPipeiView.setOnClickListener(null);
        tvPipeiView = null;
        tvCarTypeView.setOnClickListener(null);
        tvCarTypeView = null;
        tvCarNumTypeView.setOnClickListener(null);
        tvCarNumTypeView = null;
        iv1View.setOnClickListener(null);
        iv1View = null;
        iv2View.setOnClickListener(null);
        iv2View = null;
        iv3View.setOnClickListener(null);
        iv3View = null;
        iv4View.setOnClickListener(null);
        iv4View = null;
        iv5View.setOnClickListener(null);
        iv5View = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvFirstCarNumberView.setOnClickListener(null);
        tvFirstCarNumberView = null;
    }
}
