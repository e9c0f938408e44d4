/*
 * Connects DBTransportDetailActivity's fields to its layout and wires the sender text and the
 * driver phone icon to onViewClicked. Each lookup is required and type-checked, throwing with the
 * quoted field description if the id is absent or the view is of another type. unbind clears every
 * field and both listeners, and throws if it is called a second time.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class DBTransportDetailActivity_ViewBinding implements Unbinder {
  private DBTransportDetailActivity target;

  private View tvBillSenderView;
  private View ivDriverPhoneView;

  @UiThread
  public DBTransportDetailActivity_ViewBinding(DBTransportDetailActivity target) {
    // Binds against the window's decor view, so this must run after the activity's content view is
    // set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DBTransportDetailActivity_ViewBinding(final DBTransportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.good_type_name = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'good_type_name'", TextView.class);
    target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
    // The untyped lookup is kept for the listener, then cast to TextView for the field, so one
    // find serves both.
    view = Utils.findRequiredView(source, R.id.tv_bill_sender, "field 'tvBillSender' and method 'onViewClicked'");
    target.tvBillSender = Utils.castView(view, R.id.tv_bill_sender, "field 'tvBillSender'", TextView.class);
    tvBillSenderView = view;
    // Both clickable views call the same onViewClicked, which switches on the view id.
    // DebouncingOnClickListener drops rapid repeat taps, so one press opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'", TextView.class);
    target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
    target.tvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'tvDestinationTips'", TextView.class);
    target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
    // Same pattern as the sender text, with an ImageView cast for the phone icon.
    view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
    target.ivDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
    ivDriverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_weigth = Utils.findRequiredViewAsType(source, R.id.tv_weigth, "field 'tv_weigth'", TextView.class);
    // ll_driver_info and tv_diaodu are bound as plain View because the activity only changes their
    // visibility or sets a listener on them.
    target.ll_driver_info = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'll_driver_info'");
    target.tv_diaodu = Utils.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu'");
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_baojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tv_baojia'", TextView.class);
  }

  @Override
  public void unbind() {
    DBTransportDetailActivity target = this.target;
    // target was nulled by the first call, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.good_type_name = null;
    target.linearRemark = null;
    target.tvBillSender = null;
    target.tvLoadingPlaceTips = null;
    target.tvStartPlate = null;
    target.tvDestinationTips = null;
    target.tvEndPlate = null;
    target.ivDriverPhone = null;
    target.tvDriver = null;
    target.tvTruckNum = null;
    target.tvPrice = null;
    target.tvQty = null;
    target.tvAmount = null;
    target.tv_weigth = null;
    target.ll_driver_info = null;
    target.tv_diaodu = null;
    target.tv_remark = null;
    target.tv_baojia = null;

    // Only the two views with listeners are tracked separately. The other views need only their
    // fields nulled, and detaching these listeners stops the views from keeping the activity
    // reachable.
    tvBillSenderView.setOnClickListener(null);
    tvBillSenderView = null;
    ivDriverPhoneView.setOnClickListener(null);
    ivDriverPhoneView = null;
  }
}
