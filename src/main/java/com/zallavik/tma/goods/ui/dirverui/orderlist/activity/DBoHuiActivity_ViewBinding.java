/*
 * Binds DBoHuiActivity's fields to layout views by id, including the photo RecyclerView, and
 * routes taps on the save view to onViewClicked through a debouncing listener. The save view is
 * also kept in view6d7 so unbind can detach its listener. unbind sets every bound field on the
 * activity to null and throws if it is called a second time.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DBoHuiActivity_ViewBinding implements Unbinder {
    private DBoHuiActivity target;

    private View view6d7;

    @UiThread
    public DBoHuiActivity_ViewBinding(DBoHuiActivity target) {
        // Looks up ids in the window's decor view, so the activity's layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DBoHuiActivity_ViewBinding(final DBoHuiActivity target, View source) {
        this.target = target;

        View view;
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.et_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
        // The lookup uses TextView to match the field's declared type. An EditText in the layout
        // also passes, since it extends TextView.
        target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", TextView.class);
        view = Utils.findRequiredView(source,  R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view,  R.id.tv_save, "field 'tv_save'", TextView.class);
        view6d7 = view;
        // A tap that follows another too closely is dropped, so a double tap cannot run commitPic
        // twice from one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_zhuangCheZhongLiang = Utils.findRequiredViewAsType(source,  R.id.tv_zhuangche_weight, "field 'tv_zhuangCheZhongLiang'", TextView.class);
        target.tv_shouHuoZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_weight, "field 'tv_shouHuoZhongLiang'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        DBoHuiActivity target = this.target;
        // target is null only after a previous unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReason = null;
        target.et_weight_zhuangche = null;
        target.et_weight_shouhuo = null;
        target.tv_save = null;
        target.mRv = null;
        target.tv_zhuangCheZhongLiang = null;
        target.tv_shouHuoZhongLiang = null;
        // Detaching the listener stops the save view from calling back into the unbound activity.
        view6d7.setOnClickListener(null);
        view6d7 = null;
    }
}
