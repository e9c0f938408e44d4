/*
 * Binds the views of AngentVehicleAdmissionActivity. The constructor looks up each view by id
 * under a root view, stores it in the activity's fields, and routes clicks on both admission
 * buttons to OnClick. unbind undoes all of this and may run only once per instance.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.topmenu.SelectMenuView;

public class AngentVehicleAdmissionActivity_ViewBinding implements Unbinder {
  private AngentVehicleAdmissionActivity target;

  /**
   * Kept so unbind can remove the listener set on the tv_admission_vehicle view.
   */
  private View view2131297361;

  /**
   * Kept so unbind can remove the listener set on the tv_admission_vehicle_to_driver view.
   */
  private View view2131297362;

  @UiThread
  public AngentVehicleAdmissionActivity_ViewBinding(AngentVehicleAdmissionActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout, which
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AngentVehicleAdmissionActivity_ViewBinding(final AngentVehicleAdmissionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.mSelectMentView = Utils.findRequiredViewAsType(source, R.id.select_ment_view, "field 'mSelectMentView'", SelectMenuView.class);
    target.mTvVehicleAscription = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'", TextView.class);
    target.mTvVehiclePhone = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'", TextView.class);
    target.mTvVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_num, "field 'mTvVehicleNum'", TextView.class);
    target.mTvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'mTvVehicleType'", TextView.class);
    target.mTvVehicleTonnage = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tonnage, "field 'mTvVehicleTonnage'", TextView.class);
    target.mEtVehicleNo = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'mEtVehicleNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_admission_vehicle, "field 'mTvAdmissionVehicle' and method 'OnClick'");
    target.mTvAdmissionVehicle = Utils.castView(view, R.id.tv_admission_vehicle, "field 'mTvAdmissionVehicle'", TextView.class);
    view2131297361 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. It forwards
    // the rest to OnClick with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admission_vehicle_to_driver, "field 'mTvAdmissionVehicleToDriver' and method 'OnClick'");
    target.mTvAdmissionVehicleToDriver = Utils.castView(view, R.id.tv_admission_vehicle_to_driver, "field 'mTvAdmissionVehicleToDriver'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AngentVehicleAdmissionActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectMentView = null;
    target.mTvVehicleAscription = null;
    target.mTvVehiclePhone = null;
    target.mTvVehicleNum = null;
    target.mTvVehicleType = null;
    target.mTvVehicleTonnage = null;
    target.mEtVehicleNo = null;
    target.mTvAdmissionVehicle = null;
    target.mTvAdmissionVehicleToDriver = null;

    // Removes the listeners so the views stop holding references back to the activity.
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
  }
}
