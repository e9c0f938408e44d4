/*
 * Shows one dispatch order to the driver and carries out the actions allowed in its current state.
 * initView reads the "deliveryId" extra and calls query(), which stores the server detail in mBean
 * and passes it to initData. initData lays out prices, progress steps, contacts and edit locks,
 * starts a separate rule request whose flags decide the weight, picture and car-count sections,
 * then calls the initStatus method for the status code. Clicks go through onClick into chains of
 * server calls, such as rules, then status dialog, then status update, or card list, then
 * agreement, then face or code check, then card binding. Almost every successful change calls
 * query() again, and many also post list refresh events on RxBus. Shared state lives in fields:
 * mBean, the rule response, canChangeFlag, isSettleFlag, the chosen bank card, the pending receipt
 * request and three countdown timers that onDestroy cancels.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SPUtils;
import com.commonlib.util.TimeUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.CancleDispatchRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.LocationMessage;
import com.zallavik.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdateBaoFengDataRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.DDDChangeBankCardIfCheckResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.DispatchCancleCountResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforResquest;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.DDDBankCardListRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DDDChangeBankCardIfFaceRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DDDChangeYinHangKaRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DDDDDetailChangeWeightRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.PaiDuiQuHaoRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.QuXiaoPaiDuiRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckBlackUserResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.DaiShouXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.utils.PermissionUtil;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.DDDBankDialog;
import com.zallavik.tma.goods.widget.dialog.DDDChangeBankYanZhengMaDialog;
import com.zallavik.tma.goods.widget.dialog.ShouHuoSuccessDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.YunFei_D_Dialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 调度列表 页面  订单详情
 */

public class DispatchListDetailActivity extends BaseActivity {

    ImageView mIvBack;
    TextView mTvTitle;
    TextView mDeliveryList;
    /**
     * Shows the loading countdown or the loading deadline. initData makes it visible only for
     * status "10" or "20" with a non-empty take-delivery date, and the timer in startLoadingTime
     * rewrites its text on every tick.
     */
    TextView mTvPlanDate;
    /**
     * 状态
     */
    TextView mTvStatusDis;
    TextView mTvDiaodudanNum; // 调度单号
    /**
     * Status action panels. initData hides the 10, 20, 30 and 90_3 panels on every refresh before
     * the status branch runs, so after a status change only the panel chosen by the matching
     * initStatus method can reappear.
     */
    LinearLayout mLlStatus10;
    LinearLayout mLlStatus20;
    LinearLayout mLlStatus30;
    /**
     * Received-state panel for a first receipt upload. initStatus90 shows it only for an unsettled
     * order whose picture mode is not "1", with no receipt pictures, sign status other than "2"
     * and business mode other than "1".
     */
    LinearLayout mLlStatus90_1;

    /**
     * Received-state panel shown once receipt pictures exist on an unsettled order whose sign
     * status is not "2"; it holds the re-upload button below.
     */
    LinearLayout ll_status_90_2;

    /**
     * Re-upload button inside ll_status_90_2. initStatus90 hides it for business mode "1", but
     * disPlayFlag later sets it gone for display flag "0" and visible for any other flag.
     */
    TextView tv_shangchuanhuidan_agin;

    /**
     * Received-state panel used in the two cases where initStatus90 offers no upload at all: a
     * settled order, or picture mode "1".
     */
    LinearLayout mLlStatus90_3;
    TextView mTvGoodsTypeDesc; // 货品类型

    TextView tv_huoyuandan_num; // 货源单编号

    //  对号
    ImageView ivDuihaoStep1;
    View viewLineStep1;
    ImageView ivStep1;
    TextView tvStep1Time;
    TextView tvOrderTime;

    ImageView ivDuihaoStep2;
    View viewLineStep2;
    ImageView ivStep2;
    TextView tvStep2Qudan;

    ImageView ivDuihaoStep3;
    View viewLineStep3;
    ImageView ivStep3;
    TextView tvStep3Zhuanghuo;

    ImageView ivDuihaoStep4;
    TextView tvStep4;
    TextView tvStep4Songda;
    TextView mTvBillTime;
    /**
     * Cancel-order entry. initStatus10 shows it for business mode "1"; for other modes it is
     * hidden when there is no cancel deadline or the carrier type is not "1", and the cancel
     * countdown hides it when it finishes.
     */
    LinearLayout ll_cancel_order;
    TextView tv_chexiaodingdan_time;
    // 信息费
    View ll_status_xinxifei;
    TextView tv_xinxifei_price;
    TextView tv_xinxifei_time;

    TextView tv_shangchuanhuidan_20;
    TextView tv_shangchuanhuidan_30;
    TextView tv_chakanhuidan_1;
    TextView tv_chakanbangdan;
    TextView tv_chakanhuidan_2;
    // 装货单
    TextView mTvPickupDate;
    // 排队取号
    View ll_paidui1;
    View ll_paidui2;

    TextView tv_paiduihao;
    TextView tv_paidui_time;
    TextView tv_weijinchang_num;
    TextView tv_paidui_status;
    /**
     * Cancel-queue button; getPaiDuiInfo makes it visible only for queue status "10" or "20".
     */
    TextView tv_quxiaopaidui;
    View view_quxiaopaidui;

    View ll_xinxifei_time;

    /**
     * 内容
     */
    TextView mTvOrderPlate; // 订单板块
    TextView mTvStartPlate; // 起运板块
    TextView mTvEndPlate; // 收货板块
    TextView mTvBillSender; // 调度人
    TextView mTvBillTaker; // 下调度人
    TextView mTvSender; // 发货人
    TextView mTvReceiver; // 收货人
    TextView mTvAmount; // 数量
    TextView mTvPrice; // 含税单价
    TextView mTvQrCode; // 二维码

    TextView mTvOffer;
    TextView mTvEnsureOrder;
    TextView mTvEnsureOrder20;
    TextView mTvEnsureOrder30;

    TextView tv_chakanhuidan_3;

    TextView mTvShowAllMap;
    TextView tvRefresh;

    // 运费预付
    LinearLayout ll_yufu;

    TextView tv_yunfei_yufu;
    TextView tv_status_yufu;
    private PhotoAlbumFactory albumFactory;

    /**
     * Detail of the current order, replaced on every successful query(). Most click handlers and
     * the rule callback read it directly, so they rely on at least one query having returned.
     */
    private DDisPatchContent mBean;
    /**
     * Order id from the launching intent. Every request on this screen is built from it, and
     * initView stops before the first query when it is empty.
     */
    private String deliveryId;

    /**
     * Time of the last map-button click in milliseconds. The map opens only if more than 3000 ms
     * passed since the previous click, and the time is updated on every click; e.g. clicks at
     * 10000 and 12500 open the map once, and a tap every 2 s never opens it again.
     */
    private long lastFullClickTime = 0;

    // 装卸工
    View ll_zhuangxiegong;
    TextView tv_name_zhuangxiegong;
    TextView tv_beizhu_huoyuandan;
    View ll_beizhu;
    TextView tv_beizhu;
    TextView tv_bohui;
    View ll_bohui;
    TextView tv_reason;
    View tv_bohui_xiugai;
    // 提单号
    TextView tv_tidanhao;
    View ll_tiHuoDanHao;
    TextView tv_tihuodanhao;
    TextView tv_xiugai_tihuodanhao;
    View ll_cheliangshu;
    View view_cheliangshu;

    TextView tv_yunshuxieyi;

    View ll_yunfen_qingkuang;
    LinearLayout ll_price;
    View ll_yunfen_show;


    TextView tv_jihua;
    TextView tv_huowudanjia;
    TextView tv_lushun;
    TextView tv_weight_danwei;
    TextView tv_weight_danwei_baoche;

    // 上传装车图片
    LinearLayout ll_zhuangche_pic;
    /**
     * Set by the rule callback in initData when the loading-picture section should show;
     * disPlayFlag reads it to restore that section for any display flag other than "0".
     */
    private boolean ll_zhuangche_pic_show;
    ImageView iv_zhuangche;
    TextView tv_change_zhuangche_pic;
    TextView tv_weight_danwei_zhuangche;
    EditText et_weight_zhuangche;
    TextView tv_weight_change_zhuangche;
    LinearLayout ll_weight_zhuangche;
    // 上传收货图片
    LinearLayout ll_shouhuo_pic;
    /**
     * Same as ll_zhuangche_pic_show for the receipt-picture section, which only the status-90
     * branch of the rule callback sets to true.
     */
    private boolean ll_shouhuo_pic_show;
    TextView tv_change_shouhuo_pic;
    LinearLayout ll_weight_shouhuo;
    ImageView iv_shouhuo;
    TextView tv_weight_danwei_shuohuo;
    EditText et_weight_shouhuo;
    TextView tv_weight_change_shouhuo;
    // 上传 车数
    LinearLayout ll_shouhuo_cheshu;
    EditText et_shouhuo_cheshu;
    TextView tv_shouhuo_change_cheshu;

    View ll_yinhangka;
    TextView tv_dangqianshoukuanka;
    TextView tv_chikaren;
    TextView tv_moren_yinhangka;
    TextView tv_change_yinhangka;

    LinearLayout ll_price_baoche;
    TextView tv_weight_baoche;
    TextView tv_price_baoche;

    TextView tv_paidui_num1;
    TextView tv_paidui_num2;
    TextView tv_qty;
    LinearLayout ll_paidui;
    TextView tv_chepaihao;

    View ll_paidui_yangmeifengxi;
    // 异常上报
    View ll_yichangxinxi;
    // PICC
    View ll_picc;
    TextView tv_picc_money;
    View ll_weituo;
    TextView tv_weituo_name;
    TextView tv_weituo_phone;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_list_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Last known position copied by getNowLocation. It stays null until LocationService has a
     * location, and getPaiDuiQuHao refuses to take a queue number while it is null.
     */
    private LatLng currentLatLng = null;

    @Override
    public void initView() {
        albumFactory = new PhotoAlbumFactory();
        Intent intent = getIntent();
        // Without this extra the screen cannot load anything, because the detail, queue, rule and
        // action requests all carry this id.
        deliveryId = intent.getStringExtra("deliveryId");
        // An empty id returns before the title is set, the location is seeded, bus listeners and
        // input filters are installed or any request is sent, leaving the layout as inflated.
        if (TextUtils.isEmpty(deliveryId)) {
            return;
        }
        mTvTitle.setText("调度单详情");
        // Seeds currentLatLng from the cached location so a queue request made right after opening
        // the screen can already use it.
        getNowLocation();
        initCallBack();
        // The listeners and input filters are installed first, then the first detail load starts;
        // the load result arrives asynchronously on the main thread.
        query();

    }

    /**
     * Card picked in the bank dialog. The later steps of the card change, the agreement save, the
     * face check, the code dialog and the live-check bus event, all read its table id, number or
     * holder from here.
     */
    private DDDBankCardListResponse.DataBean mDDDBankCardBean;
    /**
     * Status request kept by the receipt path of go2ShouHuo until the upload screen posts the
     * picture path; null means no receipt confirmation is pending.
     */
    private UpdateStatusRequest mShouHuoCWRequest;

