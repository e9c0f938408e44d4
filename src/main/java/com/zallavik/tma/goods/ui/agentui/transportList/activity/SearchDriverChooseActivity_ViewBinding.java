/*
 * Binds SearchDriverChooseActivity's refresh layout, title, search box, search button and result
 * list by id, and sends debounced clicks on tv_sousuo to onViewClicked. Every lookup is required
 * and cast to the field's type, so a missing id or a wrong view type fails during binding. unbind
 * clears the five fields and removes the click listener kept in tvSousuoView, and a second call
 * throws IllegalStateException.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchDriverChooseActivity_ViewBinding implements Unbinder {
  private SearchDriverChooseActivity target;

  private View tvSousuoView;

  public SearchDriverChooseActivity_ViewBinding(SearchDriverChooseActivity target) {
    // Views are looked up from the window's decor view, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDriverChooseActivity_ViewBinding(final SearchDriverChooseActivity target,
      View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTruckNum = Utils.findRequiredViewAsType(source, R.id.et_truck_num, "field 'etTruckNum'", EditText.class);
    View view;
    // A plain View reference is kept so unbind can still remove the listener after the tvSousuo
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lrvContent = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDriverChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.tvTitle = null;
    target.etTruckNum = null;
    target.tvSousuo = null;
    target.lrvContent = null;

    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
  }
}
