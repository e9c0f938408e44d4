/*
 * Shows the details of one transport order passed in through the launching Intent, and offers the
 * actions that fit that order's state. initView reads the order bean, initData fills the bound
 * views from it and may start two countdown timers, and initCallBack listens for a bus event that
 * closes the screen. Clicks lead to dispatching, terminating the order through the API, paying an
 * information fee at the cashier screen, or dialing a contact after a confirmation. The order bean
 * is shared state that every handler reads, and onDestroy cancels whichever timers were started.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.ZhongZhiRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Views are injected by ButterKnife from the layout returned by getLayoutId; every method below
 * assumes they are bound and that mBean has already been set in initView.
 */
public class TransportDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_billSource)
    TextView tvBillSource;

    @BindView(R.id.tv_statusDis)
    TextView tvStatusDis;

    /**
     * Row for paying the information fee; initData shows it in place of ll_status_diaodu while the
     * fee is unpaid, and startPayTime makes it unclickable once the payment window has run out.
     */
    @BindView(R.id.ll_status_xinxifei)
    View ll_status_xinxifei;


    @BindView(R.id.tv_publishNo)
    TextView tvPublishNo;
    @BindView(R.id.tv_pickupDate)
    TextView tvPickupDate;
    @BindView(R.id.tv_billSender)
    TextView tvBillSender;
    @BindView(R.id.iv_phone_dial)
    ImageView ivPhoneDial;
    @BindView(R.id.tv_placeForCollectionTips)
    TextView tvPlaceForCollectionTips;
    @BindView(R.id.tv_loadingPlaceTips)
    TextView tvLoadingPlaceTips;
    @BindView(R.id.tv_destinationTips)
    TextView tvDestinationTips;
    @BindView(R.id.tv_goodsTypeDesc)
    TextView tvGoodsTypeDesc;
    /**
     * Shows the grabbed weight, or the chartered weight when valuMode is "2"; it stays visible
     * only while the order can be dispatched.
     */
    @BindView(R.id.tv_weight)
    TextView tv_weigth;
    @BindView(R.id.tv_weight_weidiaodu)
    TextView tv_weigth_weidiaodu;

    /**
     * Bound as a plain View even though its id names a text view; initData only toggles its
     * visibility, opposite to ll_status_xinxifei.
     */
    @BindView(R.id.tv_status_diaodu)
    View ll_status_diaodu;


    @BindView(R.id.linearRemark)
    LinearLayout linearRemark;

    @BindView(R.id.tvRemark)
    TextView tvRemark;


    @BindView(R.id.ll_driver_info)
    View ll_driver_info;

    @BindView(R.id.iv_driver_phone)
    ImageView ivDriverPhone;


    @BindView(R.id.tv_qty)
    TextView tvQty;
    @BindView(R.id.tv_start_plate)
    TextView tvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView tvEndPlate;
    @BindView(R.id.tv_getOrderPlate)
    TextView tvGetOrderPlate;
    @BindView(R.id.tv_gongli)
    TextView tv_gongli;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_truckNum)
    TextView tvTruckNum;
    @BindView(R.id.tv_weight_baoche)
    TextView tv_weight_baoche;
    @BindView(R.id.tv_price_baoche)
    TextView tv_price_baoche;
    @BindView(R.id.tv_weight_danwei_baoche)
    TextView tv_weight_danwei_baoche;
    @BindView(R.id.tv_prod_desc)
    TextView tv_prod_desc;
    @BindView(R.id.tv_zhongzhi)
    TextView tv_zhongzhi;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.ll_zhuangche_time)
    View ll_zhuangche_time;

    @BindView(R.id.tv_yufu)
    TextView tv_yufu;

    @BindView(R.id.tv_zhengdan)
    View tv_zhengdan;
    @BindView(R.id.tv_zhengdan_tip)
    View tv_zhengdan_tip;

    @BindView(R.id.tv_diaodu)
    View tv_diaodu;

    @BindView(R.id.ll_xinxifei_time)
    View ll_xinxifei_time;

    @BindView(R.id.tv_xinxifei_time)
    TextView tv_xinxifei_time;
    @BindView(R.id.ll_yufu)
    LinearLayout ll_yufu;
    @BindView(R.id.tv_danjia)
    TextView tv_danjia;
    @BindView(R.id.ll_danjia)
    View ll_danjia;
    @BindView(R.id.ll_price)
    View ll_price;
    @BindView(R.id.ll_price_baoche)
    LinearLayout ll_price_baoche;
    @BindView(R.id.tv_yunfei_yufu)
    TextView tv_yunfei_yufu;
    @BindView(R.id.tv_yunshu_num)
    TextView tv_yunshu_num;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.ll_beizhu)
    View ll_beizhu;
    @BindView(R.id.tv_weight_danwei)
    TextView tv_weight_danwei;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * The order shown on this screen, set once in initView and read by every handler, including
     * the timer and network callbacks.
     */
    private JYunShuDanContent mBean;
    /**
     * Countdown to the loading deadline; it stays null unless startLoadingTime found the deadline
     * still in the future.
     */
    private CountDownTimer timerZhuangche;
    /**
     * Countdown for paying the information fee; it stays null unless the fee is unpaid and time
     * remains.
     */
    private CountDownTimer timer_pay;

    private int from;
    @BindView(R.id.tv_cheshu_weidiaodu)
    TextView tv_cheshu_weidiaodu;
    @BindView(R.id.tv_gongli_danche)
    TextView tv_weigth_danche;

    @BindView(R.id.tv_jihua)
    TextView tv_jihua;

    @Override
    public void initView() {
        // Records an analytics event for opening this screen before anything else runs.
        MobclickAgent.onEvent(mContext, "owner_ysd_details");
        tvTitle.setText("运输单详情");

        // The launching Intent must carry extras with a Serializable JYunShuDanContent under
        // "mBean"; if there are no extras, getExtras() returns null and this line throws.
        mBean = (JYunShuDanContent) getIntent().getExtras().get("mBean");
        from = getIntent().getIntExtra("from", 0);
        // initData must run after mBean is assigned, since every branch in it dereferences the
        // bean.
        initData();
        initCallBack();
        tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // robDeliveryFlag "1" or "2" goes straight to the list-based dispatch screen; any
                // other value, including null, first fetches broker config through diaoDu.
                if ("1".equals(mBean.getRobDeliveryFlag()) || "2".equals(mBean.getRobDeliveryFlag())) {
                    diaoDuCw();
                } else
                    diaoDu();
            }
        });

    }

    /**
     * Wraps the single order in a one-element ArrayList, which is Serializable, because the target
     * screen reads its orders as a list under "list".
     */
    private void diaoDuCw() {
        List<JYunShuDanContent> list = new ArrayList<>();
        list.add(mBean);
        Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
        intent.putExtra("list", (Serializable) list);
        mContext.startActivity(intent);
        MobclickAgent.onEvent(mContext, "owner_ysd_details_dispatch");
    }


    /**
     * Asks the server for broker config with an empty base request, and opens the dispatch screen
     * only when the call succeeds; on error nothing happens, so the tap has no visible effect
     * apart from whatever RxSubscriber shows.
     */
    private void diaoDu() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(baseRequestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportGetBorkerConfigResponse response) {
                        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
                        intent.putExtra("mBean", mBean);
                        // The dispatch screen receives the config response as well as the order,
                        // so it cannot be opened without a successful fetch.
                        intent.putExtra("mConfig", response);
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "owner_ysd_details_dispatch");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Whichever screen completes a dispatch posts this event, and this listener closes the details
     * screen so it never shows the order's stale pre-dispatch state.
     */
    private void initCallBack() {
        mRxManager.on("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_transport_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Fills all views from mBean in one pass; every visibility is set explicitly in both branches,
     * so the final look depends only on the bean and the user type.
     */
    private void initData() {
        // Status badge: "00" is grey (invalid), "10" and "20" are yellow (in effect), "30" is blue
        // (completed), "90" changes only the text colour to red (terminated). Any other value
        // leaves the badge as the layout defines it.
        if ("00".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tvStatusDis.setText("无效");
        } else if ("10".equals(mBean.getValStatus()) || "20".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_f2_rad3);
            tvStatusDis.setText("生效");
        } else if ("30".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            tvStatusDis.setText("完成");
        } else if ("90".equals(mBean.getValStatus())) {
            tvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            tvStatusDis.setText("终止");
        }
        // The prepay row and its tag appear only when prepayFlag is "1"; the amount goes through
        // strDeleteDecimalPoint before "元" is appended.
        if ("1".equals(mBean.getPrepayFlag())) {
            tv_yunfei_yufu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrepayAmount(), false) + "元");
            ll_yufu.setVisibility(View.VISIBLE);
            tv_yufu.setVisibility(View.VISIBLE);
        } else {
            ll_yufu.setVisibility(View.GONE);
            tv_yufu.setVisibility(View.GONE);
        }

        if ("1".equals(mBean.getCarrierCarryMode())) {
            tv_jihua.setVisibility(View.VISIBLE);
        } else {
            tv_jihua.setVisibility(View.GONE);
        }
        // tv_zhengdan and its tip are tied to robDeliveryFlag "3", the one flag value that
        // diaoDuCw does not handle.
        if ("3".equals(mBean.getRobDeliveryFlag())) {
            tv_zhengdan.setVisibility(View.VISIBLE);
            tv_zhengdan_tip.setVisibility(View.VISIBLE);
        } else {
            tv_zhengdan.setVisibility(View.GONE);
            tv_zhengdan_tip.setVisibility(View.GONE);
        }
        // Prefixing with an empty string lets a non-String value be set; a null getter result
        // would appear as the text "null".
        tv_yunshu_num.setText("" + mBean.getTransNum());
        // When the unscheduled car count is empty, the view keeps its layout text rather than
        // being cleared.
        if (!TextUtils.isEmpty(mBean.getUnscheduledCarNum()))
            tv_cheshu_weidiaodu.setText("未调度车数：" + mBean.getUnscheduledCarNum() + "车");
        //货物信息
        tvGoodsTypeDesc.setText("" + mBean.getCatalogName());

        if (!TextUtils.isEmpty(mBean.getProdDesc())) {
            tv_prod_desc.setText("（" + mBean.getProdDesc() + ")");
        }
        // The source label is chosen from publishType "1", "2", "3" or "5"; every other value,
        // null included, falls back to the platform label.
        if ("1".equals(mBean.getPublishType())) {
            tvBillSource.setText("销售物流");
        } else if ("2".equals(mBean.getPublishType())) {
            tvBillSource.setText("采购物流");
        } else if ("3".equals(mBean.getPublishType())) {
            tvBillSource.setText("调拨物流");
        } else if ("5".equals(mBean.getPublishType())) {
            tvBillSource.setText("德邦物流");
        } else {
            tvBillSource.setText("平台物流");
        }

        tvPublishNo.setText("" + mBean.getPublishNum());

        // The three place fields are set only when non-empty, so a missing value keeps the layout
        // default instead of showing blank text.
        if (!TextUtils.isEmpty(mBean.getBillPlate())) {
            tvGetOrderPlate.setText(mBean.getBillPlate());
        }
        if (!TextUtils.isEmpty(mBean.getStartPlate())) {
            tvStartPlate.setText(mBean.getStartPlate());
        }
        if (!TextUtils.isEmpty(mBean.getEndPlate())) {
            tvEndPlate.setText(mBean.getEndPlate());
        }
        // The loading countdown is used only for statuses "10" and "20" with a deadline present.
        // The deadline must be a numeric string of epoch milliseconds; anything else makes
        // Long.parseLong throw NumberFormatException.
        if ("10".equals(mBean.getValStatus()) || "20".equals(mBean.getValStatus())) {
            if (!TextUtils.isEmpty(mBean.getTakeDeliveryDate())) {
                startLoadingTime(Long.parseLong(mBean.getTakeDeliveryDate()));
                ll_zhuangche_time.setVisibility(View.VISIBLE);
            } else {
                ll_zhuangche_time.setVisibility(View.GONE);
            }
        } else {
            ll_zhuangche_time.setVisibility(View.GONE);
        }
        boolean isEmpty = TextUtils.isEmpty(mBean.getPublishRemark());
        if (isEmpty) {
            ll_beizhu.setVisibility(View.GONE);
        } else {
            ll_beizhu.setVisibility(View.VISIBLE);
            tv_beizhu.setText(mBean.getPublishRemark());
        }
        //联系人
        tvBillSender.setText("" + mBean.getContactPerson());
        // With no grabbed weight, both weight texts are cleared. In charter mode (valuMode "2"),
        // only the chartered weight is written and tv_weigth_weidiaodu keeps its previous text; in
        // other modes, both grabbed and undispatched weights are shown.
        if (TextUtils.isEmpty(mBean.getRobWeight())) {
            tv_weigth.setText("");
            tv_weigth_weidiaodu.setText("");
        } else {
            if ("2".equals(mBean.getValuMode())) {
                tv_weigth.setText("包车重量：" + StringUtils.strDeleteDecimalPoint(mBean.getRobWeight(), false) + mBean.getWeightUnit());

            } else {
                tv_weigth.setText("抢单重量：" + StringUtils.strDeleteDecimalPoint(mBean.getRobWeight(), true) + mBean.getWeightUnit());
                tv_weigth_weidiaodu.setText("未调度重量：" + StringUtils.strDeleteDecimalPoint(mBean.getDeliveryWeight(), true) + mBean.getWeightUnit());

            }
        }
        tv_weigth_danche.setText("单车重量：" + StringUtils.strDeleteDecimalPoint(mBean.getSingleCarWeight(), false) + mBean.getWeightUnit());
        tv_gongli.setText("" + StringUtils.strDeleteDecimalPoint(mBean.getEstimateKm(), false));
        // isDaiDiaoDu decides whether the dispatch controls and the price line are shown at all;
        // outside that state, tv_zhongzhi is hidden too, whatever takeMode holds.
        if (isDaiDiaoDu()) {
            tv_diaodu.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.VISIBLE);
            tv_weigth.setVisibility(View.VISIBLE);
            tv_weigth_weidiaodu.setVisibility(View.VISIBLE);
            // The terminate button additionally requires takeMode "1".
            if ("1".equals(mBean.getTakeMode())) {
                tv_zhongzhi.setVisibility(View.VISIBLE);
            } else
                tv_zhongzhi.setVisibility(View.GONE);
            // The stored user type picks the price source. "JJR" users see getPrice, and everyone
            // else sees getCarryPriceTax. valuMode "2" labels the value as a charter total; other
            // modes show a unit price per weight unit.
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                if ("2".equals(mBean.getValuMode()))
                    tv_danjia.setText("包车总价：" + StringUtils.strDeleteDecimalPoint(mBean.getPrice(), false) + "元");
                else
                    tv_danjia.setText("单价：" + StringUtils.strDeleteDecimalPoint(mBean.getPrice(), false) + "元/" + mBean.getWeightUnit());
            } else {
                if ("2".equals(mBean.getValuMode()))
                    tv_danjia.setText("包车总价：" + StringUtils.strDeleteDecimalPoint(mBean.getCarryPriceTax(), false) + "元");

                else
                    tv_danjia.setText("单价：" + StringUtils.strDeleteDecimalPoint(mBean.getCarryPriceTax(), false) + "元/" + mBean.getWeightUnit());

            }

        } else {
            tv_diaodu.setVisibility(View.GONE);
            tv_zhongzhi.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.GONE);
            tv_weigth.setVisibility(View.GONE);
            tv_weigth_weidiaodu.setVisibility(View.GONE);
        }


        // The driver block is hidden for status "00", and also whenever the driver list is null or
        // empty, so its contents below are only filled when there is at least one entry.
        if ("00".equals(mBean.getValStatus()) || (mBean.getDriverAndVehicleInfoList() == null || mBean.getDriverAndVehicleInfoList().size() == 0)) {
            ll_driver_info.setVisibility(View.GONE);
        } else {
            ll_driver_info.setVisibility(View.VISIBLE);
        }
        //司机车辆
        if (mBean.getDriverAndVehicleInfoList() != null && mBean.getDriverAndVehicleInfoList().size() > 0) {
            //车主
            tvDriver.setText("" + mBean.getDriverAndVehicleInfoList().get(0).getDriverName());
            //车牌号
            tvTruckNum.setText("" + mBean.getDriverAndVehicleInfoList().get(0).getVehicleNum());
            tv_weight_danwei.setText("单车重量（" + mBean.getWeightUnit() + "）");
            tv_weight_danwei_baoche.setText("包车重量（" + mBean.getWeightUnit() + "）");
            // Charter mode shows weight and price in the ll_price_baoche row. Other modes show
            // weight, price and total in ll_price, using the same user-type rule as the order
            // price above.
            if ("2".equals(mBean.getValuMode())) {
                ll_price.setVisibility(View.GONE);
                ll_price_baoche.setVisibility(View.VISIBLE);
                tv_weight_baoche.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getWeight(), false) + "");
                if ("JJR".equals(SPUtils.get("USER_TYPE", "")))
                    tv_price_baoche.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getPrice(), false) + "");
                else
                    tv_price_baoche.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getCarryPriceTax(), false) + "");

            } else {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_baoche.setVisibility(View.GONE);
                tvQty.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getWeight(), false) + "");
                tvAmount.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getSum(), false) + "");
                if ("JJR".equals(SPUtils.get("USER_TYPE", "")))
                    tvPrice.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getPrice(), false) + "");
                else
                    tvPrice.setText(StringUtils.strDeleteDecimalPoint(mBean.getDriverAndVehicleInfoList().get(0).getCarryPriceTax(), false) + "");

            }


        }


        // feeFlag "1" means an information fee applies. feeStatus "1" treats it as paid and shows
        // the dispatch status; any other status shows the pay row and starts the payment
        // countdown. Without the fee flag, all fee views are hidden.
        if ("1".equals(mBean.getFeeFlag())) {
            if ("1".equals(mBean.getFeeStatus())) {
                ll_status_xinxifei.setVisibility(View.GONE);
                ll_status_diaodu.setVisibility(View.VISIBLE);
                ll_xinxifei_time.setVisibility(View.GONE);
            } else {
                ll_status_xinxifei.setVisibility(View.VISIBLE);
                ll_status_diaodu.setVisibility(View.GONE);
                ll_xinxifei_time.setVisibility(View.VISIBLE);
                tv_pay.setText("支付信息费" + mBean.getFeeAmount() + "元");
                startPayTime(mBean.getFeeDeadline());
            }
        } else {
            ll_xinxifei_time.setVisibility(View.GONE);
            ll_status_xinxifei.setVisibility(View.GONE);
            ll_status_diaodu.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Because && binds tighter than ||, this reads as status "10" OR (status "20" AND toBeDispatch
     * "1"). For example, status "10" with toBeDispatch "0" gives true, while status "20" with
     * toBeDispatch "0" gives false.
     */
    private boolean isDaiDiaoDu() {
        return ("10".equals(mBean.getValStatus())) || ("20".equals(mBean.getValStatus())) && "1".equals(mBean.getToBeDispatch());
    }

    private void startLoadingTime(long mLongDate) {
        // The remaining time is the deadline minus the current clock. A deadline 90,000 ms ahead
        // starts a 90-second timer ticking every second; a deadline already past skips the timer
        // and shows the absolute deadline at once.
        long loadingTime = mLongDate - System.currentTimeMillis();
        if (loadingTime > 0) {
            timerZhuangche = new CountDownTimer(loadingTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The array is read with index 0 as days, 1 as hours and 2 as minutes,
                    // matching the labels around it. Seconds are not shown, so the text changes
                    // only once a minute even though ticks come every second.
                    long[] ss = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    tvPickupDate.setText(Html.fromHtml("装车倒计时：\n" + "<font color=" + "\"#f05252\"" + ">" + ss[0] + "</font>" + " 天 " +
                            "<font color=" + "\"#f05252\"" + ">" + ss[1] + "</font>" + " 时 " +
                            "<font color=" + "\"#f05252\"" + ">" + ss[2] + "</font>" + " 分"));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, it switches to the same absolute-deadline text that
                    // the past-deadline branch shows.
                    tvPickupDate.setText("装车截止时间：" + "\n" + TimeUtils.getTimeString(mLongDate));
                }
            };
            timerZhuangche.start();
        } else {
            tvPickupDate.setText("装车截止时间：" + "\n" + TimeUtils.getTimeString(mLongDate));
        }
    }


    /**
     * The four listened ids are dispatched by id. tv_diaodu is absent because initView sets its
     * listener by hand.
     */
    @OnClick({R.id.iv_phone_dial, R.id.tv_zhongzhi, R.id.ll_status_xinxifei, R.id.iv_driver_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_status_xinxifei:
                startShouYinTai();
                break;
            case R.id.iv_driver_phone:
                // Uses the first driver entry, the same one initData displays.
                call(mBean.getDriverAndVehicleInfoList().get(0).getPhone());
                break;
            case R.id.iv_phone_dial:
                call(mBean.getContactMobile());
                break;
            case R.id.tv_zhongzhi:
                zhongzhi();
                break;
        }
    }

    /**
     * Copies order fields into a CashierDeskInfo and opens the cashier screen with it under
     * "CASHIERDESKINFO"; the amount to pay is the fee amount, not the freight.
     */
    private void startShouYinTai() {


        CashierDeskInfo mCashierDeskInfo = new CashierDeskInfo();
        mCashierDeskInfo.setPayMoney(mBean.getFeeAmount());
        //货物类型
        mCashierDeskInfo.setCatalogName(mBean.getCatalogName());
        //品名描述
        mCashierDeskInfo.setProdDesc(mBean.getProdDesc());
        //起始
        mCashierDeskInfo.setStartPlate(mBean.getStartPlate());
        //终点
        mCashierDeskInfo.setEndPlate(mBean.getEndPlate());
        //计价类型
        mCashierDeskInfo.setValuMode(mBean.getValuMode());

        mCashierDeskInfo.setPrice("" + mBean.getPrice());
        // Both the single-car weight and the weight fields take robWeight; appending "" turns a
        // null into the text "null" rather than passing null.
        mCashierDeskInfo.setSingleCarWeight(mBean.getRobWeight() + "");
        mCashierDeskInfo.setWeight(mBean.getRobWeight() + "");

        // Charter mode (valuMode "2") treats the price as the total; other modes use the order's
        // sum.
        if ("2".equals(mBean.getValuMode())) {
            mCashierDeskInfo.setTotalPrice(mBean.getPrice());
        } else {
            mCashierDeskInfo.setTotalPrice(mBean.getSum());
        }
        //重量单位
        mCashierDeskInfo.setWeightUnit(mBean.getWeightUnit());
        mCashierDeskInfo.setRemark(mBean.getPublishRemark());
        mCashierDeskInfo.setDanhao(mBean.getTransNum() + "");
        // The order number goes with the fixed type tag "YS", which tells the cashier what kind of
        // number danhao holds.
        mCashierDeskInfo.setDanHaoType("YS");
        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", mCashierDeskInfo);
        Intent intent = new Intent(mContext, CashierDeskActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //中止
    private void zhongzhi() {

        // Sends only the transId. On success, it posts three refresh events so that list screens
        // reload, then closes; on error, the screen stays as it is.
        ZhongZhiRequest mZhongZhiRequest = new ZhongZhiRequest();
        mZhongZhiRequest.setTransId(mBean.getTransId());

        ApiRef.getDefault().stopTransOrder(CommonUtil.getRequestBody(mZhongZhiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * A null or empty number shows a toast and stops. Otherwise a confirmation dialog appears, and
     * its "确定" button, wired as the negative button, opens the dialer via ACTION_DIAL with the
     * number filled in, without placing the call.
     */
    private void call(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent data = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(data);
                MobclickAgent.onEvent(mContext, "owner_ysd_details_callphone");

            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    // mLongDate is the remaining payment time in seconds
    private void startPayTime(long mLongDate) {
        // Converts to milliseconds for CountDownTimer; for example, 300 becomes 300,000 ms, a
        // five-minute timer. Zero or a negative value goes to the expired branch.
        mLongDate = mLongDate * 1000;

        if (mLongDate > 0) {
            timer_pay = new CountDownTimer(mLongDate, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only indices 2 and 3 (minutes, seconds) are printed, so a window longer than
                    // an hour would show just its minutes-within-the-hour part.
                    long[] ss = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    tv_xinxifei_time.setText(ss[2] + "分" + ss[3] + "秒内未支付，订单将自动取消。");
                }

                @Override
                public void onFinish() {
                    // On expiry, the pay row is made unclickable and greyed, and the same three
                    // refresh events as after termination are posted so other screens drop the
                    // cancelled order.
                    tv_xinxifei_time.setText("此订单因长时间未支付，订单已自动取消");
                    ll_status_xinxifei.setClickable(false);
                    tv_pay.setBackgroundColor(getResources().getColor(R.color.color_999));
                    RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                    RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                    RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                }
            };
            timer_pay.start();
        } else {
            // The already-expired case disables the row the same way but posts no refresh events.
            tv_xinxifei_time.setText("此订单因长时间未支付，订单已自动取消");
            ll_status_xinxifei.setClickable(false);
            tv_pay.setBackgroundColor(getResources().getColor(R.color.color_999));
        }
    }


    /**
     * Shows a dialog with the given text; its "去设置" button starts the supplied Intent and then
     * dismisses, and the other button only dismisses.
     */
    public void getDialog(String content, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(content);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each timer is cancelled if it was created, so that no tick touches the views after the
        // activity is destroyed.
        if (timerZhuangche != null) {
            timerZhuangche.cancel();
        }

        if (timer_pay != null) {
            timer_pay.cancel();
        }

    }
}
