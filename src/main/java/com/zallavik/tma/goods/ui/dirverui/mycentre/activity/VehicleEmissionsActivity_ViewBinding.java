package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.UploadPicImageView;

/**
 * Binds the vehicle emission screen's pictures, inputs and date row; its clickable views go to
 * onViewClicked.
 */
public class VehicleEmissionsActivity_ViewBinding implements Unbinder {
  private VehicleEmissionsActivity target;

  /**
   * Each view that gets a listener is kept in one of these fields, so that unbind can remove the
   * listener again.
   */
  private View view2131297161;

  private View view2131297160;

  private View view2131297168;

  private View view2131297167;

  private View view2131297165;

  @UiThread
  public VehicleEmissionsActivity_ViewBinding(VehicleEmissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleEmissionsActivity_ViewBinding(final VehicleEmissionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_upload_paifang, "field 'iv_upload_paifang' and method 'onViewClicked'");
    target.iv_upload_paifang = Utils.castView(view, R.id.iv_upload_paifang, "field 'iv_upload_paifang'", UploadPicImageView.class);
    view2131297161 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xingshizheng, "field 'iv_xingshizheng' and method 'onViewClicked'");
    target.iv_xingshizheng = Utils.castView(view, R.id.iv_xingshizheng, "field 'iv_xingshizheng'", UploadPicImageView.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle_emission, "field 'tvVehicleEmission' and method 'onViewClicked'");
    target.tvVehicleEmission = Utils.castView(view, R.id.tv_vehicle_emission, "field 'tvVehicleEmission'", TextView.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_cheliang_daima = Utils.findRequiredViewAsType(source, R.id.et_cheliang_daima, "field 'et_cheliang_daima'", EditText.class);
    target.et_fadongjihao = Utils.findRequiredViewAsType(source, R.id.et_fadongjihao, "field 'et_fadongjihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_zhucheriqi, "field 'll_zhucheriqi' and method 'onViewClicked'");
    // ll_zhucheriqi is kept as a plain View, so no cast is needed. It is the date row whose tap
    // goes to onViewClicked.
    target.ll_zhucheriqi = view;
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zhuceriqi = Utils.findRequiredViewAsType(source, R.id.tv_zhuceriqi, "field 'tv_zhuceriqi'", TextView.class);
    // ll_tongguo and ll_tongguo_no are bound without a listener. Only their fields are set.
    target.ll_tongguo = Utils.findRequiredView(source, R.id.ll_tongguo, "field 'll_tongguo'");
    target.ll_tongguo_no = Utils.findRequiredView(source, R.id.ll_tongguo_no, "field 'll_tongguo_no'");
    target.et_pinpaileicing = Utils.findRequiredViewAsType(source, R.id.et_pinpaileicing, "field 'et_pinpaileicing'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleEmissionsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_upload_paifang = null;
    target.iv_xingshizheng = null;
    target.btn_submit = null;
    target.tvVehicleEmission = null;
    target.et_cheliang_daima = null;
    target.et_fadongjihao = null;
    target.ll_zhucheriqi = null;
    target.tv_zhuceriqi = null;
    target.ll_tongguo = null;
    target.ll_tongguo_no = null;
    target.et_pinpaileicing = null;

    // The stored views are still reachable here, because only the target's fields were nulled.
    // Each listener is removed before its reference is dropped.
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
  }
}
