/*
 * Connects DriverInfoActivity's view fields to views in its layout and sends their clicks to
 * onViewClicked. The constructor finds each required view under the source view, casts it where a
 * field holds it, and puts a debouncing click listener on the five picture boxes and the submit
 * button. unbind clears the activity's fields and those listeners and may run only once; a second
 * call throws.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.UploadPicImageView;

public class DriverInfoActivity_ViewBinding implements Unbinder {
    private DriverInfoActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View iv1View;
    private View iv2View;
    private View iv3View;
    private View iv4View;
    private View iv11View;
    private View tvCommitView;

    /**
     * Uses the window's decor view as the source, so it must run after the activity's content view
     * is set.
     */
    public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the text names the field and method for
        // that error.
        view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
        iv1View = view;
        // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", UploadPicImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", UploadPicImageView.class);
        iv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
        target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
        iv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv11, "field 'iv11' and method 'onViewClicked'");
        target.iv11 = Utils.castView(view, R.id.iv11, "field 'iv11'", UploadPicImageView.class);
        iv11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ck2 = Utils.findRequiredViewAsType(source, R.id.ck2, "field 'ck2'", CheckBox.class);
        target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
        // The submit button gets only a listener, no field; the activity reaches it through
        // findViewById in getInfo.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriverInfoActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so its callbacks must not touch them.
        target.iv1 = null;
        target.iv2 = null;
        target.etName = null;
        target.etIdCardNum = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv11 = null;
        target.ck2 = null;
        target.llCk = null;

        // Removing the listeners stops the views from calling back into the unbound activity.
        iv1View.setOnClickListener(null);
        iv1View = null;
        iv2View.setOnClickListener(null);
        iv2View = null;
        iv3View.setOnClickListener(null);
        iv3View = null;
        iv4View.setOnClickListener(null);
        iv4View = null;
        iv11View.setOnClickListener(null);
        iv11View = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
