/*
 * Connects EvaluateBottomDialog to its inflated layout: the constructor finds nine required views
 * in source and stores them in the dialog's fields. Clicks on the commit button, the select image
 * and the select label all go to the dialog's onViewClicked, which tells them apart by id. The
 * three clicked views are kept here so that unbind can detach their listeners after clearing every
 * field; unbind works once, and a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluateBottomDialog_ViewBinding implements Unbinder {
  private EvaluateBottomDialog target;

  /**
   * These three fields hold the commit button, the select image and the select label, in that
   * order, only so unbind can remove their listeners.
   */
  private View view2131296335;

  private View view2131296690;

  private View view2131297701;

  public EvaluateBottomDialog_ViewBinding(final EvaluateBottomDialog target, View source) {
    this.target = target;

    View view;
    target.rbHigh = Utils.findRequiredViewAsType(source, R.id.rb_high, "field 'rbHigh'", RadioButton.class);
    target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
    target.rbLow = Utils.findRequiredViewAsType(source, R.id.rb_low, "field 'rbLow'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    // One lookup serves both the btnCommit field and the click listener, so the cast view and the
    // listened view are the same object.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296335 = view;
    // Debounced, so a fast double tap on commit reaches onViewClicked once rather than sending the
    // comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // tvSelect and ivSelect reach the same handler, where both ids share one case.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateBottomDialog target = this.target;
    // Moving target into a local and nulling the field first makes a repeated unbind throw rather
    // than clear the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHigh = null;
    target.rbMiddle = null;
    target.rbLow = null;
    target.rg = null;
    target.idFlowlayout = null;
    target.btnCommit = null;
    target.ivSelect = null;
    target.tvTip = null;
    target.tvSelect = null;

    // Removing the listeners drops these views' reference, through the anonymous listeners, to the
    // dialog.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
  }
}
