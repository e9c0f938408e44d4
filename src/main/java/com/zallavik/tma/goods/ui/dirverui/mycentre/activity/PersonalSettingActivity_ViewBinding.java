/*
 * Connects the activity's fields to views in its layout and sends clicks on the back, add-route
 * and commit views to the activity's onClick. The constructor looks up each view once and fails on
 * a missing id or wrong type. unbind reverses the constructor: it nulls the fields, detaches the
 * three click listeners, and can run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private PersonalSettingActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvAddLineView;
  private View tvCommitView;

  @UiThread
  public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers are looked up and cast to the field type in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvTranType = Utils.findRequiredViewAsType(source, R.id.rv_tran_type, "field 'mRvTranType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'mTvAddLine' and method 'onClick'");
    target.mTvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'mTvAddLine'", TextView.class);
    tvAddLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvNormalLine = Utils.findRequiredViewAsType(source, R.id.rv_normal_line, "field 'mRvNormalLine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSettingActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvTranType = null;
    target.mTvAddLine = null;
    target.mRvNormalLine = null;
    target.mTvCommit = null;
    target.sv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddLineView.setOnClickListener(null);
    tvAddLineView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
