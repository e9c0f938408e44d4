/*
 * Connects DBaoFengBoHuiActivity's view fields to the views in its layout and routes clicks on
 * seven of those views to the activity's onViewClicked. The constructor looks up each view by id
 * inside the source view, casts it to the field's type and stores it in the target. Each clickable
 * view is also kept in a field of this object, so unbind can detach its listener after the
 * activity's fields are set to null. unbind may succeed only once per binding.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DBaoFengBoHuiActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private DBaoFengBoHuiActivity target;

    /**
     * Each of these fields holds one clickable view. Because the activity's own references are
     * cleared first, unbind needs these to reach the views and remove their listeners.
     */
    private View view6d5;
    private View view6d6;
    private View view6d7;
    private View view6d9;
    private View view6da;
    private View view6db;
    private View view6dd;

    @UiThread
    public DBaoFengBoHuiActivity_ViewBinding(DBaoFengBoHuiActivity target) {
        // Binding against the window's decor view finds any id in the activity's content. This
        // requires the layout to be set on the window before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DBaoFengBoHuiActivity_ViewBinding(final DBaoFengBoHuiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has an incompatible type,
        // and the description string names the field in that error. The layout and the field types
        // must stay in agreement.
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.et_weight_zhuangche = Utils.findRequiredViewAsType(source,  R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
        target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", TextView.class);
        // Clickable views are found first and then cast separately, because the same uncast view
        // is also stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view6d5 = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap calls onViewClicked once. Every listener passes the tapped view, so
        // onViewClicked must tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_bangdan, "field 'iv_pic_bangdan' and method 'onViewClicked'");
        target.iv_pic_bangdan = Utils.castView(view, R.id.iv_pic_bangdan, "field 'iv_pic_bangdan'", ImageView.class);
        view6d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shangchuan_bangdan, "field 'll_shangchuan_bangdan' and method 'onViewClicked'");
        // This field takes the plain View without a cast, so any view type in the layout is
        // accepted for this id.
        target.ll_shangchuan_bangdan = view;
        view6d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_bangdan, "field 'iv_delete_bangdan' and method 'onViewClicked'");
        target.iv_delete_bangdan = Utils.castView(view, R.id.iv_delete_bangdan, "field 'iv_delete_bangdan'", ImageView.class);
        view6d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_huidan, "field 'iv_pic_huidan' and method 'onViewClicked'");
        target.iv_pic_huidan = Utils.castView(view, R.id.iv_pic_huidan, "field 'iv_pic_huidan'", ImageView.class);
        view6da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shangchuan_huidan, "field 'll_shangchuan_huidan' and method 'onViewClicked'");
        target.ll_shangchuan_huidan = view;
        view6db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_huidan, "field 'iv_delete_huidan' and method 'onViewClicked'");
        target.iv_delete_huidan = Utils.castView(view, R.id.iv_delete_huidan, "field 'iv_delete_huidan'", ImageView.class);
        view6dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_zhuangCheZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche_weight, "field 'tv_zhuangCheZhongLiang'", TextView.class);
        target.tv_shouHuoZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_weight, "field 'tv_shouHuoZhongLiang'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DBaoFengBoHuiActivity target = this.target;
        // A repeated unbind throws instead of running again against fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReason = null;
        target.et_weight_zhuangche = null;
        target.et_weight_shouhuo = null;
        target.tv_save = null;
        target.iv_pic_bangdan = null;
        target.ll_shangchuan_bangdan = null;
        target.iv_delete_bangdan = null;
        target.iv_pic_huidan = null;
        target.ll_shangchuan_huidan = null;
        target.iv_delete_huidan = null;
        target.tv_zhuangCheZhongLiang = null;
        target.tv_shouHuoZhongLiang = null;

        // Removing each listener stops the views from calling back into the activity after
        // unbinding.
        view6d5.setOnClickListener(null);
        view6d5 = null;
        view6d6.setOnClickListener(null);
        view6d6 = null;
        view6d7.setOnClickListener(null);
        view6d7 = null;
        view6d9.setOnClickListener(null);
        view6d9 = null;
        view6da.setOnClickListener(null);
        view6da = null;
        view6db.setOnClickListener(null);
        view6db = null;
        view6dd.setOnClickListener(null);
        view6dd = null;
    }
}
