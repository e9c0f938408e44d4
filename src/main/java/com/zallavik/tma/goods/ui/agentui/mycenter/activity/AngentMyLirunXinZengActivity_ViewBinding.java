/*
 * Binds the views of the AngentMyLirunXinZengActivity layout into that activity's fields and sends
 * clicks on four of them to its onViewClicked method. All binding happens once, in the
 * constructor, by looking each id up under a root view. unbind reverses it: it nulls the
 * activity's fields and removes the click listeners through the four saved view references, so the
 * activity holds no views after teardown.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class AngentMyLirunXinZengActivity_ViewBinding implements Unbinder {
  private AngentMyLirunXinZengActivity target;

  /**
   * Click-enabled views are kept here, apart from the activity's fields, so unbind can still clear
   * their listeners after it has nulled those fields.
   */
  private View llJineClick;
  private View llBiliClick;
  private View tvSaveClick;
  private View llDingeChajiaClick;

  public AngentMyLirunXinZengActivity_ViewBinding(AngentMyLirunXinZengActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AngentMyLirunXinZengActivity_ViewBinding(final AngentMyLirunXinZengActivity target,
      View source) {
    // This reference is the only state that marks the binding as live; unbind nulls it and checks
    // it to detect a second call.
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has a different
    // type, and puts the quoted description in the message. A layout missing any of these ids
    // therefore fails here at bind time, not later on first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivJine = Utils.findRequiredViewAsType(source, R.id.iv_jine, "field 'ivJine'", ImageView.class);
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_jine, "field 'llJine' and method 'onViewClicked'");
    target.llJine = Utils.castView(view, R.id.ll_jine, "field 'llJine'", LinearLayout.class);
    llJineClick = view;
    // All four click listeners forward to the same onViewClicked, which must tell them apart by
    // view id. The debouncing base ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBili = Utils.findRequiredViewAsType(source, R.id.iv_bili, "field 'ivBili'", ImageView.class);
    target.etBili = Utils.findRequiredViewAsType(source, R.id.et_bili, "field 'etBili'", EditText.class);
    target.tvBaifenhao = Utils.findRequiredViewAsType(source, R.id.tv_baifenhao, "field 'tvBaifenhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bili, "field 'llBili' and method 'onViewClicked'");
    target.llBili = Utils.castView(view, R.id.ll_bili, "field 'llBili'", LinearLayout.class);
    llBiliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tv_bili'", TextView.class);
    target.tv_jine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tv_jine'", TextView.class);
    target.iv_dinge_chajia = Utils.findRequiredViewAsType(source, R.id.iv_dinge_chajia, "field 'iv_dinge_chajia'", ImageView.class);
    target.et_chajia1 = Utils.findRequiredViewAsType(source, R.id.et_chajia1, "field 'et_chajia1'", EditText.class);
    target.et_chajia2 = Utils.findRequiredViewAsType(source, R.id.et_chajia2, "field 'et_chajia2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_dinge_chajia, "field 'll_dinge_chajia' and method 'onViewClicked'");
    // This field receives the raw View with no cast, unlike the other clickable views, so it
    // accepts any view type under that id.
    target.ll_dinge_chajia = view;
    llDingeChajiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dinge_chajia = Utils.findRequiredViewAsType(source, R.id.tv_dinge_chajia, "field 'tv_dinge_chajia'", TextView.class);
    target.tv_dinge_chajia1 = Utils.findRequiredViewAsType(source, R.id.tv_dinge_chajia1, "field 'tv_dinge_chajia1'", TextView.class);
    target.tv_dinge_chajia2 = Utils.findRequiredViewAsType(source, R.id.tv_dinge_chajia2, "field 'tv_dinge_chajia2'", TextView.class);
  }

  @Override
  public void unbind() {
    AngentMyLirunXinZengActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivJine = null;
    target.etJine = null;
    target.tvYuan = null;
    target.llJine = null;
    target.ivBili = null;
    target.etBili = null;
    target.tvBaifenhao = null;
    target.llBili = null;
    target.tvSave = null;
    target.tv_bili = null;
    target.tv_jine = null;
    target.iv_dinge_chajia = null;
    target.et_chajia1 = null;
    target.et_chajia2 = null;
    target.ll_dinge_chajia = null;
    target.tv_dinge_chajia = null;
    target.tv_dinge_chajia1 = null;
    target.tv_dinge_chajia2 = null;

    // Listeners are removed through the saved references because the activity's fields were
    // already nulled above; each reference is then dropped as well.
    llJineClick.setOnClickListener(null);
    llJineClick = null;
    llBiliClick.setOnClickListener(null);
    llBiliClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    llDingeChajiaClick.setOnClickListener(null);
    llDingeChajiaClick = null;
  }
}
