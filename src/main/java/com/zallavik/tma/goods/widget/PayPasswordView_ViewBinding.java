/*
 * Connects a PayPasswordView to the views in its layout. Each required view is found by id in
 * source, cast to its field's type and stored on the target. The keypad, delete, cancel and
 * confirm views get click listeners that forward to target.onClick, and delete also forwards long
 * clicks to target.onLongClick. unbind reverses all of this: it clears the target's fields and
 * detaches the listeners, and it can succeed only once per binding.
 */
package com.zallavik.tma.goods.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class PayPasswordView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PayPasswordView target;

  /**
   * The views that got listeners are kept here as well as on the target, so unbind can still
   * detach the listeners after nulling the target's fields.
   */
  private View delView;

  private View zeroView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sexView;

  private View sevenView;

  private View eightView;

  private View nineView;

  private View cancelView;

  private View sureView;

  /**
   * Every listed id must exist in source with the expected type. Otherwise Butter Knife's lookup
   * or cast throws, and the quoted description string goes into the exception message.
   */
  public PayPasswordView_ViewBinding(PayPasswordView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_keyboard_del, "field 'del', method 'onClick', and method 'onLongClick'");
    target.del = Utils.castView(view, R.id.pay_keyboard_del, "field 'del'", ImageView.class);
    delView = view;
    // DebouncingOnClickListener ignores a click until the main thread has run the re-enable post
    // from the previous one. That flag is shared by all such listeners, so quick taps on two keys
    // can drop the second.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The target's return value is passed back; returning true consumes the long press so no click
    // follows on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Each digit key follows the same lookup, cast and listener steps; all ten are ImageView.
    view = Utils.findRequiredView(source, R.id.pay_keyboard_zero, "field 'zero' and method 'onClick'");
    target.zero = Utils.castView(view, R.id.pay_keyboard_zero, "field 'zero'", ImageView.class);
    zeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_one, "field 'one' and method 'onClick'");
    target.one = Utils.castView(view, R.id.pay_keyboard_one, "field 'one'", ImageView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_two, "field 'two' and method 'onClick'");
    target.two = Utils.castView(view, R.id.pay_keyboard_two, "field 'two'", ImageView.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_three, "field 'three' and method 'onClick'");
    target.three = Utils.castView(view, R.id.pay_keyboard_three, "field 'three'", ImageView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_four, "field 'four' and method 'onClick'");
    target.four = Utils.castView(view, R.id.pay_keyboard_four, "field 'four'", ImageView.class);
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_five, "field 'five' and method 'onClick'");
    target.five = Utils.castView(view, R.id.pay_keyboard_five, "field 'five'", ImageView.class);
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_sex, "field 'sex' and method 'onClick'");
    target.sex = Utils.castView(view, R.id.pay_keyboard_sex, "field 'sex'", ImageView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_seven, "field 'seven' and method 'onClick'");
    target.seven = Utils.castView(view, R.id.pay_keyboard_seven, "field 'seven'", ImageView.class);
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_eight, "field 'eight' and method 'onClick'");
    target.eight = Utils.castView(view, R.id.pay_keyboard_eight, "field 'eight'", ImageView.class);
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_keyboard_nine, "field 'nine' and method 'onClick'");
    target.nine = Utils.castView(view, R.id.pay_keyboard_nine, "field 'nine'", ImageView.class);
    nineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel and confirm must be TextView in the layout, unlike the keys, or the cast throws.
    view = Utils.findRequiredView(source, R.id.pay_cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.pay_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.pay_sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These display fields get no listeners, so no separate View reference is kept for them and
    // unbind only nulls them.
    target.box1 = Utils.findRequiredViewAsType(source, R.id.pay_box1, "field 'box1'", TextView.class);
    target.box2 = Utils.findRequiredViewAsType(source, R.id.pay_box2, "field 'box2'", TextView.class);
    target.box3 = Utils.findRequiredViewAsType(source, R.id.pay_box3, "field 'box3'", TextView.class);
    target.box4 = Utils.findRequiredViewAsType(source, R.id.pay_box4, "field 'box4'", TextView.class);
    target.box5 = Utils.findRequiredViewAsType(source, R.id.pay_box5, "field 'box5'", TextView.class);
    target.box6 = Utils.findRequiredViewAsType(source, R.id.pay_box6, "field 'box6'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.pay_content, "field 'content'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is set to null before anything else
   * is cleared.
   */
  @Override
  public void unbind() {
    PayPasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the target stop holding the layout's views.
    target.del = null;
    target.zero = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.sex = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.cancel = null;
    target.sure = null;
    target.box1 = null;
    target.box2 = null;
    target.box3 = null;
    target.box4 = null;
    target.box5 = null;
    target.box6 = null;
    target.title = null;
    target.content = null;

    // Delete is the only view given two listeners, so both are removed before its reference is
    // dropped.
    delView.setOnClickListener(null);
    delView.setOnLongClickListener(null);
    delView = null;
    zeroView.setOnClickListener(null);
    zeroView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    nineView.setOnClickListener(null);
    nineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
