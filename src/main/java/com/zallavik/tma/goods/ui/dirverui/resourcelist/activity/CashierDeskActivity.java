/*
 * Shows a fee checkout screen for a freight order received as a serialized intent extra, lets the
 * user choose WeChat or Alipay, and runs the payment. For "HY" orders the flow first asks the
 * server whether a live identity check is needed, may launch that check and wait for an RxBus
 * event, then grabs the order and pays for the delivery or transport number the grab returns.
 * Other order types go straight to fetching prepay data for their own number. Three request
 * objects kept as fields collect channel codes and business numbers across these steps. Payment
 * completions, errors, cancels and bad prepay data end in go2DdYs, which posts refresh events by
 * user type and closes the screen.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.ForSocialPaymentRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillLiveCheckRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.QueryPayResultRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabBillLiveCheckResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.GrabillChangeCardLiveWidgetActivity;
import com.zallavik.tma.goods.utils.ButtonUtils;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.pay.AliPayResultListener;
import com.zallavik.tma.goods.utils.pay.PayUtils;
import com.zallavik.tma.goods.utils.pay.WxPayResultListener;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class CashierDeskActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_weight_name)
    TextView tvWeightName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_totalprice_name)
    TextView tvTotalpriceName;
    @BindView(R.id.tv_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_notice_pay)
    TextView tvNoticePay;
    @BindView(R.id.rb_wx)
    CheckBox rbWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.rb_zfb)
    CheckBox rbZfb;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.btn_pay_submit)
    Button btnPaySubmit;

    /**
     * Read once in initView and dereferenced by nearly every method, so a missing extra fails at
     * the log call in initView.
     */
    private CashierDeskInfo cashierDeskInfo;

    /**
     * Used only for the live-check call; as a field it keeps values across repeated submits, so a
     * bank card id set once is not cleared later.
     */
    GrabBillLiveCheckRequest getGrabBillRequest = new GrabBillLiveCheckRequest();
    /**
     * These three requests carry the chosen payment channel; initData sets WeChat codes and the
     * channel click handlers overwrite them, and grab and getPrePayInfo send them without
     * resetting those codes.
     */
    GrabBillRequest grabBillRequest = new GrabBillRequest();
    ForSocialPaymentRequest forSocialPaymentRequest = new ForSocialPaymentRequest();
    QueryPayResultRequest payResultRequest = new QueryPayResultRequest();


    private GrabillResponse mGrabillResponse;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The key must match the one used by whatever screen starts this activity.
        cashierDeskInfo = (CashierDeskInfo) getIntent().getSerializableExtra("CASHIERDESKINFO");
        Log.e("CashierDeskInfo--->",cashierDeskInfo.toString());
        initData();
        initCallback();
    }

    private void initData() {
        // The same formatted pay amount is reused in the notice text and in every submit button
        // label below.
        tvPayMoney.setText("¥"+ StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true));
        tvGoods.setText(cashierDeskInfo.getCatalogName());
        tvStartAddress.setText(cashierDeskInfo.getStartPlate());
        tvEndAddress.setText(cashierDeskInfo.getEndPlate());
        tvWeightUnit.setText(cashierDeskInfo.getWeightUnit());
        // Value mode "2" hides the unit-price row and labels weight and total as chartered; all
        // other modes show a unit price.
        if (TextUtils.equals(cashierDeskInfo.getValuMode(),"2")) {
            //包车
            rlPrice.setVisibility(View.GONE);
            tvWeightName.setText("包车重量：");
            tvWeight.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getWeight(),true));
            tvTotalpriceName.setText("包车总价");
            tvTotalprice.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getTotalPrice(),true));

        } else {
            //非包车
            if (TextUtils.equals(cashierDeskInfo.getIfHidePrice(),"1")) {
                //是 电议
                tvPrice.setText("电议");
                tvTotalprice.setText("-");
            } else {
                //否
                tvPrice.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPrice(),true));
                tvTotalprice.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getTotalPrice(),true));
            }
            tvPriceUnit.setText("元/" + cashierDeskInfo.getWeightUnit());
            // Detachable "1" shows the single-car weight; otherwise the full carried weight is
            // shown.
            if (TextUtils.equals(cashierDeskInfo.getDetachable(),"1")) {
                tvWeightName.setText("单车重量：");
                tvWeight.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getSingleCarWeight(),true));
            } else {
                tvWeightName.setText("承运重量：");
                tvWeight.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getWeight(),true));
            }
        }
        tvCarNumber.setText(cashierDeskInfo.getCarNumber());
        tvRemark.setText(cashierDeskInfo.getRemark());
        tvNoticePay.setText("* 需收取信息费" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true) + "元才可抢单，请确认以上信息并在下方选择支付方式进行支付");
        // The label names WeChat to match the WeChat channel codes set just below; "HY" orders
        // also say the order is grabbed first.
        if (TextUtils.equals(cashierDeskInfo.getDanHaoType(),"HY")) {
            btnPaySubmit.setText("抢单并微信支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true) + "元");
        } else {
            btnPaySubmit.setText("微信支付"+StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true)+"元");
        }
        // The three codes must change together: fee channel 2 pairs with channel code 10 (WeChat),
        // fee channel 1 with 11 (Alipay).
        grabBillRequest.setFeeChannel("2");//1.支付宝 2.微信
        forSocialPaymentRequest.setChannelCode("10");//10：微信 11：支付宝
        payResultRequest.setChannelCode("10");
    }

    private void initCallback() {
        // Posted when the live identity check screen succeeds; the process id payload is ignored
        // and the grab runs directly.
        mRxManager.on("LIVINGVALIDATION_GRABILLCHANGECARD_CASHIER", new Action1<String>() {
            @Override
            public void call(String processId) {
                grab();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_desk;
    }

    @OnClick({R.id.iv_back, R.id.rb_wx, R.id.ll_wx, R.id.rb_zfb, R.id.ll_zfb, R.id.btn_pay_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_wx:
            case R.id.ll_wx:
                // Checkbox and row both select WeChat; unchecking the other box keeps exactly one
                // method selected after any click here.
                rbWx.setChecked(true);
                rbZfb.setChecked(false);
                // The label text must be rebuilt on every switch because it names the payment
                // channel.
                if (TextUtils.equals(cashierDeskInfo.getDanHaoType(),"HY")) {
                    btnPaySubmit.setText("抢单并微信支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true) + "元");
                } else {
                    btnPaySubmit.setText("微信支付"+StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true)+"元");
                }
                grabBillRequest.setFeeChannel("2");//1.支付宝 2.微信
                forSocialPaymentRequest.setChannelCode("10");//10：微信 11：支付宝
                payResultRequest.setChannelCode("10");
                break;
            case R.id.rb_zfb:
            case R.id.ll_zfb:
                rbZfb.setChecked(true);
                rbWx.setChecked(false);
                if (TextUtils.equals(cashierDeskInfo.getDanHaoType(),"HY")) {
                    btnPaySubmit.setText("抢单并支付宝支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true) + "元");
                } else {
                    btnPaySubmit.setText("支付宝支付"+StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(),true)+"元");
                }
                // Alipay codes: fee channel 1, channel code 11, mirroring the WeChat branch above.
                grabBillRequest.setFeeChannel("1");//1.支付宝 2.微信
                forSocialPaymentRequest.setChannelCode("11");//10：微信 11：支付宝
                payResultRequest.setChannelCode("11");
                break;
            case R.id.btn_pay_submit:
                // Neither box checked is possible only if the layout starts both unchecked and no
                // channel was clicked yet.
                if (!rbWx.isChecked()&&!rbZfb.isChecked()) {
                    CommonUtil.showSingleToast("请选择支付方式!");
                    return;
                }

                // The WeChat install check applies only to WeChat; Alipay proceeds without an
                // equivalent check.
                if (rbWx.isChecked() && !BaseApplication.getWxapi().isWXAppInstalled()) {
                    CommonUtil.showSingleToast("请先安装微信app!!!");
                    return;
                }

                // The double-click guard runs after the validation toasts, so only submits that
                // pass validation reach it.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_pay_submit)) {
                    return;
                }
                // "HY" orders must be grabbed before payment; other types already carry a payable
                // number in danhao.
                if (TextUtils.equals(cashierDeskInfo.getDanHaoType(),"HY")) {
                    //活运单先抢单
                    checkIslivingValidation();
                } else {
                    getPrePayInfo(cashierDeskInfo.getDanhao());
                }
                break;
        }
    }

    /**
     * 检查抢单前是否需要活体验证
     */
    private void checkIslivingValidation() {
        getGrabBillRequest.setPublishId(cashierDeskInfo.getDanhao());
        // A bank card id is sent only when present; an empty tblId leaves the request without one.
        if (!TextUtils.isEmpty(cashierDeskInfo.getTblId())) {
            getGrabBillRequest.setDriverBankCardId(cashierDeskInfo.getTblId());
        }
        ApiRef.getDefault().grabBillLiveCheck(CommonUtil.getRequestBody(getGrabBillRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabBillLiveCheckResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabBillLiveCheckResponse response) {
                        // A null response or null data does nothing, leaving the user on this
                        // screen with no message.
                        if (response != null && response.getData()!=null) {
                            //1 需要活体验证，否则直接抢单
                            if (TextUtils.equals(response.getData().getLiveCheckFlag(), "1")) {
                                livingValidation(response.getData().getProcessId());
                            } else {
                                grab();
                            }
                        }
                    }
                });
    }

    private void livingValidation(String processId) {
        Intent intent = new Intent(mContext, GrabillChangeCardLiveWidgetActivity.class);
        intent.putExtra("type", "CashierDesk");
        // Integer.valueOf throws NumberFormatException if the server returns a null or non-numeric
        // process id.
        intent.putExtra("processId", Integer.valueOf(processId));
        intent.putExtra("liveWigetTips","为规范平台业务,维护用户切身利益需要您进行身份验证!");
        startActivity(intent);
    }

    /**
     * 抢单
     */
    private void grab() {
        if (!TextUtils.isEmpty(cashierDeskInfo.getTblId())) {
            grabBillRequest.setDriverBankCardId(cashierDeskInfo.getTblId());
        }
        if (!TextUtils.isEmpty(cashierDeskInfo.getVehicleId())) {
            grabBillRequest.setVehicleId(cashierDeskInfo.getVehicleId());
        }
        grabBillRequest.setSpecialVersion("1");//特许版本
        // 是否是智能调度运单,0--否 1-- 是
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        // Integer.parseInt throws for a non-numeric danhao, and Float.parseFloat below throws for
        // a non-numeric bfWeight in preloading mode.
        grabBillRequest.setPublishId(Integer.parseInt(cashierDeskInfo.getDanhao()));
        if (TextUtils.equals(cashierDeskInfo.getBusinessMode(),"1")) {
            //业务模式 1:预装 0：非预装
            grabBillRequest.setPreloadingWeight(Float.parseFloat(cashierDeskInfo.getBfWeight()));
        }
        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse response) {
                        mGrabillResponse = response;
                        CommonUtil.showSingleToast("抢单成功,请尽快支付!");
                        // This finish event goes out right after a successful grab, before any
                        // payment is attempted.
                        RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                        // A delivery number takes priority (business type 11) over a transport
                        // number (type 10); with neither, or with null data, no payment starts and
                        // the screen stays open.
                        if (response.getData() != null) {
                            if (!TextUtils.isEmpty(response.getData().getDeliveryNum())) {
                                forSocialPaymentRequest.setBusinessNumberType("11");
                                payResultRequest.setBusinessNumberType("11");
                                //通过订单转单
                                getPrePayInfo(response.getData().getDeliveryNum());//11
                            } else if (!TextUtils.isEmpty(response.getData().getTransNum())) {
                                forSocialPaymentRequest.setBusinessNumberType("10");
                                payResultRequest.setBusinessNumberType("10");
                                //通过运输单
                                getPrePayInfo(response.getData().getTransNum());//10
                            }
                        }

                    }
                });
    }

    /**
     * 获取支付信息
     *
     * @param danhao
     */
    private void getPrePayInfo(String danhao) {
        forSocialPaymentRequest.setBusinessNumber(danhao);
        payResultRequest.setBusinessNumber(danhao);
        // "YS" forces type 10 and "DD" type 11; for "HY" neither matches, so the type set in grab
        // from the returned number is kept.
        if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "YS")) {
            //运输单
            forSocialPaymentRequest.setBusinessNumberType("10");
            payResultRequest.setBusinessNumberType("10");
        } else if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "DD")) {
            //订单转单
            forSocialPaymentRequest.setBusinessNumberType("11");
            payResultRequest.setBusinessNumberType("11");
        }
        // Platform type 0 marks an Android client for the prepay request.
        forSocialPaymentRequest.setPlatType("0");//平台类型 0 安卓 1IOS
        ApiRef.getDefault().forSocialPayment(CommonUtil.getRequestBody(forSocialPaymentRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ForSocialPaymentResponse>(mContext, true) {
                    @Override
                    protected void _onNext(ForSocialPaymentResponse response) {
                        // Missing prepay data and network errors both leave the screen via go2DdYs
                        // rather than offering a retry.
                        if (response == null || response.getData() == null) {
                            CommonUtil.showSingleToast("支付数据异常,请稍后再试!!");
                            go2DdYs();
                        } else {
                            go2Pay(response);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                        go2DdYs();
                    }
                });

    }

    /**
     * 跳转支付
     * 10：微信 11：支付宝
     *
     * @param response
     */
    private void go2Pay(ForSocialPaymentResponse response) {
        // With neither box checked nothing happens and the screen stays open; the submit guard
        // normally prevents that.
        if (rbWx.isChecked()) {
            //微信支付
            wxPay(response);
        } else if (rbZfb.isChecked()) {
            //支付宝支付
            aliPay(response);
        }
    }

    private void wxPay(ForSocialPaymentResponse response) {
        // All seven WeChat prepay fields must be non-empty; any blank one aborts before the WeChat
        // SDK is called.
        if (TextUtils.isEmpty(response.getData().getAppid()) ||
                TextUtils.isEmpty(response.getData().getPartnerid()) ||
                TextUtils.isEmpty(response.getData().getPrepayId()) ||
                TextUtils.isEmpty(response.getData().getPackageName()) ||
                TextUtils.isEmpty(response.getData().getNonceStr()) ||
                TextUtils.isEmpty(response.getData().getTimeStamp()) ||
                TextUtils.isEmpty(response.getData().getPaySign())) {

            CommonUtil.showSingleToast("微信支付数据异常,请稍后再试!!");
            go2DdYs();
            return;
        }
        PayUtils.getInstance(mContext).toWXPay(response, new WxPayResultListener() {
            @Override
            public void onPaySuccess(String msg) {
                Log.i("wx_onPaySuccess", msg);
                // Success and error both ask the server for the payment result, but the query's
                // answer is ignored and go2DdYs finishes the screen right after it is sent.
                queryPayResult();
                go2DdYs();
            }

            @Override
            public void onPayError(String msg) {
                Log.i("wx_onPayError", msg);
                queryPayResult();
                go2DdYs();
            }

            @Override
            public void onPayCancel(String msg) {
                // A cancel skips the result query and just leaves the screen.
                Log.i("wx_onPayCancel", msg);
                go2DdYs();
            }
        });
    }

    private void aliPay(ForSocialPaymentResponse response) {
        // Alipay needs only the order info string from the prepay response.
        if (TextUtils.isEmpty(response.getData().getOrderInfo())) {
            CommonUtil.showSingleToast("支付宝支付数据异常,请稍后再试!!");
            go2DdYs();
            return;
        }
        PayUtils.getInstance(mContext).toAliPay(response.getData().getOrderInfo(), new AliPayResultListener() {
            @Override
            public void onPaySuccess(String msg) {
                Log.i("zfb_onPaySuccess", msg);
                // Same handling as WeChat: success and error trigger the result query, then the
                // screen closes.
                queryPayResult();
                go2DdYs();
            }

            @Override
            public void onPayError(String msg) {
                Log.i("zfb_onPayError", msg);
                queryPayResult();
                go2DdYs();
            }

            @Override
            public void onPayCancel(String msg) {
                Log.i("zfb_onPayCancel", msg);
                go2DdYs();
            }
        });
    }

    //查询支付详情
    private void queryPayResult() {
        // The channel code, business number and type were already filled by the click handlers and
        // getPrePayInfo, so only the platform is set here.
        payResultRequest.setPlatType("0");
        ApiRef.getDefault().queryPaymentResult(CommonUtil.getRequestBody(payResultRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                    }
                });
    }

    private void go2DdYs() {
        // User type "GR" and "JJR" post different refresh and finish events; any other value posts
        // nothing, but the screen still finishes.
        String userType = (String) SPUtils.get("USER_TYPE", "");
        // "GR" refreshes the grab, recommendation, special-area and scan lists and the
        // dispatch-order detail, and asks to switch to the dispatch list.
        if (TextUtils.equals(userType, "GR")) {
            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
            RxBus.getInstance().post("REFRESH_RECOM_LIST", null);
            RxBus.getInstance().post("REFRESH_SPECIAL_AREA", null);
            RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
            RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
            RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
        } else if (TextUtils.equals(userType, "JJR")) {
            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
            RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
            RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
            RxBus.getInstance().post("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", "");
            RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
        }
        finish();
    }


}
