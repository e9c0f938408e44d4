/*
 * Finds each required view of DriverMySettingActivity in the given root and assigns the typed ones
 * to the activity's fields. Seven clickable views get a debounced listener that forwards the
 * tapped view to onViewClicked. Those views are also kept in this object's own fields, so unbind
 * can detach their listeners after clearing the activity's fields. Three clickable rows
 * (layout_updata, ll_change_phone, ll_zhuxiao) have no activity field and serve only as click
 * sources. Every lookup is required, so binding must come after the layout is in place.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the driver settings screen's views and routes its rows and the logout button to onViewClicked.
 * The class names no ids: the fields take theirs from their names, the clicks are the ids onViewClicked
 * switches on.
 */
public class DriverMySettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private DriverMySettingActivity target;

  /**
   * Click sources kept only so unbind can remove their listeners; all seven are set in the
   * constructor and cleared in unbind.
   */
  private View view2131296287;

  private View view2131297028;

  private View view2131297027;

  private View view2131296509;

  private View view2131296507;

  private View view2131296505;

  private View view2131296508;

  @UiThread
  public DriverMySettingActivity_ViewBinding(DriverMySettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverMySettingActivity_ViewBinding(final DriverMySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296287 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_payment_setup, "field 'linearPaymentSetup' and method 'onViewClicked'");
    target.linearPaymentSetup = Utils.castView(view, R.id.linear_payment_setup, "field 'linearPaymentSetup'", LinearLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_psd_setup, "field 'linear_psd_setup' and method 'onViewClicked'");
    target.linear_psd_setup = Utils.castView(view, R.id.linear_psd_setup, "field 'linear_psd_setup'", LinearLayout.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_application, "field 'btnExitApplication' and method 'onViewClicked'");
    target.btnExitApplication = Utils.castView(view, R.id.btn_exit_application, "field 'btnExitApplication'", Button.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutTesting and tv_phone are looked up only as fields and get no click listener.
    target.layoutTesting = Utils.findRequiredViewAsType(source, R.id.layout_testing, "field 'layoutTesting'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // No field receives this row; the lookup text names only the click method it feeds.
    view = Utils.findRequiredView(source, R.id.layout_updata, "method 'onViewClicked'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onViewClicked'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverMySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.linearPaymentSetup = null;
    target.linear_psd_setup = null;
    target.btnExitApplication = null;
    target.layoutTesting = null;
    target.tv_phone = null;

    // Removing each listener drops that anonymous listener's reference to target, so a view that
    // outlives the activity does not keep it reachable.
    view2131296287.setOnClickListener(null);
    view2131296287 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
