/*
 * Binds the views of JFenRunFangShiActivity with Butter Knife. The constructor looks up three
 * image views and four edit texts by id inside the source view and stores them in the activity's
 * fields. It then gives four clickable containers a listener that forwards to the activity's
 * onViewClicked. The clickable views are kept in this object's own fields because the activity
 * holds none for them, and unbind needs them to remove the listeners. Construct once the content
 * view is set, and call unbind once when the views go away.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JFenRunFangShiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind is detected.
   */
  private JFenRunFangShiActivity target;

  private View viewLlDinge;

  private View viewLlDinglv;

  private View viewLlDingeChajia;

  private View viewTvCommit;

  @UiThread
  public JFenRunFangShiActivity_ViewBinding(JFenRunFangShiActivity target) {
    // With only the activity given, views are searched in the whole window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFenRunFangShiActivity_ViewBinding(final JFenRunFangShiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.ivDinge = Utils.findRequiredViewAsType(source, R.id.iv_dinge, "field 'ivDinge'", ImageView.class);
    target.etDinge = Utils.findRequiredViewAsType(source, R.id.et_dinge, "field 'etDinge'", EditText.class);
    target.ivDinglv = Utils.findRequiredViewAsType(source, R.id.iv_dinglv, "field 'ivDinglv'", ImageView.class);
    target.etDinglv = Utils.findRequiredViewAsType(source, R.id.et_dinglv, "field 'etDinglv'", EditText.class);
    target.ivDingeChajia = Utils.findRequiredViewAsType(source, R.id.iv_dinge_chajia, "field 'ivDingeChajia'", ImageView.class);
    target.etChajia1 = Utils.findRequiredViewAsType(source, R.id.et_chajia1, "field 'etChajia1'", EditText.class);
    target.etChajia2 = Utils.findRequiredViewAsType(source, R.id.et_chajia2, "field 'etChajia2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_dinge, "method 'onViewClicked'");
    viewLlDinge = view;
    // All four listeners forward to the same onViewClicked, which has to tell the taps apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dinglv, "method 'onViewClicked'");
    viewLlDinglv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dinge_chajia, "method 'onViewClicked'");
    viewLlDingeChajia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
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
    JFenRunFangShiActivity target = this.target;
    // Unbinding twice fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDinge = null;
    target.etDinge = null;
    target.ivDinglv = null;
    target.etDinglv = null;
    target.ivDingeChajia = null;
    target.etChajia1 = null;
    target.etChajia2 = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    viewLlDinge.setOnClickListener(null);
    viewLlDinge = null;
    viewLlDinglv.setOnClickListener(null);
    viewLlDinglv = null;
    viewLlDingeChajia.setOnClickListener(null);
    viewLlDingeChajia = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
