/*
 * Wires ComplainPlatformFragment to its layout: the constructor looks up six views in source and
 * stores them in the fragment's fields. Clicks on the add image and on the commit button both go
 * to the fragment's single onViewClicked, which has to tell them apart by view id. unbind undoes
 * all of this, and only once; a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class ComplainPlatformFragment_ViewBinding implements Unbinder {
  private ComplainPlatformFragment target;

  /**
   * Kept only so unbind can detach the add image's click listener; view2131296335 does the same
   * for the commit button.
   */
  private View view2131296611;

  private View view2131296335;

  public ComplainPlatformFragment_ViewBinding(final ComplainPlatformFragment target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'etPhone'", EditText.class);
    // One lookup feeds both the ivAdd field and the click listener, so the cast view and the view
    // kept for unbind are the same object.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296611 = view;
    // The debouncing listener drops a repeat click that comes before it re-enables, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainPlatformFragment target = this.target;
    // Moving target into a local and nulling the field first makes unbind one-shot: a second call
    // finds null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etPhone = null;
    target.ivAdd = null;
    target.mRv = null;
    target.tvLength = null;
    target.btnCommit = null;

    // Removing the listeners drops these views' reference, through the anonymous listeners, to the
    // fragment.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
