/*
 * Binds views of an inflated layout into the fields of WaitTransportFragment and sends clicks on
 * tv_diaodu_num and iv_select_all to its onViewClicked. Every lookup uses ButterKnife's required
 * methods, which throw when a view is absent or of the wrong type. unbind clears all five fields,
 * detaches both listeners and refuses a second call.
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

public class WaitTransportFragment_ViewBinding implements Unbinder {
  private WaitTransportFragment target;

  /**
   * Holds the view bound to tv_diaodu_num so its click listener can be removed in unbind.
   */
  private View view2131297489;

  /**
   * Holds the view bound to iv_select_all for the same reason.
   */
  private View view2131296691;

  public WaitTransportFragment_ViewBinding(final WaitTransportFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num' and method 'onViewClicked'");
    target.tv_diaodu_num = Utils.castView(view, R.id.tv_diaodu_num, "field 'tv_diaodu_num'", TextView.class);
    view2131297489 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched.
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
    WaitTransportFragment target = this.target;
    // The target is set to null on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
    target.ll_cw_show = null;
    target.tv_diaodu_num = null;
    target.iv_select_all = null;

    // Detaching the listeners drops the anonymous listeners' references to the fragment, so the
    // views stop holding on to it.
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
  }
}
