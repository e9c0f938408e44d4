/*
 * Looks up the views of an OrderAdapter2.Status10ViewHolder row by id and assigns them to the
 * holder's fields; unbind later clears them. Besides the shared number, status, price, weight and
 * route texts, this holder binds tv_cexiao, rl_cexiao, ll_querenqudan, tv_bohui, tv_tip_baofeng
 * and the other views listed below. Construction must happen first, and unbind can run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class OrderAdapter2$Status10ViewHolder_ViewBinding implements Unbinder {
  /**
   * This references the holder while it is bound; a null value means unbind has already happened.
   */
  private OrderAdapter2.Status10ViewHolder target;

  /**
   * source must contain every id listed. A missing id, or a view of the wrong class in a typed
   * lookup, throws IllegalStateException, and the message names the field from its description
   * string.
   */
  public OrderAdapter2$Status10ViewHolder_ViewBinding(OrderAdapter2.Status10ViewHolder target,
      View source) {
    this.target = target;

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
    // tv_cexiao is checked as a TextView, while rl_cexiao on the next line is taken as any View.
    target.tv_cexiao = Utils.findRequiredViewAsType(source, R.id.tv_cexiao, "field 'tv_cexiao'", TextView.class);
    target.rl_cexiao = Utils.findRequiredView(source, R.id.rl_cexiao, "field 'rl_cexiao'");
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    // ll_querenqudan must be a LinearLayout. tv_bohui, just below, is an untyped lookup with no
    // class check.
    target.ll_querenqudan = Utils.findRequiredViewAsType(source, R.id.ll_querenqudan, "field 'll_querenqudan'", LinearLayout.class);
    target.tv_bohui = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    // tv_tip_baofeng is a required TextView, so a layout for this holder that lacks it fails while
    // binding.
    target.tv_tip_baofeng = Utils.findRequiredViewAsType(source, R.id.tv_tip_baofeng, "field 'tv_tip_baofeng'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    // The last lookup is untyped, so ll_weight_danche only has to be present in the layout.
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
  }

  @Override
  public void unbind() {
    // The holder is kept in a local because this.target is nulled before the fields are cleared.
    OrderAdapter2.Status10ViewHolder target = this.target;
    // Throwing on a second call keeps the unbind step to exactly one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound. Any field added to the constructor
    // needs a matching line here, or its view stays referenced by the holder.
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
    target.tv_cexiao = null;
    target.rl_cexiao = null;
    target.ll_price_info = null;
    target.ll_querenqudan = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    target.tv_tip_baofeng = null;
    target.tv_jihua = null;
    target.ll_weight_danche = null;
  }
}
