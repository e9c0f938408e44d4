/*
 * Connects AgentInfoActivity's view fields and click handling. The constructor finds each required
 * view in the given root, casts it into the activity's field, and sends clicks on the two card
 * images and the next button to onViewClicked through debouncing listeners. unbind() undoes this
 * by clearing the fields and the listeners. It can run only once; a second call throws
 * IllegalStateException.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class AgentInfoActivity_ViewBinding implements Unbinder {
  private AgentInfoActivity target;

  /**
   * These click-bound views are kept so that unbind() can remove their listeners.
   */
  private View ivIdCard1View;

  private View ivIdCard2View;

  private View tvNextView;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public AgentInfoActivity_ViewBinding(AgentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentInfoActivity_ViewBinding(final AgentInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    ivIdCard1View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they are forwarded to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
    ivIdCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tv_tips1'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.ck = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'ck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AgentInfoActivity target = this.target;
    // Clearing target first makes any later unbind() call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.etName = null;
    target.etIdCard = null;
    target.etAddress = null;
    target.tvNext = null;
    target.tv_tips1 = null;
    target.tv_tips2 = null;
    target.ck = null;

    ivIdCard1View.setOnClickListener(null);
    ivIdCard1View = null;
    ivIdCard2View.setOnClickListener(null);
    ivIdCard2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
