/*
 * Binds the detail screen's views to fields of JYunFeiDetailActivity with ButterKnife: the
 * constructor looks up each view by id under a root view, and unbind() clears every one of those
 * fields again. A binding is used once: after unbind() has run, the stored target is null and
 * another call throws, so the binding must be created after the layout exists and unbound at most
 * once.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JYunFeiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it is null after unbind(), and unbind() uses that
   * to detect a second call.
   */
  private JYunFeiDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups below fail.
   */
  public JYunFeiDetailActivity_ViewBinding(JYunFeiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view that is not of the requested class, makes
   * ButterKnife throw, and the quoted field name goes into that error message.
   */
  public JYunFeiDetailActivity_ViewBinding(JYunFeiDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvChikaren = Utils.findRequiredViewAsType(source, R.id.tv_chikaren, "field 'tvChikaren'", TextView.class);
    target.tvBanknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tvBanknum'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvYunshuFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_yunshu_feiyong, "field 'tvYunshuFeiyong'", TextView.class);
    target.tvShouxvfei = Utils.findRequiredViewAsType(source, R.id.tv_shouxvfei, "field 'tvShouxvfei'", TextView.class);
    target.tvFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tvFeiyong'", TextView.class);
    target.ll_shouxvfei = Utils.findRequiredViewAsType(source, R.id.ll_shouxvfei, "field 'll_shouxvfei'", LinearLayout.class);
    target.ll_dinglv_show = Utils.findRequiredViewAsType(source, R.id.ll_dinglv_show, "field 'll_dinglv_show'", LinearLayout.class);
    target.ll_yunshufeiyong = Utils.findRequiredViewAsType(source, R.id.ll_yunshufeiyong, "field 'll_yunshufeiyong'", LinearLayout.class);
    target.tv_yunfei_tip = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tip, "field 'tv_yunfei_tip'", TextView.class);
    // These lookups take no class argument, so the matching fields receive the found view without
    // a type cast.
    target.ll_fenrun = Utils.findRequiredView(source, R.id.ll_fenrun, "field 'll_fenrun'");
    target.ll_mingxi = Utils.findRequiredView(source, R.id.ll_mingxi, "field 'll_mingxi'");
    target.ll_wl_hide1 = Utils.findRequiredView(source, R.id.ll_wl_hide1, "field 'll_wl_hide1'");
    target.tv_wenxintishi = Utils.findRequiredViewAsType(source, R.id.tv_wenxintishi, "field 'tv_wenxintishi'", TextView.class);
    target.tv_feiyong_title = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_title, "field 'tv_feiyong_title'", TextView.class);
    target.tv_daozhangshijian = Utils.findRequiredViewAsType(source, R.id.tv_daozhangshijian, "field 'tv_daozhangshijian'", TextView.class);
    target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
    target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
  }

  @Override
  public void unbind() {
    JYunFeiDetailActivity target = this.target;
    // A second unbind(), or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure part-way still leaves this binding
    // marked as unbound.
    this.target = null;

    // Nulling every bound field lets the activity stop holding its old views; each field assigned
    // in the constructor is cleared here.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvBankname = null;
    target.tvChikaren = null;
    target.tvBanknum = null;
    target.tvFangshi = null;
    target.tvYunshuFeiyong = null;
    target.tvShouxvfei = null;
    target.tvFeiyong = null;
    target.ll_shouxvfei = null;
    target.ll_dinglv_show = null;
    target.ll_yunshufeiyong = null;
    target.tv_yunfei_tip = null;
    target.ll_fenrun = null;
    target.ll_mingxi = null;
    target.ll_wl_hide1 = null;
    target.tv_wenxintishi = null;
    target.tv_feiyong_title = null;
    target.tv_daozhangshijian = null;
    target.ll_picc = null;
    target.tv_picc_money = null;
  }
}
