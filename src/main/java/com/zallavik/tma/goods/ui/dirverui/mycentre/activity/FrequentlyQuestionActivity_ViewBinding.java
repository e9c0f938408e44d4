/*
 * Looks up the required ExpandableListView in the root view and assigns it to
 * FrequentlyQuestionActivity.mExpandList; unbind nulls that field and forgets the target.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the question list of FrequentlyQuestionActivity; a missing view fails at bind time.
 */
public class FrequentlyQuestionActivity_ViewBinding implements Unbinder {
  private FrequentlyQuestionActivity target;

  @UiThread
  public FrequentlyQuestionActivity_ViewBinding(FrequentlyQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrequentlyQuestionActivity_ViewBinding(FrequentlyQuestionActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if no view with that id exists or if the view is not an
    // ExpandableListView.
    target.mExpandList = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'mExpandList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FrequentlyQuestionActivity target = this.target;
    // Nulling target before clearing the field turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandList = null;
  }
}
