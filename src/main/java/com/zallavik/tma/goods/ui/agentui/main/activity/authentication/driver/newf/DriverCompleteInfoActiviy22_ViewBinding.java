/*
 * Binds the views of a DriverCompleteInfoActiviy22 screen to that activity's fields through
 * ButterKnife, and routes clicks from fourteen of them to the activity's single
 * onViewClicked(View) handler. The constructor looks up each view under a given root, casts it to
 * the field's type and, for clickable views, keeps its own reference so the listener can be
 * removed later. unbind() reverses all of this exactly once: it clears the activity's fields,
 * detaches every click listener and drops its own references.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.UploadPicImageView;

public class DriverCompleteInfoActiviy22_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the bindings as already
   * released.
   */
  private DriverCompleteInfoActiviy22 target;

  /**
   * Each xxxView field holds the same view the activity gets as a field, so unbind() can still
   * detach the listener after the activity's field has been nulled.
   */
  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View iv4View;

  private View ck1View;

  private View iv5View;

  private View iv6View;

  private View iv7View;

  private View iv8View;

  private View iv9View;

  private View iv10View;

  private View iv11View;

  private View ck2View;

  private View tvCommitView;

  public DriverCompleteInfoActiviy22_ViewBinding(DriverCompleteInfoActiviy22 target) {
    // Searches the window's decor view, so the activity's content must already be set. Otherwise
    // the first required lookup finds nothing and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public DriverCompleteInfoActiviy22_ViewBinding(final DriverCompleteInfoActiviy22 target,
      View source) {
    this.target = target;

    // One scratch variable, reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredView throws when the id is missing under source. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type and fails with the "field
    // 'iv1'" description if it does not match.
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
    iv1View = view;
    // The debouncing listener drops rapid repeated clicks before calling doClick, so a double tap
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the one handler can tell which of the fourteen
        // listened views fired.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", UploadPicImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step. No separate reference is kept
    // because there is no listener to detach.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", UploadPicImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck1, "field 'ck1' and method 'onViewClicked'");
    // ck1 is bound as a CheckBox. Its listener goes to the same handler as the image views.
    target.ck1 = Utils.castView(view, R.id.ck1, "field 'ck1'", CheckBox.class);
    ck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = Utils.castView(view, R.id.iv5, "field 'iv5'", UploadPicImageView.class);
    iv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = Utils.castView(view, R.id.iv6, "field 'iv6'", UploadPicImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv7, "field 'iv7' and method 'onViewClicked'");
    target.iv7 = Utils.castView(view, R.id.iv7, "field 'iv7'", UploadPicImageView.class);
    iv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv8, "field 'iv8' and method 'onViewClicked'");
    target.iv8 = Utils.castView(view, R.id.iv8, "field 'iv8'", UploadPicImageView.class);
    iv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv9, "field 'iv9' and method 'onViewClicked'");
    target.iv9 = Utils.castView(view, R.id.iv9, "field 'iv9'", UploadPicImageView.class);
    iv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv10, "field 'iv10' and method 'onViewClicked'");
    target.iv10 = Utils.castView(view, R.id.iv10, "field 'iv10'", UploadPicImageView.class);
    iv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llHazardous gets a field only and no listener.
    target.llHazardous = Utils.findRequiredViewAsType(source, R.id.ll_hazardous, "field 'llHazardous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv11, "field 'iv11' and method 'onViewClicked'");
    target.iv11 = Utils.castView(view, R.id.iv11, "field 'iv11'", UploadPicImageView.class);
    iv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck2, "field 'ck2' and method 'onViewClicked'");
    target.ck2 = Utils.castView(view, R.id.ck2, "field 'ck2'", CheckBox.class);
    ck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvCommit is the last view to get a listener. Like the others, its clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mEtReferee is bound last. If its id is missing, the constructor throws after all earlier
    // listeners are already attached.
    target.mEtReferee = Utils.findRequiredViewAsType(source, R.id.et_referee, "field 'mEtReferee'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, while the fields below are still reset
    // on the captured activity.
    DriverCompleteInfoActiviy22 target = this.target;
    // A second call to unbind() fails here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen activity fields, so any later use of them in the activity sees null
    // instead of a detached view.
    target.iv1 = null;
    target.iv2 = null;
    target.etName = null;
    target.etIdCardNum = null;
    target.iv3 = null;
    target.iv4 = null;
    target.ck1 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.llHazardous = null;
    target.iv11 = null;
    target.ck2 = null;
    target.tvCommit = null;
    target.mEtReferee = null;

    // None of these references can be null here: the constructor either assigned all fourteen or
    // threw before this object existed. Removing each listener drops its hold on the activity.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    ck1View.setOnClickListener(null);
    ck1View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    iv7View.setOnClickListener(null);
    iv7View = null;
    iv8View.setOnClickListener(null);
    iv8View = null;
    iv9View.setOnClickListener(null);
    iv9View = null;
    iv10View.setOnClickListener(null);
    iv10View = null;
    iv11View.setOnClickListener(null);
    iv11View = null;
    ck2View.setOnClickListener(null);
    ck2View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
