/*
 * Looks up the views of TransportDiaoDuActivity's layout, stores them in the activity's fields,
 * and routes clicks on six of them to the activity's single onViewClicked handler. The constructor
 * resolves every view from a root view and stops with an error if a required id is missing or has
 * the wrong type. It also keeps its own references to the clickable views so that unbind can later
 * detach their listeners. Call unbind at most once, after construction. It nulls the activity's
 * fields and listeners so the activity no longer reaches the view hierarchy through them.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class TransportDiaoDuActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets this to null, and that null is also
   * how a second unbind call is detected.
   */
  private TransportDiaoDuActivity target;

  /**
   * Each clickable view is held here apart from the activity's fields so its listener can be
   * removed in unbind. The truck and driver chooser views have no activity field at all, so these
   * are the only references to them.
   */
  private View llDingeView;

  private View llDenglvView;

  private View tvShengchengDiaoduView;

  private View llDingeChajiaView;

  private View llTruckChooseView;

  private View llDriverChooseView;

  /**
   * Uses the window's decor view as the lookup root. This only works after the activity's content
   * view is set; before that, the required ids are not found and the lookup throws.
   */
  public TransportDiaoDuActivity_ViewBinding(TransportDiaoDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout. Each quoted string names the field or
   * method in the error raised when that id is absent.
   */
  public TransportDiaoDuActivity_ViewBinding(final TransportDiaoDuActivity target, View source) {
    this.target = target;

    // Reused for each clickable element, because the one looked-up View is both cast into the
    // activity field and kept for listener removal.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvHedingduowei = Utils.findRequiredViewAsType(source, R.id.tv_hedingduowei, "field 'tvHedingduowei'", TextView.class);
    target.llTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_truck_info, "field 'llTruckInfo'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.etTransportDinge = Utils.findRequiredViewAsType(source, R.id.et_transport_dinge, "field 'etTransportDinge'", EditText.class);
    // Found once with findRequiredView; castView then checks that it is a LinearLayout before
    // assigning it. The same object goes into llDingeView.
    view = Utils.findRequiredView(source, R.id.ll_dinge, "field 'llDinge' and method 'onViewClicked'");
    target.llDinge = Utils.castView(view, R.id.ll_dinge, "field 'llDinge'", LinearLayout.class);
    llDingeView = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another debounced
    // click, so a fast double tap calls onViewClicked only once. All six views share that handler,
    // and it tells them apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root_chajia = Utils.findRequiredViewAsType(source, R.id.ll_root_chajia, "field 'll_root_chajia'", LinearLayout.class);
    target.etTransportDinglv = Utils.findRequiredViewAsType(source, R.id.et_transport_dinglv, "field 'etTransportDinglv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_denglv, "field 'llDenglv' and method 'onViewClicked'");
    target.llDenglv = Utils.castView(view, R.id.ll_denglv, "field 'llDenglv'", LinearLayout.class);
    llDenglvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan' and method 'onViewClicked'");
    target.tvShengchengDiaodudan = Utils.castView(view, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan'", TextView.class);
    tvShengchengDiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDinge = Utils.findRequiredViewAsType(source, R.id.iv_dinge, "field 'ivDinge'", ImageView.class);
    target.ivDinglv = Utils.findRequiredViewAsType(source, R.id.iv_dinglv, "field 'ivDinglv'", ImageView.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    target.ll_fenrunfangshi = Utils.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
    target.tv_weight_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_weight_miaoshu, "field 'tv_weight_miaoshu'", TextView.class);
    target.tv_price_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_price_miaoshu, "field 'tv_price_miaoshu'", TextView.class);
    target.ll_bankcard = Utils.findRequiredViewAsType(source, R.id.ll_bankcard, "field 'll_bankcard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dinge_chajia, "field 'll_dinge_chajia' and method 'onViewClicked'");
    // Stored without castView, so unlike llDinge this field is not checked against a widget class.
    target.ll_dinge_chajia = view;
    llDingeChajiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_dinge_chajia = Utils.findRequiredViewAsType(source, R.id.iv_dinge_chajia, "field 'iv_dinge_chajia'", ImageView.class);
    target.et_chajia1 = Utils.findRequiredViewAsType(source, R.id.et_chajia1, "field 'et_chajia1'", EditText.class);
    target.et_chajia2 = Utils.findRequiredViewAsType(source, R.id.et_chajia2, "field 'et_chajia2'", EditText.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    // Bound only for its click. The activity has no field for it, which is why the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.ll_truck_choose, "method 'onViewClicked'");
    llTruckChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_choose, "method 'onViewClicked'");
    llDriverChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps a reference for nulling fields after this.target has been cleared.
    TransportDiaoDuActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing with a null pointer
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTruckNum = null;
    target.tvTruckType = null;
    target.tvHedingduowei = null;
    target.llTruckInfo = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.llDriverInfo = null;
    target.tv_weight = null;
    target.etTransportDinge = null;
    target.llDinge = null;
    target.ll_root_chajia = null;
    target.etTransportDinglv = null;
    target.llDenglv = null;
    target.tvShengchengDiaodudan = null;
    target.ivDinge = null;
    target.ivDinglv = null;
    target.ll_fenrunfangshi = null;
    target.tv_price = null;
    target.tv_bankcard = null;
    target.tv_weight_miaoshu = null;
    target.tv_price_miaoshu = null;
    target.ll_bankcard = null;
    target.ll_dinge_chajia = null;
    target.iv_dinge_chajia = null;
    target.et_chajia1 = null;
    target.et_chajia2 = null;
    target.et_beizhu = null;

    // Each anonymous listener captures the activity. Clearing the listeners stops the retained
    // views from keeping the activity reachable after unbind.
    llDingeView.setOnClickListener(null);
    llDingeView = null;
    llDenglvView.setOnClickListener(null);
    llDenglvView = null;
    tvShengchengDiaoduView.setOnClickListener(null);
    tvShengchengDiaoduView = null;
    llDingeChajiaView.setOnClickListener(null);
    llDingeChajiaView = null;
    llTruckChooseView.setOnClickListener(null);
    llTruckChooseView = null;
    llDriverChooseView.setOnClickListener(null);
    llDriverChooseView = null;
  }
}
