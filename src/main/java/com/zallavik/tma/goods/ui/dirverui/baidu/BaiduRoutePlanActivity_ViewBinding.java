/*
 * Binds BaiduRoutePlanActivity's fields to its views and routes clicks to onViewClicked. The
 * constructor looks up each required view in the source view, casts it and assigns it to the
 * activity's field. Five of these views get a DebouncingOnClickListener that calls onViewClicked,
 * and the binding keeps those five views so unbind can remove the listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.baidu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class BaiduRoutePlanActivity_ViewBinding implements Unbinder {
  private BaiduRoutePlanActivity target;

  private View viewDingwei;
  private View viewQuanping;
  private View viewQudanSee;
  private View viewStartSee;
  private View viewEndSee;

  /**
   * Uses the window's decor view as the source, so the activity's content must already be set
   * before binding.
   */
  public BaiduRoutePlanActivity_ViewBinding(BaiduRoutePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaiduRoutePlanActivity_ViewBinding(final BaiduRoutePlanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_dingwei, "field 'mIvDingwei' and method 'onViewClicked'");
    target.mIvDingwei = Utils.castView(view, R.id.iv_dingwei, "field 'mIvDingwei'", ImageView.class);
    viewDingwei = view;
    // The debouncing listener filters rapid repeat clicks; it captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanping, "field 'mIvQuanping' and method 'onViewClicked'");
    target.mIvQuanping = Utils.castView(view, R.id.iv_quanping, "field 'mIvQuanping'", ImageView.class);
    viewQuanping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, so it is not passed to unbind's listener cleanup.
    target.mTvPlaceQudan = Utils.findRequiredViewAsType(source, R.id.tv_place_qudan, "field 'mTvPlaceQudan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_qudan_see, "field 'mTvPlaceQudanSee' and method 'onViewClicked'");
    target.mTvPlaceQudanSee = Utils.castView(view, R.id.tv_place_qudan_see, "field 'mTvPlaceQudanSee'", TextView.class);
    viewQudanSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceStart = Utils.findRequiredViewAsType(source, R.id.tv_place_start, "field 'mTvPlaceStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_start_see, "field 'mTvPlaceStartSee' and method 'onViewClicked'");
    target.mTvPlaceStartSee = Utils.castView(view, R.id.tv_place_start_see, "field 'mTvPlaceStartSee'", TextView.class);
    viewStartSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceEnd = Utils.findRequiredViewAsType(source, R.id.tv_place_end, "field 'mTvPlaceEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_end_see, "field 'mTvPlaceEndSee' and method 'onViewClicked'");
    target.mTvPlaceEndSee = Utils.castView(view, R.id.tv_place_end_see, "field 'mTvPlaceEndSee'", TextView.class);
    viewEndSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPositionCard = Utils.findRequiredViewAsType(source, R.id.ll_position_card, "field 'mLlPositionCard'", LinearLayout.class);
    target.mBaiduMapProgressBar = Utils.findRequiredViewAsType(source, R.id.baidu_map_progress_bar, "field 'mBaiduMapProgressBar'", ProgressBar.class);
    target.mBaiduMapHintLayout = Utils.findRequiredViewAsType(source, R.id.baidu_map_hint_layout, "field 'mBaiduMapHintLayout'", RelativeLayout.class);
  }

  /**
   * target is cleared first, so a second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BaiduRoutePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDingwei = null;
    target.mIvQuanping = null;
    target.mTvPlaceQudan = null;
    target.mTvPlaceQudanSee = null;
    target.mTvPlaceStart = null;
    target.mTvPlaceStartSee = null;
    target.mTvPlaceEnd = null;
    target.mTvPlaceEndSee = null;
    target.mLlPositionCard = null;
    target.mBaiduMapProgressBar = null;
    target.mBaiduMapHintLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    viewDingwei.setOnClickListener(null);
    viewDingwei = null;
    viewQuanping.setOnClickListener(null);
    viewQuanping = null;
    viewQudanSee.setOnClickListener(null);
    viewQudanSee = null;
    viewStartSee.setOnClickListener(null);
    viewStartSee = null;
    viewEndSee.setOnClickListener(null);
    viewEndSee = null;
  }
}
