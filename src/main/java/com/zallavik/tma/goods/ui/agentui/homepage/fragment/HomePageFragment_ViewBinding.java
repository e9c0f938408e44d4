/*
 * Connects the home-page fragment's layout to HomePageFragment: the constructor looks up each view
 * by id under the given root, stores it in the fragment's fields, and sends clicks on seven views
 * to the fragment's onViewClicked(View). Each lookup is required, so a missing id makes
 * ButterKnife throw and the binding is not built. The click views are also kept in this object's
 * own fields, and unbind() uses them later to detach their listeners. unbind() works once per
 * binding; the cleared target field makes a second call throw.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as cleared.
   */
  private HomePageFragment target;

  /**
   * Holds the same view as target.ll_more_yunshu so unbind() can remove its listener after it has
   * cleared the fragment's field.
   */
  private View llMoreYunshuView;

  private View llMoreDiaoduView;

  private View tvViewMoreView;

  /**
   * Has no field on the fragment; this is the only reference this binding keeps to the view, for
   * unbind().
   */
  private View llDaidiaoduView;

  private View llYunshuzhongView;

  private View daizhifuView;

  private View ivTipsCloseView;

  /**
   * The description strings passed to each lookup appear in ButterKnife's error message when an id
   * is absent or has the wrong view type.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.srl_homePage = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl_homePage'", SmartRefreshLayout.class);
    target.lrv_yunshudan = Utils.findRequiredViewAsType(source, R.id.lrv_yunshudan, "field 'lrv_yunshudan'", RecyclerView.class);
    target.lrv_diaodudan = Utils.findRequiredViewAsType(source, R.id.lrv_diaodudan, "field 'lrv_diaodudan'", RecyclerView.class);
    target.tv_daidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_daidiaodu, "field 'tv_daidiaodu'", TextView.class);
    target.tv_yunshuzhong = Utils.findRequiredViewAsType(source, R.id.tv_yunshuzhong, "field 'tv_yunshuzhong'", TextView.class);
    target.tv_daizhifu = Utils.findRequiredViewAsType(source, R.id.tv_daizhifu, "field 'tv_daizhifu'", TextView.class);
    // Returns a plain View with no cast, because the fragment field is typed as View.
    target.ll_title_daidiaodu = Utils.findRequiredView(source, R.id.ll_title_daidiaodu, "field 'll_title_daidiaodu'");
    target.ll_title_diaodudan = Utils.findRequiredView(source, R.id.ll_title_diaodudan, "field 'll_title_diaodudan'");
    // One lookup serves two uses, a field and a click handler, so its description names both.
    view = Utils.findRequiredView(source, R.id.ll_more_yunshu, "field 'll_more_yunshu' and method 'onViewClicked'");
    target.ll_more_yunshu = view;
    llMoreYunshuView = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // being handled. The clicked view is passed on, so onViewClicked tells the seven sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_diaodu, "field 'll_more_diaodu' and method 'onViewClicked'");
    target.ll_more_diaodu = view;
    llMoreDiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    target.mRlStateTips = Utils.findRequiredViewAsType(source, R.id.rl_state_tips, "field 'mRlStateTips'", RelativeLayout.class);
    target.mTvPayeeName = Utils.findRequiredViewAsType(source, R.id.tv_payee_name, "field 'mTvPayeeName'", TextView.class);
    target.mTvQuarterlyIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_income_tips, "field 'mTvQuarterlyIncomeTips'", TextView.class);
    target.mTvQuarterlyIncome = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_income, "field 'mTvQuarterlyIncome'", TextView.class);
    target.mTvAnnualIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_annual_income_tips, "field 'mTvAnnualIncomeTips'", TextView.class);
    target.mTvAnnualIncome = Utils.findRequiredViewAsType(source, R.id.tv_annual_income, "field 'mTvAnnualIncome'", TextView.class);
    // The untyped view is kept for the listener, and castView checks the same view against
    // TextView for the field, failing if the types do not match.
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'mTvViewMore' and method 'onViewClicked'");
    target.mTvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'mTvViewMore'", TextView.class);
    tvViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearRevenueStatistics = Utils.findRequiredViewAsType(source, R.id.linear_revenue_statistics, "field 'mLinearRevenueStatistics'", LinearLayout.class);
    // This view only gets a click handler. Its description names only the method, because the
    // fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_daidiaodu, "method 'onViewClicked'");
    llDaidiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunshuzhong, "method 'onViewClicked'");
    llYunshuzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daizhifu, "method 'onViewClicked'");
    daizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onViewClicked'");
    ivTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind(), or one after the target has been cleared, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding these views after unbind.
    target.srl_homePage = null;
    target.lrv_yunshudan = null;
    target.lrv_diaodudan = null;
    target.tv_daidiaodu = null;
    target.tv_yunshuzhong = null;
    target.tv_daizhifu = null;
    target.ll_title_daidiaodu = null;
    target.ll_title_diaodudan = null;
    target.ll_more_yunshu = null;
    target.ll_more_diaodu = null;
    target.llEmpty = null;
    target.mTvTipsContent = null;
    target.mRlStateTips = null;
    target.mTvPayeeName = null;
    target.mTvQuarterlyIncomeTips = null;
    target.mTvQuarterlyIncome = null;
    target.mTvAnnualIncomeTips = null;
    target.mTvAnnualIncome = null;
    target.mTvViewMore = null;
    target.mLinearRevenueStatistics = null;

    // Clearing each listener breaks the link from the view back to the fragment through the
    // anonymous listener. This needs the saved view fields, because only some of these views have
    // fragment fields, and those were nulled just above.
    llMoreYunshuView.setOnClickListener(null);
    llMoreYunshuView = null;
    llMoreDiaoduView.setOnClickListener(null);
    llMoreDiaoduView = null;
    tvViewMoreView.setOnClickListener(null);
    tvViewMoreView = null;
    llDaidiaoduView.setOnClickListener(null);
    llDaidiaoduView = null;
    llYunshuzhongView.setOnClickListener(null);
    llYunshuzhongView = null;
    daizhifuView.setOnClickListener(null);
    daizhifuView = null;
    ivTipsCloseView.setOnClickListener(null);
    ivTipsCloseView = null;
  }
}
