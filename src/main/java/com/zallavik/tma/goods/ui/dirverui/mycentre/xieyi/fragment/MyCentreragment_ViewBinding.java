/*
 * Binds views from a fragment layout into fields of MyCentreragment and forwards clicks from
 * fifteen views to the fragment's single onClick(View) method. The constructor looks up each view
 * by id in the given root, casts it into the target's field and, for clickable views, attaches a
 * DebouncingOnClickListener. It also keeps its own reference to every clickable view, so unbind
 * can later remove those listeners. The binding is one-shot: the constructor runs once, and unbind
 * clears the target's fields and detaches every listener. A second call to unbind fails.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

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

/**
 * One instance serves one fragment view and is returned to the caller as an Unbinder. The caller
 * must call unbind when the views go away.
 */
public class MyCentreragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the constructor until the first unbind. unbind sets it to null, and that
   * null value is how a repeat call is detected.
   */
  private MyCentreragment target;

  /**
   * Each clickable view is kept here so unbind can reset its listener. ll11ClickView, ll0ClickView
   * and ivTipsCloseClickView exist only here, because the target has no fields for those views.
   */
  private View ivSetClickView;
  private View ll1ClickView;
  private View ll2ClickView;
  private View ll3ClickView;
  private View ll4ClickView;
  private View ll5ClickView;
  private View ll6ClickView;
  private View ll7ClickView;
  private View ll8ClickView;
  private View ll9ClickView;
  private View ll10ClickView;
  private View ivKefuClickView;
  private View ll11ClickView;
  private View ll0ClickView;
  private View ivTipsCloseClickView;

  /**
   * Every lookup is required. If an id is absent from source, the quoted description (for example
   * "field 'ivSet' and method 'onClick'") is used in the error that Utils raises, and binding
   * stops at that view.
   */
  public MyCentreragment_ViewBinding(final MyCentreragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It holds the uncast View so the same
    // object can both fill the target field and receive a listener.
    View view;
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    target.iv_black_user = Utils.findRequiredViewAsType(source, R.id.iv_black_user, "field 'iv_black_user'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // Lookup and cast are separate steps here because the view is needed twice: once cast to
    // ImageView for the field, and once as a plain View for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onClick'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetClickView = view;
    // The debouncing listener filters out repeated clicks before calling doClick. Every clickable
    // view funnels into target.onClick(v), so the fragment must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_1 through ll_10 follow the same pattern as iv_set. Each one becomes a LinearLayout field
    // on the target and also sends its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onClick'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onClick'");
    target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
    ll4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'll5' and method 'onClick'");
    target.ll5 = Utils.castView(view, R.id.ll_5, "field 'll5'", LinearLayout.class);
    ll5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "field 'll6' and method 'onClick'");
    target.ll6 = Utils.castView(view, R.id.ll_6, "field 'll6'", LinearLayout.class);
    ll6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "field 'll7' and method 'onClick'");
    target.ll7 = Utils.castView(view, R.id.ll_7, "field 'll7'", LinearLayout.class);
    ll7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "field 'll8' and method 'onClick'");
    target.ll8 = Utils.castView(view, R.id.ll_8, "field 'll8'", LinearLayout.class);
    ll8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_9, "field 'll9' and method 'onClick'");
    target.ll9 = Utils.castView(view, R.id.ll_9, "field 'll9'", LinearLayout.class);
    ll9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_10, "field 'll10' and method 'onClick'");
    target.ll10 = Utils.castView(view, R.id.ll_10, "field 'll10'", LinearLayout.class);
    ll10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_0 to tv_11 and mLl are bound as fields only. Nothing here attaches listeners to them.
    target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    // iv_kefu is both a field (mIvKefu) and a click source. Its listener reference goes into
    // ivKefuClickView so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'mIvKefu' and method 'onClick'");
    target.mIvKefu = Utils.castView(view, R.id.iv_kefu, "field 'mIvKefu'", ImageView.class);
    ivKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    target.mRlStateTips = Utils.findRequiredViewAsType(source, R.id.rl_state_tips, "field 'mRlStateTips'", RelativeLayout.class);
    // The RecyclerView is only bound here. No adapter or layout manager is set in this class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // ll_11, ll_0 and iv_tips_close are bound for clicks only. Their description strings name just
    // the method, and no target field receives them.
    view = Utils.findRequiredView(source, R.id.ll_11, "method 'onClick'");
    ll11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_0, "method 'onClick'");
    ll0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onClick'");
    ivTipsCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is copied to a local and the field is cleared before any other work. A second call
   * therefore sees null and throws IllegalStateException("Bindings already cleared.") instead of
   * running on a cleared fragment.
   */
  @Override
  public void unbind() {
    MyCentreragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the fragment is set to null, so the fragment stops holding views from the
    // layout that was bound. Code in the fragment that reads these fields after unbind will see
    // null.
    target.ivHeadPic = null;
    target.iv_black_user = null;
    target.tvName = null;
    target.iv_status = null;
    target.ivSet = null;
    target.tv_user_phone = null;
    target.tv_car_number = null;
    target.tvTitle = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.ll9 = null;
    target.ll10 = null;
    target.tv_0 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.mLl = null;
    target.mIvKefu = null;
    target.mTvTipsContent = null;
    target.mRlStateTips = null;
    target.rv = null;

    // Each anonymous listener captures the target. Resetting the listener to null breaks that link
    // from the view back to the fragment, and then the stored reference is dropped. This runs for
    // all fifteen stored views, in the same order they were bound.
    ivSetClickView.setOnClickListener(null);
    ivSetClickView = null;
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    ll4ClickView.setOnClickListener(null);
    ll4ClickView = null;
    ll5ClickView.setOnClickListener(null);
    ll5ClickView = null;
    ll6ClickView.setOnClickListener(null);
    ll6ClickView = null;
    ll7ClickView.setOnClickListener(null);
    ll7ClickView = null;
    ll8ClickView.setOnClickListener(null);
    ll8ClickView = null;
    ll9ClickView.setOnClickListener(null);
    ll9ClickView = null;
    ll10ClickView.setOnClickListener(null);
    ll10ClickView = null;
    ivKefuClickView.setOnClickListener(null);
    ivKefuClickView = null;
    ll11ClickView.setOnClickListener(null);
    ll11ClickView = null;
    ll0ClickView.setOnClickListener(null);
    ll0ClickView = null;
    ivTipsCloseClickView.setOnClickListener(null);
    ivTipsCloseClickView = null;
  }
}
