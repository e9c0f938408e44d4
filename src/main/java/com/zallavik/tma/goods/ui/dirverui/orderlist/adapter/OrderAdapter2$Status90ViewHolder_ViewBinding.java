/*
 * Connects a Status90ViewHolder of OrderAdapter2 to 25 views of its row, looked up by resource ID,
 * and clears them again on unbind. Most IDs match the Status30 binding. This one adds
 * tv_huidan_or_yunfei, ll_huidan_or_yunfei and ll_main and leaves out ll_querenshouhuo and
 * ll_baofengjicheng, so the row layout used with this holder must contain that set. The
 * constructor must run before unbind, and unbind works only once; the stored holder acts as the
 * flag.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class OrderAdapter2$Status90ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, and that null is checked to refuse a repeated
   * unbind.
   */
  private OrderAdapter2.Status90ViewHolder target;

  /**
   * Each required lookup throws IllegalStateException, naming the quoted field, if source has no
   * view with that ID. A typed lookup also throws if the view is not of the requested class.
   */
  public OrderAdapter2$Status90ViewHolder_ViewBinding(OrderAdapter2.Status90ViewHolder target,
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
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    // Present in this holder but not in the Status30 binding, so a row layout shared between the
    // two would need to provide these IDs as well.
    target.tv_huidan_or_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_huidan_or_yunfei, "field 'tv_huidan_or_yunfei'", TextView.class);
    target.ll_huidan_or_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_huidan_or_yunfei, "field 'll_huidan_or_yunfei'", LinearLayout.class);
    // Stored as a plain View: this only checks that a view with the ID exists, not its widget
    // class.
    target.tv_bohui = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    // ll_main is required here too; a layout without it fails construction just like any other
    // missing ID.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_tip_baofeng = Utils.findRequiredViewAsType(source, R.id.tv_tip_baofeng, "field 'tv_tip_baofeng'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
  }

  @Override
  public void unbind() {
    OrderAdapter2.Status90ViewHolder target = this.target;
    // Guards against a double unbind. Without it, the second call would dereference a null holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the flag is already in its cleared state before the fields are
    // touched.
    this.target = null;

    // Each field set in the constructor is set back to null, in the same order. Code that reads
    // them after unbind must expect null.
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
    target.tv_huidan_or_yunfei = null;
    target.ll_huidan_or_yunfei = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    target.ll_main = null;
    target.tv_tip_baofeng = null;
    target.tv_jihua = null;
    target.ll_weight_danche = null;
  }
}
