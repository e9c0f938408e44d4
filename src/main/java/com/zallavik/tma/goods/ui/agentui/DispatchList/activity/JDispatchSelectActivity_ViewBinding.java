/*
 * Binds the filter screen of JDispatchSelectActivity, which has its main fields plus address and
 * name sub-panels, to the activity's fields. Clicks on nineteen of those views go to its one
 * onViewClicked method. Most filter rows come as a pair: a display TextView, and a clickable
 * LinearLayout around it that carries the listener. Edit fields, titles, underline views and lists
 * are bound without listeners. unbind sets every bound field to null, then detaches each listener
 * through the references this class keeps, and it may run only once.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JDispatchSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to reject a
   * second call.
   */
  private JDispatchSelectActivity target;

  /**
   * Each viewNNN field holds one view that was given a click listener, so unbind can detach it
   * after the target's own fields are null.
   */
  private View view2131296689;

  private View view2131296730;

  private View view2131296826;

  private View view2131296845;

  private View view2131296860;

  private View view2131296841;

  private View view2131296938;

  private View view2131296831;

  private View view2131296817;

  private View view2131296870;

  private View view2131296899;

  private View view2131297164;

  private View view2131296898;

  private View view2131297165;

  private View view2131297476;

  private View view2131297475;

  private View view2131296739;

  private View view2131296900;

  private View view2131297586;

  public JDispatchSelectActivity_ViewBinding(JDispatchSelectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have its content set
    // before this runs, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public JDispatchSelectActivity_ViewBinding(final JDispatchSelectActivity target, View source) {
    this.target = target;

    View view;
    // A missing id under source makes findRequiredView throw, and the quoted text names the field
    // and handler in the message. A view of the wrong class makes castView throw on the next line.
    view = Utils.findRequiredView(source, R.id.iv_screen_back, "field 'ivScreenBack' and method 'onViewClicked'");
    target.ivScreenBack = Utils.castView(view, R.id.iv_screen_back, "field 'ivScreenBack'", ImageView.class);
    view2131296689 = view;
    // All nineteen listeners call the same target.onViewClicked, so the activity must branch on
    // the clicked view. DebouncingOnClickListener ignores a click that lands before it re-enables
    // itself after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs such as et_weituo_ren are bound with findRequiredViewAsType, which finds and
    // casts in one call. They get no listener, so their contents are read by the activity, not
    // pushed from here.
    target.et_weituo_ren = Utils.findRequiredViewAsType(source, R.id.et_weituo_ren, "field 'et_weituo_ren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_contact, "field 'linearContact' and method 'onViewClicked'");
    target.linearContact = Utils.castView(view, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four edit fields in a row are bound without listeners. They count toward the nulling in
    // unbind but have no kept reference there.
    target.et_huoyuanbianhao = Utils.findRequiredViewAsType(source, R.id.et_huoyuanbianhao, "field 'et_huoyuanbianhao'", EditText.class);
    target.etDddNum = Utils.findRequiredViewAsType(source, R.id.et_ddd_num, "field 'etDddNum'", EditText.class);
    target.et_ddd_id = Utils.findRequiredViewAsType(source, R.id.et_ddd_id, "field 'et_ddd_id'", EditText.class);
    target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
    // llDddNum is the clickable row for the number field, so a tap anywhere on the row, not only
    // on etDddNum, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_ddd_num, "field 'llDddNum' and method 'onViewClicked'");
    target.llDddNum = Utils.castView(view, R.id.ll_ddd_num, "field 'llDddNum'", LinearLayout.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The display TextView is bound first and its row layout second. Only the row gets a listener,
    // so the activity updates tvFromAddress while the row handles the tap. The same pattern
    // repeats for the load, end, variety, description, company and status rows.
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'llFromAddress' and method 'onViewClicked'");
    target.llFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'llFromAddress'", LinearLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing as the from-address row: tvLoadAddress shows the value and llLoadAddress takes
    // the click.
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'onViewClicked'");
    target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onViewClicked'");
    target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing for the variety row: tvVariety shows the value and llVariety takes the click.
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_variety, "field 'llVariety' and method 'onViewClicked'");
    target.llVariety = Utils.castView(view, R.id.ll_variety, "field 'llVariety'", LinearLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tvDescript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_descript, "field 'llDescript' and method 'onViewClicked'");
    target.llDescript = Utils.castView(view, R.id.ll_descript, "field 'llDescript'", LinearLayout.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing for the company row: tvCompany shows the value and llCompany takes the click.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    // The view with id ll_order_status is stored in the field llOrderCanuseTime. The id and the
    // field name differ, so a search by either name finds only one side.
    view = Utils.findRequiredView(source, R.id.ll_order_status, "field 'llOrderCanuseTime' and method 'onViewClicked'");
    target.llOrderCanuseTime = Utils.castView(view, R.id.ll_order_status, "field 'llOrderCanuseTime'", LinearLayout.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvScreenDetailSure is bound without a listener of its own, so this class routes no click
    // from it to onViewClicked.
    target.tvScreenDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'", TextView.class);
    // The detail panel's container itself takes clicks and reports them to the same handler as its
    // child rows.
    view = Utils.findRequiredView(source, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude' and method 'onViewClicked'");
    target.llScreenDetailInclude = Utils.castView(view, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude'", LinearLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back icon of the address sub-panel. It is distinct from ivScreenBack, so the activity can
    // tell the two apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'screenAddressBack' and method 'onViewClicked'");
    target.screenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'screenAddressBack'", ImageView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address panel title and its search input are display and input only, with no listeners.
    target.tvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'", TextView.class);
    target.etScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'etScreenAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_address, "field 'tvScreenAddress' and method 'onViewClicked'");
    target.tvScreenAddress = Utils.castView(view, R.id.tv_screen_address, "field 'tvScreenAddress'", TextView.class);
    // This reference is declared last among the kept views and cleared last in unbind, although it
    // is bound here in the middle. Its place in unbind does not follow the binding order.
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Province, city and area labels are bound as TextViews with no listener. The activity handles
    // any response to them.
    target.tvScreenProvince = Utils.findRequiredViewAsType(source, R.id.tv_screen_province, "field 'tvScreenProvince'", TextView.class);
    target.tvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'tvScreenCity'", TextView.class);
    target.tvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'tvScreenArea'", TextView.class);
    // These three are plain View fields, so findRequiredView is used with no cast. Any view class
    // in the layout satisfies them.
    target.viewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'viewScreenProvince'");
    target.viewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'viewScreenCity'");
    target.viewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'viewScreenArea'");
    // The address results list is bound here only. Its adapter and layout manager, if any, are not
    // set in this class.
    target.rvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'rvScreenAddress'", RecyclerView.class);
    // The address sub-panel's container takes clicks and sends them to the shared handler like the
    // detail container above.
    view = Utils.findRequiredView(source, R.id.ll_screen_address_include, "field 'llScreenAddressInclude' and method 'onViewClicked'");
    target.llScreenAddressInclude = Utils.castView(view, R.id.ll_screen_address_include, "field 'llScreenAddressInclude'", LinearLayout.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back icon of the name sub-panel, the third back control in this layout after ivScreenBack
    // and screenAddressBack.
    view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack' and method 'onViewClicked'");
    target.screenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'screenNameBack'", ImageView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name panel's title, two inputs, search label and results list are all bound without
    // listeners. tvScreenNameSearch therefore reports no clicks through this class.
    target.tvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'", TextView.class);
    target.etScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'etScreenNameContent'", EditText.class);
    target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
    target.tvScreenNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
    target.rvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'rvScreenName'", RecyclerView.class);
    // Confirm and reset controls of the filter. Both go to onViewClicked, so the activity must
    // check which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.tv_ddd_sure, "field 'tv_ddd_sure' and method 'onViewClicked'");
    target.tv_ddd_sure = Utils.castView(view, R.id.tv_ddd_sure, "field 'tv_ddd_sure'", TextView.class);
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddd_reset, "field 'tv_ddd_reset' and method 'onViewClicked'");
    target.tv_ddd_reset = Utils.castView(view, R.id.tv_ddd_reset, "field 'tv_ddd_reset'", TextView.class);
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearOperation is clickable as a whole and shares the same single handler.
    view = Utils.findRequiredView(source, R.id.linear_operation, "field 'linearOperation' and method 'onViewClicked'");
    target.linearOperation = Utils.castView(view, R.id.linear_operation, "field 'linearOperation'", LinearLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name sub-panel's container is the last view bound. A missing id here still throws after
    // every earlier field has been assigned.
    view = Utils.findRequiredView(source, R.id.ll_screen_name_include, "field 'llScreenNameInclude' and method 'onViewClicked'");
    target.llScreenNameInclude = Utils.castView(view, R.id.ll_screen_name_include, "field 'llScreenNameInclude'", LinearLayout.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields can still be set to null
    // through the local after this.target is set to null.
    JDispatchSelectActivity target = this.target;
    // A repeated unbind throws here instead of calling setOnClickListener on references already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the guard, even if a step below throws
    // part way.
    this.target = null;

    // Every bound field is set to null, including the ones without listeners, so the activity
    // stops holding views from this layout.
    target.ivScreenBack = null;
    target.et_weituo_ren = null;
    target.linearContact = null;
    target.et_huoyuanbianhao = null;
    target.etDddNum = null;
    target.et_ddd_id = null;
    target.et_huopinmiaoshu = null;
    target.llDddNum = null;
    target.tvFromAddress = null;
    target.llFromAddress = null;
    target.tvLoadAddress = null;
    target.llLoadAddress = null;
    target.tvEndAddress = null;
    target.llEndAddress = null;
    target.tvVariety = null;
    target.llVariety = null;
    target.tvDescript = null;
    target.llDescript = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tv_order_status = null;
    target.llOrderCanuseTime = null;
    target.tvScreenDetailSure = null;
    target.llScreenDetailInclude = null;
    target.screenAddressBack = null;
    target.tvScreenAddressTitle = null;
    target.etScreenAddress = null;
    target.tvScreenAddress = null;
    target.tvScreenProvince = null;
    target.tvScreenCity = null;
    target.tvScreenArea = null;
    target.viewScreenProvince = null;
    target.viewScreenCity = null;
    target.viewScreenArea = null;
    target.rvScreenAddress = null;
    target.llScreenAddressInclude = null;
    target.screenNameBack = null;
    target.tvScreenNameTitle = null;
    target.etScreenNameContent = null;
    target.et_chepaihao = null;
    target.tvScreenNameSearch = null;
    target.rvScreenName = null;
    target.tv_ddd_sure = null;
    target.tv_ddd_reset = null;
    target.linearOperation = null;
    target.llScreenNameInclude = null;

    // Listeners are detached only through the kept references, because the target's fields are
    // already null. Each pair removes the listener and then drops the reference.
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
  }
}
