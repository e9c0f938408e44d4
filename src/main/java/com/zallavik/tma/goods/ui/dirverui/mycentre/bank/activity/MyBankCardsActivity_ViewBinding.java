/*
 * Binds MyBankCardsActivity's views and click handlers to its fields and releases them in unbind.
 * Each id is looked up in the source view and stored on the target. Clicks on ll_coll and
 * btn_add_bank both go to the single target.onViewClicked, which has to tell them apart by view
 * id.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class MyBankCardsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks any later unbind call as an error.
   */
  private MyBankCardsActivity target;

  private View llCollView;

  private View btnAddBankView;

  /**
   * An activity binds against its whole window, so the decor view is the root for every id lookup.
   */
  public MyBankCardsActivity_ViewBinding(MyBankCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardsActivity_ViewBinding(final MyBankCardsActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_coll, "field 'llColl' and method 'onViewClicked'");
    target.llColl = view;
    llCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollName = Utils.findRequiredViewAsType(source, R.id.tv_coll_name, "field 'tvCollName'", TextView.class);
    target.tvCollStatus = Utils.findRequiredViewAsType(source, R.id.tv_coll_status, "field 'tvCollStatus'", TextView.class);
    // The add button gets a click handler but no field on the target, so this binding holds the
    // only reference unbind needs to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "method 'onViewClicked'");
    btnAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.llColl = null;
    target.tvCollName = null;
    target.tvCollStatus = null;

    llCollView.setOnClickListener(null);
    llCollView = null;
    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
  }
}
