/*
 * Looks up the nine view fields of the add-card screen in the given root and wires four of them to
 * onViewClicked: bank name, next step, delete and the agreement checkbox. It keeps those four
 * views so unbind can detach their listeners. unbind also nulls all nine fields and throws if it
 * is called twice.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.editext.BankCardEditText;

public class AddMyBankCardsActivity_ViewBinding implements Unbinder {
  private AddMyBankCardsActivity target;

  private View etBanknameView;

  private View btnNextStepView;

  private View btnShanchuView;

  private View ivXieyiCheckView;

  public AddMyBankCardsActivity_ViewBinding(AddMyBankCardsActivity target) {
    // Binding against the decor view lets every lookup reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddMyBankCardsActivity_ViewBinding(final AddMyBankCardsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description, when the id is missing or the view
    // has another type, so a layout mismatch fails at bind time instead of at first use.
    target.mEtPeoplename = Utils.findRequiredViewAsType(source, R.id.et_peoplename, "field 'mEtPeoplename'", EditText.class);
    target.mEtShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_shenfenzheng, "field 'mEtShenfenzheng'", EditText.class);
    target.mEtBanknum = Utils.findRequiredViewAsType(source, R.id.et_banknum, "field 'mEtBanknum'", BankCardEditText.class);
    // For clickable views the lookup and the cast are split, so one View instance both fills the
    // field and gets the listener.
    view = Utils.findRequiredView(source, R.id.et_bankname, "field 'mEtBankname' and method 'onViewClicked'");
    target.mEtBankname = Utils.castView(view, R.id.et_bankname, "field 'mEtBankname'", TextView.class);
    etBanknameView = view;
    // The debouncing listener drops a repeat tap that lands before the main thread resets it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shanchu, "field 'btn_shanchu' and method 'onViewClicked'");
    target.btn_shanchu = Utils.castView(view, R.id.btn_shanchu, "field 'btn_shanchu'", TextView.class);
    btnShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xieyi gets no listener here; taps on its link go through the movement method the activity
    // sets.
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xieyi_check, "field 'iv_xieyi_check' and method 'onViewClicked'");
    target.iv_xieyi_check = Utils.castView(view, R.id.iv_xieyi_check, "field 'iv_xieyi_check'", ImageView.class);
    ivXieyiCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_xieyi is declared as a plain View, so no cast is needed and any container type in the
    // layout fits.
    target.ll_xieyi = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi'");
  }

  @Override
  public void unbind() {
    AddMyBankCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPeoplename = null;
    target.mEtShenfenzheng = null;
    target.mEtBanknum = null;
    target.mEtBankname = null;
    target.mBtnNextStep = null;
    target.btn_shanchu = null;
    target.tv_xieyi = null;
    target.iv_xieyi_check = null;
    target.ll_xieyi = null;

    // Each kept view loses its listener, so nothing still holds the activity through a click
    // handler.
    etBanknameView.setOnClickListener(null);
    etBanknameView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnShanchuView.setOnClickListener(null);
    btnShanchuView = null;
    ivXieyiCheckView.setOnClickListener(null);
    ivXieyiCheckView = null;
  }
}
