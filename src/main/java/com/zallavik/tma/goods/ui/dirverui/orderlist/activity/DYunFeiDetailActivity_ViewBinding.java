/*
 * Connects the view fields of DYunFeiDetailActivity to the views in its layout and wires the click
 * on the miscellaneous-fee row. Each field is found by id under a source view. The required-view
 * helpers raise an error naming the field if the id is missing or, for typed fields, the view has
 * another class. The ll_yunzafei row gets a debounced listener that forwards to onViewClicked.
 * unbind reverses all of this: it nulls every field, removes that listener, and refuses to run
 * twice.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DYunFeiDetailActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: non-null until unbind, null afterwards.
     */
    private DYunFeiDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View view7f0902c1;

    public DYunFeiDetailActivity_ViewBinding(DYunFeiDetailActivity target) {
        // Searching from the window's decor view lets every id in the activity's content be found.
        this(target, target.getWindow().getDecorView());
    }

    public DYunFeiDetailActivity_ViewBinding(final DYunFeiDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted field name only feeds the error message raised when the view is absent or of
        // the wrong type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
        target.tvChikaren = Utils.findRequiredViewAsType(source, R.id.tv_chikaren, "field 'tvChikaren'", TextView.class);
        target.tvBanknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tvBanknum'", TextView.class);
        target.tvYunshuFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_yunshufeiyong, "field 'tvYunshuFeiyong'", TextView.class);
        target.tvShouxvfei = Utils.findRequiredViewAsType(source, R.id.tv_shouxvfei, "field 'tvShouxvfei'", TextView.class);
        target.tv_yingdeyunfei = Utils.findRequiredViewAsType(source, R.id.tv_yingdeyunfei, "field 'tv_yingdeyunfei'", TextView.class);
        target.tv_kuidunkouchu = Utils.findRequiredViewAsType(source, R.id.tv_kuidunkouchu, "field 'tv_kuidunkouchu'", TextView.class);
        target.tv_yunzafei = Utils.findRequiredViewAsType(source, R.id.tv_yunzafei, "field 'tv_yunzafei'", TextView.class);
        target.ll_shouxvfei = Utils.findRequiredViewAsType(source, R.id.ll_shouxvfei, "field 'll_shouxvfei'", LinearLayout.class);
        target.ll_diaodu_hide = Utils.findRequiredViewAsType(source, R.id.ll_diaodu_hide, "field 'll_diaodu_hide'", LinearLayout.class);
        target.ll_jisuangongshi = Utils.findRequiredViewAsType(source, R.id.ll_jisuangongshi, "field 'll_jisuangongshi'", LinearLayout.class);
        target.ll_dianka = Utils.findRequiredViewAsType(source, R.id.ll_dianka, "field 'll_dianka'", LinearLayout.class);
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
        target.tv_dianka = Utils.findRequiredViewAsType(source, R.id.tv_dianka, "field 'tv_dianka'", TextView.class);
        target.tv_yunfeigongshi = Utils.findRequiredViewAsType(source, R.id.tv_yunfeigongshi, "field 'tv_yunfeigongshi'", TextView.class);
        target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
        // Fields declared as plain View need no type check, so the untyped lookup is used.
        target.ll_xiechefei = Utils.findRequiredView(source, R.id.ll_xiechefei, "field 'll_xiechefei'");
        target.tv_xiechefei = Utils.findRequiredViewAsType(source, R.id.tv_xiechefei, "field 'tv_xiechefei'", TextView.class);
        target.tv_daozhangshijian = Utils.findRequiredViewAsType(source, R.id.tv_daozhangshijian, "field 'tv_daozhangshijian'", TextView.class);
        target.rv_yunzafei = Utils.findRequiredViewAsType(source, R.id.rv_yunzafei, "field 'rv_yunzafei'", RecyclerView.class);
        target.iv_yunzafei_more = Utils.findRequiredViewAsType(source, R.id.iv_yunzafei_more, "field 'iv_yunzafei_more'", ImageView.class);
        target.ll_time_zhifudaozhang = Utils.findRequiredView(source, R.id.ll_time_zhifudaozhang, "field 'll_time_zhifudaozhang'");
        // One lookup serves both the field and the listener holder, so unbind clears the listener
        // on that same view.
        view = Utils.findRequiredView(source, R.id.ll_yunzafei, "field 'll_yunzafei' and method 'onViewClicked'");
        target.ll_yunzafei = view;
        view7f0902c1 = view;
        // DebouncingOnClickListener filters repeated taps in quick succession, so a fast double
        // tap does not expand and collapse the list at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
        target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
    }

    @Override
    public void unbind() {
        DYunFeiDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer holds the activity even while its fields are
        // being nulled.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvBankname = null;
        target.tvChikaren = null;
        target.tvBanknum = null;
        target.tvYunshuFeiyong = null;
        target.tvShouxvfei = null;
        target.tv_yingdeyunfei = null;
        target.tv_kuidunkouchu = null;
        target.tv_yunzafei = null;
        target.ll_shouxvfei = null;
        target.ll_diaodu_hide = null;
        target.ll_jisuangongshi = null;
        target.ll_dianka = null;
        target.tv_tishi = null;
        target.tv_dianka = null;
        target.tv_yunfeigongshi = null;
        target.tv_yunfei = null;
        target.ll_xiechefei = null;
        target.tv_xiechefei = null;
        target.tv_daozhangshijian = null;
        target.rv_yunzafei = null;
        target.iv_yunzafei_more = null;
        target.ll_time_zhifudaozhang = null;
        target.ll_yunzafei = null;
        target.ll_picc = null;
        target.tv_picc_money = null;

        // Removing the listener drops the inner class's reference to target, so the view no longer
        // keeps the activity reachable.
        view7f0902c1.setOnClickListener(null);
        view7f0902c1 = null;
    }
}
