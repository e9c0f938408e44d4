/*
 * Butter Knife binding that assigns the fragment's two view fields from its inflated layout and
 * clears them again on unbind.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class JYunShuZhongDispatchFragment_ViewBinding implements Unbinder {
  private JYunShuZhongDispatchFragment target;

  @UiThread
  public JYunShuZhongDispatchFragment_ViewBinding(JYunShuZhongDispatchFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has the wrong type; the quoted field
    // name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JYunShuZhongDispatchFragment target = this.target;
    // Clearing target makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
