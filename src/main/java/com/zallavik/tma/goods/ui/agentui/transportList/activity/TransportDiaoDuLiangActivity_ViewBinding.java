/*
 * Wires a transport activity's layout to its fields and click handling through ButterKnife. The
 * constructor looks up each required view by id inside a root view, stores it on the activity, and
 * attaches debounced click listeners that all forward to the activity's single onViewClicked
 * method. Views that carry a listener are also kept in this object's own fields so unbind can
 * detach them later. unbind may run only once; it clears every view reference on the activity and
 * removes all six listeners.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class TransportDiaoDuLiangActivity_ViewBinding implements Unbinder {
    private TransportDiaoDuLiangActivity target;

    /**
     * One field per clickable view, kept so unbind can remove its listener; the two choose rows at
     * the end have no matching field on the activity.
     */
    private View llDinglvView;
    private View llDingeView;
    private View tvShengchengDiaodudanView;
    private View llDingeChajiaView;
    private View llTruckChooseView;
    private View llDriverChooseView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or the
     * first required lookup fails.
     */
    public TransportDiaoDuLiangActivity_ViewBinding(TransportDiaoDuLiangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an error that quotes the field or method description when
     * the id is missing from source. The typed variants also fail when the view is not of the
     * given class, so a layout change shows up here at bind time rather than later as a null view.
     */
    public TransportDiaoDuLiangActivity_ViewBinding(final TransportDiaoDuLiangActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
        target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
        target.tvHedingduowei = Utils.findRequiredViewAsType(source, R.id.tv_hedingduowei, "field 'tvHedingduowei'", TextView.class);
        target.llTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_truck_info, "field 'llTruckInfo'", LinearLayout.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
        target.etTransportDinglv = Utils.findRequiredViewAsType(source, R.id.et_transport_dinglv, "field 'etTransportDinglv'", EditText.class);
        target.etTransportDinge = Utils.findRequiredViewAsType(source, R.id.et_transport_dinge, "field 'etTransportDinge'", EditText.class);
        // Reused for every view that needs both a field and a listener, and also for the two
        // listener-only rows.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_denglv, "field 'llDinglv' and method 'onViewClicked'");
        target.llDinglv = Utils.castView(view, R.id.ll_denglv, "field 'llDinglv'", LinearLayout.class);
        llDinglvView = view;
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by view id. The debouncing wrapper ignores a further click that
        // arrives before it has re-enabled itself on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dinge, "field 'llDinge' and method 'onViewClicked'");
        target.llDinge = Utils.castView(view, R.id.ll_dinge, "field 'llDinge'", LinearLayout.class);
        llDingeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_root_chajia = Utils.findRequiredViewAsType(source, R.id.ll_root_chajia, "field 'll_root_chajia'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan' and method 'onViewClicked'");
        target.tvShengchengDiaodudan = Utils.castView(view, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan'", TextView.class);
        tvShengchengDiaodudanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDinglv = Utils.findRequiredViewAsType(source, R.id.iv_dinglv, "field 'ivDinglv'", ImageView.class);
        target.ivDinge = Utils.findRequiredViewAsType(source, R.id.iv_dinge, "field 'ivDinge'", ImageView.class);
        // Stored as a plain View with no cast, so any view type under this id is accepted; the
        // same holds for ll_dinge_chajia below.
        target.ll_fenrunfangshi = Utils.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
        target.ll_bankcard = Utils.findRequiredViewAsType(source, R.id.ll_bankcard, "field 'll_bankcard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_dinge_chajia, "field 'll_dinge_chajia' and method 'onViewClicked'");
        target.ll_dinge_chajia = view;
        llDingeChajiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_dinge_chajia = Utils.findRequiredViewAsType(source, R.id.iv_dinge_chajia, "field 'iv_dinge_chajia'", ImageView.class);
        target.et_chajia1 = Utils.findRequiredViewAsType(source, R.id.et_chajia1, "field 'et_chajia1'", EditText.class);
        target.et_chajia2 = Utils.findRequiredViewAsType(source, R.id.et_chajia2, "field 'et_chajia2'", EditText.class);
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        // These two rows are looked up only so they can receive clicks, and they are not assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.ll_truck_choose, "method 'onViewClicked'");
        llTruckChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_driver_choose, "method 'onViewClicked'");
        llDriverChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and then nulled before anything else, so a second call fails fast
        // with IllegalStateException instead of clearing views twice.
        TransportDiaoDuLiangActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity view field so that no view stays reachable through the activity
        // after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTruckNum = null;
        target.tvTruckType = null;
        target.tvHedingduowei = null;
        target.llTruckInfo = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.llDriverInfo = null;
        target.etTransportDinglv = null;
        target.etTransportDinge = null;
        target.llDinglv = null;
        target.llDinge = null;
        target.ll_root_chajia = null;
        target.tvShengchengDiaodudan = null;
        target.ivDinglv = null;
        target.ivDinge = null;
        target.ll_fenrunfangshi = null;
        target.mRv = null;
        target.tv_bankcard = null;
        target.ll_bankcard = null;
        target.ll_dinge_chajia = null;
        target.iv_dinge_chajia = null;
        target.et_chajia1 = null;
        target.et_chajia2 = null;
        target.et_beizhu = null;

        // Removing each listener breaks the link from the view back to the activity, which the
        // anonymous listener captured as target. The stored view reference is then dropped as
        // well.
        llDinglvView.setOnClickListener(null);
        llDinglvView = null;
        llDingeView.setOnClickListener(null);
        llDingeView = null;
        tvShengchengDiaodudanView.setOnClickListener(null);
        tvShengchengDiaodudanView = null;
        llDingeChajiaView.setOnClickListener(null);
        llDingeChajiaView = null;
        llTruckChooseView.setOnClickListener(null);
        llTruckChooseView = null;
        llDriverChooseView.setOnClickListener(null);
        llDriverChooseView = null;
    }
}
