/*
 * Looks up each required view by ID in the given root, assigns it to the matching package-private
 * field of IndividualIndustrialActivity, and gives the two ID card images, the signature row and
 * both buttons a DebouncingOnClickListener so their taps reach onViewClicked. unbind reverses
 * this: it clears every field, detaches the five listeners and drops the stored references, and a
 * second call throws IllegalStateException.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class IndividualIndustrialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target and the five clickable views so unbind can clear exactly what the constructor
   * set up.
   */
  private IndividualIndustrialActivity target;

  /**
   * view1707, view2510, view2526, view14d7 and view13d8 keep the card front, card back, signature
   * row, submit button and applying button, kept only so their listeners can be removed in unbind.
   */
  private View view1707;

  private View view2510;

  private View view2526;

  private View view14d7;

  private View view13d8;

  /**
   * Convenience constructor that searches for the views in the activity's whole window decor view.
   */
  public IndividualIndustrialActivity_ViewBinding(IndividualIndustrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndividualIndustrialActivity_ViewBinding(final IndividualIndustrialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from source, using the description string to
    // name the field and method; the found view is then cast and given a debouncing listener
    // forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    view1707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
    view2510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.tvp4 = Utils.findRequiredViewAsType(source, R.id.tvp4, "field 'tvp4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ivAutographPngBack = Utils.findRequiredViewAsType(source, R.id.iv_autograph_png_back, "field 'ivAutographPngBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_autograph, "field 'linearAutograph' and method 'onViewClicked'");
    target.linearAutograph = Utils.castView(view, R.id.linear_autograph, "field 'linearAutograph'", LinearLayout.class);
    view2526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.etDoneTax = Utils.findRequiredViewAsType(source, R.id.et_done_tax, "field 'etDoneTax'", TextView.class);
    target.relativeDoneTax = Utils.findRequiredViewAsType(source, R.id.relative_done_tax, "field 'relativeDoneTax'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.linearTips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linearTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view14d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step_false, "field 'btnNextStepFalse' and method 'onViewClicked'");
    target.btnNextStepFalse = Utils.castView(view, R.id.btn_next_step_false, "field 'btnNextStepFalse'", Button.class);
    view13d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rlId = Utils.findRequiredViewAsType(source, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndividualIndustrialActivity target = this.target;
    // unbind may run only once; the target is captured and nulled first so a repeated call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.tvp4 = null;
    target.tv3 = null;
    target.ivAutographPngBack = null;
    target.linearAutograph = null;
    target.etName = null;
    target.etCardNum = null;
    target.ivIdCard = null;
    target.etDoneTax = null;
    target.relativeDoneTax = null;
    target.checkBox = null;
    target.linearTips = null;
    target.btnNextStep = null;
    target.btnNextStepFalse = null;
    target.rlName = null;
    target.rlId = null;

    // Listeners are removed from the stored views before those references are dropped, so the
    // views no longer call into the activity.
    view1707.setOnClickListener(null);
    view1707 = null;
    view2510.setOnClickListener(null);
    view2510 = null;
    view2526.setOnClickListener(null);
    view2526 = null;
    view14d7.setOnClickListener(null);
    view14d7 = null;
    view13d8.setOnClickListener(null);
    view13d8 = null;
  }
}
