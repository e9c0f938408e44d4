/*
 * Connects DXieYi_DaiQianYueFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's fields, and sends clicks on the batch button,
 * the select-all icon and its label to onViewClicked. unbind reverses this, nulling the fragment's
 * view fields and detaching the three listeners. A second call to unbind throws.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DXieYi_DaiQianYueFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DXieYi_DaiQianYueFragment target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297636;

  private View view2131296691;

  private View view2131297668;

  public DXieYi_DaiQianYueFragment_ViewBinding(final DXieYi_DaiQianYueFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view has another type.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    // The batch button is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.tv_piliang_num, "field 'tv_piliang_num' and method 'onViewClicked'");
    target.tv_piliang_num = Utils.castView(view, R.id.tv_piliang_num, "field 'tv_piliang_num'", TextView.class);
    view2131297636 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps do
    // not open several dialogs.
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
    // The select-all label has no field in the fragment; it is only wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_quanxuan, "method 'onViewClicked'");
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DXieYi_DaiQianYueFragment target = this.target;
    // target was set to null by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it no longer holds the views.
    target.mSrl = null;
    target.mRv = null;
    target.ll_cw_show = null;
    target.tv_piliang_num = null;
    target.iv_select_all = null;

    // Detaching the listeners stops the views from holding a reference to the fragment.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
  }
}
