/*
 * Fills the 20 view fields of a Status10ViewHolder from its row layout and empties them again. The
 * holder's ButterKnife.bind call reaches this class by name and passes the holder plus the
 * inflated row, and each id is resolved in that row and cast to the field's type. unbind may be
 * called exactly once per instance; it drops its holder reference and nulls each field it filled.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class TransportMoreAdapter$Status10ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; becoming null is how unbind records that it has already run.
   */
  private TransportMoreAdapter.Status10ViewHolder target;

  @UiThread
  public TransportMoreAdapter$Status10ViewHolder_ViewBinding(
      TransportMoreAdapter.Status10ViewHolder target, View source) {
    this.target = target;

    // An id that is missing from the row, or that resolves to a view of another class, stops
    // construction with an exception carrying the quoted field name. Every id listed here must
    // therefore exist in item_transport_10_more_item.
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
    // ll_phone, ll_root and ll_price_info_2 are fields of type View, so the uncast lookup is
    // enough.
    target.ll_phone = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    // Unlike the Status00 binding, no status text or status icon is looked up between ll_phone and
    // ll_root.
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.tv_weight_danwei2 = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei2, "field 'tv_weight_danwei2'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_cheshu_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu, "field 'tv_cheshu_weidiaodu'", TextView.class);
    target.tv_cheshu_weidiaodu_baoche = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu_baoche, "field 'tv_cheshu_weidiaodu_baoche'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportMoreAdapter.Status10ViewHolder target = this.target;
    // Throws IllegalStateException if unbind already ran for this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field by field; a field added to one list needs a matching line in
    // the other.
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.ll_price_info = null;
    target.tv_shipper = null;
    target.ll_phone = null;
    target.ll_root = null;
    target.tv_weight_danwei = null;
    target.tv_weight_danwei2 = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_cheshu_weidiaodu = null;
    target.tv_cheshu_weidiaodu_baoche = null;
  }
}
