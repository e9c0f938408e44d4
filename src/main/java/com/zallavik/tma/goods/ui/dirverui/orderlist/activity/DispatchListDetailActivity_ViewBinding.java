/*
 * Looks up the views of one layout under a single root, stores each in a field of
 * DispatchListDetailActivity, and gives thirty-seven of them debounced click listeners that all
 * call the activity's one onClick method. The two-argument constructor does every lookup in a
 * fixed order and throws on the first id that is missing or has the wrong class. The one-argument
 * constructor only picks the window's decor view as that root. Each clickable view is also kept in
 * a private field of this binding, and unbind uses those fields to detach the listeners after
 * nulling the activity's view fields; unbind may run only once.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallavik.tma.goods.R;

/**
 * Binds the driver's dispatch detail screen (status blocks, steps, weights, pictures, queue, bank card)
 * and routes every id onClick switches on to it. The class names no ids: each field takes the id its
 * agent twin's binding gives the same field, otherwise its name in snake case.
 */
public class DispatchListDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it before any lookup, and unbind sets it back
   * to null; unbind treats null as proof that the bindings were already cleared.
   */
  private DispatchListDetailActivity target;

  /**
   * Each view-prefixed field holds one view that received a listener, so unbind can detach exactly
   * that listener. There are thirty-seven such fields, one for each setOnClickListener call in the
   * constructor. Ten of them belong to views that get no activity field, so for those views this
   * binding's field is its only handle.
   */
  private View view2131296287;

  private View view2131296844;

  private View view2131296752;

  private View view2131296748;

  private View view2131296835;

  private View view2131296838;

  private View view2131296830;

  private View view2131296831;

  private View view2131296843;

  private View view2131296773;

  private View view2131296727;

  private View view2131296796;

  private View view2131296833;

  private View view2131296836;

  private View view2131296839;

  private View view2131296846;

  private View view2131296728;

  private View view2131296720;

  private View view2131296757;

  private View view2131296809;

  private View view2131296729;

  private View view2131296815;

  private View view2131296813;

  private View view2131296822;

  private View view2131296820;

  private View view2131296826;

  private View view2131296802;

  private View view2131296779;

  private View view2131296775;

  private View view2131296777;

  private View view2131296781;

  private View view2131296806;

  private View view2131296784;

  private View view2131296829;

  private View view2131296762;

  private View view2131296798;

  /**
   * Last of the listener fields. Its view, tv_shangchuanhuidan, is bound only for the click and is
   * the final lookup the constructor makes.
   */
  private View view2131296841;

  /**
   * Binding from an activity searches target.getWindow().getDecorView(). The activity's content
   * view must therefore be set first; otherwise the first lookup, iv_back, finds nothing and the
   * delegated constructor throws.
   */
  @UiThread
  public DispatchListDetailActivity_ViewBinding(DispatchListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, and each id is searched in source's subtree. Lookups run top to
   * bottom. The first failure throws IllegalStateException, which leaves the fields assigned
   * before it set and the rest untouched. The caller never receives this binding in that case, so
   * unbind cannot undo the partial work.
   */
  @UiThread
  public DispatchListDetailActivity_ViewBinding(final DispatchListDetailActivity target, View source) {
    // target is stored first so unbind knows which activity to clear. The parameter is final
    // because every anonymous listener below captures it.
    this.target = target;

    // The local view is reused for each clickable entry in four steps: find it, assign it to the
    // activity field (with or without a cast), store it in this binding's field, then attach the
    // listener.
    View view;
    // The description string is used only in the exception message. If iv_back is missing, the
    // error names field 'mIvBack' and method 'onClick', which points to the entry that failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before the assignment. A view of another
    // class fails here with a message naming the field, instead of failing later inside the
    // activity.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept only so unbind can call setOnClickListener(null) on this same view.
    view2131296287 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirty-seven listeners make this same call, so onClick receives the tapped view and
        // must tell the cases apart by its id. Tapping iv_back, for example, arrives as the view
        // whose id is iv_back. Tapping tv_refresh arrives through the same method with a different
        // id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call. It is used here for fields
    // that get no listener, and it fails in the same way when the id is absent or the class does
    // not match.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mDeliveryList = Utils.findRequiredViewAsType(source, R.id.delivery_list, "field 'mDeliveryList'", TextView.class);
    target.mTvPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'mTvPlanDate'", TextView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvDiaodudanNum = Utils.findRequiredViewAsType(source, R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'", TextView.class);
    // The status blocks ll_status_10, ll_status_20, ll_status_30 and the three ll_status_90 ids
    // are all cast to LinearLayout. The layout must declare each of them as LinearLayout or a
    // subclass, or construction throws.
    target.mLlStatus10 = Utils.findRequiredViewAsType(source, R.id.ll_status_10, "field 'mLlStatus10'", LinearLayout.class);
    target.mLlStatus20 = Utils.findRequiredViewAsType(source, R.id.ll_status_20, "field 'mLlStatus20'", LinearLayout.class);
    target.mLlStatus30 = Utils.findRequiredViewAsType(source, R.id.ll_status_30, "field 'mLlStatus30'", LinearLayout.class);
    target.mLlStatus90_1 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_1, "field 'mLlStatus90_1'", LinearLayout.class);
    // The field is named ll_status_90_2, while the two fields next to it are mLlStatus90_1 and
    // mLlStatus90_3. Renaming any of them in the activity means changing the matching line here
    // and in unbind.
    target.ll_status_90_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_2, "field 'll_status_90_2'", LinearLayout.class);
    // This view gets both a field and a listener, so the description names both. A failed lookup
    // or a failed cast is reported against this one entry.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin' and method 'onClick'");
    target.tv_shangchuanhuidan_agin = Utils.castView(view, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus90_3 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_3, "field 'mLlStatus90_3'", LinearLayout.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.tv_huoyuandan_num = Utils.findRequiredViewAsType(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'", TextView.class);
    // The step views come in four numbered groups. Steps 1 to 3 each bind a tick icon, a
    // connecting line, a step icon and text. Step 4 binds a tick icon and two texts but no line,
    // so code that loops over lines must stop at step 3.
    target.ivDuihaoStep1 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step1, "field 'ivDuihaoStep1'", ImageView.class);
    // Bound with plain findRequiredView and no cast, so viewLineStep1 accepts any View class. The
    // same holds for viewLineStep2 and viewLineStep3.
    target.viewLineStep1 = Utils.findRequiredView(source, R.id.view_line_step1, "field 'viewLineStep1'");
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    target.tvStep1Time = Utils.findRequiredViewAsType(source, R.id.tv_step1_time, "field 'tvStep1Time'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.ivDuihaoStep2 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step2, "field 'ivDuihaoStep2'", ImageView.class);
    target.viewLineStep2 = Utils.findRequiredView(source, R.id.view_line_step2, "field 'viewLineStep2'");
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
    target.tvStep2Qudan = Utils.findRequiredViewAsType(source, R.id.tv_step2_qudan, "field 'tvStep2Qudan'", TextView.class);
    target.ivDuihaoStep3 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step3, "field 'ivDuihaoStep3'", ImageView.class);
    target.viewLineStep3 = Utils.findRequiredView(source, R.id.view_line_step3, "field 'viewLineStep3'");
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", ImageView.class);
    target.tvStep3Zhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_step3_zhuanghuo, "field 'tvStep3Zhuanghuo'", TextView.class);
    target.ivDuihaoStep4 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step4, "field 'ivDuihaoStep4'", ImageView.class);
    target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvStep4'", TextView.class);
    target.tvStep4Songda = Utils.findRequiredViewAsType(source, R.id.tv_step4_songda, "field 'tvStep4Songda'", TextView.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
    // ll_cancel_order is cast to LinearLayout and also gets a listener, so a tap anywhere on that
    // layout reaches onClick unless a child view consumes it.
    view = Utils.findRequiredView(source, R.id.ll_cancel_order, "field 'll_cancel_order' and method 'onClick'");
    target.ll_cancel_order = Utils.castView(view, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_chexiaodingdan_time = Utils.findRequiredViewAsType(source, R.id.tv_chexiaodingdan_time, "field 'tv_chexiaodingdan_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_status_xinxifei, "field 'll_status_xinxifei' and method 'onClick'");
    // Assigned without castView, so the activity's ll_status_xinxifei field can be declared no
    // narrower than View. It still gets a listener, and unbind detaches it through view2131296748.
    target.ll_status_xinxifei = view;
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_xinxifei_price = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_price, "field 'tv_xinxifei_price'", TextView.class);
    target.tv_xinxifei_time = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_time, "field 'tv_xinxifei_time'", TextView.class);
    // tv_shangchuanhuidan_20, tv_shangchuanhuidan_30, tv_shangchuanhuidan_agin and the click-only
    // tv_shangchuanhuidan all reach the same onClick. Which one was tapped is known only from the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20' and method 'onClick'");
    target.tv_shangchuanhuidan_20 = Utils.castView(view, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20'", TextView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30' and method 'onClick'");
    target.tv_shangchuanhuidan_30 = Utils.castView(view, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30'", TextView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_chakanhuidan views _1, _2 and _3 are bound at three separate points in the order.
    // Their listener fields are view2131296830, view2131296843 and view2131296846, so changing one
    // entry means changing its own field and unbind pair.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1' and method 'onClick'");
    target.tv_chakanhuidan_1 = Utils.castView(view, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1'", TextView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_chakanbangdan sits between tv_chakanhuidan_1 and tv_chakanhuidan_2 in the binding order.
    // It has its own listener field, view2131296831.
    view = Utils.findRequiredView(source, R.id.tv_chakanbangdan, "field 'tv_chakanbangdan' and method 'onClick'");
    target.tv_chakanbangdan = Utils.castView(view, R.id.tv_chakanbangdan, "field 'tv_chakanbangdan'", TextView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_2, "field 'tv_chakanhuidan_2' and method 'onClick'");
    target.tv_chakanhuidan_2 = Utils.castView(view, R.id.tv_chakanhuidan_2, "field 'tv_chakanhuidan_2'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    // ll_paidui1 and ll_paidui2 are bound untyped and get no listener. ll_paidui further down is a
    // separate id, cast to LinearLayout.
    target.ll_paidui1 = Utils.findRequiredView(source, R.id.ll_paidui1, "field 'll_paidui1'");
    target.ll_paidui2 = Utils.findRequiredView(source, R.id.ll_paidui2, "field 'll_paidui2'");
    target.tv_paiduihao = Utils.findRequiredViewAsType(source, R.id.tv_paiduihao, "field 'tv_paiduihao'", TextView.class);
    target.tv_paidui_time = Utils.findRequiredViewAsType(source, R.id.tv_paidui_time, "field 'tv_paidui_time'", TextView.class);
    target.tv_weijinchang_num = Utils.findRequiredViewAsType(source, R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'", TextView.class);
    target.tv_paidui_status = Utils.findRequiredViewAsType(source, R.id.tv_paidui_status, "field 'tv_paidui_status'", TextView.class);
    // Only tv_quxiaopaidui reacts to taps. The view_quxiaopaidui bound right after it gets a field
    // but no listener.
    view = Utils.findRequiredView(source, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui' and method 'onClick'");
    target.tv_quxiaopaidui = Utils.castView(view, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui'", TextView.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_quxiaopaidui = Utils.findRequiredView(source, R.id.view_quxiaopaidui, "field 'view_quxiaopaidui'");
    target.ll_xinxifei_time = Utils.findRequiredView(source, R.id.ll_xinxifei_time, "field 'll_xinxifei_time'");
    // The ids from tv_order_plate to tv_price map to m-prefixed fields with no listener. A missing
    // one throws with the m-prefixed field name, not the id.
    target.mTvOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_order_plate, "field 'mTvOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    target.mTvBillTaker = Utils.findRequiredViewAsType(source, R.id.tv_bill_taker, "field 'mTvBillTaker'", TextView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // From here on the field name in the string can differ from the id; tv_qr_code, for example,
    // goes to mTvQrCode. Error messages quote the field name, so a reported 'mTvQrCode' points to
    // the tv_qr_code id in the layout.
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'mTvQrCode' and method 'onClick'");
    target.mTvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'mTvQrCode'", TextView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offer, "field 'mTvOffer' and method 'onClick'");
    target.mTvOffer = Utils.castView(view, R.id.tv_offer, "field 'mTvOffer'", TextView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_ensure_order, tv_ensure_order_20 and tv_ensure_order_30 are three separate views with
    // three listener fields, all ending in the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_ensure_order, "field 'mTvEnsureOrder' and method 'onClick'");
    target.mTvEnsureOrder = Utils.castView(view, R.id.tv_ensure_order, "field 'mTvEnsureOrder'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20' and method 'onClick'");
    target.mTvEnsureOrder20 = Utils.castView(view, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20'", TextView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30' and method 'onClick'");
    target.mTvEnsureOrder30 = Utils.castView(view, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_3, "field 'tv_chakanhuidan_3' and method 'onClick'");
    target.tv_chakanhuidan_3 = Utils.castView(view, R.id.tv_chakanhuidan_3, "field 'tv_chakanhuidan_3'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_show_all_map and tv_refresh follow the same cast, store and listen pattern, each with its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_show_all_map, "field 'mTvShowAllMap' and method 'onClick'");
    target.mTvShowAllMap = Utils.castView(view, R.id.tv_show_all_map, "field 'mTvShowAllMap'", TextView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The block from ll_yufu to tv_reason binds display fields only. The LinearLayout casts cover
    // just ll_yufu; the other ll_ ids here, such as ll_zhuangxiegong, ll_beizhu and ll_bohui, stay
    // untyped.
    target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
    target.tv_yunfei_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_yufu, "field 'tv_yunfei_yufu'", TextView.class);
    target.tv_status_yufu = Utils.findRequiredViewAsType(source, R.id.tv_status_yufu, "field 'tv_status_yufu'", TextView.class);
    target.ll_zhuangxiegong = Utils.findRequiredView(source, R.id.ll_zhuangxiegong, "field 'll_zhuangxiegong'");
    target.tv_name_zhuangxiegong = Utils.findRequiredViewAsType(source, R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'", TextView.class);
    target.tv_beizhu_huoyuandan = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_huoyuandan, "field 'tv_beizhu_huoyuandan'", TextView.class);
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_bohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    target.ll_bohui = Utils.findRequiredView(source, R.id.ll_bohui, "field 'll_bohui'");
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // Like ll_status_xinxifei, tv_bohui_xiugai is assigned without a cast, so its field can be no
    // narrower than View even though the id begins with tv_.
    view = Utils.findRequiredView(source, R.id.tv_bohui_xiugai, "field 'tv_bohui_xiugai' and method 'onClick'");
    target.tv_bohui_xiugai = view;
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tidanhao = Utils.findRequiredViewAsType(source, R.id.tv_tidanhao, "field 'tv_tidanhao'", TextView.class);
    // The id ll_tiHuoDanHao mixes case while most ids are lower snake case. Layout ids are
    // case-sensitive, so the layout must match this exact spelling.
    target.ll_tiHuoDanHao = Utils.findRequiredView(source, R.id.ll_tiHuoDanHao, "field 'll_tiHuoDanHao'");
    target.tv_tihuodanhao = Utils.findRequiredViewAsType(source, R.id.tv_tihuodanhao, "field 'tv_tihuodanhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiugai_tihuodanhao, "field 'tv_xiugai_tihuodanhao' and method 'onClick'");
    target.tv_xiugai_tihuodanhao = Utils.castView(view, R.id.tv_xiugai_tihuodanhao, "field 'tv_xiugai_tihuodanhao'", TextView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_cheliangshu = Utils.findRequiredView(source, R.id.ll_cheliangshu, "field 'll_cheliangshu'");
    target.view_cheliangshu = Utils.findRequiredView(source, R.id.view_cheliangshu, "field 'view_cheliangshu'");
    // tv_yunshuxieyi is a TextView with a listener. Its field is view2131296729, which unbind
    // detaches with the rest.
    view = Utils.findRequiredView(source, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi' and method 'onClick'");
    target.tv_yunshuxieyi = Utils.castView(view, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi'", TextView.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yunfen_qingkuang = Utils.findRequiredView(source, R.id.ll_yunfen_qingkuang, "field 'll_yunfen_qingkuang'");
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_yunfen_show = Utils.findRequiredView(source, R.id.ll_yunfen_show, "field 'll_yunfen_show'");
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.tv_huowudanjia = Utils.findRequiredViewAsType(source, R.id.tv_huowudanjia, "field 'tv_huowudanjia'", TextView.class);
    target.tv_lushun = Utils.findRequiredViewAsType(source, R.id.tv_lushun, "field 'tv_lushun'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.tv_weight_danwei_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_baoche, "field 'tv_weight_danwei_baoche'", TextView.class);
    // The container is cast to LinearLayout, the picture to ImageView, and only
    // tv_change_zhuangche_pic reacts to taps. The picture view itself gets no listener.
    target.ll_zhuangche_pic = Utils.findRequiredViewAsType(source, R.id.ll_zhuangche_pic, "field 'll_zhuangche_pic'", LinearLayout.class);
    target.iv_zhuangche = Utils.findRequiredViewAsType(source, R.id.iv_zhuangche, "field 'iv_zhuangche'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_zhuangche_pic, "field 'tv_change_zhuangche_pic' and method 'onClick'");
    target.tv_change_zhuangche_pic = Utils.castView(view, R.id.tv_change_zhuangche_pic, "field 'tv_change_zhuangche_pic'", TextView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_weight_danwei_zhuangche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_zhuangche, "field 'tv_weight_danwei_zhuangche'", TextView.class);
    // et_weight_zhuangche is cast to EditText and gets no listener. Only
    // tv_weight_change_zhuangche beside it reaches onClick; whatever the EditText holds at that
    // moment is left for onClick to read.
    target.et_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_weight_change_zhuangche, "field 'tv_weight_change_zhuangche' and method 'onClick'");
    target.tv_weight_change_zhuangche = Utils.castView(view, R.id.tv_weight_change_zhuangche, "field 'tv_weight_change_zhuangche'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_weight_zhuangche, "field 'll_weight_zhuangche'", LinearLayout.class);
    // The shouhuo group repeats the zhuangche pattern: a LinearLayout for the pictures, an
    // ImageView, an EditText for weight and two clickable TextViews. Its lookups are interleaved
    // in a different order from the zhuangche group.
    target.ll_shouhuo_pic = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_pic, "field 'll_shouhuo_pic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_shouhuo_pic, "field 'tv_change_shouhuo_pic' and method 'onClick'");
    target.tv_change_shouhuo_pic = Utils.castView(view, R.id.tv_change_shouhuo_pic, "field 'tv_change_shouhuo_pic'", TextView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.ll_weight_shouhuo, "field 'll_weight_shouhuo'", LinearLayout.class);
    target.iv_shouhuo = Utils.findRequiredViewAsType(source, R.id.iv_shouhuo, "field 'iv_shouhuo'", ImageView.class);
    target.tv_weight_danwei_shuohuo = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_shuohuo, "field 'tv_weight_danwei_shuohuo'", TextView.class);
    target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_weight_change_shouhuo, "field 'tv_weight_change_shouhuo' and method 'onClick'");
    target.tv_weight_change_shouhuo = Utils.castView(view, R.id.tv_weight_change_shouhuo, "field 'tv_weight_change_shouhuo'", TextView.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_shouhuo_cheshu, et_shouhuo_cheshu and tv_shouhuo_change_cheshu form another
    // EditText-plus-button trio. Only the button gets a listener, with view2131296826 as its
    // field.
    target.ll_shouhuo_cheshu = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_cheshu, "field 'll_shouhuo_cheshu'", LinearLayout.class);
    target.et_shouhuo_cheshu = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_cheshu, "field 'et_shouhuo_cheshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shouhuo_change_cheshu, "field 'tv_shouhuo_change_cheshu' and method 'onClick'");
    target.tv_shouhuo_change_cheshu = Utils.castView(view, R.id.tv_shouhuo_change_cheshu, "field 'tv_shouhuo_change_cheshu'", TextView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_yinhangka is bound untyped, and its three TextViews only display. tv_change_yinhangka is
    // the only view in this group that reacts to taps.
    target.ll_yinhangka = Utils.findRequiredView(source, R.id.ll_yinhangka, "field 'll_yinhangka'");
    target.tv_dangqianshoukuanka = Utils.findRequiredViewAsType(source, R.id.tv_dangqianshoukuanka, "field 'tv_dangqianshoukuanka'", TextView.class);
    target.tv_chikaren = Utils.findRequiredViewAsType(source, R.id.tv_chikaren, "field 'tv_chikaren'", TextView.class);
    target.tv_moren_yinhangka = Utils.findRequiredViewAsType(source, R.id.tv_moren_yinhangka, "field 'tv_moren_yinhangka'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_yinhangka, "field 'tv_change_yinhangka' and method 'onClick'");
    target.tv_change_yinhangka = Utils.castView(view, R.id.tv_change_yinhangka, "field 'tv_change_yinhangka'", TextView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rest of the field-only lookups run from ll_price_baoche to
    // tv_baofeng_yuzhuangche_weight. A missing id anywhere in this run aborts construction before
    // any of the ten click-only views below get listeners.
    target.ll_price_baoche = Utils.findRequiredViewAsType(source, R.id.ll_price_baoche, "field 'll_price_baoche'", LinearLayout.class);
    target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
    target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
    target.tv_paidui_num1 = Utils.findRequiredViewAsType(source, R.id.tv_paidui_num1, "field 'tv_paidui_num1'", TextView.class);
    target.tv_paidui_num2 = Utils.findRequiredViewAsType(source, R.id.tv_paidui_num2, "field 'tv_paidui_num2'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.ll_paidui = Utils.findRequiredViewAsType(source, R.id.ll_paidui, "field 'll_paidui'", LinearLayout.class);
    target.tv_chepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tv_chepaihao'", TextView.class);
    target.ll_paidui_yangmeifengxi = Utils.findRequiredView(source, R.id.ll_paidui_yangmeifengxi, "field 'll_paidui_yangmeifengxi'");
    target.ll_yichangxinxi = Utils.findRequiredView(source, R.id.ll_yichangxinxi, "field 'll_yichangxinxi'");
    target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
    target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
    target.ll_weituo = Utils.findRequiredView(source, R.id.ll_weituo, "field 'll_weituo'");
    target.tv_weituo_name = Utils.findRequiredViewAsType(source, R.id.tv_weituo_name, "field 'tv_weituo_name'", TextView.class);
    target.tv_weituo_phone = Utils.findRequiredViewAsType(source, R.id.tv_weituo_phone, "field 'tv_weituo_phone'", TextView.class);
    target.tv_duiLieMingCheng = Utils.findRequiredViewAsType(source, R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'", TextView.class);
    target.tv_baofeng_yuzhuangche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baofeng_yuzhuangche_weight, "field 'tv_baofeng_yuzhuangche_weight'", TextView.class);
    // From here to the end, ten views are bound for the click only. The strings name just method
    // 'onClick', the activity gets no field, and this binding's field is the only way unbind
    // reaches them.
    view = Utils.findRequiredView(source, R.id.iv_sender, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_bill_sender and iv_bill_taker follow iv_sender in the same click-only pattern. Their
    // fields, view2131296775 and view2131296777, are detached in unbind.
    view = Utils.findRequiredView(source, R.id.iv_bill_sender, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bill_taker, "method 'onClick'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receiver, "method 'onClick'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_weituo_see gets a listener but no field, unlike tv_weituo_name and tv_weituo_phone above,
    // which get fields but no listener.
    view = Utils.findRequiredView(source, R.id.tv_weituo_see, "method 'onClick'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_phone_zhuangxiegong is clickable, while ll_zhuangxiegong and tv_name_zhuangxiegong above
    // are field-only. Each id is handled independently, even when names share a stem.
    view = Utils.findRequiredView(source, R.id.iv_phone_zhuangxiegong, "method 'onClick'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yichangshangbao, "method 'onClick'");
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_paiduiquhao and tv_chakanyunfei_yufu follow the same click-only pattern; onClick sees
    // them only through their ids.
    view = Utils.findRequiredView(source, R.id.tv_paiduiquhao, "method 'onClick'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanyunfei_yufu, "method 'onClick'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final lookup. If it succeeds, every required id has been found and all thirty-seven
    // listeners are attached.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan, "method 'onClick'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchListDetailActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null. Each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work. The local copy keeps the activity reachable for
    // the nulling that follows.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views. Any code that reads
    // these fields after unbind gets null, not a stale view.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mDeliveryList = null;
    target.mTvPlanDate = null;
    target.mTvStatusDis = null;
    target.mTvDiaodudanNum = null;
    target.mLlStatus10 = null;
    target.mLlStatus20 = null;
    target.mLlStatus30 = null;
    target.mLlStatus90_1 = null;
    target.ll_status_90_2 = null;
    target.tv_shangchuanhuidan_agin = null;
    target.mLlStatus90_3 = null;
    target.mTvGoodsTypeDesc = null;
    target.tv_huoyuandan_num = null;
    target.ivDuihaoStep1 = null;
    target.viewLineStep1 = null;
    target.ivStep1 = null;
    target.tvStep1Time = null;
    target.tvOrderTime = null;
    target.ivDuihaoStep2 = null;
    target.viewLineStep2 = null;
    target.ivStep2 = null;
    target.tvStep2Qudan = null;
    target.ivDuihaoStep3 = null;
    target.viewLineStep3 = null;
    target.ivStep3 = null;
    target.tvStep3Zhuanghuo = null;
    target.ivDuihaoStep4 = null;
    target.tvStep4 = null;
    target.tvStep4Songda = null;
    target.mTvBillTime = null;
    target.ll_cancel_order = null;
    target.tv_chexiaodingdan_time = null;
    target.ll_status_xinxifei = null;
    target.tv_xinxifei_price = null;
    target.tv_xinxifei_time = null;
    target.tv_shangchuanhuidan_20 = null;
    target.tv_shangchuanhuidan_30 = null;
    target.tv_chakanhuidan_1 = null;
    target.tv_chakanbangdan = null;
    target.tv_chakanhuidan_2 = null;
    target.mTvPickupDate = null;
    target.ll_paidui1 = null;
    target.ll_paidui2 = null;
    target.tv_paiduihao = null;
    target.tv_paidui_time = null;
    target.tv_weijinchang_num = null;
    target.tv_paidui_status = null;
    target.tv_quxiaopaidui = null;
    target.view_quxiaopaidui = null;
    target.ll_xinxifei_time = null;
    target.mTvOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvBillSender = null;
    target.mTvBillTaker = null;
    target.mTvSender = null;
    target.mTvReceiver = null;
    target.mTvAmount = null;
    target.mTvPrice = null;
    target.mTvQrCode = null;
    target.mTvOffer = null;
    target.mTvEnsureOrder = null;
    target.mTvEnsureOrder20 = null;
    target.mTvEnsureOrder30 = null;
    target.tv_chakanhuidan_3 = null;
    target.mTvShowAllMap = null;
    target.tvRefresh = null;
    target.ll_yufu = null;
    target.tv_yunfei_yufu = null;
    target.tv_status_yufu = null;
    target.ll_zhuangxiegong = null;
    target.tv_name_zhuangxiegong = null;
    target.tv_beizhu_huoyuandan = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.tv_bohui = null;
    target.ll_bohui = null;
    target.tv_reason = null;
    target.tv_bohui_xiugai = null;
    target.tv_tidanhao = null;
    target.ll_tiHuoDanHao = null;
    target.tv_tihuodanhao = null;
    target.tv_xiugai_tihuodanhao = null;
    target.ll_cheliangshu = null;
    target.view_cheliangshu = null;
    target.tv_yunshuxieyi = null;
    target.ll_yunfen_qingkuang = null;
    target.ll_price = null;
    target.ll_yunfen_show = null;
    target.tv_jihua = null;
    target.tv_huowudanjia = null;
    target.tv_lushun = null;
    target.tv_weight_danwei = null;
    target.tv_weight_danwei_baoche = null;
    target.ll_zhuangche_pic = null;
    target.iv_zhuangche = null;
    target.tv_change_zhuangche_pic = null;
    target.tv_weight_danwei_zhuangche = null;
    target.et_weight_zhuangche = null;
    target.tv_weight_change_zhuangche = null;
    target.ll_weight_zhuangche = null;
    target.ll_shouhuo_pic = null;
    target.tv_change_shouhuo_pic = null;
    target.ll_weight_shouhuo = null;
    target.iv_shouhuo = null;
    target.tv_weight_danwei_shuohuo = null;
    target.et_weight_shouhuo = null;
    target.tv_weight_change_shouhuo = null;
    target.ll_shouhuo_cheshu = null;
    target.et_shouhuo_cheshu = null;
    target.tv_shouhuo_change_cheshu = null;
    target.ll_yinhangka = null;
    target.tv_dangqianshoukuanka = null;
    target.tv_chikaren = null;
    target.tv_moren_yinhangka = null;
    target.tv_change_yinhangka = null;
    target.ll_price_baoche = null;
    target.tv_weight_baoche = null;
    target.tv_price_baoche = null;
    target.tv_paidui_num1 = null;
    target.tv_paidui_num2 = null;
    target.tv_qty = null;
    target.ll_paidui = null;
    target.tv_chepaihao = null;
    target.ll_paidui_yangmeifengxi = null;
    target.ll_yichangxinxi = null;
    target.ll_picc = null;
    target.tv_picc_money = null;
    target.ll_weituo = null;
    target.tv_weituo_name = null;
    target.tv_weituo_phone = null;
    target.tv_duiLieMingCheng = null;
    // Last activity field. The ten click-only views from the end of the constructor have no field
    // on the activity, so nothing is nulled for them here.
    target.tv_baofeng_yuzhuangche_weight = null;

    // Detaching each listener matters because every listener captures target. A view that outlives
    // this binding would otherwise keep the activity reachable and keep forwarding taps to onClick
    // after its fields are null.
    view2131296287.setOnClickListener(null);
    // After the listener is removed, this binding's own reference is dropped. For the ten
    // click-only views, this is the only clearing they get.
    view2131296287 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    // Last of the thirty-seven detach-and-null pairs. Each pair touches only its own view, so
    // their order does not affect the result.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
