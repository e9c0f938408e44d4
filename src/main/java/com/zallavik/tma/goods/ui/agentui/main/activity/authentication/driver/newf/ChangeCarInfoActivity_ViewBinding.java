/*
 * Binds the views of the car-info change screen into the fields of a ChangeCarInfoActivity and
 * sends their clicks to it. The constructor looks up each view by id under a root view and stores
 * it in the activity's field. For the checkbox, the eight upload image views and the commit
 * button, it also keeps its own reference and installs a debounced click listener that forwards to
 * the activity's onViewClicked. unbind later clears the activity's fields and detaches those
 * listeners through the kept references. So unbind must follow a completed constructor and may run
 * only once.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.UploadPicImageView;

public class ChangeCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that is how a second unbind is
   * detected.
   */
  private ChangeCarInfoActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can still remove the
   * listener after the activity's own fields have been nulled.
   */
  private View viewIv5;

  private View viewIv6;

  private View viewIv7;

  private View viewIv8;

  private View viewIv9;

  private View viewIv10;

  private View viewIv11;

  private View viewIv12;

  private View viewCk1;

  private View viewTvCommit;

  @UiThread
  public ChangeCarInfoActivity_ViewBinding(ChangeCarInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content. It has to be called after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCarInfoActivity_ViewBinding(final ChangeCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text naming the field and
    // method goes into the message. castView then throws if the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.ck1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck1, "field 'ck1'", CheckBox.class);
    viewCk1 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so one handler receives
    // all ten sources. Debouncing drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = Utils.castView(view, R.id.iv5, "field 'iv5'", UploadPicImageView.class);
    viewIv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = Utils.castView(view, R.id.iv6, "field 'iv6'", UploadPicImageView.class);
    viewIv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and layout views that have no click handler are looked up and cast in a single step.
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv7, "field 'iv7' and method 'onViewClicked'");
    target.iv7 = Utils.castView(view, R.id.iv7, "field 'iv7'", UploadPicImageView.class);
    viewIv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv8, "field 'iv8' and method 'onViewClicked'");
    target.iv8 = Utils.castView(view, R.id.iv8, "field 'iv8'", UploadPicImageView.class);
    viewIv8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv9, "field 'iv9' and method 'onViewClicked'");
    target.iv9 = Utils.castView(view, R.id.iv9, "field 'iv9'", UploadPicImageView.class);
    viewIv9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv10, "field 'iv10' and method 'onViewClicked'");
    target.iv10 = Utils.castView(view, R.id.iv10, "field 'iv10'", UploadPicImageView.class);
    viewIv10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHazardous = Utils.findRequiredViewAsType(source, R.id.ll_hazardous, "field 'llHazardous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv11, "field 'iv11' and method 'onViewClicked'");
    target.iv11 = Utils.castView(view, R.id.iv11, "field 'iv11'", UploadPicImageView.class);
    viewIv11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv12, "field 'iv12' and method 'onViewClicked'");
    target.iv12 = Utils.castView(view, R.id.iv12, "field 'iv12'", UploadPicImageView.class);
    viewIv12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shiyongquan1 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan1, "field 'll_shiyongquan1'", LinearLayout.class);
    target.ll_shiyongquan2 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan2, "field 'll_shiyongquan2'", LinearLayout.class);
    // The commit button is bound only for its click. The activity has no field for it, so unbind
    // clears nothing on the target for this view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call it at most once per instance after construction; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeCarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any other step runs.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views can be garbage
    // collected if nothing else holds them.
    target.ck1 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.tv9 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.tv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.llHazardous = null;
    target.iv11 = null;
    target.iv12 = null;
    target.ll_shiyongquan1 = null;
    target.ll_shiyongquan2 = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer reference it.
    viewIv5.setOnClickListener(null);
    viewIv5 = null;
    viewIv6.setOnClickListener(null);
    viewIv6 = null;
    viewIv7.setOnClickListener(null);
    viewIv7 = null;
    viewIv8.setOnClickListener(null);
    viewIv8 = null;
    viewIv9.setOnClickListener(null);
    viewIv9 = null;
    viewIv10.setOnClickListener(null);
    viewIv10 = null;
    viewIv11.setOnClickListener(null);
    viewIv11 = null;
    viewIv12.setOnClickListener(null);
    viewIv12 = null;
    viewCk1.setOnClickListener(null);
    viewCk1 = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
