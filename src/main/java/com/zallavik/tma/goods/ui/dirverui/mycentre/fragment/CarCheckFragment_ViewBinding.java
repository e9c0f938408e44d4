/*
 * Binds CarCheckFragment's date text, picture view and submit button, sends clicks on all three to
 * onViewClicked, and undoes it all in unbind. There is only a two-argument constructor because a
 * fragment binds against its own root view.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class CarCheckFragment_ViewBinding implements Unbinder {
  private CarCheckFragment target;

  private View tvAnnualDateView;

  private View ivAnnualPicView;

  private View btnCommitView;

  public CarCheckFragment_ViewBinding(final CarCheckFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found as a plain View and then cast, so
    // one lookup serves both the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.tv_annual_date, "field 'tvAnnualDate' and method 'onViewClicked'");
    target.tvAnnualDate = Utils.castView(view, R.id.tv_annual_date, "field 'tvAnnualDate'", TextView.class);
    tvAnnualDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_annual_pic, "field 'ivAnnualPic' and method 'onViewClicked'");
    target.ivAnnualPic = Utils.castView(view, R.id.iv_annual_pic, "field 'ivAnnualPic'", ImageView.class);
    ivAnnualPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field on the target; the private reference kept here is the only
    // way unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarCheckFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnualDate = null;
    target.ivAnnualPic = null;

    tvAnnualDateView.setOnClickListener(null);
    tvAnnualDateView = null;
    ivAnnualPicView.setOnClickListener(null);
    ivAnnualPicView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
