/*
 * Looks up 22 views of ResourceInfoCheckActivity under a root view and stores them in the
 * activity's fields. Four of them also get listeners that pass taps to onViewClicked: the
 * change-car text, the change-bankcard text, tv_coll_content and the submission button. A View
 * field is kept for only those four, so that unbind can detach their listeners after nulling all
 * 22 fields. unbind works once; a second call throws.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the grab confirmation screen (contract, vehicle, bank card, payee, fees) and routes the ids
 * onViewClicked switches on to it. The class names no ids: the fields take theirs from their names.
 */
public class ResourceInfoCheckActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; that null is what makes a later unbind throw.
   */
  private ResourceInfoCheckActivity target;

  /**
   * The four View fields hold only the clickable views (here tv_change_car) for unbind to detach.
   */
  private View view2131296611;

  private View view2131297098;

  private View view2131297103;

  private View view2131296585;

  @UiThread
  public ResourceInfoCheckActivity_ViewBinding(ResourceInfoCheckActivity target) {
    // Relies on the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceInfoCheckActivity_ViewBinding(final ResourceInfoCheckActivity target, View source) {
    this.target = target;

    View view;
    // Fields with no click handling are found and cast in one step; any id missing from the layout
    // throws an IllegalStateException naming the field, so the layout must keep every id bound
    // here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHetong = Utils.findRequiredViewAsType(source, R.id.tv_hetong, "field 'tvHetong'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Clickable views are first found as plain Views, because the same view is stored in a field,
    // given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_change_car, "field 'tvChangeCar' and method 'onViewClicked'");
    target.tvChangeCar = Utils.castView(view, R.id.tv_change_car, "field 'tvChangeCar'", TextView.class);
    view2131296611 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    // The info blocks are cast to LinearLayout; changing one of them to another container type in
    // the layout makes binding fail at this point.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llCardCollInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_coll_info, "field 'llCardCollInfo'", LinearLayout.class);
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
    target.llNoticeInfo = Utils.findRequiredViewAsType(source, R.id.ll_notice_info, "field 'llNoticeInfo'", LinearLayout.class);
    target.llPiccNoticeInfo = Utils.findRequiredViewAsType(source, R.id.ll_picc_notice_info, "field 'llPiccNoticeInfo'", LinearLayout.class);
    target.llZafeiInfo = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field 'llZafeiInfo'", LinearLayout.class);
    target.tvCollName = Utils.findRequiredViewAsType(source, R.id.tv_coll_name, "field 'tvCollName'", TextView.class);
    target.tvCollPhone = Utils.findRequiredViewAsType(source, R.id.tv_coll_phone, "field 'tvCollPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_bankcard, "field 'tvChangeBankcard' and method 'onViewClicked'");
    target.tvChangeBankcard = Utils.castView(view, R.id.tv_change_bankcard, "field 'tvChangeBankcard'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fee list must be the support library's RecyclerView, the class named in the cast.
    target.rvZafei = Utils.findRequiredViewAsType(source, R.id.rv_zafei, "field 'rvZafei'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_coll_content, "field 'tvCollContent' and method 'onViewClicked'");
    target.tvCollContent = Utils.castView(view, R.id.tv_coll_content, "field 'tvCollContent'", TextView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPiccRemark = Utils.findRequiredViewAsType(source, R.id.tv_picc_remark, "field 'tvPiccRemark'", TextView.class);
    // Bound last; if btn_submission is missing, the fields above are already set when the
    // exception leaves the constructor.
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'btnSubmission' and method 'onViewClicked'");
    target.btnSubmission = Utils.castView(view, R.id.btn_submission, "field 'btnSubmission'", Button.class);
    view2131296585 = view;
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
    // Clears target before nulling the fields, so a repeated call throws instead of running on a
    // cleared activity; @CallSuper obliges overriding subclasses to call this.
    ResourceInfoCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this all 22 fields are null, so activity code must not touch them.
    target.tvName = null;
    target.tvHetong = null;
    target.tvCarNumber = null;
    target.tvBankNumber = null;
    target.tvBankName = null;
    target.tvRemark = null;
    target.tvChangeCar = null;
    target.tvCarStatus = null;
    target.llContent = null;
    target.llEmpty = null;
    target.llCardCollInfo = null;
    target.llCardInfo = null;
    target.llNoticeInfo = null;
    target.llPiccNoticeInfo = null;
    target.llZafeiInfo = null;
    target.tvCollName = null;
    target.tvCollPhone = null;
    target.tvChangeBankcard = null;
    target.rvZafei = null;
    target.tvCollContent = null;
    target.tvPiccRemark = null;
    target.btnSubmission = null;

    // Each listener captured target, so detaching the listeners stops the views from keeping the
    // activity reachable.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
