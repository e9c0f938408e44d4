/*
 * Butter Knife binding for the first driver authentication step. The constructor looks up three
 * edit texts and four clickable views by id in the source view, stores them in the activity's
 * fields, and routes taps on the clickable ones to the activity's onViewClicked. Each clickable
 * view is also kept in a field of this object, so unbind can remove its listener after the
 * activity's fields have been cleared. Construct after the content view is set, and call unbind
 * once.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds step one of the driver authentication (ID card pictures and the fields read from them); the two
 * pictures, skip and next go to onViewClicked. The fields carry no annotations: their ids are the ones
 * the later steps' bindings give the same fields.
 */
public class DriverCompleteInfoActvity1_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check there stops a second unbind.
   */
  private DriverCompleteInfoActvity1 target;

  /**
   * Each of the four numbered view fields holds one clickable view only so unbind can detach its
   * listener; this one holds the first ID card image.
   */
  private View view2131296452;

  private View view2131296453;

  private View view2131296448;

  private View view2131296640;

  @UiThread
  public DriverCompleteInfoActvity1_ViewBinding(DriverCompleteInfoActvity1 target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverCompleteInfoActvity1_ViewBinding(final DriverCompleteInfoActvity1 target, View source) {
    this.target = target;

    View view;
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // findRequiredView throws when the id is absent, and castView then throws if the view is not
    // an ImageView. The same view object serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    view2131296452 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Next and skip go to the same onViewClicked as the images, so that method has to branch on
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131296640 = view;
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
    DriverCompleteInfoActvity1 target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdCard = null;
    target.etName = null;
    target.etAddress = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.tvNext = null;
    target.tvSkip = null;

    // Listeners are removed before the references are dropped, so the released views no longer
    // call the activity.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
