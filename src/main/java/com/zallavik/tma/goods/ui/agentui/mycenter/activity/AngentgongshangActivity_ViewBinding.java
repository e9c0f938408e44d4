/*
 * Connects an AngentgongshangActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click handlers to four of them. All four
 * handlers call the single onViewClicked method, so that method has to tell them apart by the
 * clicked view's id. unbind reverses this by nulling the activity's fields and detaching the four
 * listeners, and it may be called only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class AngentgongshangActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null also marks the bindings as
     * already cleared.
     */
    private AngentgongshangActivity target;

    /**
     * Kept only so unbind can remove the listener the constructor attached; the other three
     * click-view fields serve the same role.
     */
    private View etQianmingClickView;
    private View ivIdCard1ClickView;
    private View ivIdCard2ClickView;
    private View tvNextClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs or every lookup fails.
     */
    public AngentgongshangActivity_ViewBinding(AngentgongshangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AngentgongshangActivity_ViewBinding(final AngentgongshangActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the description string when the id is
        // absent or the view has another type, so a layout change shows up here rather than as a
        // later null.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
        target.etNational = Utils.findRequiredViewAsType(source, R.id.et_national, "field 'etNational'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        // For clickable views the raw View is found first, so it can be cast into the field and
        // also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.et_qianming, "field 'etQianming' and method 'onViewClicked'");
        target.etQianming = Utils.castView(view, R.id.et_qianming, "field 'etQianming'", TextView.class);
        etQianmingClickView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etTax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'etTax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
        target.ivIdCard1 = Utils.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
        ivIdCard1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
        target.ivIdCard2 = Utils.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
        ivIdCard2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The checkbox is stored in the field ck, although its id is checkBox.
        target.ck = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'ck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AngentgongshangActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etSex = null;
        target.etNational = null;
        target.etPhoneNumber = null;
        target.etQianming = null;
        target.etTax = null;
        target.ivIdCard1 = null;
        target.ivIdCard2 = null;
        target.etName = null;
        target.etIdCard = null;
        target.etAddress = null;
        target.tvNext = null;
        target.ck = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity,
        // so a view that outlives the activity does not keep it reachable.
        etQianmingClickView.setOnClickListener(null);
        etQianmingClickView = null;
        ivIdCard1ClickView.setOnClickListener(null);
        ivIdCard1ClickView = null;
        ivIdCard2ClickView.setOnClickListener(null);
        ivIdCard2ClickView = null;
        tvNextClickView.setOnClickListener(null);
        tvNextClickView = null;
    }
}
