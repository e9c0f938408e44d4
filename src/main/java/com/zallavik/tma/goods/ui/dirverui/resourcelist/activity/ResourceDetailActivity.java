/*
 * Shows one freight listing to a driver and lets the driver share it, call the sender, open a
 * route map or start grabbing the order. initView reads the PUBLISHID extra and calls queryInfo;
 * on success the response is kept in dataBean and initDate fills every view from it. The grab path
 * runs verifyBaoFeng, then optionally the weight dialog, then infoCheck, which either starts
 * ResourceInfoCheckActivity directly or first calls getCarInfo and pinParam to attach a filled
 * cashierDeskInfo. dataBean, cashierDeskInfo, mWeight and mCarInfoRespose are shared between these
 * steps. Sharing and dialing go through permission requests whose codes 2 and 1 are routed in
 * onRequestPermissionsResult.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.BaoFengRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoFengResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.zallavik.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ZafeiListAdapter;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.RobWeightDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Relies on BaseActivity for mContext, mRxManager and the startActivity(Class) overload used
 * below; the views are bound by ButterKnife against the layout returned from getLayoutId.
 */
public class ResourceDetailActivity extends BaseActivity {
    public final String TAG = "ResourceDetailActivity";
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.tv_bill_source)
    TextView mTvBillSource;
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.tv_publish_no)
    TextView mTvPublishNo;
    @BindView(R.id.tv_source_id)
    TextView mTvSourceId;
    @BindView(R.id.tv_depend_num)
    TextView mTvDependNum;
    @BindView(R.id.good_type_name)
    TextView mGoodTypeName;
    @BindView(R.id.tv_detachable)
    TextView mTvDetachable;
    @BindView(R.id.tv_split_price)
    TextView mTvSplitPrice;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_rob_tips)
    TextView mTvRobTips;
    @BindView(R.id.tv_total_title)
    TextView mTvTotalTitle;
    @BindView(R.id.tv_title_shipment)
    TextView mTvTitleShipment;
    @BindView(R.id.tv_single_car_weight)
    TextView mTvSingleCarWeight;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_zhuang_iime)
    TextView mTvZhuangIime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_get_order_plate)
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_estimate_km)
    TextView mTvEstimateKm;
    @BindView(R.id.btn_submission)
    Button mBtnSubmission;
    @BindView(R.id.linear_rob)
    LinearLayout mLinearRob;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.linear_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.linear_robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.tv_robbing)
    TextView mTvRobbing;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;

    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_jiayou_tips)
    TextView tv_jiayou_tips;
    @BindView(R.id.tv_yufu_tips)
    TextView tv_yufu_tips;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.rv_zafei)
    RecyclerView rvZafei;
    @BindView(R.id.ll_zafei_info)
    LinearLayout llZafeiInfo;
    /**
     * Null until queryInfo gets a response with data; onViewClicked returns early while it is
     * null, so every click path after that check may read it without testing it again.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    private String mobSubmission;//报文字字段
    private ZafeiListAdapter zafeiListAdapter;
    /**
     * Set only when getCarInfo succeeds and never cleared, so a later failed lookup lets pinParam
     * reuse the vehicle number from an earlier successful one.
     */
    private FindCarByCarNumResponse mCarInfoRespose;
    /**
     * Stays 0 until RobWeightDialog reports a weight; pinParam turns 0 into an empty bfWeight.
     * Nothing resets it, so it keeps its last value across grab attempts on this screen.
     */
    private Float mWeight = 0.0f;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resoure_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * One instance for the whole screen: verifyBaoFeng sets its business mode, pinParam fills the
     * remaining fields, and it is then put into the check screen's intent.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    /**
     * The close-on-success callback is registered before the query. If PUBLISHID is missing or
     * empty, no request is made, dataBean stays null and every click is ignored.
     */
    @Override
    public void initView() {
        setTitle("货源单详情");
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));
        initCallback();
        Intent intent = getIntent();
        String publishId = intent.getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(publishId)) {
            queryInfo(publishId);
        }
        //设置进度条的颜色
        mSpvRobbingProgress.setSideColor(0);
        // Bold is applied through the paint, so it holds whatever text initDate later sets on
        // these views.
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);
        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);

    }

    /**
     * Listens for the GRAB_SUCCESS_FINISH event on mRxManager and closes this screen when another
     * screen posts it; the Bundle payload is not read.
     */
    private void initCallback() {
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }

    //货源列表详情
    private void queryInfo(String publishId) {
        // The id must be a decimal integer string: "123" becomes 123, while a non-numeric value
        // throws NumberFormatException before any request is sent.
        ResourceRobListDetailRequest TableRequestBean = new ResourceRobListDetailRequest(new Integer(publishId));
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(TableRequestBean))
                .compose(RxSchedulers.<ResourceRobListDetailResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse o) {
                        // A null response or one without data leaves the content and share icon in
                        // their layout state, so the screen stays in its empty form.
                        if (o != null && o.getData() != null) {
                            mImgShare.setVisibility(View.VISIBLE);
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = o.getData();
                            initDate();
                        }
                    }

                    // Empty, so a failed load also leaves the screen unchanged and dataBean null.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Copies dataBean into the views. valuMode "2" hides the unit price and uses the whole-vehicle
     * titles. Any other value shows the unit price with its weight unit. detachable "1" picks the
     * single-car weight over the total weight, and ifHidePrice "1" replaces both prices with
     * placeholders.
     */
    @SuppressLint("ResourceType")
    private void initDate() {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getClienter() != null) {
            mTvBillSender.setText(dataBean.getClienter());
        }
        mTvPublishNo.setText(dataBean.getPublishNum());
        // publishType "1" to "5" each map to a source label; any other value leaves the label as
        // it was.
        if (TextUtils.equals(dataBean.getPublishType(), "1")) {
            mTvBillSource.setText("销售物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "2")) {
            mTvBillSource.setText("采购物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "3")) {
            mTvBillSource.setText("调拨物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "4")) {
            mTvBillSource.setText("平台物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "5")) {
            mTvBillSource.setText("德邦物流");
        }
        mTvSourceId.setText(dataBean.getPublishId());
        mTvDependNum.setText(dataBean.getDependNum());
        mGoodTypeName.setText(dataBean.getCatalogName());


        // Overwrites the plain catalog name with the product description in parentheses; for
        // example, catalog "Coal" and description "lump" show "Coal(lump)".
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if (TextUtils.equals(dataBean.getValuMode(), "2")) {

            tvPriceUnit.setVisibility(View.GONE);
            mTvSplitPrice.setVisibility(View.GONE);
            mTvRobTips.setText("包车费用");
            mTvTitleShipment.setText("包车重量(" + dataBean.getWeightUnit() + ")");
            mTvTotalTitle.setText("包车总价(元)");
            // In this mode the amount is always the plain price and ifHidePrice is not consulted;
            // only the weight shown depends on detachable.
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                mTvDetachable.setText("拆单");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
            } else {
                mTvDetachable.setText("不可拆");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            }
            mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
            // A fixed half-full value; for detachable listings it is replaced further down by the
            // scale from getGrabRatio.
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        } else {
            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("单价(元/" + dataBean.getWeightUnit() + ")");
            mTvSplitPrice.setVisibility(View.VISIBLE);
            //拆单
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                mTvRobTips.setText("单车费用");
                mTvTitleShipment.setText("单车重量(" + dataBean.getWeightUnit() + ")");

                // When the price is hidden, the unit price shows a phone-negotiation label and the
                // amount shows "-", so no figure from the server is displayed.
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    mTvSplitPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getTotalPrice(), true));
                }
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
                mTvDetachable.setText(R.string.resource_dismantling);
            } else {//不可拆
                mTvDetachable.setText("不可拆");
                mTvTitleShipment.setText("重量(" + dataBean.getWeightUnit() + ")");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));

                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    mTvSplitPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getTotalPrice(), true));
                }

            }
        }
        // Tag badges: the first is hidden only when appointTeamType is "5", while the other three
        // appear only when their flag is "1".
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        tv_fee.setVisibility(TextUtils.equals(dataBean.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);

        // A value of 0 means there is no loading time and the view keeps its layout text; the long
        // is boxed and formatted as epoch milliseconds in the default time zone.
        if (dataBean.getTakeDeliveryDate() != 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            String dateString = formatter.format(dataBean.getTakeDeliveryDate());
            mTvZhuangIime.setText(dateString);
        }



        //计算收车时间
        //判断有没有收车时间，若有，以收车时间为准，若无，以装车时间为准
        long pickupDate = dataBean.getPickupDate() == 0 ? dataBean.getTakeDeliveryDate() : dataBean.getPickupDate();
        long cachTime = (pickupDate - new Date().getTime());
        // A deadline already passed shows 00 day 00 hour 00 minute rather than negative numbers.
        cachTime = cachTime < 0 ? 0 : cachTime;
        // Worked example: 90,061,000 ms gives day 1 (86,400,000 ms), and the remaining 3,661,000
        // ms gives hour 1 and minute 1; leftover seconds are dropped.
        long day = cachTime / (24 * 60 * 60 * 1000);
        long hour = (cachTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = ((cachTime % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
        // The pattern pads to at least two digits with no grouping, so 1 prints "01" and 123
        // prints "123".
        DecimalFormat df = new DecimalFormat("#####00");
        // Each number is wrapped in a red font tag that Html.fromHtml turns into a colored span
        // when the text is set below.
        String shengyu = "<font color='#FF0000'>" + df.format(day) + "</font>" + " 天 ";
        shengyu = shengyu + "<font color='#FF0000'>" + df.format(hour) + "</font>" + " 时 ";
        shengyu = shengyu + "<font color='#FF0000'>" + df.format(minute) + "</font>" + " 分";

        mTvPickupDate.setText(Html.fromHtml(shengyu));


        //拆单,显示进度条
        if (TextUtils.equals(dataBean.getDetachable(), "1")) {

            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));
        }
        //备注

        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        mTvGetOrderPlate.setText(dataBean.getBillPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");
        mLinearRob.setVisibility(View.VISIBLE);
        //显示加油点卡的文字提示
        if (TextUtils.equals(dataBean.getJsType(), "2")) {
            tv_jiayou_tips.setVisibility(View.VISIBLE);
            if (TextUtils.equals(dataBean.getOilFlag(), "0")) {
                tv_jiayou_tips.setText("注：该货源单运输费用的" + dataBean.getOilRatio() + "%以点卡支付给您，可用于加油加气");
            } else {
                tv_jiayou_tips.setText("注：该货源单运输费用中" + dataBean.getOilAmount() + "元以点卡支付给您，可用于加油加气");
            }
        }
        //预付运费
        if (TextUtils.equals(dataBean.getPrepayFlag(), "1")) {
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String tips = "<font color='#333333'>预付运费：</font> " + dataBean.getPrepayAmount() + " <font color='#333333'>元</font>"
                    + " (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(tips));
        }

        //是否报文
        if (TextUtils.equals(dataBean.getDocuType(), "2")) {
            if (TextUtils.equals(dataBean.getSpellListPas(), "1")) {
                mBtnSubmission.setVisibility(View.VISIBLE);
            } else {
                mBtnSubmission.setVisibility(View.GONE);
                mImgShare.setVisibility(View.GONE);
            }
        }

        // Runs after the docuType rule and overrides it: "Y" shows the grab button even if the
        // step above hid it, "N" hides it, and any other value keeps the earlier choice.
        if ("N".equals(dataBean.getRobbing())) {
            mBtnSubmission.setVisibility(View.GONE);
        } else if ("Y".equals(dataBean.getRobbing())) {
            mBtnSubmission.setVisibility(View.VISIBLE);
        }

        // The fee list is handed to the adapter both in its constructor and through setNewData; an
        // empty or null list hides the whole fee section.
        if (dataBean.getFeeVoList() != null && dataBean.getFeeVoList().size() > 0) {
            zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        } else {
            llZafeiInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Every id, including back, is ignored until dataBean is loaded, because each branch below
     * reads it or leads to code that does.
     */
    @OnClick({R.id.iv_back, R.id.img_share, R.id.btn_submission, R.id.linear_see_map, R.id.iv_phone_dial})
    public void onViewClicked(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_share:
                // On API 23 and above, the share dialog appears from the permission callback with
                // code 2; below that, the callback is called directly with empty arrays, so the
                // dialog opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    int REQUEST_CODE_CONTACT = 2;
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                    //申请权限，结果回调中弹出分享框
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CONTACT);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.btn_submission:
                //校验排放量、银行卡及业务模式
                verifyBaoFeng();
                break;
            case R.id.linear_see_map:
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_mapbutton");
                // The route is sent as three legs: device location to the order-taking place, then
                // to the loading place, then to the destination. Each leg's end is repeated as the
                // next leg's start.
                LatLng startLoc = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(), new BaseRequestBean().getDeviceInfo().getLongitude());
                LatLng endLoc = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng startLoc1 = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng endLoc1 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng startLoc2 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng endLoc2 = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());
                String estimateKm = "" + dataBean.getEstimateKm();
                // 起终点位置
                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLoc);
                intent.putExtra("endLoc", endLoc);
                intent.putExtra("startLoc1", startLoc1);
                intent.putExtra("endLoc1", endLoc1);
                intent.putExtra("startLoc2", startLoc2);
                intent.putExtra("endLoc2", endLoc2);
                intent.putExtra("estimateKm", estimateKm);
                intent.putExtra("startLocStr", dataBean.getStartPlate());
                intent.putExtra("getOrderStr", dataBean.getBillPlate());
                intent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent);
                break;

            // 联系方式
            case R.id.iv_phone_dial:
                // Uses request code 1 so onRequestPermissionsResult shows the dial confirmation;
                // older APIs call the callback directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: a non-empty business mode must be present, then lvesFlag "0" blocks
     * with an emissions prompt, then bankCardStatus "0" or "1" blocks with a bank prompt. Only
     * after these does business mode "1" open the weight dialog, and "0" goes straight to
     * infoCheck(false). Any other mode shows the same error toast as a missing one.
     */
    private void verifyBaoFeng() {
        ApiRef.getDefault().verifyBaoFeng(CommonUtil.getRequestBody(new BaoFengRequest(dataBean.getOwnerId(), dataBean.getPublishId())))
                .compose(RxSchedulers.<BaoFengResponseBean>io_main())
                .subscribe(new RxSubscriber<BaoFengResponseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaoFengResponseBean data) {
                        if (data != null && data.getData() != null
                                && data.getData().getBusinessMode() != null && !TextUtils.equals(data.getData().getBusinessMode(), "")) {
                            if (TextUtils.equals(data.getData().getLvesFlag(), "0")) {
                                skipBankCard("车辆未维护排放量，不允许抢单！", "paifang");
                                return;
                            }

                            if (TextUtils.equals(data.getData().getBankCardStatus(), "0")) {
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!", "bank");
                                return;
                            } else if (TextUtils.equals(data.getData().getBankCardStatus(), "1")) {
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!", "bank");
                                return;
                            } else {

                                if (TextUtils.equals(data.getData().getBusinessMode(), "1")) {
                                    // The mode is stored before the dialog or the next screen, so
                                    // pinParam later sends it inside cashierDeskInfo.
                                    cashierDeskInfo.setBusinessMode("1");
                                    showBaoFengDialog();

                                } else if (TextUtils.equals(data.getData().getBusinessMode(), "0")) {
                                    cashierDeskInfo.setBusinessMode("0");
                                    infoCheck(false);

                                } else {
                                    CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                                }

                            }

                        } else {
                            CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                        }

                    }

                    // Only forwards to the base handler, passing the message on unchanged.
                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                    }
                });
    }

    /**
     * 去维护
     */
    private void skipBankCard(String tips, String type) {

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(tips);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        if (TextUtils.equals(type, "paifang")) {
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        } else if (TextUtils.equals(type, "bank")) {
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(MyBankCardsActivity.class);
                    dialog.dismiss();
                }
            });
        }


        builder.create().show();
    }


    /**
     * The listener saves the chosen weight into mWeight before infoCheck(true), because infoCheck
     * and pinParam read the field rather than take the weight as a parameter.
     */
    private void showBaoFengDialog() {

        RobWeightDialog robWeightDialog = new RobWeightDialog();
        robWeightDialog.show(mContext);
        robWeightDialog.setListener(new RobWeightDialog.AgreeClickListener() {
            @Override
            public void agreeClick(Float weight) {
                mWeight = weight;
                infoCheck(true);
            }
        });
    }


    //信息核对
    private void infoCheck(boolean boo) {
        Intent mIntent = new Intent(mContext, ResourceInfoCheckActivity.class);
        //抢单 提交
        mIntent.putExtra("publishId", dataBean.getPublishId());
        mIntent.putExtra("ifTaxTransport", dataBean.getIfTaxTransport());
        mIntent.putExtra("BaoFengTag", boo);
        mIntent.putExtra("BaoFengWeight", mWeight);

        if (TextUtils.equals(dataBean.getFeeFlag(), "1")) {
            mIntent.putExtra("feeFlag", dataBean.getFeeFlag());
            getCarInfo(mIntent);
        } else {
            startActivity(mIntent);
        }


    }

    //查询车信息
    private void getCarInfo(Intent mIntent) {
        ApiRef.getDefault()
                .getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<FindCarByCarNumResponse>io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse findCarByCarNumResponse) {
                        mCarInfoRespose = findCarByCarNumResponse;
                        pinParam(mIntent);
                    }

                    @Override
                    protected void _onError(String message) {
                        pinParam(mIntent);
                    }
                });
    }

    /**
     * Copies the listing's price, weight, route and text fields into the shared cashierDeskInfo,
     * then attaches it to the prepared intent and starts the check screen.
     */
    private void pinParam(Intent mIntent) {
        cashierDeskInfo.setPayMoney(dataBean.getFeeAmount());
        cashierDeskInfo.setCatalogName(dataBean.getCatalogName());
        cashierDeskInfo.setProdDesc(dataBean.getProdDesc());

        cashierDeskInfo.setStartPlate(dataBean.getStartPlate());
        cashierDeskInfo.setEndPlate(dataBean.getEndPlate());

        cashierDeskInfo.setValuMode(dataBean.getValuMode());
        cashierDeskInfo.setDetachable(dataBean.getDetachable());
        cashierDeskInfo.setIfHidePrice(dataBean.getIfHidePrice());

        cashierDeskInfo.setPrice(dataBean.getPrice());
        cashierDeskInfo.setSingleCarWeight(dataBean.getSingleCarWeight());
        cashierDeskInfo.setWeight(dataBean.getWeight());
        cashierDeskInfo.setTotalPrice(dataBean.getTotalPrice());
        cashierDeskInfo.setWeightUnit(dataBean.getWeightUnit());

        // The car number is set only when a vehicle lookup has returned data; otherwise the field
        // keeps whatever an earlier attempt set.
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null) {
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        }

        cashierDeskInfo.setRemark(dataBean.getRemark());
        // The Float is unboxed for the comparison; for example, 12.5 becomes "12.5", while the
        // initial 0 becomes an empty string.
        cashierDeskInfo.setBfWeight(mWeight == 0 ? "" : mWeight.toString());
        cashierDeskInfo.setDanhao(dataBean.getPublishId());
        // The document number is the publish id, and its type is always "HY" on this screen.
        cashierDeskInfo.setDanHaoType("HY");

        mIntent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(mIntent);
    }

    /**
     * Grant results are not inspected: code 2 always opens the share dialog with the listing's id,
     * number, owner, route and goods names, and code 1 always asks the user to confirm dialing.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
            builder.setPublishId(dataBean.getPublishId() + "");
            builder.setPublishNum(dataBean.getPublishNum() + "");
            builder.setCompanyName(dataBean.getOwnerName());
            builder.setEndPlate(dataBean.getEndPlate());
            builder.setStartlate(dataBean.getStartPlate());
            builder.setGoodsTypeDesc(dataBean.getCatalogName());
            builder.setprodDesc(dataBean.getProdDesc());
            builder.create().show();

        } else if (requestCode == 1) {
            final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // Confirming opens the system dialer prefilled with the sender's mobile via
            // ACTION_DIAL, which does not place the call itself, then logs the analytics event.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Uri data = Uri.parse("tel:" + dataBean.getClienterMobile());
                    Intent intent = new Intent(Intent.ACTION_DIAL, data);
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_details_phonebutton");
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
    }
}
