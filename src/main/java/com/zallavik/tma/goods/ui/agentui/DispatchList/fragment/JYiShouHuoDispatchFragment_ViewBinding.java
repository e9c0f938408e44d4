/*
 * Looks up the fragment's two views by id in the inflated layout and assigns them to its fields,
 * then clears them again on unbind.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;

public class JYiShouHuoDispatchFragment_ViewBinding implements Unbinder {
  private JYiShouHuoDispatchFragment target;

  public JYiShouHuoDispatchFragment_ViewBinding(JYiShouHuoDispatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JYiShouHuoDispatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