    /**
     * Subscribes to four bus events and configures the three numeric inputs. A refresh event
     * re-runs query(), a picture path goes either to the latest status dialog or into a pending
     * receipt confirmation, and a finished live check binds the chosen card without a code.
     */
    private void initCallBack() {
        mRxManager.on("D_REFRESH_DIAODUDAN_DETAIL", new Action1<String>() {

            @Override
            public void call(String s) {
                query();
            }
        });
        mRxManager.on("D_PIC_Detail", new Action1<String>() {
            @Override
            public void call(String s) {
                // Forwards an uploaded picture path into the most recently created status dialog,
                // which the change and status actions create anew each time.
                dDialogCheckChangeOrderStatus.setDialogPic(s);
            }
        });
        mRxManager.on("D_CW_SHOUHUO_Detail", new Action1<String>() {
            @Override
            public void call(String s) {
                // Only acts while the receipt path stored a request; the uploaded path is added to
                // it and the order is moved to status received with the given toast text.
                if (mShouHuoCWRequest != null) {
                    mShouHuoCWRequest.setPicUrl(s);
                    updateDispatchStatus(mShouHuoCWRequest, "已确认收货!");
                }
            }
        });

        mRxManager.on("LIVINGVALIDATION_DDD_CHANGE_BANKCARD", new Action1<String>() {
            @Override
            public void call(String s) {
                // Passing an empty code makes changeYinHangKa send verify mode "1" instead of a
                // code, so the finished live check serves as the verification.
                changeYinHangKa(mDDDBankCardBean.getTblId(), "");
            }
        });

        // Both weight inputs and the car-count input share the 0 to 10000 range of
        // InputFilterMinMax; only the third argument differs, 4 for the weights and 0 for the car
        // count.
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 4)});

        et_weight_shouhuo.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 4)});
        et_shouhuo_cheshu.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 0)});
        // Any edit switches the paired button label to "确定". The change methods read that label to
        // decide whether a click submits the value or only focuses the input, so the same pattern
        // is repeated for both weight inputs below.
        et_shouhuo_cheshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_shouhuo_change_cheshu.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_weight_zhuangche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_weight_change_zhuangche.setText("确定");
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
                tv_weight_change_shouhuo.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Cancels the cancel, loading and payment countdowns so their ticks and finish callbacks stop
     * writing to views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timerCancle != null) {
            timerCancle.cancel();
        }
        if (timerZhuangche != null) {
            timerZhuangche.cancel();
        }
        if (timer_pay != null) {
            timer_pay.cancel();
        }
    }

    /**
     * Loads the detail for deliveryId and rebuilds the screen; nearly every action returns here
     * after success. The queue request is started before initData, and since both it and the rule
     * request inside initData are asynchronous, their results arrive in any order and only write
     * their own views. On error nothing changes and the previous content stays.
     */
    private void query() {
        ApiRef.getDefault().dispatchDetail(CommonUtil.getRequestBody(
                new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.<DDisPatchDetailResponse>io_main())
                .subscribe(new RxSubscriber<DDisPatchDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DDisPatchDetailResponse response) {
                        mBean = response.getData();
                        getPaiDuiInfo();
                        initData(mBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    // 排队取号
    private void getPaiDuiQuHao() {
        //检查GPS是否开启
        checkGpsIsOn(0);
        //检查GPS相关权限
        checkPersissionGps();
        //获取当前经纬度
        getNowLocation();
        // Only the cached location decides whether to continue: the GPS and permission checks
        // above show their prompts, but with no location yet the user gets a toast and no request
        // is sent.
        if (currentLatLng == null) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        // Sends the order id with the current position; success reloads only the queue info, not
        // the whole detail.
        PaiDuiQuHaoRequest paiDuiQuHaoRequest = new PaiDuiQuHaoRequest();
        paiDuiQuHaoRequest.setDeliveryId("" + deliveryId);
        paiDuiQuHaoRequest.setEndPlateLat(currentLatLng.latitude);
        paiDuiQuHaoRequest.setEndPlateLng(currentLatLng.longitude);

        ApiRef.getDefault().paiDuiQuHao(CommonUtil.getRequestBody(
                paiDuiQuHaoRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse response) {
                        getPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Last queue info from getPaiDuiInfo; canclePaiDui reads its node id, so cancelling needs a
     * queue query that succeeded earlier.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    /**
     * Queue state set by getPaiDuiInfo: 1 when the server returns no queue status, 2 when it
     * returns any status.
     */
    private int paiDuiStatus = 1;// 1 未排队  2 已排队

    // 排队取号状态
    private void getPaiDuiInfo() {
        DispatchListDetailRequest dispatchListDetailRequest = new DispatchListDetailRequest(deliveryId);

        ApiRef.getDefault().getPaiDuiInfo(CommonUtil.getRequestBody(dispatchListDetailRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse response) {
                        // Stored before branching so canclePaiDui can later read the node id. A
                        // null status means not queued, which refreshes the location and shows the
                        // take-number panel.
                        DispatchListDetailActivity.this.mPaiDuiQuHaoResponse = response.getData();
                        if (response.getData().getValStatus() == null) {
                            //未排队
                            getNowLocation();
                            paiDuiStatus = 1;
                            ll_paidui1.setVisibility(View.VISIBLE);
                            ll_paidui2.setVisibility(View.GONE);
                        } else {
                            paiDuiStatus = 2;
                            ll_paidui1.setVisibility(View.GONE);
                            ll_paidui2.setVisibility(View.VISIBLE);
                            tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                            tv_paidui_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                            tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                            // Queue codes set labels and buttons: "30" and "60" show the status
                            // and hide cancel and car count, "10" and "20" show cancel and car
                            // count but hide the status label, "90" hides all three. Any other
                            // code leaves the visibility from the previous call.
                            if ("30".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已进场");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if ("60".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已出场");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if ("10".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("新增");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                                tv_paidui_status.setVisibility(View.GONE);
                            } else if ("20".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("叫号");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                                tv_paidui_status.setVisibility(View.GONE);
                            } else if ("90".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("取消");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.GONE);
                            }
                            // The queue name is filled for every non-null status, including codes
                            // not matched above.
                            tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Queue name label, filled by getPaiDuiInfo whenever the order is queued.
     */
    TextView tv_duiLieMingCheng;

    /**
     * Asks for confirmation, then cancels the queue node from the last queue info and reloads only
     * the queue state, so the panels switch back through getPaiDuiInfo.
     */
    private void canclePaiDui() {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要取消排队吗？");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest quXiaoPaiDuiRequest = new QuXiaoPaiDuiRequest();
                quXiaoPaiDuiRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                ApiRef.getDefault().quXiaoPaiDui(CommonUtil.getRequestBody(quXiaoPaiDuiRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                getPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }

    /**
     * Copies the last location from LocationService into currentLatLng. When no location exists
     * the previous value is kept, not cleared, so a once-known position stays usable.
     */
    private void getNowLocation() {
        BDLocation lastBDLocation = LocationService.getLastLocation();
        if (lastBDLocation != null) {
            LatLng latLng = new LatLng(lastBDLocation.getLatitude(), lastBDLocation.getLongitude());
            currentLatLng = latLng;
        }
    }

    /**
     * Rebuilds every section from one detail bean. The price block, progress steps, contacts and
     * edit locks are set first, then the rule request is started, and the status branch runs last
     * without waiting for it. The rule callback later overrides weight, picture and car-count
     * sections, and both it and initStatus90 end with disPlayFlag.
     */
    private void initData(DDisPatchContent bean) {
        // Carrier type "1" shows the freight block. Within it valuation mode "2" selects the
        // charter layout with total weight and price; any other mode shows per-car quantity,
        // amount and unit price.
        if ("1".equals(bean.getCarrierType())) {
            ll_yunfen_show.setVisibility(View.VISIBLE);
            ll_yunfen_qingkuang.setVisibility(View.VISIBLE);
            tv_weight_danwei.setText("单车重量（" + bean.getWeightUnit() + "）");
            tv_weight_danwei_baoche.setText("包车重量（" + bean.getWeightUnit() + "）");
            if ("2".equals(bean.getValuMode())) {
                // 包车
                ll_price.setVisibility(View.GONE);
                ll_price_baoche.setVisibility(View.VISIBLE);
                tv_weight_baoche.setText("" + StringUtils.
                        strDeleteDecimalPoint(bean.getWeight(), false));
                tv_price_baoche.setText("" + StringUtils.
                        strDeleteDecimalPoint(bean.getPrice(), false));
            } else {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_baoche.setVisibility(View.GONE);
                tv_qty.setText(StringUtils.
                        strDeleteDecimalPoint(bean.getWeight(), false));
                mTvAmount.setText(StringUtils.
                        strDeleteDecimalPoint(bean.getPayAmount(), true));
                mTvPrice.setText(
                        StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
            }
            tv_huowudanjia.setText(StringUtils.strDeleteDecimalPoint(mBean.getGoodPrice(), false) + "元");
            // Loss type "1" is a fixed amount per car in the weight unit; otherwise the ratio is
            // multiplied by 100 for a percentage, e.g. a ratio of 0.005 becomes 0.5 before
            // strDeleteDecimalPoint formats it.
            if ("1".equals(mBean.getLossType())) {
                // 定额
                tv_lushun.setText("定额" + StringUtils.strDeleteDecimalPoint
                        (mBean.getLossWeight(), false, 3) + "(" + mBean.getWeightUnit() + "/车)");
            } else {
                // 定率
                tv_lushun.setText("定率:" + StringUtils.strDeleteDecimalPoint
                        ("" + mBean.getLossRatio() * 100.0, false, 3) + "(%/车)");
            }
        } else {
            ll_yunfen_show.setVisibility(View.GONE);
            ll_yunfen_qingkuang.setVisibility(View.GONE);
        }
        mTvDiaodudanNum.setText("" + bean.getDeliveryNum());
        tv_huoyuandan_num.setText("货源单号：" + bean.getPublishNum());
        // With a catalog name the label reads name(description), e.g. catalog A and description B
        // give A(B); without one only the description shows.
        if (TextUtils.isEmpty(bean.getCatalogName())) {
            mTvGoodsTypeDesc.setText(bean.getProdDesc());
        } else {
            mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        // 订单板块
        if (!TextUtils.isEmpty(bean.getBillPlate())) {
            // Empty values skip the setText, so the layout text or a value from an earlier refresh
            // stays. The same holds for the start plate, end plate and the four contact names
            // below.
            mTvOrderPlate.setText(bean.getBillPlate());
        }
        // 起运板块
        if (!TextUtils.isEmpty(bean.getStartPlate())) {
            mTvStartPlate.setText(bean.getStartPlate());
        }
        // 收货板块
        if (!TextUtils.isEmpty(bean.getEndPlate())) {
            mTvEndPlate.setText(bean.getEndPlate());
        }

        // 预计装货倒计时
        if (!TextUtils.isEmpty(bean.getTakeDeliveryDate()) && ("10".equals(bean.getValStatus()) || "20".equals(bean.getValStatus()))) {
            // The take-delivery date is parsed as epoch milliseconds; startLoadingTime compares it
            // with the current time to choose between a countdown and the fixed deadline text.
            mTvPlanDate.setVisibility(View.VISIBLE);
            startLoadingTime(Long.parseLong(bean.getTakeDeliveryDate()));
        } else {
            mTvPlanDate.setVisibility(View.GONE);
        }

        // Status "00" and "05" leave step 1 without a check mark; every other status colors step 1
        // as done.
        if ("00".equals(bean.getValStatus()) || "05".equals(bean.getValStatus())) {
            ivDuihaoStep1.setVisibility(View.INVISIBLE);
        } else {
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep1.setImageResource(R.drawable.ddd_step1_s);
            tvStep1Time.setTextColor(getResources().getColor(R.color.blue_52));
        }
        // 时间点
        tvOrderTime.setText(TimeUtils.getTimeString(bean.getCreatedTime()) + "抢单");

        // Step 2 counts as done for status 20, 30 and 90, step 3 for 30 and 90, step 4 only for
        // 90; e.g. status "30" colors steps 1 to 3 blue and leaves step 4 grey.
        if ("20".equals(bean.getValStatus())
                || "30".equals(bean.getValStatus())
                || "90".equals(bean.getValStatus())) {

            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.blue_52));
            // Bill, delivery and finish times arrive as millisecond strings; an empty one leaves
            // the time label visible with its earlier text.
            if (!TextUtils.isEmpty(bean.getBillTime())) {
                mTvBillTime.setText(TimeUtils.getTimeString(Long.parseLong(bean.getBillTime())) + "  " +
                        "取单");
            }
        } else {
            mTvBillTime.setVisibility(View.GONE);
            ivDuihaoStep2.setVisibility(View.INVISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep2.setImageResource(R.drawable.ddd_step2);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.color_999));

        }

        if ("30".equals(bean.getValStatus())
                || "90".equals(bean.getValStatus())) {
            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep3.setImageResource(R.drawable.ddd_step3_s);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.blue_52));
            if (!TextUtils.isEmpty(bean.getDeliveryTime())) {
                mTvPickupDate.setText(TimeUtils.getTimeString(Long.parseLong(bean.getDeliveryTime())) + " " +
                        "装货");
            }
        } else {
            mTvPickupDate.setVisibility(View.GONE);
            ivDuihaoStep3.setVisibility(View.INVISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep3.setImageResource(R.drawable.ddd_step3);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
        }

        if ("90".equals(bean.getValStatus())) {
            // 已完成
            mDeliveryList.setVisibility(View.VISIBLE);
            ivDuihaoStep4.setVisibility(View.VISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_select);
            tvStep4.setText("4");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.blue_52));
            if (!TextUtils.isEmpty(bean.getFinishTime())) {
                mDeliveryList.setText(TimeUtils.getTimeString(
                        Long.parseLong(bean.getFinishTime())) + " " +
                        "收货");
            }
        } else {
            mDeliveryList.setVisibility(View.GONE);
            ivDuihaoStep4.setVisibility(View.INVISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_default);
            tvStep4.setText("4");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.color_999));
        }
        if (!TextUtils.isEmpty(bean.getBillSender())) {
            mTvBillSender.setText(bean.getBillSender());
        }
        if (!TextUtils.isEmpty(bean.getBiller())) {
            mTvBillTaker.setText(bean.getBiller());
        }
        if (!TextUtils.isEmpty(bean.getSender())) {
            mTvSender.setText(bean.getSender());
        }
        if (!TextUtils.isEmpty(bean.getReceiver())) {
            mTvReceiver.setText(bean.getReceiver());
        }
        // Reset here because the status branch at the end of this method may show one of these
        // panels again; without it a panel from the previous status would stay visible after a
        // refresh.
        mLlStatus10.setVisibility(View.GONE);
        mLlStatus90_3.setVisibility(View.GONE);
        mLlStatus20.setVisibility(View.GONE);
        mLlStatus30.setVisibility(View.GONE);

        if (TextUtils.isEmpty(mBean.getPoundNum())) {
            tv_tidanhao.setVisibility(View.GONE);
        } else {
            tv_tidanhao.setText("提单号：" + mBean.getPoundNum());
        }
        // Business mode "1" shows the loading-bill number row. Its edit button is greyed when the
        // order is settled ("1") or sign status is "2", the same two locks that clear
        // canChangeFlag below.
        if ("1".equals(mBean.getBusinessMode())) {
            ll_tiHuoDanHao.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mBean.getLoadingBillId())) {
                tv_tihuodanhao.setText(mBean.getLoadingBillId() + "");
            }
            if ("1".equals(mBean.getSettleStatus())) {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.color_999));
            } else if ("2".equals(mBean.getSignStatus())) {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.color_999));
            } else {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.blue_52));
            }
        } else {
            ll_tiHuoDanHao.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getGoodsOwnerPs())) {
            tv_beizhu.setText("暂无");
        } else {
            tv_beizhu.setText(bean.getGoodsOwnerPs());
        }
        if (TextUtils.isEmpty(bean.getPuRemark())) {
            tv_beizhu_huoyuandan.setText("暂无");
        } else {
            tv_beizhu_huoyuandan.setText(bean.getPuRemark());
        }
        // Sign status "2" shows the first rejection reason and its edit entry; any other status
        // hides both.
        if ("2".equals(mBean.getSignStatus())) {
            ll_bohui.setVisibility(View.VISIBLE);
            tv_bohui.setVisibility(View.VISIBLE);
            tv_reason.setText(mBean.getFirstRejectReason() + "");
        } else {
            ll_bohui.setVisibility(View.GONE);
            tv_bohui.setVisibility(View.GONE);
        }

        // The stevedore row appears only with a name; the phone is appended after a slash when
        // present, e.g. name X and phone Y show X/Y.
        if (TextUtils.isEmpty(mBean.getStevedoreName())) {
            ll_zhuangxiegong.setVisibility(View.GONE);
        } else {
            ll_zhuangxiegong.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mBean.getStevedoreMobile())) {
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName());
            } else {
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName() + "/" + mBean.getStevedoreMobile());
            }
        }
        // Business mode "1" shows the preloading weight with three decimals allowed and the unit,
        // or "--" when the server sends none.
        if ("1".equals(mBean.getBusinessMode())) {
            if (TextUtils.isEmpty(mBean.getPreloadingWeight())) {
                tv_baofeng_yuzhuangche_weight.setText("预装车重量：--");
            } else {
                tv_baofeng_yuzhuangche_weight.setText("预装车重量：" + StringUtils.
                        strDeleteDecimalPoint(mBean.getPreloadingWeight(), false, 3) + mBean.getWeightUnit());
            }
            tv_baofeng_yuzhuangche_weight.setVisibility(View.VISIBLE);
        } else {
            tv_baofeng_yuzhuangche_weight.setVisibility(View.GONE);
        }


        // Edit locks: a settled order ("1") disables every edit and sets isSettleFlag; sign status
        // "2" disables edits without counting as settled; otherwise edits are allowed, though the
        // weight inputs stay disabled for business mode "1" because those changes go through the
        // status dialog.
        if ("1".equals(mBean.getSettleStatus())) {
            canChangeFlag = false;
            isSettleFlag = true;

            tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
            tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.color_999));
            et_weight_zhuangche.setEnabled(false);
            et_weight_shouhuo.setEnabled(false);
        } else {
            isSettleFlag = false;
            if ("2".equals(mBean.getSignStatus())) {
                canChangeFlag = false;
                tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
                tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.color_999));
                et_weight_zhuangche.setEnabled(false);
                et_weight_shouhuo.setEnabled(false);
            } else {
                canChangeFlag = true;
                tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.blue_52));
                tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.blue_52));
                if ("1".equals(mBean.getBusinessMode())) {
                    et_weight_zhuangche.setEnabled(false);
                    et_weight_shouhuo.setEnabled(false);
                } else {
                    et_weight_zhuangche.setEnabled(true);
                    et_weight_shouhuo.setEnabled(true);
                }
            }
        }

        // Rule request for this order. Its flags decide which weight, picture and car-count
        // sections appear, and the response is kept in mDeliveryRuleShowResponse for the upload
        // and change handlers. On error the three editable sections are hidden.
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(
                new DeliveryRuleShowRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                    @Override
                    protected void _onNext(DeliveryRuleShowResponse response) {
                        mDeliveryRuleShowResponse = response;
                        // 装车
                        if (("30".equals(mBean.getValStatus())
                                || "90".equals(mBean.getValStatus())) && "1".equals(response.getData().getTruckLoadingWeightShowFlag())) {
                            // Loading weight shows for status 30 or 90 when its rule flag is "1".
                            // A zero weight leaves the input empty, e.g. "0.00" parses to 0.0 and
                            // is skipped, while "12.5" is filled in.
                            ll_weight_zhuangche.setVisibility(View.VISIBLE);
                            tv_weight_danwei_zhuangche.setText(mBean.getWeightUnit());
                            if (!TextUtils.isEmpty(mBean.getTruckLoadingWeight())) {
                                if (0.0 != Double.parseDouble(mBean.getTruckLoadingWeight())) {
                                    et_weight_zhuangche.setText(StringUtils.strDeleteDecimalPoint(
                                            mBean.getTruckLoadingWeight(), false, 6));
                                }
                            }
                            et_weight_zhuangche.clearFocus();
                            // Must come after the setText above: filling the input fires the text
                            // watcher, which switches the label to "确定", and this line puts it
                            // back to "修改" so the next click only focuses the input.
                            tv_weight_change_zhuangche.setText("修改");
                            tv_weight_change_zhuangche.setClickable(true);
                        } else {
                            ll_weight_zhuangche.setVisibility(View.GONE);
                        }

                        // Picture block for business mode "1" at status 30 or 90, shown when
                        // either the pound-picture or the loading-picture flag is "1". The pound
                        // picture wins when its flag is set and pictures exist; e.g. both flags
                        // "1" with one pound picture loads that picture, and with no pound
                        // pictures the first receipt picture is loaded instead.
                        if ("1".equals(mBean.getBusinessMode()) && ("30".equals(mBean.getValStatus()) || "90".equals(mBean.getValStatus()))) {

                            if ((TextUtils.equals(mDeliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag(), "1")) || (TextUtils.equals(mDeliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag(), "1"))) {
                                // 装车
                                ll_zhuangche_pic_show = true;
                                ll_zhuangche_pic.setVisibility(View.VISIBLE);
                                if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag())
                                        && mBean.getBdPicUrlList().size() > 0) {
                                    // 显示磅单图片
                                    Glide.with(mContext).load(ApiHostFact
                                            .getHost(ApiHostFact.ApiType.PICTPURE) + mBean.getBdPicUrlList().get(0)).into(iv_zhuangche);
                                } else if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingPicShowFlag())
                                        && mBean.getPicUrlList().size() > 0) {
                                    // 显示装车图片
                                    Glide.with(mContext).load(ApiHostFact
                                            .getHost(ApiHostFact.ApiType.PICTPURE) + mBean.getPicUrlList().get(0)).into(iv_zhuangche);
                                }

                                // Same lock order as the weight inputs: settlement first, then
                                // sign status "2", otherwise the blue editable style.
                                if ("1".equals(mBean.getSettleStatus())) {
                                    tv_change_zhuangche_pic.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                    tv_change_zhuangche_pic.setTextColor(getResources().getColor(R.color.color_999));
                                    tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                    tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
                                } else if ("2".equals(mBean.getSignStatus())) {
                                    tv_change_zhuangche_pic.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                    tv_change_zhuangche_pic.setTextColor(getResources().getColor(R.color.color_999));
                                    tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                    tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
                                } else {
                                    tv_change_zhuangche_pic.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                                    tv_change_zhuangche_pic.setTextColor(getResources().getColor(R.color.blue_52));
                                    tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                                    tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.blue_52));
                                }
                            } else {
                                ll_zhuangche_pic_show = false;
                                ll_zhuangche_pic.setVisibility(View.GONE);
                            }
                        } else {
                            ll_zhuangche_pic_show = false;
                            ll_zhuangche_pic.setVisibility(View.GONE);
                        }

                        // 收货
                        if ("90".equals(mBean.getValStatus()) && "1".equals(response.getData().getTakeDeliveryWeightShowFlag())) {
                            // Receipt weight only for status 90 with its rule flag "1"; it is
                            // filled and its label reset the same way as the loading weight above.
                            ll_weight_shouhuo.setVisibility(View.VISIBLE);
                            tv_weight_danwei_shuohuo.setText(mBean.getWeightUnit());
                            if (!TextUtils.isEmpty(mBean.getTakeDeliveryWeight())) {

                                if (0.0 != Double.parseDouble(mBean.getTakeDeliveryWeight())) {
                                    et_weight_shouhuo.setText(StringUtils.strDeleteDecimalPoint(
                                            mBean.getTakeDeliveryWeight(), false, 6));
                                }
                            }

                            et_weight_shouhuo.clearFocus();
                            tv_weight_change_shouhuo.setText("修改");
                            tv_weight_change_shouhuo.setClickable(true);
                        } else {
                            ll_weight_shouhuo.setVisibility(View.GONE);
                        }

                        // 收货
                        if ("1".equals(mBean.getBusinessMode())
                                && "90".equals(mBean.getValStatus())
                                && (TextUtils.equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag(), "1"))) {
                            // Receipt picture for business mode "1" at status 90 when the
                            // take-delivery picture flag is "1"; it shows the first entry of the
                            // same picture list the loading section falls back to.
                            ll_shouhuo_pic.setVisibility(View.VISIBLE);
                            ll_shouhuo_pic_show = true;
                            if ("1".equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag())) {
                                if (mBean.getPicUrlList().size() > 0) {
                                    Glide.with(mContext).load(ApiHostFact
                                            .getHost(ApiHostFact.ApiType.PICTPURE) + mBean.getPicUrlList().get(0)).into(iv_shouhuo);
                                }
                            }

                            if ("1".equals(mBean.getSettleStatus())) {
                                tv_change_shouhuo_pic.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                tv_change_shouhuo_pic.setTextColor(getResources().getColor(R.color.color_999));
                                tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.color_999));
                            } else if ("2".equals(mBean.getSignStatus())) {
                                tv_change_shouhuo_pic.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                tv_change_shouhuo_pic.setTextColor(getResources().getColor(R.color.color_999));
                                tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.color_999));
                            } else {
                                tv_change_shouhuo_pic.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                                tv_change_shouhuo_pic.setTextColor(getResources().getColor(R.color.blue_52));
                                tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                                tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.blue_52));
                            }
                        } else {
                            ll_shouhuo_pic_show = false;
                            ll_shouhuo_pic.setVisibility(View.GONE);
                        }

                        // Car-count row for status 90 when the rule's carry mode is "1"; an empty
                        // planned count shows an empty input.
                        if ("90".equals(mBean.getValStatus()) && "1".equals(response.getData().getCarrierCarryMode())) {
                            ll_shouhuo_cheshu.setVisibility(View.VISIBLE);
                            et_shouhuo_cheshu.setText(TextUtils.isEmpty(mBean.getPlanCarNum()) ? "" : mBean.getPlanCarNum());

                            if ("1".equals(mBean.getSettleStatus())) {
                                // This clickable state is overwritten a few lines below;
                                // changeCheShu refuses the edit through canChangeFlag.
                                tv_shouhuo_change_cheshu.setClickable(false);
                                tv_shouhuo_change_cheshu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                tv_shouhuo_change_cheshu.setTextColor(getResources().getColor(R.color.color_999));
                            } else if ("2".equals(mBean.getSignStatus())) {
                                tv_shouhuo_change_cheshu.setClickable(false);
                                tv_shouhuo_change_cheshu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                                tv_shouhuo_change_cheshu.setTextColor(getResources().getColor(R.color.color_999));
                            } else {
                                tv_shouhuo_change_cheshu.setClickable(true);
                                tv_shouhuo_change_cheshu.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                                tv_shouhuo_change_cheshu.setTextColor(getResources().getColor(R.color.blue_52));
                            }

                            et_shouhuo_cheshu.clearFocus();
                            tv_shouhuo_change_cheshu.setText("修改");
                            tv_shouhuo_change_cheshu.setClickable(true);
                        } else {
                            ll_shouhuo_cheshu.setVisibility(View.GONE);
                        }

                        // Applied after the rule flags so display flag "0" can hide the sections
                        // this callback has just shown.
                        disPlayFlag(mBean.getDisPlayFlag());
                    }

                    @Override
                    protected void _onError(String message) {
                        // Without rules the editable sections are hidden, while the picture
                        // sections keep whatever state they had.
                        ll_weight_zhuangche.setVisibility(View.GONE);
                        ll_weight_shouhuo.setVisibility(View.GONE);
                        ll_shouhuo_cheshu.setVisibility(View.GONE);
                    }
                });

        // The transport agreement link shows only for carrier type "1" or "2".
        if ("1".equals(mBean.getCarrierType()) || "2".equals(mBean.getCarrierType())) {
            tv_yunshuxieyi.setVisibility(View.VISIBLE);

        } else {
            tv_yunshuxieyi.setVisibility(View.GONE);
        }
        // 运费预付
        if ("1".equals(bean.getPrepayFlag())) {
            // Prepay status "0", "1" and "2" each get a label and color; any other value clears
            // the label text but keeps the previous colors.
            ll_yufu.setVisibility(View.VISIBLE);
            if ("0".equals(bean.getPrepayPaystatus())) {
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_status_yufu.setTextColor(getResources().getColor(R.color.color_999));
                tv_status_yufu.setText("未分配");

            } else if ("1".equals(bean.getPrepayPaystatus())) {
                tv_status_yufu.setTextColor(getResources().getColor(R.color.red_f0));
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
                tv_status_yufu.setText("已支付");
            } else if ("2".equals(bean.getPrepayPaystatus())) {
                tv_status_yufu.setTextColor(getResources().getColor(R.color.color_999));
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_status_yufu.setText("已分配未支付");
            } else {
                tv_status_yufu.setText("");
            }

            tv_yunfei_yufu.setText(StringUtils.strDeleteDecimalPoint(bean.getPrepayAmount(), false) + "元");

        } else {
            ll_yufu.setVisibility(View.GONE);
        }

        if ("1".equals(mBean.getCarrierCarryMode())) {
            tv_jihua.setVisibility(View.VISIBLE);
        } else {
            tv_jihua.setVisibility(View.GONE);
        }

        // Shows the order's current payee card formatted by StringUtils.bankNum and its holder;
        // the tag reads 默 for default flag "1" and 特 otherwise.
        tv_dangqianshoukuanka.setText("当前收款卡：" + StringUtils.bankNum(mBean.getBankNum()));
        tv_chikaren.setText("持卡人：" + mBean.getCardHolderName());
        if ("1".equals(mBean.getDefaultFlag())) {
            tv_moren_yinhangka.setText("默");
        } else {
            tv_moren_yinhangka.setText("特");
        }
        // isSettleFlag was set above; a settled order greys the change-card button and makes it
        // unclickable, so the card chain cannot start.
        if (isSettleFlag) {
            tv_change_yinhangka.setClickable(false);
            tv_change_yinhangka.setBackgroundResource(R.drawable.bg_card_huise_999_rad3);
            tv_change_yinhangka.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_change_yinhangka.setClickable(true);
            tv_change_yinhangka.setBackgroundResource(R.drawable.bg_card_white);
            tv_change_yinhangka.setTextColor(getResources().getColor(R.color.blue_52));
        }

        if ("1".equals(mBean.getActiveQueue())) {
            ll_paidui_yangmeifengxi.setVisibility(View.VISIBLE);
        } else {
            ll_paidui_yangmeifengxi.setVisibility(View.GONE);
        }
        tv_chepaihao.setText(mBean.getVehicleNum());

        if (mBean.isPstConfigStatus()) {
            ll_yichangxinxi.setVisibility(View.VISIBLE);
        } else {
            ll_yichangxinxi.setVisibility(View.GONE);
        }

        // The insurance note needs payer type "2", insurance flag "1" and a non-empty amount; e.g.
        // an amount of "12.50" is formatted by strDeleteDecimalPoint and inserted into the
        // deduction sentence.
        if ("2".equals(mBean.getGoodsInsurancePayerType()) && "1".equals(mBean.getGoodsInsuranceFlag()) && !TextUtils.isEmpty(bean.getGoodsInsuranceAmount())) {
            ll_picc.setVisibility(View.VISIBLE);
            tv_picc_money.setText("当前货源单运输结束支付运费时,会从运费中扣除"
                    + StringUtils.strDeleteDecimalPoint(bean.getGoodsInsuranceAmount(), false) + "元作为本次订单保险费");
        } else {
            ll_picc.setVisibility(View.GONE);
        }
        // Collection flag "1" replaces the bank-card row with the broker row; for status "00"
        // initStatus00 hides the bank-card row again in either case.
        if ("1".equals(mBean.getCollFlag())) {
            ll_weituo.setVisibility(View.VISIBLE);
            tv_weituo_name.setText(mBean.getCollBrokerName() + "");
            tv_weituo_phone.setText(mBean.getCollBrokerPhone() + "");
            ll_yinhangka.setVisibility(View.GONE);
        } else {
            ll_yinhangka.setVisibility(View.VISIBLE);
            ll_weituo.setVisibility(View.GONE);
        }
        // For status 10, 20 and 30 an unpaid fee (fee flag "1" with fee status not "1") takes
        // priority and shows the payment state instead; status 90, 00 and 05 never look at the
        // fee. Unknown codes show no status panel at all.
        if ("00".equals(bean.getValStatus())) {
            /*取消*/
            initStatus00();
        } else if ("05".equals(bean.getValStatus())) {
            /*已终止*/
            initStatus05();
        } else if ("10".equals(bean.getValStatus())) {
            /*待取单*/
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                // 待支付 先处理
                initStatus02(bean);
            } else {
                initStatus10(bean);
            }
        } else if ("20".equals(bean.getValStatus())) {
            /*待装货*/
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                // 待支付 先处理
                initStatus02(bean);
            } else {
                initStatus20(bean);
            }
        } else if ("30".equals(bean.getValStatus())) {
            /*待收货*/
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                // 待支付 先处理
                initStatus02(bean);
            } else {
                initStatus30(bean);
            }
        } else if ("90".equals(bean.getValStatus())) {
            /*已收货*/
            initStatus90(bean);
        }
        initMapData(bean);
    }

    /**
     * Received state. Only a settled order looks at the pay-bill status ("30", "10", "20"); any
     * other case shows the plain received label. It then picks one of the three received panels
     * and sets the view buttons from the picture lists.
     */
    private void initStatus90(DDisPatchContent bean) {
        // 显示已收货
        if ("1".equals(mBean.getSettleStatus())) {
            String payBillStatus = bean.getPayBillStatus();
            if ("30".equals(payBillStatus)) {
                mTvStatusDis.setText("支付中");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("10".equals(payBillStatus)) {
                mTvStatusDis.setText("待支付");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("20".equals(payBillStatus)) {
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
        // 承运模式
        if ("3".equals(bean.getCarrierType())) {
            // Carrier type "3" hides the freight overview button; other types leave its visibility
            // as it was.
            mTvOffer.setVisibility(View.GONE);
        }

        // Panel choice: settled or picture mode "1" gives panel 3; existing receipts give panel 2
        // unless sign status is "2"; no receipts give panel 1 only for business mode other than
        // "1" and sign status other than "2". E.g. unsettled, picture mode "0", two receipts, sign
        // status "1" and business mode "2" show panel 2 with the re-upload button.
        if ("1".equals(bean.getSettleStatus())) {
            mLlStatus90_1.setVisibility(View.GONE);
            ll_status_90_2.setVisibility(View.GONE);
            mLlStatus90_3.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(bean.getDeliveryPicMode())) {
                // 收货完成无需上传回单
                mLlStatus90_1.setVisibility(View.GONE);
                ll_status_90_2.setVisibility(View.GONE);
                mLlStatus90_3.setVisibility(View.VISIBLE);
            } else if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
                mLlStatus90_1.setVisibility(View.GONE);
                if ("2".equals(mBean.getSignStatus())) {
                    ll_status_90_2.setVisibility(View.GONE);
                } else {
                    ll_status_90_2.setVisibility(View.VISIBLE);
                    if ("1".equals(mBean.getBusinessMode())) {
                        tv_shangchuanhuidan_agin.setVisibility(View.GONE);
                    } else {
                        tv_shangchuanhuidan_agin.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                if ("2".equals(mBean.getSignStatus())) {
                    mLlStatus90_1.setVisibility(View.GONE);
                } else {
                    if ("1".equals(mBean.getBusinessMode())) {
                        mLlStatus90_1.setVisibility(View.GONE);
                    } else {
                        mLlStatus90_1.setVisibility(View.VISIBLE);
                    }
                }

                ll_status_90_2.setVisibility(View.GONE);
            }
        }

        // 磅单
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            // View buttons follow the picture lists here, but disPlayFlag below can still override
            // them.
            tv_chakanbangdan.setVisibility(View.VISIBLE);
        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }

        // Called here and again at the end of the rule callback, which usually finishes later and
        // so decides; for any flag other than "0" it sets all view buttons visible regardless of
        // the picture checks above.
        disPlayFlag(mBean.getDisPlayFlag());
    }

    /**
     * In-transit state: hides the fee entry, labels the upload button by whether receipts already
     * exist, and hides the confirm-receipt panel when getBfjkFlag() is "1".
     */
    private void initStatus30(DDisPatchContent bean) {
        // 显示待收货
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);

        // The upload button is hidden for a settled order, for picture mode "1" and for business
        // mode "1"; the label is still chosen before the business-mode check hides it.
        if ("1".equals(bean.getSettleStatus())) {
            // 不显示上传回单
            tv_shangchuanhuidan_30.setVisibility(View.GONE);
        } else {
            if ("1".equals(bean.getDeliveryPicMode())) {
                tv_shangchuanhuidan_30.setVisibility(View.GONE);
            } else {
                if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
                    tv_shangchuanhuidan_30.setText("重新上传回单");
                } else {
                    tv_shangchuanhuidan_30.setText("上传回单");
                }
                if ("1".equals(mBean.getBusinessMode())) {
                    tv_shangchuanhuidan_30.setVisibility(View.GONE);
                } else {
                    tv_shangchuanhuidan_30.setVisibility(View.VISIBLE);
                }
            }

        }

        // 磅单
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);
        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mTvStatusDis.setText("待收货");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);
        if ("1".equals(mBean.getBfjkFlag())) {
            // 不需要收货按钮
            mLlStatus30.setVisibility(View.GONE);
        } else {
            mLlStatus30.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Awaiting-loading state with the same upload and view-button rules as initStatus30, using the
     * status-20 buttons; the load panel is always shown, but its button is greyed and disabled
     * when a cancel request is pending.
     */
    private void initStatus20(DDisPatchContent bean) {
        // 显示待装货
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);

        if ("1".equals(bean.getSettleStatus())) {
            // 不显示上传回单
            tv_shangchuanhuidan_20.setVisibility(View.GONE);
        } else {
            if ("1".equals(bean.getDeliveryPicMode())) {
                tv_shangchuanhuidan_20.setVisibility(View.GONE);
            } else {
                if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
                    tv_shangchuanhuidan_20.setText("重新上传回单");
                } else {
                    tv_shangchuanhuidan_20.setText("上传回单");
                }
                if ("1".equals(mBean.getBusinessMode())) {
                    tv_shangchuanhuidan_20.setVisibility(View.GONE);
                } else {
                    tv_shangchuanhuidan_20.setVisibility(View.VISIBLE);
                }
            }
        }

        // 磅单
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);
        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mLlStatus20.setVisibility(View.VISIBLE);
        if ("1".equals(bean.getApplyCancelFlag())) {
            // 已申请撤单 装货按钮不可点
            mTvStatusDis.setText("已申请撤单");
            mTvStatusDis.setTextColor(Color.parseColor("#666666"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            mTvEnsureOrder20.setTextColor(Color.parseColor("#333333"));
            mTvEnsureOrder20.setBackgroundColor(getResources().getColor(R.color.color_999));
            mTvEnsureOrder20.setClickable(false);
        } else {
            mTvStatusDis.setText("待装货");
            mTvStatusDis.setTextColor(getResources().getColor(R.color.green_statuszz));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            mTvEnsureOrder20.setTextColor(getResources().getColor(R.color.white));
            mTvEnsureOrder20.setBackgroundColor(getResources().getColor(R.color.blue_52));
            mTvEnsureOrder20.setClickable(true);
        }
    }


    /**
     * Status dialog helper, created anew by each change or status action; the "D_PIC_Detail" bus
     * event writes into the most recently created one.
     */
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;


    /**
     * Handles every actionable view, matched by view id. Most cases read mBean from a finished
     * query; only the sender, dispatcher, next dispatcher and receiver phone cases check it for
     * null first.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sender:
                // 发货人
                if (mBean != null)
                    showPhoneDialog(mBean.getSenderMobile());
                break;
            case R.id.iv_bill_sender:
                // 调度人
                if (mBean != null)
                    showPhoneDialog(mBean.getBillSenderMobile());
                break;
            case R.id.iv_bill_taker:
                // 下调度人
                if (mBean != null)
                    showPhoneDialog(mBean.getBillerMobile());
                break;
            case R.id.iv_receiver:
                // 收货人
                if (mBean != null)
                    showPhoneDialog(mBean.getReceiverMobile());
                break;
            case R.id.tv_weituo_see:
                // 查看代收协议
                toDaiShouXieYiActivity();
                break;
            case R.id.ll_status_xinxifei:
                // 跳转支付界面
                startShouYinTai();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_zhuangxiegong:
                //装卸工手机号
                showPhoneDialog(mBean.getStevedoreMobile());
                break;
            case R.id.tv_yichangshangbao:
                // 异常信息
                toYiChangShangBaoActivity();
                break;
            case R.id.tv_yunshuxieyi:
                // 查看协议
                toYunShuXieYiActivity();
                break;
            case R.id.tv_shouhuo_change_cheshu:
                // 收货车数
                changeCheShu();
                break;
            case R.id.tv_paiduiquhao:
                // 排队取号
                getPaiDuiQuHao();
                break;
            case R.id.tv_quxiaopaidui:
                // 取消排队
                canclePaiDui();
                break;
            case R.id.tv_ensure_order:
                //取单
                quDan();
                break;
            case R.id.tv_ensure_order_20:
                //装货
                zhuangHuo();
                break;
            case R.id.tv_ensure_order_30:
                //收货
                shouHuo();
                break;
            case R.id.tv_offer:
                /**
                 * 运费概览
                 */
                queryPayBill(null);
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_checkfreight");
                break;
            case R.id.tv_xiugai_tihuodanhao:
                changeTihuodanhao();
                break;
            case R.id.tv_weight_change_zhuangche:
            case R.id.tv_change_zhuangche_pic:
                // 修改装车单
                changeZhuangCheWeight();
                break;
            case R.id.tv_weight_change_shouhuo:
            case R.id.tv_change_shouhuo_pic:
                // 修改收货单
                changeShouHuoWeight();
                break;
            case R.id.tv_bohui_xiugai:
                // 修改驳回
                toJBoHuiActivity();
                break;
            case R.id.tv_change_yinhangka:
                // 修改银行卡
                showBankDialog();
                break;
            case R.id.tv_chakanhuidan_1:
            case R.id.tv_chakanhuidan_2:
            case R.id.tv_chakanhuidan_3:
                // 查看回单
                MobclickAgent.onEvent(mContext, "drvier_ddd_detail_checkreceipt");
                showPictureHuidanDialog();
                break;

            case R.id.tv_chakanbangdan:
                showPictureBangDanDialog();
                break;

            case R.id.tv_chakanyunfei_yufu:
                // 查看运费预付
                queryPayBill("yufu");
                break;
            case R.id.tv_refresh:
                // 刷新
                query();
                break;
            case R.id.ll_cancel_order:
                /*撤单*/
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_revokebill");
                // Cancelling runs as a chain: blacklist check, then remaining cancel count, then a
                // confirmation dialog, then the cancel request.
                checkBlackUser();
                break;
            case R.id.tv_shangchuanhuidan:
            case R.id.tv_shangchuanhuidan_20:
            case R.id.tv_shangchuanhuidan_30:
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_uploadreceipt");
                // Receipt upload depends on the rule flag "1". Until the rule response has
                // loaded, upload is refused.
                if (mDeliveryRuleShowResponse == null
                        || !"1".equals(mDeliveryRuleShowResponse.getData().getDeliveryPicUploadFlag())) {
                    CommonUtil.showSingleToast("不可上传回单！");
                } else {
                    // Code "0" is the plain upload path; the status dialogs pass "4" for their
                    // picture actions and the receipt confirmation passes "1".
                    upLoadHuiDan("0");
                }
                break;
            case R.id.tv_shangchuanhuidan_agin:
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_reuploadreceipt");
                if (mDeliveryRuleShowResponse == null
                        || !"1".equals(mDeliveryRuleShowResponse.getData().getDeliveryPicUploadFlag())) {
                    CommonUtil.showSingleToast("不可上传回单！");
                } else {
                    upLoadHuiDan("0");
                }
                break;
            case R.id.tv_show_all_map:
                MobclickAgent.onEvent(mContext, "drvier_ddd_detail_mapbutton");
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastFullClickTime > 3000) {
                    toDispatchMapActivity();
                }
                lastFullClickTime = currentTime;
                break;
            case R.id.tv_qr_code:
                // 二维码
                MobclickAgent.onEvent(mContext, "drvier_ddd_qrcode_button");
                // The QR screen receives only the order id.
                Intent intent = new Intent(mContext, QRActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
                break;
            default:
        }
    }

    private void toDaiShouXieYiActivity() {
        Intent intent = new Intent(mContext, DaiShouXieYiActivity.class);
        intent.putExtra("flag", "0");
        intent.putExtra("brokerId", mBean.getCollBrokerId());
        startActivity(intent);
    }

    private void toYiChangShangBaoActivity() {
        Intent intent = new Intent(mContext, YiChangShangBaoActivity.class);
        intent.putExtra("mBean", mBean);
        startActivity(intent);
    }

    /**
     * Builds the cashier data from the current detail: the fee amount as the sum to pay, both the
     * per-car and total weight from getWeight(), and the delivery number with danhao type "DD".
     */
    private void startShouYinTai() {
        // 跳转支付界面
        CashierDeskInfo info = new CashierDeskInfo();
        info.setPayMoney(mBean.getFeeAmount());
        info.setCatalogName(mBean.getCatalogName());
        info.setProdDesc(mBean.getProdDesc());
        info.setStartPlate(mBean.getStartPlate());
        info.setEndPlate(mBean.getEndPlate());
        info.setValuMode(mBean.getValuMode());
        info.setPrice("" + mBean.getPrice());
        info.setSingleCarWeight("" + mBean.getWeight());
        info.setWeight("" + mBean.getWeight());
        info.setTotalPrice(mBean.getPayAmount());
        info.setWeightUnit(mBean.getWeightUnit());
        info.setCarNumber(mBean.getVehicleNum());

        info.setRemark(mBean.getGoodsOwnerPs());
        info.setDanhao("" + mBean.getDeliveryNum());
        info.setDanHaoType("DD");

        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", info);
        startActivity(CashierDeskActivity.class, bundle);
    }

    /**
     * First step of the card change: loads the cards for this order, pre-checks the ones whose
     * bind flag is "1" and shows the picker. The chosen card is stored in mDDDBankCardBean and
     * sent to the agreement check.
     */
    private void showBankDialog() {
        ApiRef.getDefault().bankCardListDDD(CommonUtil.getRequestBody(
                new DDDBankCardListRequest(deliveryId)))
                .compose(RxSchedulers.<DDDBankCardListResponse>io_main())
                .subscribe(new RxSubscriber<DDDBankCardListResponse>(mContext) {
                    @Override
                    protected void _onNext(DDDBankCardListResponse response) {
                        List<DDDBankCardListResponse.DataBean> data = response.getData();
                        // Marks cards with bind flag "1" as checked so the dialog opens with those
                        // cards selected.
                        for (int i = 0; i < data.size(); i++) {
                            if ("1".equals(data.get(i).getIfBindCard())) {
                                data.get(i).setCheck(true);
                            }
                        }

                        DDDBankDialog dddBankDialog = new DDDBankDialog(mContext, response);
                        dddBankDialog.show();
                        dddBankDialog.setListener(new DDDBankDialog.ClickListener() {
                            @Override
                            public void agreeClick(DDDBankCardListResponse.DataBean dddBankCardBean) {
                                // 更改银行账号 --
                                // 1 调用协议接口 如果未签协议需要签协议
                                mDDDBankCardBean = dddBankCardBean;
                                BankEntrustinforResquest entrustinforResquest = new BankEntrustinforResquest();
                                entrustinforResquest.setBankName(mDDDBankCardBean.getBankName());
                                entrustinforResquest.setBankNum(mDDDBankCardBean.getBankNum());
                                entrustinforResquest.setCardHolderName(mDDDBankCardBean.getCardHolderName());
                                entrustinforResquest.setCardHolderNum(mDDDBankCardBean.getCardHolderNum());
                                // User type comes from shared preferences; an empty value is not
                                // "JJR" and gives info type 1.
                                String userType = (String) SPUtils.get("USER_TYPE", "");
                                if (TextUtils.equals(userType, "JJR")) {
                                    entrustinforResquest.setInfoType(2);
                                } else {
                                    entrustinforResquest.setInfoType(1);
                                }
                                consignationData(entrustinforResquest);
                            }
                        });
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //银行电子委托书 协议
    public void consignationData(BankEntrustinforResquest entrustinforResquest) {
        // Second step. If the server reports the card holder is the user, or the agreement is
        // already signed, the chain moves straight to checkIfFace; otherwise the agreement dialog
        // must be accepted, which saves the agreement and then continues.
        ApiRef.getDefault().getConsignationData(CommonUtil.getRequestBody(entrustinforResquest))
                .compose(RxSchedulers.<BankEntrustinforResponse>io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(BankEntrustinforResponse response) {
                        if (response.getData().isWhetherIAm()) {
                            // 自己人  通过
                            checkIfFace();
                        } else {
                            // 非自己人
                            if (!response.getData().isConsignationStatus()) {
                                // 未签收  跳转签收界面
                                BankCardTipsDialog bankCardTipsDialog = new BankCardTipsDialog();
                                bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                    @Override
                                    public void agreeClick() {
                                        bankCardTipsDialog.hideDialog();
                                        // 达成电子协议
                                        BankEntrustinforSaveRequest saveRequest = new BankEntrustinforSaveRequest();
                                        saveRequest.setConsignationPath(response.getData().getConsignationPath());
                                        String userType = (String) SPUtils.get("USER_TYPE", "");
                                        if (TextUtils.equals(userType, "JJR")) {
                                            saveRequest.setInfoType(2);
                                        } else {
                                            saveRequest.setInfoType(1);
                                        }
                                        // The agreement is saved against the chosen card's table
                                        // id, with the same info type rule as the first step.
                                        saveRequest.setTblId(mDDDBankCardBean.getTblId());

                                        agreeConsignation(saveRequest, mDDDBankCardBean);
                                    }
                                });
                                bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);

                            } else {
                                // 已签收  下一步验证面容
                                checkIfFace();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //  达成电子协议
    public void agreeConsignation(BankEntrustinforSaveRequest saveRequest, DDDBankCardListResponse.DataBean dddBankCardBean) {
        // A saved agreement leads to the face check; on error the chain stops here.
        ApiRef.getDefault().agreeConsignation(CommonUtil.getRequestBody(saveRequest))
                .compose(RxSchedulers.<BankEntrustinforResponse>io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(BankEntrustinforResponse response) {
                        // 下一步面容
                        checkIfFace();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    // 检查是否需要活体验证
    private void checkIfFace() {
        // Third step: liveCheckFlag "1" opens the live check, whose result comes back through the
        // "LIVINGVALIDATION_DDD_CHANGE_BANKCARD" bus event; any other value opens the
        // verification-code dialog.
        DDDChangeBankCardIfFaceRequest ifFaceRequest = new DDDChangeBankCardIfFaceRequest();
        ifFaceRequest.setDeliveryId(deliveryId);
        ifFaceRequest.setDriverBankCardId(mDDDBankCardBean.getTblId());
        ApiRef.getDefault().bindDeliveryCardLiveCheck(CommonUtil.getRequestBody(ifFaceRequest))
                .compose(RxSchedulers.<DDDChangeBankCardIfCheckResponse>io_main())
                .subscribe(new RxSubscriber<DDDChangeBankCardIfCheckResponse>(mContext) {
                    @Override
                    protected void _onNext(DDDChangeBankCardIfCheckResponse response) {
                        if ("1".equals(response.getData().getLiveCheckFlag())) {
                            livingValidation();
                        } else {
                            // 验证码
                            yanZhangMaDialog();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //  面容
    private void livingValidation() {
        Intent intent = new Intent(mContext, DDDChangeBankCardLIveActivity.class);
        // The card table id is sent as an Integer, so it has to be a numeric string; e.g. "1024"
        // becomes 1024.
        intent.putExtra("processId", Integer.valueOf(mDDDBankCardBean.getTblId()));
        intent.putExtra("liveWigetTips", "为规范平台业务,维护用户切身利益需要您进行身份验证!");
        startActivity(intent);
    }


    //  验证码
    private void yanZhangMaDialog() {

        // The confirmation shows the order's current card and the chosen card, each formatted by
        // StringUtils.bankNum and followed by its holder name, on three lines.
        String tips = "由卡" + StringUtils.bankNum(mBean.getBankNum()) + "(" + mBean.getCardHolderName() + ")" + "\n" +
                "换为" + StringUtils.bankNum(mDDDBankCardBean.getBankNum()) + "(" + mDDDBankCardBean.getCardHolderName() + ")" + "\n" +
                "是否确认更换？";

        DDDChangeBankYanZhengMaDialog dddChangeBankYanZhengMaDialog = new DDDChangeBankYanZhengMaDialog(mContext, tips);
        dddChangeBankYanZhengMaDialog.show();
        dddChangeBankYanZhengMaDialog.setListener(new DDDChangeBankYanZhengMaDialog.ClickListener() {
            @Override
            public void agreeClick(String rongCode) {
                changeYinHangKa(mDDDBankCardBean.getTblId(), rongCode);
            }

            @Override
            public void getCode() {
                getBankCode();
            }
        });
    }

    private void getBankCode() {
        // Asks the server to send a code for the card change; the response is not read here, the
        // user types the code into the dialog.
        ApiRef.getDefault().sendBankCode(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //修改银行卡
    private void changeYinHangKa(String tableId, String yanZhengCode) {
        // Final step of the card change. An empty code marks the live-check path with verify mode
        // "1"; otherwise the code is sent and verify mode stays unset. Success reloads the detail
        // so the new card shows.
        DDDChangeYinHangKaRequest request = new DDDChangeYinHangKaRequest();
        request.setDeliveryId(deliveryId);
        request.setTblId(tableId);
        if (TextUtils.isEmpty(yanZhengCode)) {
            request.setVerifyMode("1");
        } else {
            request.setVerifyCode(yanZhengCode);
        }
        ApiRef.getDefault().dddBindYinHangKa(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("修改成功");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Only business mode "1" orders can edit the loading bill number, and canChangeFlag blocks
     * settled orders and sign status "2". The dialog opens in status "20" with the rule response,
     * and its save goes through updateBaoFengData rather than a status update.
     */
    private void changeTihuodanhao() {
        if ("1".equals(mBean.getBusinessMode())) {
            if (!canChangeFlag) {
                CommonUtil.showSingleToast("嘉远已将订单签收，您不可修改");
                return;
            }

            dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
            dDialogCheckChangeOrderStatus.showTiDanHao(mBean.getLoadingBillId());
            dDialogCheckChangeOrderStatus.handleDialog("20", mBean, mDeliveryRuleShowResponse, mContext, true);
            dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                @Override
                public void shouHuoDan(View v) {

                }

                @Override
                public void zhuangCheDan(View v) {

                }

                @Override
                public void upDateStatus(UpdateStatusRequest request, String text) {
                    updateBaoFengData(request, text);
                }

                @Override
                public void huiDanCW(UpdateStatusRequest request) {

                }
            });
        }
    }

    // 已收货车数
    private void changeCheShu() {
        // Two-click edit: with label "修改" the click only focuses the input and moves the cursor to
        // the end; after an edit the watcher has set "确定" and the click submits. A locked order
        // returns without a message.
        if (!canChangeFlag) {
            return;
        }
        String text = tv_shouhuo_change_cheshu.getText().toString();
        if ("确定".equals(text)) {
            if (TextUtils.isEmpty(et_shouhuo_cheshu.getText().toString())) {
                CommonUtil.showSingleToast("请输入收货车数");
                return;
            }
            // Disabled while the request runs so repeated clicks send nothing more; success
            // reloads the detail, failure re-enables the button.
            tv_shouhuo_change_cheshu.setClickable(false);
            DDDDDetailChangeWeightRequest changeWeightRequest = new DDDDDetailChangeWeightRequest();
            changeWeightRequest.setDeliveryId(deliveryId);
            // Type "2" is the receipt-side change; it carries the stored receipt weight so only
            // the car count changes, while changeShouHuoWeight uses the same type with the stored
            // car count.
            changeWeightRequest.setType("2");
            changeWeightRequest.setPlanCarNum(et_shouhuo_cheshu.getText().toString());  // 收货车数
            changeWeightRequest.setWeight(mBean.getTakeDeliveryWeight());

            ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(changeWeightRequest))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            CommonUtil.showSingleToast("修改成功");
                            query();
                        }

                        @Override
                        protected void _onError(String message) {
                            CommonUtil.showSingleToast("修改失败");
                            tv_shouhuo_change_cheshu.setClickable(true);
                        }
                    });
        } else {
            et_shouhuo_cheshu.requestFocus();
            if (!TextUtils.isEmpty(et_shouhuo_cheshu.getText().toString())) {
                et_shouhuo_cheshu.setSelection(et_shouhuo_cheshu.getText().toString().length());
            }
        }
    }


    private void toYunShuXieYiActivity() {
        Intent intent = new Intent(mContext, YunShuXieYiActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    /**
     * Business mode "1" edits receipt data through the status dialog in status "90", whose picture
     * action uploads with code "4", and shows a toast when locked; other modes use the inline
     * two-click edit of the receipt weight and return silently when locked.
     */
    private void changeShouHuoWeight() {
        if ("1".equals(mBean.getBusinessMode())) {
            if (!canChangeFlag) {
                CommonUtil.showSingleToast("嘉远已将订单签收，您不可修改");
                return;
            }

            dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
            dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                @Override
                public void shouHuoDan(View v) {
                    upLoadHuiDan("4");
                }

                @Override
                public void zhuangCheDan(View v) {

                }

                @Override
                public void upDateStatus(UpdateStatusRequest request, String text) {
                    updateBaoFengData(request, text);
                }

                @Override
                public void huiDanCW(UpdateStatusRequest request) {

                }
            });
            dDialogCheckChangeOrderStatus.handleDialog("90", mBean, mDeliveryRuleShowResponse, mContext, true);
        } else {
            if (!canChangeFlag) {
                return;
            }
            String text = tv_weight_change_shouhuo.getText().toString();
            if ("确定".equals(text)) {
                if (TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
                    CommonUtil.showSingleToast("请输入收货重量");
                    return;
                }
                tv_weight_change_shouhuo.setClickable(false);
                DDDDDetailChangeWeightRequest changeWeightRequest = new DDDDDetailChangeWeightRequest();
                changeWeightRequest.setDeliveryId(deliveryId);
                changeWeightRequest.setType("2");
                changeWeightRequest.setPlanCarNum(mBean.getPlanCarNum());
                changeWeightRequest.setWeight(et_weight_shouhuo.getText().toString());  // 收货重量

                ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(changeWeightRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("修改成功");
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                                tv_weight_change_shouhuo.setClickable(true);
                            }
                        });
            } else {
                et_weight_shouhuo.requestFocus();
                if (!TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
                    et_weight_shouhuo.setSelection(et_weight_shouhuo.getText().toString().length());
                }
            }
        }

    }

    // 修改 重量
    private void changeZhuangCheWeight() {
        // Loading-side counterpart of changeShouHuoWeight: business mode "1" opens the status
        // dialog in status "30", other modes use the inline two-click edit of the loading weight.
        if ("1".equals(mBean.getBusinessMode())) {
            if (!canChangeFlag) {
                CommonUtil.showSingleToast("嘉远已将订单签收，您不可修改");
                return;
            }

            dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
            dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                @Override
                public void shouHuoDan(View v) {
                }

                @Override
                public void zhuangCheDan(View v) {
                    upLoadHuiDan("4");
                }

                @Override
                public void upDateStatus(UpdateStatusRequest request, String text) {
                    updateBaoFengData(request, text);
                }

                @Override
                public void huiDanCW(UpdateStatusRequest request) {

                }
            });
            dDialogCheckChangeOrderStatus.handleDialog("30", mBean, mDeliveryRuleShowResponse, mContext, true);
        } else {
            if (!canChangeFlag) {
                return;
            }
            String text = tv_weight_change_zhuangche.getText().toString();
            if ("确定".equals(text)) {
                if (TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                    CommonUtil.showSingleToast("请输入装车重量");
                    return;
                }
                tv_weight_change_zhuangche.setClickable(false);
                DDDDDetailChangeWeightRequest changeWeightRequest = new DDDDDetailChangeWeightRequest();
                changeWeightRequest.setDeliveryId(deliveryId);
                // Type "1" is the loading-side change and sends no car count, only the entered
                // weight.
                changeWeightRequest.setType("1");
                changeWeightRequest.setWeight(et_weight_zhuangche.getText().toString());

                ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(changeWeightRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("修改成功");
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                                tv_weight_change_zhuangche.setClickable(true);
                            }
                        });
            } else {
                et_weight_zhuangche.requestFocus();
                if (!TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                    et_weight_zhuangche.setSelection(et_weight_zhuangche.getText().toString().length());
                }
            }
        }
    }

    private void quDan() {
        // Each status action first fetches the rules again so the dialog works with current flags,
        // then opens it for the target status.
        getDeliveryRuleShow("qu");
    }

    private void zhuangHuo() {
        getDeliveryRuleShow("zhuang");
    }

    private void shouHuo() {
        // With anti-crossing flag "1", receipt needs GPS on and the saved location's district
        // equal to the order's end-plate county; e.g. a saved district that differs gives the
        // toast and no rules request.
        if ("1".equals(mBean.getAntiCrossingGoodsFlag())) {
            if (checkGpsIsOn(1)) {
                getLocation();
                if (mBean.getEndPlateCountry().equals(locationMessage.getDistrict())) {
                    getDeliveryRuleShow("shou");
                } else {
                    CommonUtil.showSingleToast("请在收货地确认收货！");
                }
            }
        } else {
            getDeliveryRuleShow("shou");
        }
    }

    private void toDispatchMapActivity() {
        // 显示送货地图
        Intent intent = new Intent(mContext, DispatchMapActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    // 驳回修改
    private void toJBoHuiActivity() {
        // Business mode "1" opens a separate rejection screen; both screens receive the whole
        // detail bean.
        if ("1".equals(mBean.getBusinessMode())) {
            Intent intent = new Intent(mContext, DBaoFengBoHuiActivity.class);
            intent.putExtra("mBean", mBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, DBoHuiActivity.class);
            intent.putExtra("mBean", mBean);
            startActivity(intent);
        }
    }

    /**
     * Title "1" tells the upload screen receipts already exist and "0" that none do. Without
     * camera permission this call only requests it with request code 1 and does not open the
     * screen.
     */
    private void upLoadHuiDan(String cWFirst) {
        String title = "0";
        if (mBean.getPicUrlList().size() > 0) {    // 如果已上传则可修改
            title = "1";
        }
        if (!CommonUtil.jurisductionCamera((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.CAMERA"}, 1);
        } else {
            Intent intent4 = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            intent4.putExtra("deliveryId", deliveryId + "");
            intent4.putExtra("title", title);
            intent4.putExtra("mBean", mBean);
            intent4.putExtra("cWFirst", cWFirst);
            intent4.putExtra("mDeliveryRuleShowResponse", mDeliveryRuleShowResponse);
            startActivity(intent4);
        }
    }


    //  检查是否在黑名单中
    private void checkBlackUser() {
        // The account flag is checked before the vehicle flag; only when neither is "Y" does the
        // cancel flow continue. This subscriber is built with false as its second argument, unlike
        // the others here.
        ApiRef.getDefault().checkBlackUser(CommonUtil.getRequestBody(
                new BaseRequestBean()))
                .compose(RxSchedulers.<CheckBlackUserResponse>io_main())
                .subscribe(new RxSubscriber<CheckBlackUserResponse>(mContext, false) {
                    @Override
                    protected void _onNext(CheckBlackUserResponse response) {

                        //  _blackFlag 用户是否在黑名单中   _vehicleFlag 车辆是否在黑名单中
                        if (response.getData().getBlackFlag().equals("Y")) {
                            CommonUtil.showSingleToast("您的账号已被列为黑名单");
                        } else if (response.getData().getVehicleFlag().equals("Y")) {
                            CommonUtil.showSingleToast("您的车辆已被列为黑名单");
                        } else {
                            queryCancelNumber();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void queryCancelNumber() {
        ApiRef.getDefault().cancleCount(CommonUtil.getRequestBody(
                new BaseRequestBean()))
                .compose(RxSchedulers.<DispatchCancleCountResponse>io_main())
                .subscribe(new RxSubscriber<DispatchCancleCountResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchCancleCountResponse response) {
                        // An empty count ends the flow without any dialog.
                        if (!TextUtils.isEmpty(response.getData())) {
                            showCancelOrderDialog(response.getData());

                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showCancelOrderDialog(String data) {
        BasicDialog dialog = new BasicDialog(mContext);
        // The count is parsed as an int: zero or more shows the remaining chances, e.g. "2" gives
        // two; a negative value shows the blacklist warning instead.
        if (Integer.parseInt(data) >= 0) {
            dialog.setMyContent("您还有" + data + "次撤单机会，超过撤单次数将进入黑名单不可再次抢单，确认撤单吗？");
        } else {
            dialog.setMyContent("撤单后会被拉入黑名单");
        }

        dialog.hideTitle();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                cancleDispatch();
            }
        });
        dialog.show();
    }

    /**
     * On success posts the four list refresh events so other order lists update, warns about the
     * fee refund when fee flag is "1", then reloads this detail.
     */
    private void cancleDispatch() {
        ApiRef.getDefault().cancleDispatch(CommonUtil.getRequestBody(
                new CancleDispatchRequest(deliveryId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("撤单成功！");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");

                        if ("1".equals(mBean.getFeeFlag())) {
                            CommonUtil.showSingleToast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
                        }
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    //  查询调度单规则后执行对应操作
    private void getDeliveryRuleShow(String statusCode) {
        // Stores the fresh rules in mDeliveryRuleShowResponse, then dispatches by action code
        // "qu", "zhuang" or "shou"; any other code only stores the rules. Errors are only logged,
        // so the action does not start.
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(
                new DeliveryRuleShowRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                    @Override
                    protected void _onNext(DeliveryRuleShowResponse response) {

                        mDeliveryRuleShowResponse = response;

                        if (TextUtils.equals(statusCode, "qu")) {
                            // 取单
                            go2QuDan();
                        } else if (TextUtils.equals(statusCode, "zhuang")) {
                            // 装车
                            go2ZhuangChe(response);
                            // 收货
                        } else if (TextUtils.equals(statusCode, "shou")) {
                            go2ShouHuo(response);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Log.e("DispatchDetail", message);
                    }
                });
    }

    /**
     * Opens the dialog for status "20" without rules; confirming sends a normal status update.
     */
    private void go2QuDan() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void shouHuoDan(View v) {
            }

            @Override
            public void zhuangCheDan(View v) {
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String text) {
                updateDispatchStatus(request, text);
            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext, false);
    }

    /**
     * Opens the dialog for status "30" with the rules; confirming updates the status and its
     * picture action uploads with code "4".
     */
    private void go2ZhuangChe(DeliveryRuleShowResponse response) {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void shouHuoDan(View v) {
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String text) {
                updateDispatchStatus(request, text);
            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View v) {
                upLoadHuiDan("4");
            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, response, mContext, false);
    }

    /**
     * Opens the dialog for status "90" with three outcomes: a direct status update, a picture
     * upload with code "4", or the receipt path with code "1".
     */
    private void go2ShouHuo(DeliveryRuleShowResponse response) {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void huiDanCW(UpdateStatusRequest request) {
                upLoadHuiDan("1");
                // The request is kept for the receipt path. When the upload screen posts the
                // picture path, the path is put on this request and the status is updated to
                // received.
                mShouHuoCWRequest = request;
            }

            @Override
            public void shouHuoDan(View v) {
                upLoadHuiDan("4");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String text) {
                updateDispatchStatus(request, text);
            }

            @Override
            public void zhuangCheDan(View v) {

            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, response, mContext, false);
    }


    //  更新装车/收货数据
    private void updateBaoFengData(UpdateStatusRequest request, String text) {
        // Copies the dialog request by status: "30" fills the pound picture and loading weight,
        // "90" the receipt picture and receipt weight; other statuses send only the bill id and
        // order id.
        UpdateBaoFengDataRequest baoFengDataRequest = new UpdateBaoFengDataRequest();

        if ("30".equals(request.getStatus())) {
            baoFengDataRequest.setBdPicUrl(request.getPicUrl());// 磅单
            baoFengDataRequest.setTruckLoadingWeight(request.getWeight());// 装车重量
        } else if ("90".equals(request.getStatus())) {
            baoFengDataRequest.setPicUrl(request.getPicUrl());// 回单
            baoFengDataRequest.setTakeDeliveryWeight(request.getWeight());// 收货重量
        }
        // An empty loading bill id falls back to the order's pound number, so a dialog that did
        // not edit the number sends getPoundNum().
        if (TextUtils.isEmpty(request.getLoadingBillId())) {
            baoFengDataRequest.setLoadingBillId(mBean.getPoundNum());
        } else {
            baoFengDataRequest.setLoadingBillId(request.getLoadingBillId());
        }

        baoFengDataRequest.setDeliveryId(request.getDeliveryId());
        ApiRef.getDefault().updateBaoFengData(CommonUtil.getRequestBody(
                baoFengDataRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("修改成功");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    //  更新调度状态
    private void updateDispatchStatus(UpdateStatusRequest request, String text) {
        // Status "90" shows the success dialog and refreshes only when it is acknowledged; other
        // statuses show the given text and refresh at once. Both paths post the four list refresh
        // events and re-run query().
        ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(
                request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        if ("90".equals(request.getStatus())) {
                            // 显示收货成功弹窗
                            final ShouHuoSuccessDialog shouHuoSuccessDialog = new ShouHuoSuccessDialog();
                            shouHuoSuccessDialog.show(mContext);
                            shouHuoSuccessDialog.setListener(new ShouHuoSuccessDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                                    RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                    query();

                                }
                            });
                        } else {
                            CommonUtil.showSingleToast(text);
                            RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                            RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                            query();
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Sends the order id and settle bill id. Null data shows a toast; with "yufu" the prepay
     * detail screen opens, otherwise the freight dialog.
     */
    private void queryPayBill(String yuFu) {
        QueryPayBillRequest queryPayBillRequest = new QueryPayBillRequest();
        queryPayBillRequest.setDeliveryId(mBean.getDeliveryId());
        queryPayBillRequest.setSettleBillId(mBean.getSettleBillId());
        ApiRef.getDefault().queryPayBill_D(CommonUtil.getRequestBody(
                queryPayBillRequest))
                .compose(RxSchedulers.<QueryPayBill_D_Response>io_main())
                .subscribe(new RxSubscriber<QueryPayBill_D_Response>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBill_D_Response response) {
                        if (response.getData() == null) {
                            CommonUtil.showSingleToast("暂无相关信息");
                        } else {
                            if ("yufu".equals(yuFu)) {
                                Intent intent = new Intent(mContext, DYunFei_yufu_DetailActivity.class);
                                intent.putExtra("carrierType", mBean.getCarrierType());
                                intent.putExtra("settleStatus", mBean.getSettleStatus());
                                intent.putExtra("data", response.getData());
                                startActivity(intent);
                            } else {
                                showFreightDialog(response.getData());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * The detail button in the freight dialog opens the full freight screen with the same data and
     * the carrier type.
     */
    private void showFreightDialog(QueryPayBill_D_Response.DataBean data) {
        YunFei_D_Dialog.Builder builder = new YunFei_D_Dialog.Builder(mContext);
        builder.setmBean(data).setListener(new YunFei_D_Dialog.MyItemClickListener() {
            @Override
            public void yunFeiXaingQing() {
                Intent intent = new Intent(mContext, DYunFeiDetailActivity.class);
                intent.putExtra("carrierType", mBean.getCarrierType());
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // 查看磅单图片
    private void showPictureBangDanDialog() {
        // Stored paths are relative; each is prefixed with the picture host before preview, e.g. a
        // path a.jpg is shown from the host followed by a.jpg. An empty list opens nothing.
        if (mBean.getBdPicUrlList().size() > 0) {
            List bdPicUrlList = mBean.getBdPicUrlList();
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < bdPicUrlList.size(); i++) {
                list.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + (String) bdPicUrlList.get(i));
            }
            ImagePreview.getInstance().setContext(mContext).setShowCloseButton(true).setEnableDragClose(true)
                    .setShowDownButton(false).setImageList(list).start();
        }
    }

    // 查看回单图片
    private void showPictureHuidanDialog() {
        if (mBean.getPicUrlList().size() > 0) {
            List picUrlList = mBean.getPicUrlList();
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < picUrlList.size(); i++) {
                list.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + (String) picUrlList.get(i));
            }
            ImagePreview.getInstance().setContext(mContext).setShowCloseButton(true).setEnableDragClose(true)
                    .setShowDownButton(false).setImageList(list).start();
        }
    }

    /**
     * An empty number only shows a toast. ACTION_DIAL opens the dialer with the number filled in
     * and does not place the call itself.
     */
    private void showPhoneDialog(String phone) {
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
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                MobclickAgent.onEvent(mContext, "drvier_ddd_detail_callphone");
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

    /**
     * Cancelled orders also hide the bank-card row that initData may have shown.
     */
    private void initStatus00() {
        mTvStatusDis.setText("已取消");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        ll_yinhangka.setVisibility(View.GONE);
    }

    private void initStatus05() {
        mTvStatusDis.setText("已终止");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
    }

    /**
     * Awaiting pickup: hides the fee entry and decides the cancel entry, which business mode "1"
     * always shows without a countdown.
     */
    private void initStatus10(DDisPatchContent bean) {
        mTvStatusDis.setText("待取单");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        mLlStatus10.setVisibility(View.VISIBLE);
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);

        if ("1".equals(bean.getBusinessMode())) {
            ll_cancel_order.setVisibility(View.VISIBLE);
            tv_chexiaodingdan_time.setVisibility(View.GONE);
        } else {
            // Other modes need a cancel deadline and carrier type "1" to start the countdown;
            // otherwise the entry is hidden.
            if (TextUtils.isEmpty(bean.getOrderCancelMinTime())) {
                ll_cancel_order.setVisibility(View.GONE);
            } else {
                if ("1".equals(mBean.getCarrierType())) {
                    startCeXiaoDingDanTime(Long.parseLong(bean.getOrderCancelMinTime()));
                } else {
                    ll_cancel_order.setVisibility(View.GONE);
                }
            }

        }
    }

    private void startCeXiaoDingDanTime(long orderCancelMinTime) {
        if (timerCancle != null) {
            timerCancle.cancel();
        }
        // The deadline is in epoch milliseconds. A deadline already past gives a zero or negative
        // duration, for which CountDownTimer finishes at once and onFinish hides the entry.
        long times = orderCancelMinTime - System.currentTimeMillis();
        timerCancle = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The labels treat index 2 as minutes and index 3 as seconds, so days and hours
                // are not shown in this countdown.
                long[] hourMinitusSecond = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);

                if (tv_chexiaodingdan_time != null) {
                    tv_chexiaodingdan_time.setText(Html.fromHtml("倒计时：<font color=\"#f05252\">" + hourMinitusSecond[2] +
                            "</font> 分 <font color=\"#f05252\">"
                            + hourMinitusSecond[3] + "</font> 秒"));
                }
            }

            @Override
            public void onFinish() {
                if (ll_cancel_order != null) {
                    ll_cancel_order.setVisibility(View.GONE);
                }
            }
        };
        timerCancle.start();
    }

    /**
     * Unpaid-fee state. The fee entry and countdown show only with fee flag "1" and fee status not
     * "1", which always holds when initData routes here.
     */
    private void initStatus02(DDisPatchContent bean) {
        // 待支付
        mTvStatusDis.setText("待付费");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);

        if ("1".equals(mBean.getFeeFlag())) {
            // 需要费用
            if ("1".equals(mBean.getFeeStatus())) {
                // 已支付 隐藏收银台
                ll_status_xinxifei.setVisibility(View.GONE);
                ll_xinxifei_time.setVisibility(View.GONE);
            } else {
                // 显示收银台
                ll_status_xinxifei.setVisibility(View.VISIBLE);
                ll_xinxifei_time.setVisibility(View.VISIBLE);
                tv_xinxifei_price.setText("支付信息费" + mBean.getFeeAmount() + "元");
                // The deadline is handled as seconds remaining, since startPayTime multiplies it
                // by 1000.
                startPayTime(mBean.getFeeDeadline());

            }
        } else {
            ll_xinxifei_time.setVisibility(View.GONE);
            ll_status_xinxifei.setVisibility(View.GONE);
        }

    }

    private CountDownTimer timer_pay;

    /**
     * E.g. feeDeadline 300 gives a 300000 ms timer; zero or a negative value skips the timer and
     * shows the expired text with the entry disabled at once.
     */
    private void startPayTime(long feeDeadline) {
        long sumtime = feeDeadline * 1000;
        if (timer_pay != null) {
            timer_pay.cancel();
        }
        if (sumtime > 0) {
            // The timer this replaces was cancelled above; onDestroy cancels the one held in
            // timer_pay.
            timer_pay = new CountDownTimer(sumtime, 1000) {
                public void onTick(long millisUntilFinished) {
                    long[] daySecond = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    tv_xinxifei_time.setText(daySecond[2] + "分" +
                            daySecond[3] + "秒内未支付，订单将自动取消。");
                }

                public void onFinish() {
                    tv_xinxifei_time.setText("此订单因长时间未支付，订单已自动取消");
                    ll_status_xinxifei.setClickable(false);
                    tv_xinxifei_price.setBackgroundColor(getResources().getColor(R.color.color_999));
                }
            };
            timer_pay.start();
        } else {
            tv_xinxifei_time.setText("此订单因长时间未支付，订单已自动取消");
            ll_status_xinxifei.setClickable(false);
            tv_xinxifei_price.setBackgroundColor(getResources().getColor(R.color.color_999));
        }
    }

    /**
     * Request code passed to the location permission request.
     */
    private int GPS_CODE = 0x008;

    //检查定位相关权限
    private void checkPersissionGps() {
        // Only requests the permission; the result is not awaited before the caller continues.
        PermissionUtil pu = new PermissionUtil(mContext);
        pu.requestLocationPermission(GPS_CODE);
    }

    /**
     * 检查GPS是否打开
     */
    private boolean checkGpsIsOn(int errorCode) {
        // Returns whether the GPS provider is on. When it is off, a dialog is also shown whose
        // text depends on errorCode, 0 for queueing and other values for receipt, and whose
        // confirm button opens the location settings.
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            if (errorCode == 0) {
                dialog.setMyContent("GPS位置未开启，前去开启");
            } else {
                dialog.setMyContent("未能获取到您的位置不能收货，请检查手机定位是否打开");
            }
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();

                    intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Falls back to the general settings screen when no activity handles the
                    // location settings action; if that also fails nothing happens.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setAction("android.settings.SETTINGS");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            dialog.show();
        }
        return ok;
    }

    TextView tv_baofeng_yuzhuangche_weight;

    private DeliveryRuleShowResponse mDeliveryRuleShowResponse; // 是否可上传图片
    /**
     * True only for an order that is neither settled nor in sign status "2"; set by initData and
     * read by every change method.
     */
    private boolean canChangeFlag; // 修改按钮属性
    /**
     * Set by initData from the settle status; it only decides whether the change-card button can
     * be clicked.
     */
    private boolean isSettleFlag; // 是否已结算 修改按钮属性

    /**
     * Saved location used by the receipt district check, filled by getLocation.
     */
    private LocationMessage locationMessage;

    private void getLocation() {
        String location = (String) SPUtils.get("location", "");
        // The "location" preference holds JSON parsed into LocationMessage; without it an empty
        // object is used.
        if (!TextUtils.isEmpty(location)) {
            locationMessage = new Gson().fromJson(location, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }

    /**
     * Countdown for the cancel entry; replaced by startCeXiaoDingDanTime and cancelled in
     * onDestroy.
     */
    private CountDownTimer timerCancle;
    /**
     * Countdown to the loading deadline; replaced by startLoadingTime and cancelled in onDestroy.
     */
    private CountDownTimer timerZhuangche;


    // 开始 装车时间
    private void startLoadingTime(long takeDeliveryDate) {

        // A previous timer is cancelled first, because every refresh calls this again and would
        // otherwise leave two timers writing the same label.
        if (timerZhuangche != null) {
            timerZhuangche.cancel();
        }
        // Deadline in epoch milliseconds. E.g. a deadline 1.5 days ahead ticks through days, hours
        // and minutes from indexes 0 to 2; a past deadline shows the fixed deadline text without a
        // timer.
        long sumTime = takeDeliveryDate - System.currentTimeMillis();
        if (sumTime > 0) {
            // 预计装车时间距离当前时间大于0
            timerZhuangche = new CountDownTimer(sumTime, 1000) {
                @Override
                public void onTick(long times) {
                    long[] daySecond = TimeUtils.getReduceDayHourMinitusSecond(times);
                    if (mTvPlanDate != null) {
                        mTvPlanDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">"
                                +
                                daySecond[0] + "</font> 天 <font color=\"#f05252\">" + daySecond[1] + "</font> 时 <font color=\"#f05252\">" + daySecond[2] + "</font> 分"));
                    }
                }

                @Override
                public void onFinish() {
                    if (mTvPlanDate != null) {
                        mTvPlanDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
                    }
                }
            };
            timerZhuangche.start();

        } else {
            if (mTvPlanDate != null) {
                mTvPlanDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
            }
        }
    }


    private void initMapData(DDisPatchContent bean) {
    }

    /**
     * Display flag "0" hides the quantity, both weight and picture sections and all view and
     * re-upload buttons. Any other value restores them: weight sections from the rule flags,
     * picture sections from the flags the rule callback set.
     */
    private void disPlayFlag(String displayFlag) {
        if ("0".equals(displayFlag)) {
            tv_weight_danwei.setVisibility(View.GONE);
            tv_qty.setVisibility(View.GONE);
            ll_weight_zhuangche.setVisibility(View.GONE);
            ll_zhuangche_pic.setVisibility(View.GONE);
            ll_weight_shouhuo.setVisibility(View.GONE);
            ll_shouhuo_pic.setVisibility(View.GONE);
            tv_chakanhuidan_2.setVisibility(View.GONE);
            tv_chakanbangdan.setVisibility(View.GONE);
            tv_chakanhuidan_1.setVisibility(View.GONE);
            tv_chakanhuidan_3.setVisibility(View.GONE);
            tv_shangchuanhuidan_agin.setVisibility(View.GONE);

        } else {
            tv_weight_danwei.setVisibility(View.VISIBLE);
            tv_qty.setVisibility(View.VISIBLE);
            // 规则未返回时先隐藏，返回后会再次刷新
            if (("30".equals(mBean.getValStatus())
                    || "90".equals(mBean.getValStatus())) && mDeliveryRuleShowResponse != null
                    && "1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingWeightShowFlag())) {
                ll_weight_zhuangche.setVisibility(View.VISIBLE);
            } else {
                ll_weight_zhuangche.setVisibility(View.GONE);
            }

            if (ll_zhuangche_pic_show) {
                ll_zhuangche_pic.setVisibility(View.VISIBLE);
            } else {
                ll_zhuangche_pic.setVisibility(View.GONE);
            }


            if ("90".equals(mBean.getValStatus()) && mDeliveryRuleShowResponse != null
                    && "1".equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryWeightShowFlag())) {
                ll_weight_shouhuo.setVisibility(View.VISIBLE);
            } else {
                ll_weight_shouhuo.setVisibility(View.GONE);
            }

            if (ll_shouhuo_pic_show) {
                ll_shouhuo_pic.setVisibility(View.VISIBLE);
            } else {
                ll_shouhuo_pic.setVisibility(View.GONE);
            }


            // These buttons are made visible for any flag other than "0", without checking whether
            // any pictures exist.
            tv_chakanhuidan_2.setVisibility(View.VISIBLE);
            tv_chakanbangdan.setVisibility(View.VISIBLE);
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            tv_chakanhuidan_3.setVisibility(View.VISIBLE);
            tv_shangchuanhuidan_agin.setVisibility(View.VISIBLE);
        }
    }
}
