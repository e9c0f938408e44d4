package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallavik.tma.goods.R;

/**
 * Binds JiaYouActivity's header, tabs, refresh layout and list, and routes 转出 and 消费记录 to
 * onViewClicked.
 */
public class JiaYouActivity_ViewBinding implements Unbinder {
  private JiaYouActivity target;

  private View tvTurnOutView;

  private View tvConsumeRecordView;

  public JiaYouActivity_ViewBinding(JiaYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaYouActivity_ViewBinding(final JiaYouActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Both views share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_turn_out, "method 'onViewClicked'");
    tvTurnOutView = view;
    // Debounced, so a double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consume_record, "method 'onViewClicked'");
    tvConsumeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaYouActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPoints = null;
    target.mToolbarTab = null;
    target.mSrl = null;
    target.mRv = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the closed activity.
    tvTurnOutView.setOnClickListener(null);
    tvTurnOutView = null;
    tvConsumeRecordView.setOnClickListener(null);
    tvConsumeRecordView = null;
  }
}
