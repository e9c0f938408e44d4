/*
 * Wires MyCentreFragment's views from its inflated layout and routes four clicks to one handler.
 * The constructor looks up each required view by id and assigns it to a fragment field. For
 * iv_kefu, iv_set, iv_tips_close and iv_qrcode it attaches a listener that calls
 * target.onViewClicked with the clicked view, so the fragment must tell them apart by view id.
 * unbind reverses this: it nulls every assigned field, removes the four listeners and drops their
 * references, and may run only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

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

public class MyCentreFragment_ViewBinding implements Unbinder {
  private MyCentreFragment target;

  /**
   * Held only so unbind can detach the listeners; iv_tips_close and iv_qrcode have no fragment
   * field, so these two fields are their sole references here.
   */
  private View ivKefuView;
  private View ivSetView;
  private View ivTipsCloseView;
  private View ivQrcodeView;

  public MyCentreFragment_ViewBinding(final MyCentreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted text names the field in that error message.
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // Looked up untyped first so the same View can both be cast into the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // finished dispatching, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'mIvHeadPic'", ImageView.class);
    target.mIvBlackUser = Utils.findRequiredViewAsType(source, R.id.iv_black_user, "field 'mIvBlackUser'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'mIvSet' and method 'onViewClicked'");
    target.mIvSet = Utils.castView(view, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    target.mRlStateTips = Utils.findRequiredViewAsType(source, R.id.rl_state_tips, "field 'mRlStateTips'", RelativeLayout.class);
    target.tv_zhushou = Utils.findRequiredViewAsType(source, R.id.tv_zhushou, "field 'tv_zhushou'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Bound for clicks only; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onViewClicked'");
    ivTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyCentreFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPhone = null;
    target.ivKefu = null;
    target.mTvTitle = null;
    target.mIvHeadPic = null;
    target.mIvBlackUser = null;
    target.mTvName = null;
    target.iv_status = null;
    target.mLl = null;
    target.mIvSet = null;
    target.mTvTipsContent = null;
    target.mRlStateTips = null;
    target.tv_zhushou = null;
    target.rv = null;

    // Removing the listeners matters because each anonymous listener captures target, so views
    // that outlive this binding would otherwise keep the fragment reachable.
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivTipsCloseView.setOnClickListener(null);
    ivTipsCloseView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
  }
}
