/*
 * Connects every view field of JDispatchAdapter.Status00ViewHolder to its view in an inflated
 * status-00 row, and disconnects them again. The constructor looks up each id under the given
 * source view and writes the result straight into the holder's package-visible fields. unbind
 * later nulls those same fields. ButterKnife.bind in the holder's constructor builds one of these
 * for each inflated row, so the lookups run when a row is created, not on every rebind.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * 已取消
 */

public class JDispatchAdapter$Status00ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private JDispatchAdapter.Status00ViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view of a different class than the one requested,
   * makes the lookup throw IllegalStateException with the quoted field text in its message. A
   * layout that drifts from the holder therefore fails as soon as the row is inflated.
   */
  public JDispatchAdapter$Status00ViewHolder_ViewBinding(JDispatchAdapter.Status00ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    // tv_phone, ll_debang and ll_price_info_2 are looked up without a class, so any view type in
    // the layout satisfies them. The adapter only sets listeners or visibility on them.
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    // In this holder the status label is stored under tv_status_dis, while the other holders call
    // it mTvStatusDis. initStatus00Data writes the label text into this name.
    target.tv_status_dis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'tv_status_dis'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
  }

  @Override
  public void unbind() {
    JDispatchAdapter.Status00ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance is marked spent before its fields are nulled, so a later unbind is caught by
    // the check above.
    this.target = null;

    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mIvNumTitle = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.ll_price_info = null;
    target.tv_driver = null;
    target.tv_truck_num = null;
    target.tv_phone = null;
    target.et_pirce_debang = null;
    target.ll_debang = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    target.tv_status_dis = null;
    target.tv_jihua = null;
  }
}
