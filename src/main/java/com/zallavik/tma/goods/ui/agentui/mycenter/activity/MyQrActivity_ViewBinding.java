/*
 * Connects MyQrActivity's annotated fields and its onViewClicked handler to the views of a layout.
 * For each of the five ids, the constructor looks up the view, casts it into the activity field
 * and keeps its own reference. It then installs a debouncing click listener that forwards to
 * onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class MyQrActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks a binding that has already been released.
     */
    private MyQrActivity target;

    /**
     * The binding's own references to the views, kept so that unbind can detach their click
     * listeners after the activity fields have been set to null.
     */
    private View imgQrCodeView;
    private View linearShearContextView;
    private View linearWeixinView;
    private View linearWeixinCircleView;
    private View linearSaveLocalView;

    public MyQrActivity_ViewBinding(MyQrActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrActivity_ViewBinding(final MyQrActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the id is missing
        // from source, and castView fails likewise when the view is not of the expected class.
        view = Utils.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode' and method 'onViewClicked'");
        target.imgQrCode = Utils.castView(view, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
        imgQrCodeView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not save or share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_shear_context, "field 'linearShearContext' and method 'onViewClicked'");
        target.linearShearContext = Utils.castView(view, R.id.linear_shear_context, "field 'linearShearContext'", LinearLayout.class);
        linearShearContextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_weixin, "field 'linearWeixin' and method 'onViewClicked'");
        target.linearWeixin = Utils.castView(view, R.id.linear_weixin, "field 'linearWeixin'", LinearLayout.class);
        linearWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_weixin_circle, "field 'linearWeixinCircle' and method 'onViewClicked'");
        target.linearWeixinCircle = Utils.castView(view, R.id.linear_weixin_circle, "field 'linearWeixinCircle'", LinearLayout.class);
        linearWeixinCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_save_local, "field 'linearSaveLocal' and method 'onViewClicked'");
        target.linearSaveLocal = Utils.castView(view, R.id.linear_save_local, "field 'linearSaveLocal'", LinearLayout.class);
        linearSaveLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        MyQrActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity fields first so that the activity stops holding these views.
        target.imgQrCode = null;
        target.linearShearContext = null;
        target.linearWeixin = null;
        target.linearWeixinCircle = null;
        target.linearSaveLocal = null;

        // Removing each listener drops the view's reference, through the anonymous listener, to
        // the activity.
        imgQrCodeView.setOnClickListener(null);
        imgQrCodeView = null;
        linearShearContextView.setOnClickListener(null);
        linearShearContextView = null;
        linearWeixinView.setOnClickListener(null);
        linearWeixinView = null;
        linearWeixinCircleView.setOnClickListener(null);
        linearWeixinCircleView = null;
        linearSaveLocalView.setOnClickListener(null);
        linearSaveLocalView = null;
    }
}
