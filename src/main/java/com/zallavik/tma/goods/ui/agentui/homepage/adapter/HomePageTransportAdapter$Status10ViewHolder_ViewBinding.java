/*
 * Connects a Status10ViewHolder to the views of its inflated row, and later breaks that link. The
 * constructor looks up each id inside the given source view and assigns the result to the matching
 * holder field. unbind sets every one of those fields back to null and drops the holder reference.
 * Construction must come first, and unbind may run only once per instance.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

public class HomePageTransportAdapter$Status10ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private HomePageTransportAdapter.Status10ViewHolder target;

  @UiThread
  public HomePageTransportAdapter$Status10ViewHolder_ViewBinding(HomePageTransportAdapter.Status10ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent under source
    // or the view has the wrong type. A layout that lacks any of these ids therefore cannot be
    // bound.
    target.tv_daojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tv_daojishi'", TextView.class);
    target.tv_start_plate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tv_start_plate'", TextView.class);
    target.tv_zhonglei = Utils.findRequiredViewAsType(source, R.id.tv_zhonglei, "field 'tv_zhonglei'", TextView.class);
    target.tv_end_plate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tv_end_plate'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_diaodu = Utils.findRequiredViewAsType(source, R.id.tv_diaodu, "field 'tv_diaodu'", TextView.class);
    // These fields are typed as plain View and need no cast, so findRequiredView is called without
    // a class argument.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_price_info = Utils.findRequiredView(source, R.id.ll_price_info, "field 'll_price_info'");
    target.ll_price_info_baoche = Utils.findRequiredView(source, R.id.ll_price_info_baoche, "field 'll_price_info_baoche'");
    target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
    target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
    target.tv_cheshu_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu, "field 'tv_cheshu_weidiaodu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageTransportAdapter.Status10ViewHolder target = this.target;
    // A second call finds the reference already cleared and throws, instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first; the holder's own fields are then nulled through the local
    // copy.
    this.target = null;

    target.tv_daojishi = null;
    target.tv_start_plate = null;
    target.tv_zhonglei = null;
    target.tv_end_plate = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_diaodu = null;
    target.view_line = null;
    target.ll_root = null;
    target.ll_price_info = null;
    target.ll_price_info_baoche = null;
    target.tv_weight_baoche = null;
    target.tv_price_baoche = null;
    target.tv_cheshu_weidiaodu = null;
  }
}
