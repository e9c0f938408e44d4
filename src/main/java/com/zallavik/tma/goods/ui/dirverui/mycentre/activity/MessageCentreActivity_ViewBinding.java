package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the five unread counts of MessageCentreActivity and routes the five rows to its
 * onViewClicked; unbind() undoes both and may run only once.
 */
public class MessageCentreActivity_ViewBinding implements Unbinder {
  private MessageCentreActivity target;

  private View viewLlSystem;

  private View viewLlService;

  private View viewLlActivity;

  private View viewLlRisk;

  private View viewLlCustom;

  /**
   * Runs on the main thread because it looks up views and sets listeners.
   */
  @UiThread
  public MessageCentreActivity_ViewBinding(MessageCentreActivity target) {
    // With the decor view as the source, every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCentreActivity_ViewBinding(final MessageCentreActivity target, View source) {
    this.target = target;

    // One local is reused for each row. The copy kept in a field is what unbind() later detaches.
    View view;
    target.tvSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_system_count, "field 'tvSystemCount'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvActivityCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_count, "field 'tvActivityCount'", TextView.class);
    target.tvRiskCount = Utils.findRequiredViewAsType(source, R.id.tv_risk_count, "field 'tvRiskCount'", TextView.class);
    target.tvCustomCount = Utils.findRequiredViewAsType(source, R.id.tv_custom_count, "field 'tvCustomCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_system, "method 'onViewClicked'");
    viewLlSystem = view;
    // Debounced, so a quick double tap opens one message list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onViewClicked'");
    viewLlActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_risk, "method 'onViewClicked'");
    viewLlRisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom, "method 'onViewClicked'");
    viewLlCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated call fails at the check above.
    this.target = null;

    target.tvSystemCount = null;
    target.tvServiceCount = null;
    target.tvActivityCount = null;
    target.tvRiskCount = null;
    target.tvCustomCount = null;

    // The listeners are removed before the references are dropped, so the rows stop calling the
    // closed activity.
    viewLlSystem.setOnClickListener(null);
    viewLlSystem = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlActivity.setOnClickListener(null);
    viewLlActivity = null;
    viewLlRisk.setOnClickListener(null);
    viewLlRisk = null;
    viewLlCustom.setOnClickListener(null);
    viewLlCustom = null;
  }
}
