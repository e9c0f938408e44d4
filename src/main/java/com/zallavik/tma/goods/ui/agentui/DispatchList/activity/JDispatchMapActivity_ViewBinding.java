/*
 * Binds the views of a JDispatchMapActivity layout to the activity's fields and sends clicks on
 * eight of them to the activity's single onViewClicked method. unbind then undoes all of that. The
 * constructor looks up each view under a root view, casts it to the field's type and stores it on
 * the target. For each clickable view it also keeps a reference of its own, so that unbind can
 * detach the listener later. Every lookup is required, so after binding all of the target's bound
 * fields are non-null until unbind runs, and unbind may run only once.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class JDispatchMapActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is live. unbind sets it to null, and its guard uses that null to detect
   * a second call.
   */
  private JDispatchMapActivity target;

  /**
   * Each viewNNN field keeps one clickable view so that unbind can remove its listener after the
   * target's matching field has already been set to null.
   */
  private View view2131296614;

  private View view2131296673;

  private View view2131296687;

  private View view2131296637;

  private View view2131297647;

  private View view2131297649;

  private View view2131297644;

  private View view2131296880;

  public JDispatchMapActivity_ViewBinding(JDispatchMapActivity target) {
    // Uses the window's decor view as the root. The activity's content must already be in the
    // window, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public JDispatchMapActivity_ViewBinding(final JDispatchMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so the layout and the field's type
    // must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296614 = view;
    // Every clickable view reports to the same target.onViewClicked, so the activity must tell
    // them apart by the view it receives, for example by its id. DebouncingOnClickListener drops a
    // repeat click that arrives before it has re-enabled itself after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanping, "field 'iv_quanping' and method 'onViewClicked'");
    target.iv_quanping = Utils.castView(view, R.id.iv_quanping, "field 'iv_quanping'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dingwei, "field 'ivDingwei' and method 'onViewClicked'");
    target.ivDingwei = Utils.castView(view, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPlaceQudan is bound for display only. It gets no listener and no kept reference, so unbind
    // only sets the field to null.
    target.tvPlaceQudan = Utils.findRequiredViewAsType(source, R.id.tv_place_qudan, "field 'tvPlaceQudan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_qudan_see, "field 'tvPlaceQudanSee' and method 'onViewClicked'");
    target.tvPlaceQudanSee = Utils.castView(view, R.id.tv_place_qudan_see, "field 'tvPlaceQudanSee'", TextView.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceStart = Utils.findRequiredViewAsType(source, R.id.tv_place_start, "field 'tvPlaceStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_start_see, "field 'tvPlaceStartSee' and method 'onViewClicked'");
    target.tvPlaceStartSee = Utils.castView(view, R.id.tv_place_start_see, "field 'tvPlaceStartSee'", TextView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceEnd = Utils.findRequiredViewAsType(source, R.id.tv_place_end, "field 'tvPlaceEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_end_see, "field 'tvPlaceEndSee' and method 'onViewClicked'");
    target.tvPlaceEndSee = Utils.castView(view, R.id.tv_place_end_see, "field 'tvPlaceEndSee'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole position card layout is clickable, not just a child of it, and it goes to the same
    // handler as the icons.
    view = Utils.findRequiredView(source, R.id.ll_position_card, "field 'llPositionCard' and method 'onViewClicked'");
    target.llPositionCard = Utils.castView(view, R.id.ll_position_card, "field 'llPositionCard'", LinearLayout.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JDispatchMapActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, throws here instead of touching
    // already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails the guard above even if a
    // step below throws.
    this.target = null;

    // Setting the target's fields to null keeps the activity from holding these views after
    // unbind.
    target.ivBack = null;
    target.ivMore = null;
    target.iv_quanping = null;
    target.ivDingwei = null;
    target.tvPlaceQudan = null;
    target.tvPlaceQudanSee = null;
    target.tvPlaceStart = null;
    target.tvPlaceStartSee = null;
    target.tvPlaceEnd = null;
    target.tvPlaceEndSee = null;
    target.llPositionCard = null;

    // Listeners are removed through the kept references because the target's fields were set to
    // null just above. Each reference is then dropped too.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
  }
}
