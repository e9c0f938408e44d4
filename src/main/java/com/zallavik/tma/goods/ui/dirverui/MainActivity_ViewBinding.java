/*
 * Looks up each view MainActivity uses by id, checks its type and stores it in the activity's
 * fields. It wires sixteen clickable views to the activity's single onClick method, which receives
 * the tapped view. The one-argument constructor searches the window's decor view. unbind clears
 * the fields and removes the listeners; it works only once, because a second call finds target
 * null and throws.
 */
package com.zallavik.tma.goods.ui.dirverui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.commonlib.view.NoScrollViewPager;

/**
 * Binds the driver home screen's views (bottom tabs, pager, filter drawer with its name and address
 * pickers) and routes the filter drawer's clickable views to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private MainActivity target;

  /**
   * Holds ll_from_address so unbind can remove its click listener. Each view field below is kept
   * for the same reason.
   */
  private View view2131296478;

  /**
   * Holds ll_load_address for removal of its listener in unbind.
   */
  private View view2131296480;

  /**
   * Holds ll_end_address for removal of its listener in unbind.
   */
  private View view2131296482;

  /**
   * Holds ll_company for removal of its listener in unbind.
   */
  private View view2131296489;

  /**
   * Holds ll_descript for removal of its listener in unbind.
   */
  private View view2131296486;

  /**
   * Holds ll_variety for removal of its listener in unbind.
   */
  private View view2131296484;

  /**
   * Holds tv_screen_detail_reset for removal of its listener in unbind.
   */
  private View view2131296426;

  /**
   * Holds tv_screen_detail_sure for removal of its listener in unbind.
   */
  private View view2131296427;

  /**
   * Holds screen_name_back for removal of its listener in unbind.
   */
  private View view2131296421;

  /**
   * Holds tv_screen_name_search for removal of its listener in unbind.
   */
  private View view2131296424;

  /**
   * Holds screen_address_back for removal of its listener in unbind.
   */
  private View view2131296411;

  /**
   * Holds tv_screen_province for removal of its listener in unbind.
   */
  private View view2131296413;

  /**
   * Holds tv_screen_city for removal of its listener in unbind.
   */
  private View view2131296415;

  /**
   * Holds tv_screen_area for removal of its listener in unbind.
   */
  private View view2131296417;

  /**
   * Holds tv_screen_address for removal of its listener in unbind.
   */
  private View view2131296495;

  /**
   * Holds linear_sort_query for removal of its listener in unbind.
   */
  private View view2131296491;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view spans the whole window, so the drawer and the main content are found through
    // one root. The activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Set first so unbind can tell a live binding from a cleared one.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. castView throws when the view is not a LinearLayout. A layout change therefore fails
    // here rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'mLlFromAddress' and method 'onClick'");
    target.mLlFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'mLlFromAddress'", LinearLayout.class);
    view2131296478 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick with the tapped view, so the activity must
        // branch on that view.
        target.onClick(p0);
      }
    });
    // Same pattern as above: find, cast and store the field, keep the view, then forward taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'mLlLoadAddress' and method 'onClick'");
    target.mLlLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'mLlLoadAddress'", LinearLayout.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'mLlEndAddress' and method 'onClick'");
    target.mLlEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'mLlEndAddress'", LinearLayout.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The company and description rows follow the address rows and are wired to onClick the same
    // way.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
    target.mLlCompany = Utils.castView(view, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_descript, "field 'mLlDescript' and method 'onClick'");
    target.mLlDescript = Utils.castView(view, R.id.ll_descript, "field 'mLlDescript'", LinearLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_variety, "field 'mLlVariety' and method 'onClick'");
    target.mLlVariety = Utils.castView(view, R.id.ll_variety, "field 'mLlVariety'", LinearLayout.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display and input fields get no listener, so no view field is kept for them;
    // findRequiredViewAsType finds and type-checks them in one call.
    target.mTvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'mTvFromAddress'", TextView.class);
    target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'mTvLoadAddress'", TextView.class);
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    target.mTvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mTvVariety'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'mTvDescript'", TextView.class);
    target.mEtScreenNumber = Utils.findRequiredViewAsType(source, R.id.et_screen_number, "field 'mEtScreenNumber'", EditText.class);
    // The reset and confirm buttons of the detail filter also route to onClick, and onClick is
    // told apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset' and method 'onClick'");
    target.mTvScreenDetailReset = Utils.castView(view, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure' and method 'onClick'");
    target.mTvScreenDetailSure = Utils.castView(view, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure'", TextView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom tabs and their RadioGroup are bound without listeners here, so tab switching is
    // handled in the activity itself.
    target.mRbResourceList = Utils.findRequiredViewAsType(source, R.id.rb_resource_list, "field 'mRbResourceList'", RadioButton.class);
    target.mRbOrderList = Utils.findRequiredViewAsType(source, R.id.rb_order_list, "field 'mRbOrderList'", RadioButton.class);
    target.mRbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'mRbMy'", RadioButton.class);
    target.mMainBottomRg = Utils.findRequiredViewAsType(source, R.id.main_bottom_rg, "field 'mMainBottomRg'", RadioGroup.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", RelativeLayout.class);
    // The name picker's back and search buttons are wired here; its title and list are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'mScreenNameBack' and method 'onClick'");
    target.mScreenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'mScreenNameBack'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch' and method 'onClick'");
    target.mTvScreenNameSearch = Utils.castView(view, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch'", TextView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'mRvScreenName'", RecyclerView.class);
    target.mLlScreenNameInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'mScreenAddressBack' and method 'onClick'");
    target.mScreenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'mScreenAddressBack'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Province, city and area tabs are clickable; their matching view_screen_* views are stored as
    // plain View with no cast.
    view = Utils.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince' and method 'onClick'");
    target.mTvScreenProvince = Utils.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'", TextView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView alone is used because the field type is View, so no type check is needed.
    target.mViewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    view = Utils.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity' and method 'onClick'");
    target.mTvScreenCity = Utils.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'", TextView.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    view = Utils.findRequiredView(source, R.id.tv_screen_area, "field 'mTvScreenArea' and method 'onClick'");
    target.mTvScreenArea = Utils.castView(view, R.id.tv_screen_area, "field 'mTvScreenArea'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mTvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'", TextView.class);
    // tv_screen_address is clickable, while the address input and list beside it are not.
    view = Utils.findRequiredView(source, R.id.tv_screen_address, "field 'mTvScreenAddress' and method 'onClick'");
    target.mTvScreenAddress = Utils.castView(view, R.id.tv_screen_address, "field 'mTvScreenAddress'", TextView.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'mRvScreenAddress'", RecyclerView.class);
    target.mLlScreenAddressInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'", LinearLayout.class);
    target.mEdScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'mEdScreenAddress'", EditText.class);
    target.mLlScreenDetailInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'", LinearLayout.class);
    // The pager is cast to NoScrollViewPager, so the layout must use that class for this id or
    // castView throws.
    target.mMainNoscrollViewpager = Utils.findRequiredViewAsType(source, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'", NoScrollViewPager.class);
    target.mEtScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'mEtScreenNameContent'", EditText.class);
    target.mEtHuoYuanId = Utils.findRequiredViewAsType(source, R.id.et_huoyuan_id, "field 'mEtHuoYuanId'", EditText.class);
    target.mEtDependNum = Utils.findRequiredViewAsType(source, R.id.et_depend_num, "field 'mEtDependNum'", EditText.class);
    target.linearContact = Utils.findRequiredViewAsType(source, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
    target.mDlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'mDlScreen'", DrawerLayout.class);
    // The last clickable view is bound here; after the constructor returns, every listed field is
    // non-null.
    view = Utils.findRequiredView(source, R.id.linear_sort_query, "field 'mLinearSortQuery' and method 'onClick'");
    target.mLinearSortQuery = Utils.castView(view, R.id.linear_sort_query, "field 'mLinearSortQuery'", LinearLayout.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second call throw instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views; any use of them after
    // unbind throws NullPointerException.
    target.mLlFromAddress = null;
    target.mLlLoadAddress = null;
    target.mLlEndAddress = null;
    target.mLlCompany = null;
    target.mLlDescript = null;
    target.mLlVariety = null;
    target.mTvFromAddress = null;
    target.mTvLoadAddress = null;
    target.mTvEndAddress = null;
    target.mTvVariety = null;
    target.mTvCompany = null;
    target.mTvDescript = null;
    target.mEtScreenNumber = null;
    target.mTvScreenDetailReset = null;
    target.mTvScreenDetailSure = null;
    target.mRbResourceList = null;
    target.mRbOrderList = null;
    target.mRbMy = null;
    target.mMainBottomRg = null;
    target.mLlContainer = null;
    target.mScreenNameBack = null;
    target.mTvScreenNameTitle = null;
    target.mTvScreenNameSearch = null;
    target.mRvScreenName = null;
    target.mLlScreenNameInclude = null;
    target.mScreenAddressBack = null;
    target.mTvScreenProvince = null;
    target.mViewScreenProvince = null;
    target.mTvScreenCity = null;
    target.mViewScreenCity = null;
    target.mTvScreenArea = null;
    target.mViewScreenArea = null;
    target.mTvScreenAddressTitle = null;
    target.mTvScreenAddress = null;
    target.mRvScreenAddress = null;
    target.mLlScreenAddressInclude = null;
    target.mEdScreenAddress = null;
    target.mLlScreenDetailInclude = null;
    target.mMainNoscrollViewpager = null;
    target.mEtScreenNameContent = null;
    target.mEtHuoYuanId = null;
    target.mEtDependNum = null;
    target.linearContact = null;
    target.mEtContact = null;
    target.et_huopinmiaoshu = null;
    target.mDlScreen = null;
    target.mLinearSortQuery = null;
    target.mTvSort = null;

    // Each listener captures target, so removing the listeners stops the views from reaching the
    // activity. The held view fields are then dropped.
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
