/*
 * Wires the views of one Status00MoreItemViewHolder row to that holder's fields and later unwires
 * them. ButterKnife.bind in the holder's constructor finds this class by its name and calls the
 * constructor with the holder and its row view. The constructor resolves 22 ids against that view
 * and assigns each result to the matching field. unbind is the reverse step: it can run only once
 * per instance, and it nulls every field it set.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class TransportMoreAdapter$Status00MoreItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; null is the marker that bindings are
   * already cleared.
   */
  private TransportMoreAdapter.Status00MoreItemViewHolder target;

  @UiThread
  public TransportMoreAdapter$Status00MoreItemViewHolder_ViewBinding(
      TransportMoreAdapter.Status00MoreItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. If the view
    // is absent or of another type, the thrown exception names the quoted field, so a layout
    // missing any of these ids fails when the holder is created rather than at first use.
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
    // ll_phone, ll_root and ll_price_info_2 are declared as plain View, so they need no cast and
    // use the untyped lookup.
    target.ll_phone = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    // The status text and its icon are bound only for this holder type; the Status10 binding does
    // not look them up.
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.iv_more_status = Utils.findRequiredViewAsType(source, R.id.iv_more_status, "field 'iv_more_status'", ImageView.class);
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
    TransportMoreAdapter.Status00MoreItemViewHolder target = this.target;
    // A second unbind on the same instance lands here and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before touching the fields is what makes the check above fail on any
    // later call.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the holder no
    // longer references the row's views.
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
    target.mTvStatusDis = null;
    target.iv_more_status = null;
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
