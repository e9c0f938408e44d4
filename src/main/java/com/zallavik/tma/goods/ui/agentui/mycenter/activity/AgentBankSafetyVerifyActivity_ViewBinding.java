/*
 * Binds the activity's views by resource id. The constructor looks up each required view, stores
 * it in the activity's fields, and puts a debounced click listener on the next-step button that
 * forwards to onViewClicked. unbind undoes this by clearing those fields and the listener, and it
 * can only run once.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.VerifyEditView;

public class AgentBankSafetyVerifyActivity_ViewBinding implements Unbinder {
  private AgentBankSafetyVerifyActivity target;

  private View btnNextStepView;

  public AgentBankSafetyVerifyActivity_ViewBinding(AgentBankSafetyVerifyActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AgentBankSafetyVerifyActivity_ViewBinding(final AgentBankSafetyVerifyActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.resetTxtVerify = Utils.findRequiredViewAsType(source, R.id.resetTxtVerify, "field 'resetTxtVerify'", VerifyEditView.class);
    View view;
    // The description string goes into the error raised when the view is absent, naming both the
    // field and the method it serves.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // Kept so unbind can still remove the listener after the activity's fields are cleared.
    btnNextStepView = view;
    // Debouncing drops repeat clicks that arrive before the previous one is handled, so a quick
    // double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentBankSafetyVerifyActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;
    target.tvPhone = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;

  }
}
