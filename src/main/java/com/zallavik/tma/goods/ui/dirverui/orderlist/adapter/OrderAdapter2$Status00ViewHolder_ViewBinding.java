/*
 * Binds the child views of an order-list row to the fields of OrderAdapter2.Status00ViewHolder.
 * The constructor looks up each view by resource id inside the row view and stores it in the
 * holder, and unbind later sets every one of those fields back to null. The holder is kept in
 * target between the two calls, so unbind only works after construction and only once.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class OrderAdapter2$Status00ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. The constructor sets it and unbind resets it to null, and
   * that null is how a repeated unbind is detected.
   */
  private OrderAdapter2.Status00ViewHolder target;

  /**
   * source is the row's root view, and every id below must exist inside it. If one is missing, the
   * lookup throws IllegalStateException, using the "field '...'" string to name the field. A
   * layout that drops one of these ids therefore fails here, at bind time, not later when the
   * field is first read.
   */
  public OrderAdapter2$Status00ViewHolder_ViewBinding(OrderAdapter2.Status00ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup also checks the found view against the given class. So if the layout
    // changes a TextView into another widget, the binding fails here with the same exception.
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    // ll_price_info_2 is fetched without a class, so any View is accepted and no type check is
    // made. ll_weight_danche is handled the same way.
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
  }

  @Override
  public void unbind() {
    // The holder is copied into a local first, so that this.target can be cleared before the
    // fields are reset through the copy.
    OrderAdapter2.Status00ViewHolder target = this.target;
    // A null target means unbind has already run, and a second call is reported as an error
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the holder from keeping the row's views reachable through
    // its fields. The list must match the lookups in the constructor, so a field added there also
    // has to be nulled here.
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mIvNumTitle = null;
    target.mTvStatusDis = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.ll_price_info = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    target.tv_jihua = null;
    target.ll_weight_danche = null;
  }
}
