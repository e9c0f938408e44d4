/*
 * Connects AngentMyBankCardsActivity to its layout: the constructor searches the view tree for the
 * list view, stores it in the activity's mRv, and gives the add-bank and delete-record views
 * debounced listeners that both forward the tapped view to onViewClicked. The lookups throw if an
 * id is absent, so binding has to wait until the layout is inflated. unbind undoes all of it, and
 * it can only be called once.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class AngentMyBankCardsActivity_ViewBinding implements Unbinder {
  private AngentMyBankCardsActivity target;

  private View viewTvAddBank;

  private View viewTvDeleteRecord;

  @UiThread
  public AngentMyBankCardsActivity_ViewBinding(AngentMyBankCardsActivity target) {
    // The decor view is the window's root, so this overload finds views only after the activity
    // has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AngentMyBankCardsActivity_ViewBinding(final AngentMyBankCardsActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "method 'onViewClicked'");
    viewTvAddBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_record, "method 'onViewClicked'");
    viewTvDeleteRecord = view;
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
    AngentMyBankCardsActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    viewTvAddBank.setOnClickListener(null);
    viewTvAddBank = null;
    viewTvDeleteRecord.setOnClickListener(null);
    viewTvDeleteRecord = null;
  }
}
