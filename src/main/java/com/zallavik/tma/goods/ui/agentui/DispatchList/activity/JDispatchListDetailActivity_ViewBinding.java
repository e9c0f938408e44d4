/*
 * Binds every view that JDispatchListDetailActivity uses on its dispatch-list detail screen to the
 * activity's fields, and sends clicks on about two dozen of those views to the activity's single
 * onClick method. The two-argument constructor finds each view by resource id under a root view,
 * checks its type, and stores it on the activity. For clickable views it also keeps a private
 * reference and installs a debouncing listener. unbind reverses this: it nulls the activity's
 * fields, then detaches each listener through the kept references and drops them. A binder must be
 * constructed before unbind is called, and unbind works only once, because a second call finds
 * target already null and throws.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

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
 * Implementing Unbinder gives callers one unbind method that undoes every field assignment and
 * listener registration made by the constructor, so the whole binding can be released in a single
 * call.
 */
public class JDispatchListDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. It stays non-null from construction until unbind, which nulls
     * it and uses that null as the marker that the bindings are already cleared.
     */
    private JDispatchListDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist somewhere in
     * the activity's content hierarchy. Call it only after the activity's layout is in place, or
     * the required lookups find nothing and throw.
     */
    public JDispatchListDetailActivity_ViewBinding(JDispatchListDetailActivity target) {
        // Delegates to the main constructor, so both entry points bind the same views and
        // listeners in the same order.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it. The binding is all
     * or nothing: if any lookup or cast throws, the constructor aborts and the later views stay
     * unbound.
     */
    public JDispatchListDetailActivity_ViewBinding(final JDispatchListDetailActivity target, View source) {
        // Stored first so that a finished binder always has the activity that unbind will later
        // clear.
        this.target = target;

        // One scratch variable is reused for each clickable view, because the field assignment and
        // the listener registration both need the same uncast View instance.
        View view;
        // findRequiredView throws when the id is missing under source. The description string only
        // appears in that error message, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView checks that the found view really is an ImageView. If the layout changes this
        // id to another widget class, binding fails here with a clear message instead of with a
        // ClassCastException somewhere later.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // A private copy is kept because unbind nulls the activity's mIvBack first and still needs
        // the view afterwards to remove its listener.
        ivBackView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a fast double tap reaches onClick once. Every listener in this
        // class forwards to the same target.onClick, so that method must tell the buttons apart by
        // the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views have no listener. findRequiredViewAsType does the lookup and the type
        // check in one call, with the same failure behaviour as the two-step form used for
        // clickable views.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
        target.mTvDiaodudanNum = Utils.findRequiredViewAsType(source, R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'", TextView.class);
        target.tv_huoyuandan_num = Utils.findRequiredViewAsType(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'", TextView.class);
        // The show-all-map text is both a field and a click source, bound the same way as the back
        // icon.
        view = Utils.findRequiredView(source, R.id.tv_show_all_map, "field 'mTvShowAllMap' and method 'onClick'");
        target.mTvShowAllMap = Utils.castView(view, R.id.tv_show_all_map, "field 'mTvShowAllMap'", TextView.class);
        showAllMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order, start and end plate texts and the goods-type description are read-only
        // TextViews that the activity fills in itself.
        target.mTvOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_order_plate, "field 'mTvOrderPlate'", TextView.class);
        target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
        target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
        target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
        target.mTvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'mTvQty'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'mTvPlanDate'", TextView.class);
        target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
        target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
        // Despite its name, mDeliveryList is checked as a TextView, so the delivery_list id in the
        // layout must be a TextView or a subclass of it.
        target.mDeliveryList = Utils.findRequiredViewAsType(source, R.id.delivery_list, "field 'mDeliveryList'", TextView.class);
        target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
        target.mTvBillTaker = Utils.findRequiredViewAsType(source, R.id.tv_bill_taker, "field 'mTvBillTaker'", TextView.class);
        target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        // mTvOffer is bound as a TextView and is clickable. Like every clickable here, it still
        // reports through the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_offer, "field 'mTvOffer' and method 'onClick'");
        target.mTvOffer = Utils.castView(view, R.id.tv_offer, "field 'mTvOffer'", TextView.class);
        offerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The whole ll_cancel_order container is the click target, so a tap anywhere inside that
        // LinearLayout, unless a child handles it, reaches onClick with the container as the
        // argument.
        view = Utils.findRequiredView(source, R.id.ll_cancel_order, "field 'll_cancel_order' and method 'onClick'");
        target.ll_cancel_order = Utils.castView(view, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTvEnsureOrder, mTvEnsureOrder20 and mTvEnsureOrder30 are three separate views with
        // separate listeners and separate kept references. onClick gets a different view for each
        // one.
        view = Utils.findRequiredView(source, R.id.tv_ensure_order, "field 'mTvEnsureOrder' and method 'onClick'");
        target.mTvEnsureOrder = Utils.castView(view, R.id.tv_ensure_order, "field 'mTvEnsureOrder'", TextView.class);
        ensureOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The status containers, mLlStatus10, 20, 30 and the three 90 variants, are bound without
        // listeners. Only the buttons inside them are wired to onClick.
        target.mLlStatus10 = Utils.findRequiredViewAsType(source, R.id.ll_status_10, "field 'mLlStatus10'", LinearLayout.class);
        // tv_chakanhuidan_1 is the first of three views with similar names. Only this one and
        // tv_chakanhuidan_2_j also get an activity field. The third, bound near the end, gets only
        // a listener.
        view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1' and method 'onClick'");
        target.tv_chakanhuidan_1 = Utils.castView(view, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1'", TextView.class);
        chakanhuidan1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlStatus90_1 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_1, "field 'mLlStatus90_1'", LinearLayout.class);
        target.mLlStatus90_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_2, "field 'mLlStatus90_2'", LinearLayout.class);
        // tv_shangchuanhuidan_agin, tvShangchuanhuidan and the _20 and _30 variants are four
        // distinct clickable ids, each with its own kept reference that unbind must clear.
        view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin' and method 'onClick'");
        target.tv_shangchuanhuidan_agin = Utils.castView(view, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin'", TextView.class);
        shangchuanhuidanAginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlStatus90_3 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_3, "field 'mLlStatus90_3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20' and method 'onClick'");
        target.mTvEnsureOrder20 = Utils.castView(view, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20'", TextView.class);
        ensureOrder20View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlStatus20 = Utils.findRequiredViewAsType(source, R.id.ll_status_20, "field 'mLlStatus20'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30' and method 'onClick'");
        target.mTvEnsureOrder30 = Utils.castView(view, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30'", TextView.class);
        ensureOrder30View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlStatus30 = Utils.findRequiredViewAsType(source, R.id.ll_status_30, "field 'mLlStatus30'", LinearLayout.class);
        // The step indicators pair ImageViews with connector lines. viewLineStep1 and
        // viewLineStep2 are looked up as plain Views with no cast, so any widget type is accepted
        // there.
        target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
        target.viewLineStep1 = Utils.findRequiredView(source, R.id.view_line_step1, "field 'viewLineStep1'");
        target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
        target.viewLineStep2 = Utils.findRequiredView(source, R.id.view_line_step2, "field 'viewLineStep2'");
        target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", ImageView.class);
        // Each step has a label and a check-mark image, bound in step order 1, 2, 3. None of them
        // are clickable.
        target.tvStep1Qudan = Utils.findRequiredViewAsType(source, R.id.tv_step1_qudan, "field 'tvStep1Qudan'", TextView.class);
        target.ivDuihaoStep1 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step1, "field 'ivDuihaoStep1'", ImageView.class);
        target.tvStep2Zhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_step2_zhuanghuo, "field 'tvStep2Zhuanghuo'", TextView.class);
        target.ivDuihaoStep2 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step2, "field 'ivDuihaoStep2'", ImageView.class);
        target.tvStep3Songda = Utils.findRequiredViewAsType(source, R.id.tv_step3_songda, "field 'tvStep3Songda'", TextView.class);
        target.ivDuihaoStep3 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step3, "field 'ivDuihaoStep3'", ImageView.class);
        // tvDriver and tvTruckNum are display-only. The driver's phone icon is bound separately at
        // the end with a listener and no field.
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
        // Despite the iv prefix, ivBillSender, ivBillTaker, ivSender and ivReceiver are cast to
        // LinearLayout. The layout ids must be LinearLayouts or the casts throw while binding.
        view = Utils.findRequiredView(source, R.id.iv_bill_sender, "field 'ivBillSender' and method 'onClick'");
        target.ivBillSender = Utils.castView(view, R.id.iv_bill_sender, "field 'ivBillSender'", LinearLayout.class);
        billSenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bill_taker, "field 'ivBillTaker' and method 'onClick'");
        target.ivBillTaker = Utils.castView(view, R.id.iv_bill_taker, "field 'ivBillTaker'", LinearLayout.class);
        billTakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sender, "field 'ivSender' and method 'onClick'");
        target.ivSender = Utils.castView(view, R.id.iv_sender, "field 'ivSender'", LinearLayout.class);
        senderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_receiver, "field 'ivReceiver' and method 'onClick'");
        target.ivReceiver = Utils.castView(view, R.id.iv_receiver, "field 'ivReceiver'", LinearLayout.class);
        receiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan, "field 'tvShangchuanhuidan' and method 'onClick'");
        target.tvShangchuanhuidan = Utils.castView(view, R.id.tv_shangchuanhuidan, "field 'tvShangchuanhuidan'", TextView.class);
        shangchuanhuidanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two fee-share texts are display-only. Their edit entry point is the ll_fenrun_xiugai
        // click bound just below.
        target.tvShoufeifenrunNum = Utils.findRequiredViewAsType(source, R.id.tv_shoufeifenrun_num, "field 'tvShoufeifenrunNum'", TextView.class);
        target.tvShoufeifenrunType = Utils.findRequiredViewAsType(source, R.id.tv_shoufeifenrun_type, "field 'tvShoufeifenrunType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_2_j, "field 'tv_chakanhuidan_2_j' and method 'onClick'");
        target.tv_chakanhuidan_2_j = Utils.castView(view, R.id.tv_chakanhuidan_2_j, "field 'tv_chakanhuidan_2_j'", TextView.class);
        chakanhuidan2jView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The found View is assigned to ll_fenrun_xiugai without castView. That compiles only if
        // the field's declared type is View or a supertype, so no type check happens for this id.
        view = Utils.findRequiredView(source, R.id.ll_fenrun_xiugai, "field 'll_fenrun_xiugai' and method 'onClick'");
        target.ll_fenrun_xiugai = view;
        fenrunXiugaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_fenrunfangshi, ll_beizhu, ll_weight_shouhuo, ll_cheshu, ll_chajia and ll_picc are
        // likewise stored as plain Views with no cast.
        target.ll_fenrunfangshi = Utils.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
        target.tv_tidanhao = Utils.findRequiredViewAsType(source, R.id.tv_tidanhao, "field 'tv_tidanhao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20' and method 'onClick'");
        target.tv_shangchuanhuidan_20 = Utils.castView(view, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20'", TextView.class);
        shangchuanhuidan20View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30' and method 'onClick'");
        target.tv_shangchuanhuidan_30 = Utils.castView(view, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30'", TextView.class);
        shangchuanhuidan30View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        // The default bank card and the prepayment card rows are plain display views. The
        // prepayment set is bound as a LinearLayout container plus five TextViews.
        target.ll_bankcard_moren = Utils.findRequiredViewAsType(source, R.id.ll_bankcard_moren, "field 'll_bankcard_moren'", LinearLayout.class);
        target.tv_bankcard_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_bankName, "field 'tv_bankcard_bankName'", TextView.class);
        target.tv_bankcard_name = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name, "field 'tv_bankcard_name'", TextView.class);
        target.tv_bankcard_num = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num, "field 'tv_bankcard_num'", TextView.class);
        target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
        target.tv_price_yufu = Utils.findRequiredViewAsType(source, R.id.tv_price_yufu, "field 'tv_price_yufu'", TextView.class);
        target.tv_yufu_status = Utils.findRequiredViewAsType(source, R.id.tv_yufu_status, "field 'tv_yufu_status'", TextView.class);
        target.tv_bankcard_bankName_yufu = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_bankName_yufu, "field 'tv_bankcard_bankName_yufu'", TextView.class);
        target.tv_bankcard_num_yufu = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num_yufu, "field 'tv_bankcard_num_yufu'", TextView.class);
        target.tv_bankcard_name_yufu = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name_yufu, "field 'tv_bankcard_name_yufu'", TextView.class);
        // ll_xiugaijiage is a clickable LinearLayout, while tv_xiugaijiage inside it is bound
        // separately as display-only, so text updates and clicks go through different fields.
        view = Utils.findRequiredView(source, R.id.ll_xiugaijiage, "field 'll_xiugaijiage' and method 'onClick'");
        target.ll_xiugaijiage = Utils.castView(view, R.id.ll_xiugaijiage, "field 'll_xiugaijiage'", LinearLayout.class);
        xiugaijiageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.ll_debang_baojia = Utils.findRequiredViewAsType(source, R.id.ll_debang_baojia, "field 'll_debang_baojia'", LinearLayout.class);
        target.tv_xiugaijiage = Utils.findRequiredViewAsType(source, R.id.tv_xiugaijiage, "field 'tv_xiugaijiage'", TextView.class);
        // et_pirce_debang is keyed to the id et_pirce_debang exactly as spelled. Changing either
        // the field name or the layout id alone breaks the lookup.
        target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
        target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
        // The price-baoche group is a LinearLayout with three TextViews showing unit, price and
        // weight. It is read-only here.
        target.ll_price_baoche = Utils.findRequiredViewAsType(source, R.id.ll_price_baoche, "field 'll_price_baoche'", LinearLayout.class);
        target.tv_weight_danwei_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_baoche, "field 'tv_weight_danwei_baoche'", TextView.class);
        target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
        target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi' and method 'onClick'");
        target.tv_yunshuxieyi = Utils.castView(view, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi'", TextView.class);
        yunshuxieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The weight section has editable inputs, et_weight_zhuangche, et_weight_shouhuo and
        // et_cheshu, checked as EditText. The unit labels beside them are TextViews.
        target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
        target.ll_weight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
        target.ll_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_weight_zhuangche, "field 'll_weight_zhuangche'", LinearLayout.class);
        target.et_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
        target.tv_weight_danwei_zhuangche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_zhuangche, "field 'tv_weight_danwei_zhuangche'", TextView.class);
        // tv_weight_change is the only click source in the weight section. The EditTexts have no
        // listeners registered here.
        view = Utils.findRequiredView(source, R.id.tv_weight_change, "field 'tv_weight_change' and method 'onClick'");
        target.tv_weight_change = Utils.castView(view, R.id.tv_weight_change, "field 'tv_weight_change'", TextView.class);
        weightChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_weight_shouhuo = Utils.findRequiredView(source, R.id.ll_weight_shouhuo, "field 'll_weight_shouhuo'");
        target.ll_cheshu = Utils.findRequiredView(source, R.id.ll_cheshu, "field 'll_cheshu'");
        target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", EditText.class);
        target.et_cheshu = Utils.findRequiredViewAsType(source, R.id.et_cheshu, "field 'et_cheshu'", EditText.class);
        // The field tv_weight_danwei_shuohuo is matched to the id tv_weight_danwei_shuohuo with
        // that exact spelling, so both sides must change together.
        target.tv_weight_danwei_shuohuo = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_shuohuo, "field 'tv_weight_danwei_shuohuo'", TextView.class);
        target.tv_jiacha = Utils.findRequiredViewAsType(source, R.id.tv_jiacha, "field 'tv_jiacha'", TextView.class);
        target.tv_chajia2 = Utils.findRequiredViewAsType(source, R.id.tv_chajia2, "field 'tv_chajia2'", TextView.class);
        target.ll_chajia = Utils.findRequiredView(source, R.id.ll_chajia, "field 'll_chajia'");
        // ll_picc is a plain View, and tv_picc_money is the TextView inside it.
        target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
        target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
        // iv_driver_phone has a click listener but no activity field, so the activity reaches this
        // view only through the argument passed to onClick.
        view = Utils.findRequiredView(source, R.id.iv_driver_phone, "method 'onClick'");
        // driverPhoneView is the only place this binder keeps the view, and unbind needs it to
        // detach the listener.
        driverPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_chakanhuidan_3 is bound like the driver phone icon: listener only, no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_3, "method 'onClick'");
        chakanhuidan3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases everything the constructor attached. It must be called at most once per binder.
     */
    @Override
    public void unbind() {
        // A local copy is taken because the field is nulled on the next lines, while the activity
        // is still needed to clear its view fields.
        JDispatchListDetailActivity target = this.target;
        // A second unbind, or any unbind after target was cleared, fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means that if a later step throws, a retry still reports the
        // bindings as cleared instead of running the clearing twice.
        this.target = null;

        // After these assignments, activity code that reads any of these fields gets null. Such
        // code must not run after unbind.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvStatusDis = null;
        target.mTvDiaodudanNum = null;
        target.tv_huoyuandan_num = null;
        target.mTvShowAllMap = null;
        target.mTvOrderPlate = null;
        target.mTvStartPlate = null;
        target.mTvEndPlate = null;
        target.mTvGoodsTypeDesc = null;
        target.mTvQty = null;
        target.mTvPrice = null;
        target.mTvAmount = null;
        target.mTvPlanDate = null;
        target.mTvBillTime = null;
        target.mTvPickupDate = null;
        target.mDeliveryList = null;
        target.mTvBillSender = null;
        target.mTvBillTaker = null;
        target.mTvSender = null;
        target.mTvReceiver = null;
        target.mTvOffer = null;
        target.ll_cancel_order = null;
        target.mTvEnsureOrder = null;
        target.mLlStatus10 = null;
        target.tv_chakanhuidan_1 = null;
        target.mLlStatus90_1 = null;
        target.mLlStatus90_2 = null;
        target.tv_shangchuanhuidan_agin = null;
        target.mLlStatus90_3 = null;
        target.mTvEnsureOrder20 = null;
        target.mLlStatus20 = null;
        target.mTvEnsureOrder30 = null;
        target.mLlStatus30 = null;
        target.ivStep1 = null;
        target.viewLineStep1 = null;
        target.ivStep2 = null;
        target.viewLineStep2 = null;
        target.ivStep3 = null;
        target.tvStep1Qudan = null;
        target.ivDuihaoStep1 = null;
        target.tvStep2Zhuanghuo = null;
        target.ivDuihaoStep2 = null;
        target.tvStep3Songda = null;
        target.ivDuihaoStep3 = null;
        target.tvDriver = null;
        target.tvTruckNum = null;
        target.ivBillSender = null;
        target.ivBillTaker = null;
        target.ivSender = null;
        target.ivReceiver = null;
        target.tvShangchuanhuidan = null;
        target.tvShoufeifenrunNum = null;
        target.tvShoufeifenrunType = null;
        target.tv_chakanhuidan_2_j = null;
        target.ll_fenrun_xiugai = null;
        target.ll_fenrunfangshi = null;
        target.tv_tidanhao = null;
        target.tv_shangchuanhuidan_20 = null;
        target.tv_shangchuanhuidan_30 = null;
        target.ll_beizhu = null;
        target.tv_beizhu = null;
        target.ll_bankcard_moren = null;
        target.tv_bankcard_bankName = null;
        target.tv_bankcard_name = null;
        target.tv_bankcard_num = null;
        target.ll_yufu = null;
        target.tv_price_yufu = null;
        target.tv_yufu_status = null;
        target.tv_bankcard_bankName_yufu = null;
        target.tv_bankcard_num_yufu = null;
        target.tv_bankcard_name_yufu = null;
        target.ll_xiugaijiage = null;
        target.ll_price = null;
        target.ll_debang_baojia = null;
        target.tv_xiugaijiage = null;
        target.et_pirce_debang = null;
        target.tv_weight_danwei = null;
        target.ll_price_baoche = null;
        target.tv_weight_danwei_baoche = null;
        target.tv_price_baoche = null;
        target.tv_weight_baoche = null;
        target.tv_yunshuxieyi = null;
        target.tv_jihua = null;
        target.ll_weight = null;
        target.ll_weight_zhuangche = null;
        target.et_weight_zhuangche = null;
        target.tv_weight_danwei_zhuangche = null;
        target.tv_weight_change = null;
        target.ll_weight_shouhuo = null;
        target.ll_cheshu = null;
        target.et_weight_shouhuo = null;
        target.et_cheshu = null;
        target.tv_weight_danwei_shuohuo = null;
        target.tv_jiacha = null;
        target.tv_chajia2 = null;
        target.ll_chajia = null;
        target.ll_picc = null;
        target.tv_picc_money = null;

        // Listeners are removed from the views themselves. Each anonymous listener captures
        // target, so without this a view that outlives the activity would keep the activity
        // reachable. There are no null checks, which relies on the constructor having set every
        // kept reference.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        showAllMapView.setOnClickListener(null);
        showAllMapView = null;
        offerView.setOnClickListener(null);
        offerView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        ensureOrderView.setOnClickListener(null);
        ensureOrderView = null;
        chakanhuidan1View.setOnClickListener(null);
        chakanhuidan1View = null;
        shangchuanhuidanAginView.setOnClickListener(null);
        shangchuanhuidanAginView = null;
        ensureOrder20View.setOnClickListener(null);
        ensureOrder20View = null;
        ensureOrder30View.setOnClickListener(null);
        ensureOrder30View = null;
        billSenderView.setOnClickListener(null);
        billSenderView = null;
        billTakerView.setOnClickListener(null);
        billTakerView = null;
        senderView.setOnClickListener(null);
        senderView = null;
        receiverView.setOnClickListener(null);
        receiverView = null;
        shangchuanhuidanView.setOnClickListener(null);
        shangchuanhuidanView = null;
        chakanhuidan2jView.setOnClickListener(null);
        chakanhuidan2jView = null;
        fenrunXiugaiView.setOnClickListener(null);
        fenrunXiugaiView = null;
        shangchuanhuidan20View.setOnClickListener(null);
        shangchuanhuidan20View = null;
        shangchuanhuidan30View.setOnClickListener(null);
        shangchuanhuidan30View = null;
        xiugaijiageView.setOnClickListener(null);
        xiugaijiageView = null;
        yunshuxieyiView.setOnClickListener(null);
        yunshuxieyiView = null;
        weightChangeView.setOnClickListener(null);
        weightChangeView = null;
        // The two views that have no activity field are cleared last, through their kept
        // references only.
        driverPhoneView.setOnClickListener(null);
        driverPhoneView = null;
        chakanhuidan3View.setOnClickListener(null);
        chakanhuidan3View = null;
    }

    /**
     * One kept reference per clickable view, 23 in all, set in the constructor and nulled by
     * unbind. Adding a clickable binding means adding a field here, setting it in the constructor,
     * and clearing it in unbind.
     */
    private View ivBackView;
    private View showAllMapView;
    private View offerView;
    private View cancelOrderView;
    private View ensureOrderView;
    private View chakanhuidan1View;
    private View shangchuanhuidanAginView;
    private View ensureOrder20View;
    private View ensureOrder30View;
    private View billSenderView;
    private View billTakerView;
    private View senderView;
    private View receiverView;
    private View shangchuanhuidanView;
    private View chakanhuidan2jView;
    private View fenrunXiugaiView;
    private View shangchuanhuidan20View;
    private View shangchuanhuidan30View;
    private View xiugaijiageView;
    private View yunshuxieyiView;
    private View weightChangeView;
    /**
     * driverPhoneView and chakanhuidan3View are the only references this binder keeps to their
     * views, because those views have no activity field.
     */
    private View driverPhoneView;
    private View chakanhuidan3View;
}
