/*
 * Connects AgentMainActivity's fields to the views in a given layout and sends their clicks to the
 * activity. The constructor looks up each view by resource id and stores it in the matching
 * activity field. For the sixteen clickable views it also attaches a listener that calls
 * target.onClick, and it keeps each of those views in a private field. unbind reverses all of
 * this: it clears every activity field and detaches every listener through the saved views. It can
 * run only once per binding.
 */
package com.zallavik.tma.goods.ui.agentui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.view.NoScrollViewPager;
import com.zallavik.tma.goods.R;

/**
 * One instance belongs to one activity. It is created after the layout is set and unbound when the
 * activity is torn down, so views do not outlive it.
 */
public class AgentMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and used as the guard against a second unbind.
   */
  private AgentMainActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove that listener. The
   * activity's own field for the same view may already be null by then.
   */
  private View llFromAddressView;
  private View llLoadAddressView;
  private View llEndAddressView;
  private View llVarietyView;
  private View llDescriptView;
  private View llCompanyView;
  private View screenAddressBackView;
  private View tvScreenProvinceView;
  private View tvScreenCityView;
  private View tvScreenAreaView;
  private View screenNameBackView;
  private View tvScreenNameSearchView;
  private View tvScreenDetailSureView;
  private View tvScreenDetailResetView;
  private View tvScreenAddressView;
  private View linearSortQueryView;

  /**
   * Binds against the window's decor view, so the activity must have set its content view before
   * this runs; otherwise the required lookups fail.
   */
  public AgentMainActivity_ViewBinding(AgentMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of the wrong type, throws during
   * construction, and the quoted field description goes into that error. Adding a field therefore
   * means adding its id to the layout.
   */
  public AgentMainActivity_ViewBinding(final AgentMainActivity target, View source) {
    this.target = target;

    target.mMainBottomRg = Utils.findRequiredViewAsType(source, R.id.main_bottom_rg, "field 'mMainBottomRg'", RadioGroup.class);
    target.mMainNoscrollViewpager = Utils.findRequiredViewAsType(source, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'", NoScrollViewPager.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", RelativeLayout.class);
    target.mTvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'mTvFromAddress'", TextView.class);
    // Reused for every clickable view: the same object is cast into the activity field, saved for
    // unbind and given the listener.
    View view;
    // Looked up as a plain View first, then cast, because the same instance is needed both as a
    // typed field and as the listener host.
    view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'mLlFromAddress' and method 'onClick'");
    target.mLlFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'mLlFromAddress'", LinearLayout.class);
    llFromAddressView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onClick once. Every clickable view routes to this
    // single onClick, which has to tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each display text view comes right before the clickable row around it; only the row gets a
    // listener, so taps on the text reach onClick through the row's id.
    target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'mTvLoadAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'mLlLoadAddress' and method 'onClick'");
    target.mLlLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'mLlLoadAddress'", LinearLayout.class);
    llLoadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'mLlEndAddress' and method 'onClick'");
    target.mLlEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'mLlEndAddress'", LinearLayout.class);
    llEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mTvVariety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_variety, "field 'mLlVariety' and method 'onClick'");
    target.mLlVariety = Utils.castView(view, R.id.ll_variety, "field 'mLlVariety'", LinearLayout.class);
    llVarietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'mTvDescript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_descript, "field 'mLlDescript' and method 'onClick'");
    target.mLlDescript = Utils.castView(view, R.id.ll_descript, "field 'mLlDescript'", LinearLayout.class);
    llDescriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
    target.mLlCompany = Utils.castView(view, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text inputs get no listeners; the activity reads their contents itself, so unbind only
    // clears their fields.
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_weituo_ren, "field 'mEtContact'", EditText.class);
    target.mEtScreenNumber = Utils.findRequiredViewAsType(source, R.id.et_huoyuanbianhao, "field 'mEtScreenNumber'", EditText.class);
    target.mEtHuoYuanId = Utils.findRequiredViewAsType(source, R.id.et_huoyuan_id, "field 'mEtHuoYuanId'", EditText.class);
    target.mEtDependNum = Utils.findRequiredViewAsType(source, R.id.et_dependNum, "field 'mEtDependNum'", EditText.class);
    target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
    target.mLlScreenDetailInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'", LinearLayout.class);
    // The address drawer's back arrow is wired like the rows: its click arrives at the same
    // onClick with the screen_address_back id.
    view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'mScreenAddressBack' and method 'onClick'");
    target.mScreenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'mScreenAddressBack'", ImageView.class);
    screenAddressBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'", TextView.class);
    // Province, city and area tabs share onClick and are told apart only by id; renaming one of
    // these ids in the layout breaks both the binding and any id check in onClick.
    view = Utils.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince' and method 'onClick'");
    target.mTvScreenProvince = Utils.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'", TextView.class);
    tvScreenProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity' and method 'onClick'");
    target.mTvScreenCity = Utils.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'", TextView.class);
    tvScreenCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_area, "field 'mTvScreenArea' and method 'onClick'");
    target.mTvScreenArea = Utils.castView(view, R.id.tv_screen_area, "field 'mTvScreenArea'", TextView.class);
    tvScreenAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as plain View with no type check, so any view type in the layout is accepted under
    // these ids.
    target.mViewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    target.mViewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    target.mViewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mRvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'mRvScreenAddress'", RecyclerView.class);
    target.mLlScreenAddressInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'mScreenNameBack' and method 'onClick'");
    target.mScreenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'mScreenNameBack'", ImageView.class);
    screenNameBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'", TextView.class);
    target.mEtScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'mEtScreenNameContent'", EditText.class);
    // The search button in the name drawer; its handler is expected to read mEtScreenNameContent,
    // which is bound just before it.
    view = Utils.findRequiredView(source, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch' and method 'onClick'");
    target.mTvScreenNameSearch = Utils.castView(view, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch'", TextView.class);
    tvScreenNameSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'mRvScreenName'", RecyclerView.class);
    target.mLlScreenNameInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'", LinearLayout.class);
    // The drawer layout that holds the screen panels bound above, which the activity switches
    // between.
    target.mDlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'mDlScreen'", DrawerLayout.class);
    // Confirm and reset in the detail panel both route to onClick, so a change to one's handling
    // must check the id to leave the other alone.
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure' and method 'onClick'");
    target.mTvScreenDetailSure = Utils.castView(view, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure'", TextView.class);
    tvScreenDetailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset' and method 'onClick'");
    target.mTvScreenDetailReset = Utils.castView(view, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset'", TextView.class);
    tvScreenDetailResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'mEdScreenAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_address, "field 'mTvScreenAddress' and method 'onClick'");
    target.mTvScreenAddress = Utils.castView(view, R.id.tv_screen_address, "field 'mTvScreenAddress'", TextView.class);
    tvScreenAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearContact = Utils.findRequiredViewAsType(source, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
    // The last clickable view; adding another one means a new saved-view field, a binding block
    // here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.linear_sort_query, "field 'mLinearSortQuery' and method 'onClick'");
    target.mLinearSortQuery = Utils.castView(view, R.id.linear_sort_query, "field 'mLinearSortQuery'", LinearLayout.class);
    linearSortQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last and display only, so it gets no listener.
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the activity fields are
    // nulled.
    AgentMainActivity target = this.target;
    // A second unbind throws rather than passing silently, because the saved views below are
    // already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references drops the activity's hold on the views, so they can be collected
    // with the old layout.
    target.mMainBottomRg = null;
    target.mMainNoscrollViewpager = null;
    target.mLlContainer = null;
    target.mTvFromAddress = null;
    target.mLlFromAddress = null;
    target.mTvLoadAddress = null;
    target.mLlLoadAddress = null;
    target.mTvEndAddress = null;
    target.mLlEndAddress = null;
    target.mTvVariety = null;
    target.mLlVariety = null;
    target.mTvDescript = null;
    target.mLlDescript = null;
    target.mTvCompany = null;
    target.mLlCompany = null;
    target.mEtContact = null;
    target.mEtScreenNumber = null;
    target.mEtHuoYuanId = null;
    target.mEtDependNum = null;
    target.et_huopinmiaoshu = null;
    target.mLlScreenDetailInclude = null;
    target.mScreenAddressBack = null;
    target.mTvScreenAddressTitle = null;
    target.mTvScreenProvince = null;
    target.mTvScreenCity = null;
    target.mTvScreenArea = null;
    target.mViewScreenProvince = null;
    target.mViewScreenCity = null;
    target.mViewScreenArea = null;
    target.mRvScreenAddress = null;
    target.mLlScreenAddressInclude = null;
    target.mScreenNameBack = null;
    target.mTvScreenNameTitle = null;
    target.mEtScreenNameContent = null;
    target.mTvScreenNameSearch = null;
    target.mRvScreenName = null;
    target.mLlScreenNameInclude = null;
    target.mDlScreen = null;
    target.mTvScreenDetailSure = null;
    target.mTvScreenDetailReset = null;
    target.mEdScreenAddress = null;
    target.mTvScreenAddress = null;
    target.linearContact = null;
    target.mLinearSortQuery = null;
    target.mTvSort = null;

    // Each listener captures the activity, so removing it breaks the view's link back to the
    // activity; the saved field is then cleared as well.
    llFromAddressView.setOnClickListener(null);
    llFromAddressView = null;
    llLoadAddressView.setOnClickListener(null);
    llLoadAddressView = null;
    llEndAddressView.setOnClickListener(null);
    llEndAddressView = null;
    llVarietyView.setOnClickListener(null);
    llVarietyView = null;
    llDescriptView.setOnClickListener(null);
    llDescriptView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    screenAddressBackView.setOnClickListener(null);
    screenAddressBackView = null;
    tvScreenProvinceView.setOnClickListener(null);
    tvScreenProvinceView = null;
    tvScreenCityView.setOnClickListener(null);
    tvScreenCityView = null;
    tvScreenAreaView.setOnClickListener(null);
    tvScreenAreaView = null;
    screenNameBackView.setOnClickListener(null);
    screenNameBackView = null;
    tvScreenNameSearchView.setOnClickListener(null);
    tvScreenNameSearchView = null;
    tvScreenDetailSureView.setOnClickListener(null);
    tvScreenDetailSureView = null;
    tvScreenDetailResetView.setOnClickListener(null);
    tvScreenDetailResetView = null;
    tvScreenAddressView.setOnClickListener(null);
    tvScreenAddressView = null;
    linearSortQueryView.setOnClickListener(null);
    linearSortQueryView = null;
  }
}
