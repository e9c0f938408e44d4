/*
 * Fills the activity's annotated view fields from a root view and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as that root. Each lookup is required, so
 * a missing id or wrong view type throws with the quoted field name in its message. unbind may run
 * only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class GSYunFeiDetailActivity_ViewBinding implements Unbinder {
  private GSYunFeiDetailActivity target;

  public GSYunFeiDetailActivity_ViewBinding(GSYunFeiDetailActivity target) {
    // The decor view holds the whole window, so the content layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GSYunFeiDetailActivity_ViewBinding(GSYunFeiDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvChikaren = Utils.findRequiredViewAsType(source, R.id.tv_chikaren, "field 'tvChikaren'", TextView.class);
    target.tvBanknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tvBanknum'", TextView.class);
    target.tvFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tvFeiyong'", TextView.class);
    target.tv_wenxintishi = Utils.findRequiredViewAsType(source, R.id.tv_wenxintishi, "field 'tv_wenxintishi'", TextView.class);
    target.tv_feiyong_title = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_title, "field 'tv_feiyong_title'", TextView.class);
    target.tv_daozhangshijian = Utils.findRequiredViewAsType(source, R.id.tv_daozhangshijian, "field 'tv_daozhangshijian'", TextView.class);
    // Bound as a plain View with no type check, since only its visibility is changed.
    target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
    target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
  }

  @Override
  public void unbind() {
    GSYunFeiDetailActivity target = this.target;
    // A second unbind call reaches this check because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding, so stale
    // views are not reached through it.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvBankname = null;
    target.tvChikaren = null;
    target.tvBanknum = null;
    target.tvFeiyong = null;
    target.tv_wenxintishi = null;
    target.tv_feiyong_title = null;
    target.tv_daozhangshijian = null;
    target.ll_picc = null;
    target.tv_picc_money = null;
  }
}
