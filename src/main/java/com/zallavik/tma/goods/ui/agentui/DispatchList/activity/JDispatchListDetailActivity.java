/*
 * Shows one dispatch record, fetched by the deliveryId intent extra, and offers the actions its
 * status allows. initView sets input filters and watchers and calls query(), whose response is
 * stored in mBean and drawn by initData. initData fills the shared rows and the step indicators,
 * then calls one initStatusXX method to show the panel for the current valStatus. Every successful
 * action request calls query() again, and the price, cancel and status requests also post RxBus
 * refresh events so list screens reload; a "J_DDD_XIANGQING" event also re-queries. Click handlers
 * read mBean, so they wait for the first response, and the loading countdown timer is cancelled in
 * onDestroy.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cc.shinichi.library.ImagePreview;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SPUtils;
import com.commonlib.util.SoftInputUtil;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.CeXiaoDiaoDuRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.JUpdateDiaoDuStatusRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.JDDDDDetailChangeWeightRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.YunShuXieYiActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.DiaoDuWeightDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.YunFei_GS_Dialog;
import com.zallavik.tma.goods.widget.dialog.YunFei_J_Dialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * mContext, mRxManager, userType and if_admin are used here but not declared in this class, so
 * they are inherited from BaseActivity.
 */
public class JDispatchListDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_delivery_list)
    TextView mDeliveryList;
    @BindView(R.id.tv_show_all_map)
    TextView mTvShowAllMap;
    @BindView(R.id.tv_diaodudan_num)
    TextView mTvDiaodudanNum;

    @BindView(R.id.tv_goods_type_desc)
    TextView mTvGoodsTypeDesc;
    @BindView(R.id.tv_order_plate)
    TextView mTvOrderPlate;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_qty)
    TextView mTvQty;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.fmp_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_plan_date)
    TextView mTvPlanDate;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;

    /**
     * Action panels, one per status. initData hides 10, 20, 30 and 90_3 on each redraw before the
     * matching initStatus method shows its own, while 90_1 and 90_2 are set only by initStatus90.
     */
    @BindView(R.id.ll_status_10)
    LinearLayout mLlStatus10;
    @BindView(R.id.ll_status_20)
    LinearLayout mLlStatus20;
    @BindView(R.id.ll_status_30)
    LinearLayout mLlStatus30;
    @BindView(R.id.ll_status_9_1)
    LinearLayout mLlStatus90_1;
    @BindView(R.id.ll_status_9_2)
    LinearLayout mLlStatus90_2;
    @BindView(R.id.ll_status_9_3)
    LinearLayout mLlStatus90_3;
    /**
     * Tapping it opens the freight bill through queryPayBill.
     */
    @BindView(R.id.tv_offer)
    TextView mTvOffer;
    @BindView(R.id.tv_ensure_order_20)
    TextView mTvEnsureOrder20;
    @BindView(R.id.tv_ensure_order)
    TextView mTvEnsureOrder;
    @BindView(R.id.ll_cancel_order)
    LinearLayout ll_cancel_order;
    @BindView(R.id.tv_status_dis)
    TextView mTvStatusDis;
    /**
     * The four contact rows are tap targets, and each one opens showPhoneDialog with the matching
     * mobile number from mBean.
     */
    @BindView(R.id.iv_sender)
    LinearLayout ivSender;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.iv_receiver)
    LinearLayout ivReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.iv_bill_sender)
    LinearLayout ivBillSender;
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.iv_bill_taker)
    LinearLayout ivBillTaker;
    @BindView(R.id.tv_bill_taker)
    TextView mTvBillTaker;
    @BindView(R.id.tv_bill_time)
    TextView mTvBillTime;
    @BindView(R.id.tv_ensure_order_30)
    TextView mTvEnsureOrder30;
    @BindView(R.id.tv_shangchuanhuidan_30)
    TextView tv_shangchuanhuidan_30;
    @BindView(R.id.tv_yufu_status)
    TextView tv_yufu_status;

    @BindView(R.id.tv_shangchuanhuidan)
    TextView tvShangchuanhuidan;
    @BindView(R.id.tv_step1_qudan)
    TextView tvStep1Qudan;
    @BindView(R.id.tv_step2_zhuanghuo)
    TextView tvStep2Zhuanghuo;
    @BindView(R.id.tv_step3_songda)
    TextView tvStep3Songda;
    @BindView(R.id.tv_shangchuanhuidan_20)
    TextView tv_shangchuanhuidan_20;
    @BindView(R.id.iv_duihao_step1)
    ImageView ivDuihaoStep1;
    @BindView(R.id.iv_duihao_step2)
    ImageView ivDuihaoStep2;
    @BindView(R.id.iv_duihao_step3)
    ImageView ivDuihaoStep3;
    @BindView(R.id.iv_step1)
    ImageView ivStep1;
    @BindView(R.id.iv_step2)
    ImageView ivStep2;
    @BindView(R.id.iv_step3)
    ImageView ivStep3;
    @BindView(R.id.tv_truck_num)
    TextView tvTruckNum;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_shoufeifenrun_num)
    TextView tvShoufeifenrunNum;
    @BindView(R.id.tv_shoufeifenrun_type)
    TextView tvShoufeifenrunType;
    @BindView(R.id.tv_bankcard_name)
    TextView tv_bankcard_name;
    @BindView(R.id.tv_bankcard_num)
    TextView tv_bankcard_num;
    @BindView(R.id.tv_bankcard_bankName)
    TextView tv_bankcard_bankName;
    @BindView(R.id.tv_bankcard_num_yufu)
    TextView tv_bankcard_num_yufu;
    @BindView(R.id.tv_bankcard_name_yufu)
    TextView tv_bankcard_name_yufu;
    @BindView(R.id.tv_bankcard_bankName_yufu)
    TextView tv_bankcard_bankName_yufu;
    @BindView(R.id.tv_price_yufu)
    TextView tv_price_yufu;
    @BindView(R.id.tv_chajia2)
    TextView tv_chajia2;
    @BindView(R.id.tv_huoyuandan_num)
    TextView tv_huoyuandan_num;
    @BindView(R.id.view_line_step1)
    View viewLineStep1;
    @BindView(R.id.view_line_step2)
    View viewLineStep2;
    @BindView(R.id.ll_bankcard_moren)
    LinearLayout ll_bankcard_moren;
    @BindView(R.id.ll_weight_zhuangche)
    LinearLayout ll_weight_zhuangche;
    @BindView(R.id.ll_debang_baojia)
    LinearLayout ll_debang_baojia;
    @BindView(R.id.ll_yufu)
    LinearLayout ll_yufu;
    @BindView(R.id.ll_weight_shouhuo)
    View ll_weight_shouhuo;
    @BindView(R.id.ll_chajia)
    View ll_chajia;
    @BindView(R.id.ll_fenrunfangshi)
    View ll_fenrunfangshi;//分润方式
    @BindView(R.id.ll_cheshu)
    View ll_cheshu;
    @BindView(R.id.et_weight_zhuangche)
    EditText et_weight_zhuangche;
    @BindView(R.id.et_weight_shouhuo)
    EditText et_weight_shouhuo;
    @BindView(R.id.et_cheshu)
    EditText et_cheshu;
    @BindView(R.id.et_pirce_debang)
    EditText et_pirce_debang;
    /**
     * Its label doubles as the mode flag read by updateWeigth. "修改" means the next tap only
     * focuses the weight fields, and any other label means the next tap submits them. The three
     * text watchers in initView switch it to "确定" on every edit.
     */
    @BindView(R.id.tv_weight_change)
    TextView tv_weight_change;
    @BindView(R.id.tv_chakanhuidan_1)
    TextView tv_chakanhuidan_1;
    @BindView(R.id.tv_chakanhuidan_2_j)
    TextView tv_chakanhuidan_2_j;
    @BindView(R.id.tv_shangchuanhuidan_agin)
    TextView tv_shangchuanhuidan_agin;
    @BindView(R.id.tv_weight_danwei_zhuangche)
    TextView tv_weight_danwei_zhuangche;
    @BindView(R.id.tv_weight_danwei_shuohuo)
    TextView tv_weight_danwei_shuohuo;
    @BindView(R.id.tv_yunshuxieyi)
    TextView tv_yunshuxieyi;
    @BindView(R.id.tv_jihua)
    TextView tv_jihua;
    @BindView(R.id.tv_tidanhao)
    TextView tv_tidanhao;
    @BindView(R.id.tv_weight_danwei)
    TextView tv_weight_danwei;
    @BindView(R.id.tv_weight_danwei_baoche)
    TextView tv_weight_danwei_baoche;
    @BindView(R.id.tv_price_baoche)
    TextView tv_price_baoche;
    @BindView(R.id.tv_jiacha)
    TextView tv_jiacha;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.ll_price_baoche)
    LinearLayout ll_price_baoche;
    /**
     * Shown by initStatus90 for fromType "JK_U12", and its taps drive xiugaiBaojia.
     */
    @BindView(R.id.ll_xiugaijiage)
    LinearLayout ll_xiugaijiage;
    /**
     * Its label is also a mode flag for xiugaiBaojia: initData resets it to "修改价格", and the first
     * tap sets "确定修改".
     */
    @BindView(R.id.tv_xiugaijiage)
    TextView tv_xiugaijiage;
    @BindView(R.id.tv_weight_baoche)
    TextView tv_weight_baoche;
    /**
     * Opens JFenRunFangShiActivity. initData makes it INVISIBLE, which keeps its layout space,
     * when editing is not offered.
     */
    @BindView(R.id.ll_fenrun_xiugai)
    View ll_fenrun_xiugai;
    @BindView(R.id.ll_beizhu)
    View ll_beizhu;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    /**
     * Latest detail record from query(). It is null until the first response arrives and is
     * replaced on every refresh; initData, the click handlers and the request builders all read
     * it.
     */
    private JDisPatchContent mBean;
    /**
     * deliveryId comes from the intent and keys every request. weight and mCheshu hold the values
     * last taken from the weight dialog, or from mBean for "JK_U12", and queryConfirmReceipt reads
     * them.
     */
    private String deliveryId, mLocalPath, post_url, mCheshu, weight;
    /**
     * Loading-deadline countdown; startLoadingTime replaces it and onDestroy cancels it.
     */
    private CountDownTimer timerZhuangche;
    /**
     * Set to the current price on each initData call and sent as the before amount by the
     * price-change request.
     */
    private String beforeAmount;//修改前价格
    /**
     * Copied from the response in initData and sent with the price-change request.
     */
    private int publishId;//货源单id
    /**
     * Set in initData, true only for fromType JK_U8, JK_U9 or JK_U10.
     */
    private boolean isDaZong;//true-大众平台
    /**
     * Stays null when LocationService has no last fix.
     */
    private LatLng currentLatLng = null;
    private String currentAddress = null;
    @BindView(R.id.tv_picc_money)
    TextView tv_picc_money;
    @BindView(R.id.ll_picc)
    View ll_picc;


    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_list_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The screen-open analytics event is reported before any check, so it fires even when
        // deliveryId is missing.
        MobclickAgent.onEvent(mContext, "owner_ddd_details");
        // Registered before the deliveryId check, so the refresh subscription exists even when the
        // method then returns early.
        initCallback();
        deliveryId = getIntent().getStringExtra("deliveryId");
        // With no deliveryId the method stops here: no title, no filters or watchers and no
        // request. mBean therefore stays null and only the back arrow responds.
        if (TextUtils.isEmpty(deliveryId)) return;
        mTvTitle.setText("调度单详情");
        // Reads the last cached location once; this screen does not refresh it later.
        getNowLocation();

        // Both weight fields get the same InputFilterMinMax with bounds "0" and "10000".
        // setFilters replaces any filters the field already had.
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 4)});
        et_weight_shouhuo.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 4)});
        // Each of the three watchers flips tv_weight_change to "确定" on any change, including
        // changes made by setText. initData therefore writes the field values first and sets "修改"
        // afterwards, so a redraw lands in focus mode rather than submit mode.
        et_weight_zhuangche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_weight_change.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_weight_shouhuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_weight_change.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_cheshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_weight_change.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The request is asynchronous, so initData runs when the response arrives, after the rest
        // of this method has finished.
        query();
        // The price field's bounds are "0" and "55000". xiugaiBaojia separately rejects empty and
        // zero-valued texts.
        et_pirce_debang.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "55000", 2)});
        // Only a broker ("JJR") who is also admin ("Y") sees the share-mode row; every other
        // combination hides it.
        if ("JJR".equals(userType)) {//经纪人
            if ("Y".equals(if_admin)) {//超级管理员，展示分润
                ll_fenrunfangshi.setVisibility(View.VISIBLE);
            } else {
                ll_fenrunfangshi.setVisibility(View.GONE);
            }
        } else {
            ll_fenrunfangshi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further onTick calls once the screen is gone.
        super.onDestroy();
        if (null != timerZhuangche) {
            timerZhuangche.cancel();
        }
    }

    private void initCallback() {
        // Re-queries whenever the "J_DDD_XIANGQING" event arrives through mRxManager, so other
        // screens can make this one reload.
        mRxManager.on("J_DDD_XIANGQING", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });

    }

    private void query() {
        // Requests the detail for deliveryId, and success replaces mBean and redraws the whole
        // screen through initData. The error callback is empty, so a failed refresh leaves the
        // previous data and mBean in place. It is called from initView, from the refresh event and
        // after each successful action.
        ApiRef.getDefault().dispatchDetail_J(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.<JDisPatchDetailResponse>io_main())
                .subscribe(new RxSubscriber<JDisPatchDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(JDisPatchDetailResponse response) {
                        // mBean must be set before initData runs, because initData reads both its
                        // parameter and the field, which are the same object here.
                        mBean = response.getData();
                        initData(mBean);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    private void getNowLocation() {
        // Converts the cached BDLocation to a LatLng. When there is no cached fix, currentLatLng
        // keeps its earlier value, which is null at first.
        BDLocation toBean = LocationService.getLastLocation();
        if (null != toBean) {
            currentLatLng = new LatLng(toBean.getLatitude(), toBean.getLongitude());
        }
    }

    private void initMapData(JDisPatchContent mBean) {
    }

    /**
     * Draws the whole screen from one record and runs again on every refresh. Most rows are set in
     * both branches so a status change redraws correctly, but text guarded by isEmpty checks keeps
     * its old text when the new value is empty. Order matters in two places: field values are
     * written before tv_weight_change gets its label, and the status-specific method runs last so
     * it can override the shared setup.
     */
    private void initData(final JDisPatchContent content) {
        // isDaZong is recomputed from fromType on every redraw.
        if ("JK_U8".equals(content.getFromType())
                || "JK_U9".equals(content.getFromType())
                || "JK_U10".equals(content.getFromType())) {
            isDaZong = true;
        } else {
            isDaZong = false;
        }
        mTvDiaodudanNum.setText("" + content.getDeliveryNum());
        tv_huoyuandan_num.setText("货源单号：" + content.getPublishNum());
        publishId = content.getPublishId();
        // With catalog "Steel" and description "coil" the row reads "Steel(coil)"; an empty
        // description shows the catalog name alone.
        if (TextUtils.isEmpty(content.getProdDesc())) {
            mTvGoodsTypeDesc.setText(content.getCatalogName());
        } else {
            mTvGoodsTypeDesc.setText(content.getCatalogName() + "(" + content.getProdDesc() + ")");
        }
        // An empty value leaves whatever the label already showed, either the layout default or
        // the previous response.
        if (!TextUtils.isEmpty(content.getBillPlate())) {
            mTvOrderPlate.setText(content.getBillPlate());
        }

        if (!TextUtils.isEmpty(content.getStartPlate())) {
            mTvStartPlate.setText(content.getStartPlate());
        }
        if (!TextUtils.isEmpty(content.getEndPlate())) {
            mTvEndPlate.setText(content.getEndPlate());
        }
        // The countdown appears only for status 10 or 20 with a take-delivery date, which is
        // parsed as epoch milliseconds. In any other status the row is hidden.
        if (!TextUtils.isEmpty(content.getTakeDeliveryDate()) && ("10".equals(content.getValStatus()) || "20".equals(content.getValStatus()))) {
            mTvPlanDate.setVisibility(View.VISIBLE);
            // Each refresh in status 10 or 20 calls startLoadingTime again, which cancels and
            // replaces timerZhuangche.
            startLoadingTime(Long.parseLong(content.getTakeDeliveryDate()));
        } else {
            mTvPlanDate.setVisibility(View.GONE);
        }

        // Three-step progress bar: step 1 lights for 20, 30 and 90, step 2 for 30 and 90, and step
        // 3 for 90 only. For status 30, steps 1 and 2 and both connecting lines turn blue with
        // check marks, while step 3 stays grey. For 10, 00 or 05, all three steps stay grey.
        if ("20".equals(content.getValStatus()) || "30".equals(content.getValStatus()) || "90".equals(content.getValStatus())) {
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep1.setVisibility(View.VISIBLE);
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep1.setImageResource(R.drawable.ddd_step1_s);
            tvStep1Qudan.setTextColor(getResources().getColor(R.color.blue_52));
            if (!TextUtils.isEmpty(content.getBillTime())) {
                // Bill, loading and finish times are epoch-millisecond strings formatted by
                // TimeUtils, each with a suffix word appended.
                mTvBillTime.setText((TimeUtils.getTimeString(Long.parseLong(content.getBillTime())) + "  取单"));
            }
        } else {
            mTvBillTime.setVisibility(View.GONE);
            ivDuihaoStep1.setVisibility(View.INVISIBLE);
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep1.setImageResource(R.drawable.ddd_step1);
            tvStep1Qudan.setTextColor(getResources().getColor(R.color.color_999));
        }
        if ("30".equals(content.getValStatus()) || "90".equals(content.getValStatus())) {
            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.blue_52));
            if (!TextUtils.isEmpty(content.getDeliveryTime())) {
                mTvPickupDate.setText((TimeUtils.getTimeString(Long.parseLong(content.getDeliveryTime())) + " 装货"));
            }
        } else {
            mTvPickupDate.setVisibility(View.GONE);
            ivDuihaoStep2.setVisibility(View.INVISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep2.setImageResource(R.drawable.ddd_step2);
            tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
        }
        if ("90".equals(content.getValStatus())) {
            mDeliveryList.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            ivStep3.setImageResource(R.drawable.ddd_step3_s);
            tvStep3Songda.setTextColor(getResources().getColor(R.color.blue_52));
            if (!TextUtils.isEmpty(content.getFinishTime())) {
                mDeliveryList.setText((TimeUtils.getTimeString(Long.parseLong(content.getFinishTime())) + " 收货"));
            }
        } else {
            mDeliveryList.setVisibility(View.GONE);
            ivDuihaoStep3.setVisibility(View.INVISIBLE);
            ivStep3.setImageResource(R.drawable.ddd_step3);
            tvStep3Songda.setTextColor(getResources().getColor(R.color.color_999));
        }
        // Broker fee type "2" is a ratio: 0.05 times 100 gives 5, shown as "5%". Type "1" is a
        // fixed amount in yuan. Any other value falls through to the price-difference mode, which
        // also shows the extra difference row. A null ratio in mode "2" throws from
        // Double.parseDouble.
        if ("2".equals(content.getBrokerTollType())) {
            tvShoufeifenrunNum.setText(StringUtils.strDeleteDecimalPoint(BigDecimal.valueOf(Double.parseDouble(content.getBrokerTollRatio())).movePointRight(2), false));
            tvShoufeifenrunType.setText("%");
            ll_chajia.setVisibility(View.GONE);
            tv_jiacha.setText("收费分润");
        } else if ("1".equals(content.getBrokerTollType())) {
            tvShoufeifenrunNum.setText(content.getBrokerTollAmount());
            tvShoufeifenrunType.setText("元");
            ll_chajia.setVisibility(View.GONE);
            tv_jiacha.setText("收费分润");
        } else {
            tvShoufeifenrunType.setText("元");
            ll_chajia.setVisibility(View.VISIBLE);
            tvShoufeifenrunNum.setText(content.getBrokerTollAmount());
            tv_chajia2.setText(StringUtils.strDeleteDecimalPoint(content.getBrokerTollPriceDiff(), false));
            tv_jiacha.setText("定额金额");
        }
        if (!TextUtils.isEmpty(content.getBillSender())) {
            mTvBillSender.setText(content.getBillSender());
        }
        if (!TextUtils.isEmpty(content.getBiller())) {
            mTvBillTaker.setText(content.getBiller());
        }
        if (!TextUtils.isEmpty(content.getSender())) {
            mTvSender.setText(content.getSender());
        }
        if (!TextUtils.isEmpty(content.getReceiver())) {
            mTvReceiver.setText(content.getReceiver());
        }

        // Hidden here so that after a status change only the panel of the current status, shown
        // later by its initStatus method, remains visible.
        mLlStatus10.setVisibility(View.GONE);
        mLlStatus90_3.setVisibility(View.GONE);
        mLlStatus20.setVisibility(View.GONE);
        mLlStatus30.setVisibility(View.GONE);
        tvTruckNum.setText(content.getVehicleNum());
        tvDriver.setText(content.getDriverName());
        // The pound number row is hidden when the value is empty.
        if (TextUtils.isEmpty(content.getPoundNum())) {
            tv_tidanhao.setVisibility(View.GONE);
        } else {
            tv_tidanhao.setVisibility(View.VISIBLE);
            tv_tidanhao.setText("提单号：" + content.getPoundNum());
        }
        //分润修改按钮
        if ("1".equals(mBean.getSettleStatus()) || "00".equals(mBean.getValStatus()) || "05".equals(mBean.getValStatus())) {
            ll_fenrun_xiugai.setVisibility(View.INVISIBLE);
        } else {
            ll_fenrun_xiugai.setVisibility(View.VISIBLE);
        }
        // A stored "IfSpecial" flag of true hides the button whatever the checks above decided;
        // the stored value must be a Boolean for the cast to succeed.
        boolean ifspecial = (boolean) SPUtils.get("IfSpecial", false);
        if (ifspecial) {
            ll_fenrun_xiugai.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(content.getGoodsOwnerPs())) {
            ll_beizhu.setVisibility(View.GONE);
        } else {
            ll_beizhu.setVisibility(View.VISIBLE);
            tv_beizhu.setText(content.getGoodsOwnerPs());
        }
        // The default bank card row needs the stored USER_TYPE "JJR" and all three bank fields
        // non-empty. The card number is formatted by StringUtils.bankNum.
        if ("JJR".equals(SPUtils.get("USER_TYPE", "")) && !TextUtils.isEmpty(mBean.getReceBankName()) && !TextUtils.isEmpty(mBean.getReceBankNum()) && !TextUtils.isEmpty(mBean.getReceBankOwner())) {
            ll_bankcard_moren.setVisibility(View.VISIBLE);
            tv_bankcard_bankName.setText(mBean.getReceBankName());
            tv_bankcard_num.setText(StringUtils.bankNum(mBean.getReceBankNum()));
            tv_bankcard_name.setText(mBean.getReceBankOwner());
        } else {
            ll_bankcard_moren.setVisibility(View.GONE);
        }
        // Each redraw resets the price editor: the baseline is stored, the field refilled and
        // disabled, and the button text put back to its first label, so an unfinished edit is
        // dropped.
        beforeAmount = "" + mBean.getPrice();
        et_pirce_debang.setText("" + mBean.getPrice());
        et_pirce_debang.setEnabled(false);
        tv_xiugaijiage.setText("修改价格");
        // "JK_U12" shows the editable price block and hides both price layouts. Otherwise valuMode
        // "2" uses the whole-vehicle layout, and any other valuMode uses the per-unit layout with
        // the total amount. Brokers see price, and other users see carryPriceTax.
        if ("JK_U12".equals(mBean.getFromType())) {
            ll_debang_baojia.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            ll_price_baoche.setVisibility(View.GONE);
        } else {
            ll_debang_baojia.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            tv_weight_danwei.setText("单车重量（" + content.getWeightUnit() + "）");
            tv_weight_danwei_baoche.setText("包车重量（" + content.getWeightUnit() + "）");
            if ("2".equals(content.getValuMode())) {
                ll_price.setVisibility(View.GONE);
                ll_price_baoche.setVisibility(View.VISIBLE);
                tv_weight_baoche.setText("" + StringUtils.strDeleteDecimalPoint(Double.valueOf(content.getWeight()), false));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    tv_price_baoche.setText("" + StringUtils.strDeleteDecimalPoint(content.getPrice(), false));
                } else {
                    tv_price_baoche.setText("" + StringUtils.strDeleteDecimalPoint(content.getCarryPriceTax(), false));
                }
            } else {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_baoche.setVisibility(View.GONE);
                mTvQty.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(content.getWeight()), false));
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(content.getPayAmount(), true));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(content.getPrice(), false));
                } else {
                    mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(content.getCarryPriceTax(), false));
                }
            }
        }
        //运输协议
        if ("JJR".equals(userType)) {
            tv_yunshuxieyi.setVisibility(View.GONE);
        } else {
            tv_yunshuxieyi.setVisibility(View.VISIBLE);
        }
        // The prepay block appears only when prepayFlag is "1". Pay status "0", "1" and "2" map to
        // three labels, and any other value shows an empty label.
        if ("1".equals(mBean.getPrepayFlag())) {
            ll_yufu.setVisibility(View.VISIBLE);
            tv_price_yufu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrepayAmount(), false) + "元");
            String status = "";
            if ("0".equals(mBean.getPrepayPaystatus())) {
                status = "未分配";
            } else if ("1".equals(mBean.getPrepayPaystatus())) {
                status = "已支付";
            } else if ("2".equals(mBean.getPrepayPaystatus())) {
                status = "已分配未支付";
            }
            tv_yufu_status.setText(status);
            // Without a receiving bank name only the number line gets the placeholder text; the
            // bank name and owner lines keep their earlier text.
            if (TextUtils.isEmpty(mBean.getPrepayReceBankName())) {
                tv_bankcard_num_yufu.setText("暂无付款银行卡");
            } else {
                tv_bankcard_bankName_yufu.setText(mBean.getPrepayReceBankName());
                tv_bankcard_num_yufu.setText(StringUtils.bankNum(mBean.getPrepayReceBankNum()));
                tv_bankcard_name_yufu.setText(mBean.getPrepayReceBankOwner());
            }
        } else {
            ll_yufu.setVisibility(View.GONE);
        }

        if ("1".equals(mBean.getCarrierCarryMode())) {
            tv_jihua.setVisibility(View.VISIBLE);
        } else {
            tv_jihua.setVisibility(View.GONE);
        }
        // The weight fields are disabled and the button is restyled grey when the bill is settled
        // ("1") or signStatus is "2"; otherwise they are enabled in blue.
        if ("1".equals(mBean.getSettleStatus())) {
            tv_weight_change.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change.setTextColor(getResources().getColor(R.color.color_999));
            et_weight_zhuangche.setEnabled(false);
            et_weight_shouhuo.setEnabled(false);
        } else {
            if ("2".equals(mBean.getSignStatus())) {
                tv_weight_change.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_weight_change.setTextColor(getResources().getColor(R.color.color_999));
                et_weight_zhuangche.setEnabled(false);
                et_weight_shouhuo.setEnabled(false);
            } else {
                tv_weight_change.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_weight_change.setTextColor(getResources().getColor(R.color.blue_52));
                et_weight_zhuangche.setEnabled(true);
                et_weight_shouhuo.setEnabled(true);
            }
        }
        // Loading weight row for status 30 and 90, and an empty or zero weight leaves the field as
        // it was. The label is set to "修改" after setText because the watcher has just switched it
        // to "确定".
        if ("30".equals(mBean.getValStatus()) || "90".equals(mBean.getValStatus())) {
            ll_weight_zhuangche.setVisibility(View.VISIBLE);
            tv_weight_danwei_zhuangche.setText(mBean.getWeightUnit());
            if (!TextUtils.isEmpty(mBean.getTruckLoadingWeight()) && 0.0 != Double.parseDouble(mBean.getTruckLoadingWeight())) {
                et_weight_zhuangche.setText(StringUtils.strDeleteDecimalPoint(mBean.getTruckLoadingWeight(), false, 6));
            }
            et_weight_zhuangche.clearFocus();
            tv_weight_change.setText("修改");
            tv_weight_change.setClickable(true);
        } else {
            ll_weight_zhuangche.setVisibility(View.GONE);
        }
        // The receipt weight row is shown only for status 90, and the car count row also needs
        // carrierCarryMode "1". Each setText is followed by resetting the label, for the same
        // watcher reason.
        if ("90".equals(mBean.getValStatus())) {
            ll_weight_shouhuo.setVisibility(View.VISIBLE);
            tv_weight_danwei_shuohuo.setText(mBean.getWeightUnit());
            if (!TextUtils.isEmpty(mBean.getTakeDeliveryWeight()) && 0.0 != Double.parseDouble(mBean.getTakeDeliveryWeight())) {
                et_weight_shouhuo.setText(StringUtils.strDeleteDecimalPoint(mBean.getTakeDeliveryWeight(), false, 6));
                et_weight_shouhuo.clearFocus();
                tv_weight_change.setText("修改");
                tv_weight_change.setClickable(true);
            }
            if ("1".equals(mBean.getCarrierCarryMode())) {//多填写一个收货车数
                ll_cheshu.setVisibility(View.VISIBLE);
                et_cheshu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPlanCarNum(), false));
                et_cheshu.clearFocus();
                tv_weight_change.setText("修改");
                tv_weight_change.setClickable(true);
            } else {
                ll_cheshu.setVisibility(View.GONE);
            }
        } else {
            ll_weight_shouhuo.setVisibility(View.GONE);
            ll_cheshu.setVisibility(View.GONE);
        }
        // The insurance note needs payer type "2", insurance flag "1" and a non-empty amount, and
        // the amount is inserted into the message text.
        if (("2".equals(mBean.getGoodsInsurancePayerType())) && "1".equals(mBean.getGoodsInsuranceFlag()) && !TextUtils.isEmpty(mBean.getGoodsInsuranceAmount())) {
            ll_picc.setVisibility(View.VISIBLE);
            tv_picc_money.setText("当前货源单运输结束支付运费时,会从运费中扣除" + StringUtils.strDeleteDecimalPoint(mBean.getGoodsInsuranceAmount(), false) + "元作为本次订单保险费");
        } else {
            ll_picc.setVisibility(View.GONE);
        }
        // valStatus is dereferenced here, so a null status throws. A status other than the six
        // handled leaves every action panel hidden.
        if (content.getValStatus().equals("00")) {
            initStatus00();
        } else if (content.getValStatus().equals("05")) {
            initStatus05();
        } else if (content.getValStatus().equals("10")) {//待取单
            initStatus10(content);
        } else if (content.getValStatus().equals("20")) {//待装货
            initStatus20(content);
        } else if (content.getValStatus().equals("30")) {//待收货
            initStatus30(content);
        } else if (content.getValStatus().equals("90")) {//已完成
            initStatus90(content);
        }
        initMapData(content);
    }

    private void initStatus90(JDisPatchContent content) {
        // Badge: for settled records ("1"), payBillStatus "30" and "10" give red badges, "20" a
        // blue one and anything else the grey received badge. Unsettled records always get the
        // grey badge.
        if ("1".equals(mBean.getSettleStatus())) {
            String payBillStatus = content.getPayBillStatus();
            if ("30".equals(payBillStatus)) {//支付中
                mTvStatusDis.setText("支付中");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("10".equals(payBillStatus)) {//待支付
                mTvStatusDis.setText("待支付");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("20".equals(payBillStatus)) {//已支付
                mTvStatusDis.setText("已支付");
                mTvStatusDis.setTextColor(Color.parseColor("#528AF0"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            } else {
                mTvStatusDis.setText("已收货");
                mTvStatusDis.setTextColor(Color.parseColor("#333333"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            }
        } else {
            mTvStatusDis.setText("已收货");
            mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        }
        // The price change entry is shown for JK_U12 records in status 90.
        if ("JK_U12".equals(mBean.getFromType())) {
            ll_xiugaijiage.setVisibility(View.VISIBLE);
        }
        // Panels: a settled record or deliveryPicMode "1" shows 90_3. Otherwise 90_2 appears when
        // receipt pictures exist and 90_1 when there are none.
        if ("1".equals(content.getSettleStatus())) {
            mLlStatus90_1.setVisibility(View.GONE);
            mLlStatus90_2.setVisibility(View.GONE);
            mLlStatus90_3.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(content.getDeliveryPicMode())) {//不需要重传
                mLlStatus90_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.GONE);
                mLlStatus90_3.setVisibility(View.VISIBLE);
            } else {
                if (content.getPicUrlList() != null && content.getPicUrlList().size() > 0) {
                    mLlStatus90_1.setVisibility(View.GONE);
                    mLlStatus90_2.setVisibility(View.VISIBLE);
                } else {
                    mLlStatus90_1.setVisibility(View.VISIBLE);
                    mLlStatus90_2.setVisibility(View.GONE);
                }
            }
        }
        // The view-receipt button depends only on the picture list, whatever the settlement state.
        if (content.getPicUrlList() != null && content.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
    }

    private void initStatus30(JDisPatchContent content) {
        // The upload button is hidden when the record is settled or deliveryPicMode is "1".
        // Otherwise its label offers re-upload when pictures already exist and first upload when
        // there are none.
        if ("1".equals(content.getSettleStatus())) {
            tv_shangchuanhuidan_30.setVisibility(View.GONE);
        } else {
            if ("1".equals(content.getDeliveryPicMode())) {//不需要重传
                tv_shangchuanhuidan_30.setVisibility(View.GONE);
            } else {
                if (content.getPicUrlList() != null && content.getPicUrlList().size() > 0) {
                    tv_shangchuanhuidan_30.setText("重新上传回单");
                } else {
                    tv_shangchuanhuidan_30.setText("上传回单");
                }
                tv_shangchuanhuidan_30.setVisibility(View.VISIBLE);
            }
        }

        if (content.getPicUrlList() != null && content.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mTvStatusDis.setText("待收货");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);
        // The action panel is hidden when bfjkFlag is "1".
        if ("1".equals(mBean.getBfjkFlag())) {
            mLlStatus30.setVisibility(View.GONE);
        } else {
            mLlStatus30.setVisibility(View.VISIBLE);
        }

    }

    private void initStatus20(JDisPatchContent content) {
        // Same upload and view-receipt rules as status 30, but panel 20 is always shown.
        if ("1".equals(content.getSettleStatus())) {
            tv_shangchuanhuidan_20.setVisibility(View.GONE);
        } else {
            if ("1".equals(content.getDeliveryPicMode())) {//不需要重传
                tv_shangchuanhuidan_20.setVisibility(View.GONE);
            } else {
                if (content.getPicUrlList() != null && content.getPicUrlList().size() > 0) {
                    tv_shangchuanhuidan_20.setText("重新上传回单");
                } else {
                    tv_shangchuanhuidan_20.setText("上传回单");
                }
                tv_shangchuanhuidan_20.setVisibility(View.VISIBLE);
            }
        }

        if (content.getPicUrlList() != null && content.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mTvStatusDis.setText("待装货");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.green_statuszz));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
        mLlStatus20.setVisibility(View.VISIBLE);
    }

    private void initStatus10(JDisPatchContent content) {
        // The weight button is hidden for status 10; initData has already hidden the weight rows
        // for this status.
        mTvStatusDis.setText("待取单");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        mLlStatus10.setVisibility(View.VISIBLE);
        tv_weight_change.setVisibility(View.GONE);
    }

    private void initStatus00() {
        // Cancelled: the badge turns grey and the weight button is hidden, and no action panel is
        // shown.
        mTvStatusDis.setText("已取消");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        tv_weight_change.setVisibility(View.GONE);
        tv_weight_change.setVisibility(View.GONE);
    }

    private void initStatus05() {
        // Terminated: only the badge changes, and tv_weight_change keeps whatever visibility it
        // already had.
        mTvStatusDis.setText("已终止");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
    }

    /**
     * Time of the last map tap, counting ignored taps too. The initial 0 lets the first tap open
     * the map. After a tap at T opens it, taps at T+2000 and T+4500 are both ignored, because each
     * gap is under 3000 ms and each ignored tap also moves this mark.
     */
    private long lastFullClickTime = 0;

    /**
     * Several of these handlers read mBean, so until a query() response has set it only the back
     * arrow answers.
     */
    @OnClick({R.id.iv_back, R.id.iv_sender, R.id.iv_receiver, R.id.iv_bill_sender, R.id.iv_bill_taker,
            R.id.iv_driver_phone, R.id.tv_ensure_order, R.id.tv_ensure_order_30, R.id.tv_offer,
            R.id.ll_cancel_order, R.id.tv_ensure_order_20, R.id.tv_show_all_map, R.id.tv_chakanhuidan_1,
            R.id.tv_chakanhuidan_2_j, R.id.tv_chakanhuidan_3, R.id.tv_shangchuanhuidan_agin, R.id.tv_shangchuanhuidan,
            R.id.tv_shangchuanhuidan_20, R.id.tv_shangchuanhuidan_30,
            R.id.tv_weight_change, R.id.tv_yunshuxieyi, R.id.ll_xiugaijiage, R.id.ll_fenrun_xiugai})
    public void onClick(View view) {
        if (mBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        // Several ids share one action, such as the three upload buttons and the three
        // view-receipt buttons.
        switch (view.getId()) {
            case R.id.ll_fenrun_xiugai:
                MobclickAgent.onEvent(mContext, "owner_ddd_changesharetype_button");
                toJFenRunFangShiActivity();
                break;
            case R.id.ll_xiugaijiage:
                xiugaiBaojia();
                break;
            case R.id.tv_yunshuxieyi:
                toYunShuXieYiActivity();
                break;
            case R.id.tv_weight_change://修改填写的重量
                updateWeigth();
                break;
            case R.id.tv_shangchuanhuidan:
            case R.id.tv_shangchuanhuidan_20:
            case R.id.tv_shangchuanhuidan_30:
                MobclickAgent.onEvent(mContext, "owner_ddd_details_uploadreceipt");
                upLoadHuiDan();
                break;
            // Runs the same upload action as the other upload buttons but logs a different
            // analytics event.
            case R.id.tv_shangchuanhuidan_agin:
                MobclickAgent.onEvent(mContext, "owner_ddd_details_reuploadreceipt");
                upLoadHuiDan();
                break;
            case R.id.tv_chakanhuidan_1:
            case R.id.tv_chakanhuidan_2_j:
            case R.id.tv_chakanhuidan_3:
                MobclickAgent.onEvent(mContext, "owner_ddd_details_checkreceipt");
                showPictureHuidanDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sender:
                // Numbers come straight from mBean. An empty one makes showPhoneDialog show a
                // toast instead of the dialog.
                showPhoneDialog(mBean.getSenderMobile());
                break;
            case R.id.iv_receiver:
                showPhoneDialog(mBean.getReceiverMobile());
                break;
            case R.id.iv_bill_sender:
                showPhoneDialog(mBean.getBillSenderMobile());
                break;
            case R.id.iv_bill_taker:
                showPhoneDialog(mBean.getBillerMobile());
                break;
            case R.id.iv_driver_phone:
                // The driver's number is fetched from the server on each tap rather than read from
                // mBean.
                callDriverPhone();
                break;
            case R.id.tv_show_all_map:
                MobclickAgent.onEvent(mContext, "owner_ddd_details_mapbutton");
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastFullClickTime) > 3000) {//判断是否过三秒
                    toJDispatchMapActivity();
                }
                lastFullClickTime = currentTime;

                break;
            case R.id.ll_cancel_order:
                showCancelOrderDialog();
                break;
            case R.id.tv_offer://查看运费清单
                MobclickAgent.onEvent(mContext, "owner_ddd_details_checkfreight");
                queryPayBill();
                break;
            case R.id.tv_ensure_order_20://确认装货
                showEnsureOrder20Dialog();
                break;
            case R.id.tv_ensure_order://确认取单
                showEnsureOrderDialog();
                break;
            case R.id.tv_ensure_order_30://确认收货
                showConfirmReceiptDialog();
                break;
        }
    }

    private void updateWeigth() {
        // Two-step weight edit driven by the tv_weight_change label. With "修改", the fields are
        // focused and cursors moved to their ends, with focus ending on the last field that
        // accepts it. With any other label, the entered values are checked and sent.
        if ("修改".equals(tv_weight_change.getText().toString())) {
            et_weight_zhuangche.requestFocus();
            et_weight_shouhuo.requestFocus();
            et_cheshu.requestFocus();
            if (!TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                et_weight_zhuangche.setSelection(et_weight_zhuangche.getText().toString().length());
            }
            if (!TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
                et_weight_shouhuo.setSelection(et_weight_shouhuo.getText().toString().length());
            }
        } else {
            // Status 30 requires the loading weight. Status 90 requires loading and receipt
            // weights, plus the car count when carrierCarryMode is "1". Other statuses send
            // without checks.
            if ("30".equals(mBean.getValStatus()) && TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                CommonUtil.showSingleToast("请输入装车重量");
            } else {
                if ("90".equals(mBean.getValStatus())) {
                    if (TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                        CommonUtil.showSingleToast("请输入装车重量");
                        return;
                    }
                    if (TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
                        CommonUtil.showSingleToast("请输入收货重量");
                        return;
                    }
                }
                if ("90".equals(mBean.getValStatus()) && "1".equals(mBean.getCarrierCarryMode())) {
                    if (TextUtils.isEmpty(et_cheshu.getText().toString())) {
                        CommonUtil.showSingleToast("请输入收货车数");
                        return;
                    }
                }
                // All three field texts are sent, empty ones included, and fields hidden for this
                // status still hold whatever they had.
                JDDDDDetailChangeWeightRequest mRequest = new JDDDDDetailChangeWeightRequest();
                mRequest.setDeliveryId(deliveryId);
                mRequest.setTruckLoadingWeight(et_weight_zhuangche.getText().toString());
                mRequest.setTakeDeliveryWeight(et_weight_shouhuo.getText().toString());
                mRequest.setPlanCarNum(et_cheshu.getText().toString());
                ApiRef.getDefault().brokerUpdateWeight(CommonUtil.getRequestBody(mRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean o) {
                                CommonUtil.showSingleToast("修改成功！");
                                // The re-query redraws the screen and puts the label back to "修改".
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                                // After a failure the label still reads "确定", so the next tap
                                // submits again.
                                tv_weight_change.setClickable(true);

                            }
                        });
            }
        }
    }

    private void toYunShuXieYiActivity() {
        // The agreement screen receives only deliveryId.
        Intent mIntent = new Intent(mContext,YunShuXieYiActivity.class);
        mIntent.putExtra("deliveryId", deliveryId);
        startActivity(mIntent);
    }

    private void upLoadHuiDan() {
        // Passes "1" as title when receipts exist and "0" otherwise, along with deliveryId and the
        // whole mBean, so JDisPatchContent must be Serializable or Parcelable for putExtra to
        // accept it. Without camera permission it requests it with request code 1 and opens
        // nothing, so the user taps again after granting.
        String title = mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0 ? "1" : "0";
        if (!CommonUtil.jurisductionCamera((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent1 = new Intent(mContext, JShangChuanHuiDaiActivity.class);
            intent1.putExtra("deliveryId", "" + deliveryId);
            intent1.putExtra("title", title);
            intent1.putExtra("mBean", mBean);
            startActivity(intent1);
        }
    }

    private void xiugaiBaojia() {
        // Two-tap price change keyed on the tv_xiugaijiage label. The first tap enables and
        // focuses the field, shows the keyboard and sets the label to "确定修改". A later tap with a
        // usable price opens the confirmation dialog, then sends the request.
        et_pirce_debang.setEnabled(true);
        et_pirce_debang.requestFocus();
        et_pirce_debang.setSelection(et_pirce_debang.getText().toString().length());
        SoftInputUtil.showSoftInput(mContext);
        // Empty text and the zero spellings "0", "0.", "0.0" and "0.00" stop here before the label
        // changes. The flow stays on its current step while the field remains editable.
        if (TextUtils.isEmpty(et_pirce_debang.getText().toString()) || "0".equals(et_pirce_debang.getText().toString()) ||
                "0.".equals(et_pirce_debang.getText().toString()) || "0.0".equals(et_pirce_debang.getText().toString()) || "0.00".equals(et_pirce_debang.getText().toString())) {
            CommonUtil.showSingleToast("请先输入价格范围为1-55000元");
            return;
        }
        // On the first tap the label still holds its initData value, so the dialog only appears on
        // a later tap.
        if ("确定修改".equals(tv_xiugaijiage.getText().toString())) {
            BasicDialog mBasicDialog = new BasicDialog(mContext);
            mBasicDialog.hideTitle();
            mBasicDialog.setMyContent("确定要修改该报价？");
            mBasicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    XiuGaiBaoJiaRequest xiuGaiBaoJiaRequest = new XiuGaiBaoJiaRequest();
                    xiuGaiBaoJiaRequest.setDeliveryId("" + deliveryId);
                    xiuGaiBaoJiaRequest.setTransId("" + mBean.getTransId());
                    xiuGaiBaoJiaRequest.setPublishId("" + publishId);
                    // The request carries the baseline from the last redraw and the field text as
                    // the new amount.
                    xiuGaiBaoJiaRequest.setBeforeAmount(beforeAmount);
                    xiuGaiBaoJiaRequest.setAfterAmount(et_pirce_debang.getText().toString());
                    ApiRef.getDefault().xiuGaiBaoJia(CommonUtil.getRequestBody(xiuGaiBaoJiaRequest))
                            .compose(RxSchedulers.<BaseResposeBean>io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean o) {
                                    CommonUtil.showSingleToast("修改成功");
                                    // The re-query resets the field and the label, and the four
                                    // list refresh events make the list screens reload. On error
                                    // nothing changes: the field stays enabled and the label stays
                                    // "确定修改".
                                    query();
                                    RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                                    RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                                    RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                                    RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                                }

                                @Override
                                protected void _onError(String message) {
                                }
                            });
                }
            });
            mBasicDialog.show();
        }
        // Also runs after the dialog is shown, where setting the same text again changes nothing.
        tv_xiugaijiage.setText("确定修改");
    }

    private void toJFenRunFangShiActivity() {
        // Passes the current share settings as type, num1 (amount), num2 (ratio) and num3 (price
        // difference), the same fields initData displays.
        Intent intent = new Intent(mContext,JFenRunFangShiActivity.class);
        intent.putExtra("deliveryId", "" + mBean.getDeliveryId());
        intent.putExtra("type", mBean.getBrokerTollType());
        intent.putExtra("num1", mBean.getBrokerTollAmount());
        intent.putExtra("num2", mBean.getBrokerTollRatio());
        intent.putExtra("num3", mBean.getBrokerTollPriceDiff());
        startActivity(intent);

    }

    private void toJDispatchMapActivity() {
        // Reached only through the three-second guard in onClick.
        Intent intent = new Intent(mContext, JDispatchMapActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    /**
     * 弹框-撤销调度
     */
    private void showCancelOrderDialog() {
        // "JK_U12" records cannot be cancelled here; a toast explains and no dialog opens.
        if ("JK_U12".equals(mBean.getFromType())) {
            CommonUtil.showSingleToast("德邦调度单不可撤销调度");
            return;
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        builder.setContent("确认撤销调度单?");
        // The positive slot is labelled cancel and only dismisses; the negative slot carries the
        // confirm action.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // The dialog is dismissed first; the analytics event is logged once the request is
                // issued, not when it succeeds.
                dialog.dismiss();
                queryCancelOrder();
                MobclickAgent.onEvent(mContext, "owner_ddd_details_revokebill");
            }
        });

        builder.create().show();
    }

    /**
     * 撤销调度
     */
    private void queryCancelOrder() {


        // On success it re-queries and then posts seven refresh events: the four dispatch lists
        // plus the transport lists and the home page. Failure is silent.
        CeXiaoDiaoDuRequest ceXiaoDiaoDuRequest = new CeXiaoDiaoDuRequest();
        ceXiaoDiaoDuRequest.setDeliveryId("" + mBean.getDeliveryId());
        ApiRef.getDefault().cancleDiaoDu_J(CommonUtil.getRequestBody(ceXiaoDiaoDuRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("撤单成功！");
                        query();
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 弹框-确认装货
     */
    private void showEnsureOrder20Dialog() {

        // Confirms loading by moving the status to "30". For "JK_U12" the record's own weight is
        // sent without asking. Otherwise DiaoDuWeightDialog collects the weight and a count, and
        // its callback sends the request.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                // mCheshu is not touched on this path, so a count stored earlier on this screen is
                // still sent.
                if ("JK_U12".equals(mBean.getFromType())) {
                    weight = "" + mBean.getWeight();
                    queryConfirmReceipt("30", "已确认装货!!");
                } else {
                    DiaoDuWeightDialog mDiaoDuWeightDialog = new DiaoDuWeightDialog();
                    // Called with arguments 0 and false here; the receipt flow passes 1 and the
                    // carry-mode flag.
                    mDiaoDuWeightDialog.show(mContext, 0, false);
                    mDiaoDuWeightDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight1, String cheshu) {
                            mCheshu = cheshu;
                            weight = weight1;
                            queryConfirmReceipt("30", "已确认装货!!");
                        }
                    });
                }
                // Logged on confirm even if the weight dialog is later closed without submitting.
                MobclickAgent.onEvent(mContext, "owner_ddd_details_loading");
            }
        });

        builder.create().show();
    }

    /**
     * 弹框-确认取单
     */
    private void showEnsureOrderDialog() {
        // Manual pickup is refused for "JK_U12" records.
        if ("JK_U12".equals(mBean.getFromType())) {
            CommonUtil.showSingleToast("德邦调度单不可手动取单");
            return;
        }
        BasicDialog baseDialog = new BasicDialog(mContext);
        StringBuilder stringBuilder = new StringBuilder();
        // The message highlights four values in red through font tags read by Html.fromHtml. A
        // missing client or start shows "--", a missing end, catalog or description shows nothing,
        // and the parentheses stay even when the description is empty.
        stringBuilder
                .append("您承运是")
                .append("<font color=\"#f05252\">")
                .append(TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter())
                .append("</font>")
                .append("由")
                .append("<font color=\"#f05252\">")
                .append(TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate())
                .append("</font>")
                .append("拉往")
                .append("<font color=\"#f05252\">")
                .append(TextUtils.isEmpty(mBean.getEndPlate()) ? "" : mBean.getEndPlate())
                .append("</font>")
                .append("的")
                .append("<font color=\"#f05252\">")
                .append(TextUtils.isEmpty(mBean.getCatalogName()) ? "" : mBean.getCatalogName())
                .append("(")
                .append(TextUtils.isEmpty(mBean.getProdDesc()) ? "" : mBean.getProdDesc())
                .append(")")
                .append("</font>")
                .append("，请确认运输信息是否正确，确认取单后不可撤销！");
        String str = stringBuilder.toString();
        baseDialog.setMyContentHtml("确认取单", Html.fromHtml(str));
        baseDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // Status "20" is sent with whatever weight was last stored on this screen, or null
                // if none was.
                queryConfirmReceipt("20", "已确认取单!");
                MobclickAgent.onEvent(mContext, "owner_ddd_list_takebill");
            }
        });
        baseDialog.show();
    }

    /**
     * 弹框-确认收货
     */
    private void showConfirmReceiptDialog() {

        // Confirms receipt by moving the status to "90", with the same split as loading. JK_U12
        // records send their own weight, and other records ask through DiaoDuWeightDialog, which
        // also asks for the car count when carrierCarryMode is "1".
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        builder.setContent("确认收货？收货人未确认收货前请不要按确认收货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                if ("JK_U12".equals(mBean.getFromType())) {
                    weight = "" + mBean.getWeight();
                    queryConfirmReceipt("90", "已确认收货!");
                } else {
                    DiaoDuWeightDialog mDiaoDuWeightDialog = new DiaoDuWeightDialog();
                    boolean ifPlancheshu = "1".equals(mBean.getCarrierCarryMode());
                    mDiaoDuWeightDialog.show(mContext, 1, ifPlancheshu);
                    mDiaoDuWeightDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight1, String cheshu) {
                            mCheshu = cheshu;
                            weight = weight1;
                            queryConfirmReceipt("90", "已确认收货!");
                        }
                    });
                }
                MobclickAgent.onEvent(mContext, "owner_ddd_details_receivegoods");
            }
        });

        builder.create().show();
    }

    private void queryConfirmReceipt(String status, final String msg) {
        // Shared by the pickup, loading and receipt actions. Picture paths are joined with commas,
        // so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg" and a single path has no comma; picUrl is
        // left unset when there are none. planCarNum is sent only when mCheshu is non-empty.
        JUpdateDiaoDuStatusRequest jUpdateDiaoDuStatusRequest = new JUpdateDiaoDuStatusRequest();
        jUpdateDiaoDuStatusRequest.setDeliveryId(deliveryId);
        jUpdateDiaoDuStatusRequest.setWeight(weight);
        jUpdateDiaoDuStatusRequest.setStatus(status);
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
            String pid = "";
            for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                if (i == (mBean.getPicUrlList().size() - 1)) {
                    pid += mBean.getPicUrlList().get(i);
                } else {
                    pid += mBean.getPicUrlList().get(i) + ",";
                }
            }
            jUpdateDiaoDuStatusRequest.setPicUrl(pid);//回单地址以逗号拼接
        }
        if (!TextUtils.isEmpty(mCheshu)) {
            jUpdateDiaoDuStatusRequest.setPlanCarNum(mCheshu);
        }

        ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(jUpdateDiaoDuStatusRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        // Success shows the message passed by the caller, re-queries and posts
                        // five refresh events; failure is silent.
                        CommonUtil.showSingleToast(msg);
                        query();
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });


    }

    /**
     * 查询运费清单
     */
    private void queryPayBill() {
        // Brokers ("JJR") use the _J endpoint and dialog, and other users the _GS pair. Both send
        // deliveryId and settleBillId from mBean and show a toast when the data is null.
        if ("JJR".equals(userType)) {
            QueryPayBillRequest queryPayBillRequest = new QueryPayBillRequest();
            queryPayBillRequest.setDeliveryId(mBean.getDeliveryId());
            queryPayBillRequest.setSettleBillId(mBean.getSettleBillId());
            ApiRef.getDefault().queryPayBill_J(CommonUtil.getRequestBody(queryPayBillRequest))
                    .compose(RxSchedulers.<QueryPayBill_J_Response>io_main())
                    .subscribe(new RxSubscriber<QueryPayBill_J_Response>(mContext) {
                        @Override
                        protected void _onNext(QueryPayBill_J_Response bean) {
                            if (null == bean.getData()) {
                                CommonUtil.showSingleToast("暂无相关信息");
                            } else {
                                showYunFeiDialog_J(bean.getData());
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        } else {
            QueryPayBillRequest queryPayBillRequest = new QueryPayBillRequest();
            queryPayBillRequest.setDeliveryId(mBean.getDeliveryId());
            queryPayBillRequest.setSettleBillId(mBean.getSettleBillId());
            ApiRef.getDefault().queryPayBill_GS(CommonUtil.getRequestBody(queryPayBillRequest))
                    .compose(RxSchedulers.<QueryPayBill_GS_Response>io_main())
                    .subscribe(new RxSubscriber<QueryPayBill_GS_Response>(mContext) {
                        @Override
                        protected void _onNext(QueryPayBill_GS_Response bean) {
                            if (null == bean.getData()) {
                                CommonUtil.showSingleToast("暂无相关信息");
                            } else {
                                showYunFeiDialog_GS(bean.getData());
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });

        }

    }

    /**
     * The parameter mBean shadows the field, so the detail screen receives this pay bill, not the
     * dispatch record.
     */
    private void showYunFeiDialog_J(final QueryPayBill_J_Response.DataBean mBean) {

        YunFei_J_Dialog.Builder builder = new YunFei_J_Dialog.Builder(mContext);
        builder.setmBean(mBean)
                .setListener(new YunFei_J_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, JYunFeiDetailActivity.class);
                        intent.putExtra("data", mBean);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int witch) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Works like the _J dialog with the GS types, and the parameter again shadows the field.
     */
    private void showYunFeiDialog_GS(final QueryPayBill_GS_Response.DataBean mBean) {

        YunFei_GS_Dialog.Builder builder = new YunFei_GS_Dialog.Builder(mContext);
        builder.setmBean(mBean)
                .setListener(new YunFei_GS_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, GSYunFeiDetailActivity.class);
                        intent.putExtra("data", mBean);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int witch) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 查看回单
     */
    private void showPictureHuidanDialog() {
        // Stored paths are relative, so each is prefixed with the picture host from ApiHostFact
        // before preview. The preview allows a close button and drag-to-close but no download.
        if (mBean.getPicUrlList() == null || mBean.getPicUrlList().size() == 0) {
            return;
        }
        final List<String> picUrlList = mBean.getPicUrlList();
        List<String> mList = new ArrayList<String>();
        for (int i = 0; i < picUrlList.size(); i++) {
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picUrlList.get(i));
        }
        ImagePreview
                .getInstance()
                .setContext(mContext)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setImageList(mList)
                .start();

    }

    /**
     * 拨打司机的电话
     */
    private void callDriverPhone() {
        // Uses the number returned by the server, and an empty result shows nothing, not even the
        // missing-contact toast.
        GetDriverPhoneRequest getDriverPhoneRequest = new GetDriverPhoneRequest();
        getDriverPhoneRequest.setDeliveryId(deliveryId);
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(getDriverPhoneRequest))
                .compose(RxSchedulers.<GetDriverPhoneRespose>io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose o) {
                        if (!TextUtils.isEmpty(o.getData())) {
                            showPhoneDialog(o.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showPhoneDialog(final String billSender) {
        // An empty number gives a toast instead of the dialog.
        if (TextUtils.isEmpty(billSender)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                // ACTION_DIAL only opens the dialer with the "tel:" number filled in, so the user
                // still places the call. Cancel sits in the positive slot here as well.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + billSender);
                intent.setData(data);
                startActivity(intent);
                MobclickAgent.onEvent(mContext, "owner_ddd_details_callphone");
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private void startLoadingTime(final long deadLine) {
        // Any earlier timer is cancelled first, so two timers never write the label.
        if (null != timerZhuangche) {
            timerZhuangche.cancel();
        }
        // Remaining time is the deadline minus now. A deadline 5000 ms ahead gives a 5000 ms timer
        // ticking every second; a deadline 1000 ms past gives -1000, so the fixed deadline text
        // shows at once.
        long countTime = deadLine - System.currentTimeMillis();
        if (countTime > 0) {
            timerZhuangche = new CountDownTimer(countTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Indices 0, 1 and 2 of the TimeUtils array fill the day, hour and minute
                    // slots of the countdown text.
                    long[] times = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    if (null != mTvPlanDate) {
                        mTvPlanDate.setText(
                                Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + times[0] + "</font> 天 <font color=\"#f05252\">"
                                        + times[1] + "</font> 时 <font color=\"#f05252\">" + times[2] + "</font> 分"));
                    }
                }

                @Override
                public void onFinish() {
                    if (null != mTvPlanDate) {
                        // When the countdown ends, the label switches to the fixed deadline text,
                        // the same text shown when the deadline has already passed.
                        mTvPlanDate.setText("装车截止时间：" + TimeUtils.getTimeString(deadLine));
                    }
                }
            };
            timerZhuangche.start();
        } else {
            if (null != mTvPlanDate) {
                mTvPlanDate.setText("装车截止时间：" + TimeUtils.getTimeString(deadLine));
            }
        }
    }
}
