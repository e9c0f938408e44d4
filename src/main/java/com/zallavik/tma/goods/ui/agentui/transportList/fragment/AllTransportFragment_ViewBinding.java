/*
 * Binds views of an inflated layout into the fields of AllTransportFragment and sends clicks on
 * tv_diaodu_num and iv_select_all to its onViewClicked. The constructor looks up every view by id,
 * and ButterKnife's required lookups throw when a view is absent or of the wrong type. unbind
 * reverses the work: it clears the fields, detaches both click listeners and can run only once.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class AllTransportFragment_ViewBinding implements Unbinder {
  private AllTransportFragment target;

  /**
   * Holds the view bound to tv_diaodu_num, so unbind can remove its click listener.
   */
  private View view2131297489;

  /**
   * Holds the view bound to iv_select_all for the same reason.
   */
  private View view2131296691;

  public AllTransportFragment_ViewBinding(final AllTransportFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num' and method 'onViewClicked'");
    target.tv_diaodu_num = Utils.castView(view, R.id.tv_diaodu_num, "field 'tv_diaodu_num'", TextView.class);
    view2131297489 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllTransportFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
    target.ll_cw_show = null;
    target.tv_diaodu_num = null;
    target.iv_select_all = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listeners.
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
  }
}
