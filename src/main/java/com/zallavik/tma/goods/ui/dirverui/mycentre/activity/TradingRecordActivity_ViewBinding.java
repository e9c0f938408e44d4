/*
 * Attaches TradingRecordActivity's annotated fields to views found under a root view, and sends
 * clicks on the back icon, the month label and the month-pick arrow to onViewClicked. The three
 * clickable views are also kept in fields so unbind can clear their listeners after nulling every
 * bound field.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradingRecordActivity_ViewBinding implements Unbinder {
    private TradingRecordActivity target;

    /**
     * Holds the back icon for unbind; view2131297593 holds the month label and view2131296672 the
     * month-pick arrow, for the same reason.
     */
    private View view2131296614;
    private View view2131297593;
    private View view2131296672;

    @UiThread
    public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
        // Searches from the window's decor view, which requires the activity's content view to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
        this.target = target;

        View view;
        // mSrl and mRecyclerView are looked up and cast in one step, which fails if either id is
        // missing from the layout or is of a different type.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // tvMonth is both a bound field and a click source, and the period text that queryList
        // reads comes from this view.
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view2131297593 = view;
        // The label and arrow share one handler, which toggles the date dialog; the debouncing
        // listener ignores repeat taps that land immediately after one was handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_month_pick, "field 'ivMonthPick' and method 'onViewClicked'");
        target.ivMonthPick = Utils.castView(view, R.id.iv_month_pick, "field 'ivMonthPick'", ImageView.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
        target.tvReceiveSum = Utils.findRequiredViewAsType(source, R.id.tv_receive_sum, "field 'tvReceiveSum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradingRecordActivity target = this.target;
        // Unbinding twice throws instead of going on to work with fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, any code that runs after unbind must not touch the views,
        // because the activity no longer holds references to them.
        target.mSrl = null;
        target.mRecyclerView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvMonth = null;
        target.ivMonthPick = null;
        target.tvPaySum = null;
        target.tvReceiveSum = null;

        // Detaching the listeners stops the views from keeping this binding and the activity
        // reachable.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131297593.setOnClickListener(null);
        view2131297593 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
    }
}
