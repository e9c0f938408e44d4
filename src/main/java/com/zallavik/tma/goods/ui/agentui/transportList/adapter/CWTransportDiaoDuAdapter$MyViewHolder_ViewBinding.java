/*
 * Binds the eight view fields of CWTransportDiaoDuAdapter.MyViewHolder from an inflated item view,
 * and nulls them again on unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor once per holder. unbind may run only once after that.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class CWTransportDiaoDuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CWTransportDiaoDuAdapter.MyViewHolder target;

  /**
   * Each lookup throws if source lacks the id or the view is not of the given class, so the item
   * layout must contain all eight ids. The quoted field name is only used in that error message.
   */
  public CWTransportDiaoDuAdapter$MyViewHolder_ViewBinding(CWTransportDiaoDuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yunshudan = Utils.findRequiredViewAsType(source, R.id.tv_yunshudan, "field 'tv_yunshudan'", TextView.class);
    target.tv_zhonglei = Utils.findRequiredViewAsType(source, R.id.tv_zhonglei, "field 'tv_zhonglei'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.tv_weight_danwei_input = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_input, "field 'tv_weight_danwei_input'", TextView.class);
    target.tv_weight_input = Utils.findRequiredViewAsType(source, R.id.tv_weight_input, "field 'tv_weight_input'", TextView.class);
  }

  @Override
  public void unbind() {
    CWTransportDiaoDuAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so this binding stops referencing the holder even though the
    // holder's fields are cleared afterwards.
    this.target = null;

    target.tv_title = null;
    target.tv_yunshudan = null;
    target.tv_zhonglei = null;
    target.tv_price = null;
    target.tv_weight = null;
    target.et_weight = null;
    target.tv_weight_danwei_input = null;
    target.tv_weight_input = null;
  }
}
