/*
 * Shows the detail of one freight listing fetched by its publish id, and lets the user share it,
 * dial the shipper, open a route map or grab the order. initView reads the "PUBLISHID" extra and
 * calls queryInfo; a response with data is stored in dataBean, and initDate fills the views from
 * it. Every click handler returns early until dataBean is set. The grab button runs checkGrabBill,
 * then a confirm dialog and, when insurance applies, an insurance dialog; the flow ends either in
 * pinParam, which opens the cashier desk when a fee applies, or in grab. A successful grab posts
 * bus events, including "GRAB_SUCCESS_FINISH", which the handler registered in initCallback
 * answers by finishing the screen.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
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
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.CheckGrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.zallavik.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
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
 * Detail screen for one listing; its views are bound by ButterKnife from
 * activity_resource_agent_detail, and its state lives in dataBean and cashierDeskInfo.
 */
public class ResourceAgentDetailActivity extends BaseActivity {

    public final String TAG = "ResourceAgentDetailActivity";
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.tv_title_shipment)
    TextView mTvTitleShipment;
    @BindView(R.id.tv_source_id)
    TextView mTvSourceId;
    @BindView(R.id.tv_depend_num)
    TextView mTvDependNum;
    @BindView(R.id.tv_good_type_name)
    TextView mGoodTypeName;
    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_total_title)
    TextView mTvTotalTitle;
    @BindView(R.id.tv_rob_tips)
    TextView mTvRobTips;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_split_price)
    TextView mTvSplitPrice;
    @BindView(R.id.tv_single_car_weight)
    TextView mTvSingleCarWeight;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_detachable)
    TextView mTvDetachable;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.tv_publish_no)
    TextView mTvPublishNo;
    @BindView(R.id.tv_bill_source)
    TextView mTvBillSource;
    @BindView(R.id.tv_dingxiang)
    TextView tvDingxiang;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.tv_robbing)
    TextView mTvRobbing;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.linear_robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.linear_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    @BindView(R.id.tv_get_order_plate)
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_zhuang_iime)
    TextView mTvZhuangIime;
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_estimate_km)
    TextView mTvEstimateKm;
    @BindView(R.id.linear_rob)
    LinearLayout mLinearRob;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.linear_text_prompt)
    LinearLayout mLinearTextPrompt;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.btn_submission)
    Button mBtnSubmission;
    @BindView(R.id.tv_jiayou_tips)
    TextView tv_jiayou_tips;
    @BindView(R.id.tv_yufu_tips)
    TextView tv_yufu_tips;
    @BindView(R.id.tv_fee)
    TextView tv_fee;

    /**
     * Set only by a successful detail query in queryInfo; it stays null until then, and both
     * initDate and onViewClicked return at once while it is null.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;

    /**
     * One instance is kept for the life of the screen, and every call to pinParam overwrites its
     * fields before putting it into the Bundle for the cashier desk.
     */
    CashierDeskInfo cashierDeskInfo=new CashierDeskInfo();
    private String mobSubmission;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_agent_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The bus handler is registered before the query starts. With a missing or empty id nothing is
     * requested, dataBean stays null and every click is ignored.
     */
    @Override
    public void initView() {
        setTitle("货源单详情");
        initCallback();
        String publishId = getIntent().getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(publishId)) {
            queryInfo(publishId);
        }
        mSpvRobbingProgress.setSideColor(0);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);

        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);
    }

    /**
     * Registers with mRxManager a handler for the "GRAB_SUCCESS_FINISH" event, which grab posts
     * after a successful grab, so a screen that receives the event closes.
     */
    private void initCallback() {
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }

    /**
     * new Integer(publishId) parses the extra as a decimal int, so a non-numeric id throws
     * NumberFormatException before any request is sent.
     */
    private void queryInfo(String publishId) {
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(new
                Integer(publishId))))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse resourceRobListDetailResponse) {
                        // Both checks must pass before anything is shown. The && on the second
                        // check skips getData when the response is null, so a null response or
                        // null data leaves the content hidden and dataBean unchanged.
                        boolean isSuccess = true;
                        isSuccess &= null != resourceRobListDetailResponse;
                        isSuccess = isSuccess && null != resourceRobListDetailResponse.getData();
                        if (isSuccess) {
                            // The share icon becomes visible here, but initDate may hide it again
                            // for document type "2" when the match switch is off.
                            mImgShare.setVisibility(View.VISIBLE);
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = resourceRobListDetailResponse.getData();
                            initDate();
                        }
                    }

                    // An error leaves the screen as it was, with dataBean still null, so the
                    // clicks stay ignored.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Fills every view from dataBean in one pass. Each flag is compared as a string with
     * TextUtils.equals, so a null flag counts as "not equal" rather than throwing.
     */
    private void initDate() {
        if (dataBean == null) {
            return;
        }
        if(dataBean.getClienter() != null ){
            mTvBillSender.setText(dataBean.getClienter());
        }

        mTvPublishNo.setText(dataBean.getPublishNum());
        //发布单来源:1:销售订单,2:采购订单,3:调拨订单,4:平台货源
        if (TextUtils.equals(dataBean.getPublishType(), "1")) {
            mTvBillSource.setText("销售物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "2")) {
            mTvBillSource.setText("采购物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "3")) {
            mTvBillSource.setText("调拨物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "4")) {
            mTvBillSource.setText("平台物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "5")) {
            mTvBillSource.setText("远航货运");
        }
        mTvSourceId.setText(dataBean.getPublishId());
        mTvDependNum.setText(dataBean.getDependNum());
        mGoodTypeName.setText(dataBean.getCatalogName());
        // With a product description the category line reads catalog plus description in
        // parentheses, for example "Steel(coil)"; without one it is only the catalog name.
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        // Valuation mode "2" is the charter case: the unit price row is hidden, the amount shows
        // the price itself rather than the total price, and the weight is the single-car weight
        // when detachable is "1" and the whole weight otherwise.
        if (TextUtils.equals(dataBean.getValuMode(), "2")) {//包车资源

            tvPriceUnit.setVisibility(View.GONE);
            mTvSplitPrice.setVisibility(View.GONE);
            mTvRobTips.setText("包车费用");

            mTvTitleShipment.setText("包车重量(" + dataBean.getWeightUnit() + ")");//标题
            mTvTotalTitle.setText("包车总价(元)");

            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                //可拆
                mTvDetachable.setText("拆单");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(),
                        true));
            } else {
                mTvDetachable.setText("不可拆");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            }
            mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        } else {
            // Every other valuation mode shows a unit price whose label carries the weight unit; a
            // unit of "吨" gives "单价(元/吨)".
            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("单价(元/" + dataBean.getWeightUnit() + ")");
            mTvSplitPrice.setVisibility(View.VISIBLE);
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {//可拆
                mTvRobTips.setText("单车费用");
                mTvTitleShipment.setText("单车重量(" + dataBean.getWeightUnit() + ")");//标题

                // When ifHidePrice is "1" both the unit price and the total are replaced by the
                // phone-negotiation text and "-", so no price figure is shown.
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    mTvSplitPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getTotalPrice(), true));
                }

                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(),
                        true));
                mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
                mTvDetachable.setText(R.string.resource_dismantling);
            } else {
                //不可拆
                mTvDetachable.setText("不可拆");
                mTvTitleShipment.setText("重量(" + dataBean.getWeightUnit() + ")");//标题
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


        //预约定车
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        //是否预付
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        //加油计划
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View
                .GONE);
        // The fee tag uses the same feeFlag "1" that later sends a confirmed grab through the
        // cashier desk in getDialog and getPiccDialog.
        tv_fee.setVisibility(TextUtils.equals(dataBean.getFeeFlag(), "1") ? View.VISIBLE : View
               .GONE);
        //整车处理
        tv_zheng.setVisibility(TextUtils.equals(dataBean.getRobDeliveryFlag(), "3") ? View.VISIBLE : View
                .GONE);

        // A zero timestamp counts as unset and leaves the loading-time text untouched; any other
        // value is formatted as epoch milliseconds in the device time zone.
        long times = dataBean.getTakeDeliveryDate();
        if (times != 0) {//装车时间
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText(dateFormat.format(Long.valueOf(dataBean.getTakeDeliveryDate())));
        }


        long pickupDate;
        if (!"".equals(dataBean.getPickupDate())) {//提货日期
            pickupDate = dataBean.getPickupDate();
        } else {
            pickupDate = dataBean.getTakeDeliveryDate();
        }
        // The countdown runs from the current device time to the pickup time chosen above.
        long currenTimes = new Date().getTime();
        // A pickup time already past clamps the difference to zero, so the countdown reads 00 天 00
        // 时 00 分 instead of negative numbers.
        long cha = pickupDate - currenTimes;
        //大于0才进行重新计算 不然小于0 让其等于0
        if (cha < 0)
            cha = 0;
        // Splits the remaining milliseconds into whole days, hours within the day and minutes
        // within the hour, dropping the seconds; 90,061,000 ms gives 1 day, 1 hour and 1 minute.
        long day = cha / 86400000;
        long hour = cha % 86400000 / 3600000;
        long min = cha % 86400000 % 3600000 / 60000;
        // The pattern pads to at least two digits without capping: 5 becomes "05" and 123 stays
        // "123".
        DecimalFormat df = new DecimalFormat("#####00");
        // Each number is wrapped in a red font tag that Html.fromHtml turns into colored spans.
        String dayStr = "<font color='#FF0000'>" + df.format(day) + "</font> 天 ";
        String hourStr = "<font color='#FF0000'>" + df.format(hour) + "</font> 时 ";
        String minStr = "<font color='#FF0000'>" + df.format(min) + "</font> 分";
        String timeStr = dayStr + hourStr + minStr;
        mTvPickupDate.setText(Html.fromHtml(timeStr));

        // Only detachable listings show the remaining-weight row and set the progress bar's scale
        // from the grab ratio; for the others the row keeps the layout's visibility.
        if (TextUtils.equals(dataBean.getDetachable(), "1")) {
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean
                    .getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));
        }

        // The remark row is shown only when the remark is not an empty string.
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        mTvGetOrderPlate.setText(dataBean.getBillPlate());

        mTvStartPlate.setText(dataBean.getStartPlate());

        mTvEndPlate.setText(dataBean.getEndPlate());

        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");

        // The grab bar is made visible only after data has arrived.
        mLinearRob.setVisibility(View.VISIBLE);

        //预付运费提示
        if (TextUtils.equals(dataBean.getPrepayFlag(), "1")) {
            // The prepay amount is placed between gray font tags, so only the amount itself keeps
            // the view's default color.
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String moneyStr = "<font color='#333333'>预付运费：</font> " + dataBean.getPrepayAmount() + " <font " +
                    "color='#333333'>元</font> (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(moneyStr));
        }


        //匹配流程开关判断
        if (TextUtils.equals(dataBean.getDocuType(),"2")) {
            if (TextUtils.equals(dataBean.getSpellListPas(), "1")) {
                mBtnSubmission.setVisibility(View.VISIBLE);
            } else {
                mBtnSubmission.setVisibility(View.GONE);
                mImgShare.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The annotation does not gate the call. The share and dial cases check SDK_INT themselves,
     * and below API 23 they request nothing and call onRequestPermissionsResult directly, because
     * the dialogs only open from there.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.iv_back, R.id.img_share, R.id.iv_phone_dial, R.id.linear_see_map, R.id.btn_submission})
    public void onViewClicked(View view) {
        // Every action, back included, is ignored until the detail query has filled dataBean.
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_share://分享
                // Request code 2 ties this request to the share branch of
                // onRequestPermissionsResult, which opens the share dialog whatever the grant
                // results are.
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                            .CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission
                            .READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                            .SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission
                            .GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.iv_phone_dial: //拨打电话
                // Request code 1 ties this request to the dial branch of
                // onRequestPermissionsResult, which opens the dial confirmation whatever the grant
                // results are.
                if (Build.VERSION.SDK_INT >= 23) {    //判断手机系统版本号
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            case R.id.linear_see_map: //查看地图
                MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_mapbutton");  //埋点
                // The first start point is the device position, read from the device info that
                // BaseRequestBean carries, not from the listing.
                LatLng startLat = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(),
                        new BaseRequestBean().getDeviceInfo().getLongitude());
                // The three start and end pairs chain into one route: device position to pickup
                // place, pickup place to loading place, then loading place to unloading place.
                // Each leg ends where the next one starts.
                LatLng endLat = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng startLatStr = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng endLatStr = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng startLatStr1 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng endLatStr1 = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());
                // Appending "" turns the distance into the String extra that the route screen
                // reads.
                String estimateKm = dataBean.getEstimateKm() + "";
                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLat);  //公里表起点
                intent.putExtra("endLoc", endLat);    //公里表终点 接货地

                intent.putExtra("startLoc1", startLatStr);  //公里表起点
                intent.putExtra("endLoc1", endLatStr);  //公里表终点  卸货地

                intent.putExtra("startLoc2", startLatStr1);  //公里表起点
                intent.putExtra("endLoc2", endLatStr1);  //公里表终点

                intent.putExtra("estimateKm", estimateKm);  //公里表公里数
                intent.putExtra("startLocStr", dataBean.getStartPlate());  //装货地
                intent.putExtra("getOrderStr", dataBean.getBillPlate());  //接货地
                intent.putExtra("destinationStr", dataBean.getEndPlate());  //卸货地
                startActivity(intent);
                break;
            case R.id.btn_submission:
                // The grab flow starts with the server check, never directly with grab.
                checkGrabBill();
                break;
            default:
                break;
        }


    }

    /**
     * Asks the server whether this listing may be grabbed. Only a successful response opens the
     * confirm dialog, so the insurance prompt, the cashier desk and grab are all reached through
     * this check.
     */
    private void checkGrabBill() {
        ApiRef.getDefault().checkGrabBill(CommonUtil.getRequestBody(
                new CheckGrabBillRequest(dataBean.getPublishId())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                getDialog();
            }
        });
    }

    /**
     * Builds the confirm text step by step: a base question, then a whole-order warning when
     * robDeliveryFlag is "3", then the shipper's remark when there is one. The confirm label sits
     * on the negative button and the cancel label on the positive one.
     */
    private void getDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String dialogMess = "是否确认抢单?";
        if (TextUtils.equals(dataBean.getRobDeliveryFlag(), "3")) {
            dialogMess += "\n\n此单为整单货源，抢单则抢全部重量。对于未调度的重量货主会根据市场情况变动价格。请您选择是否抢单？";
        }
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            dialogMess += "\n\n货主备注：" + dataBean.getRemark();
        }
        builder.setContent(dialogMess);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //需扣除货物保险费时先弹出保险费提示
                if (TextUtils.equals(dataBean.getGoodsInsuranceFlag(), "1")
                        && TextUtils.equals(dataBean.getGoodsInsurancePayerType(), "2")) {
                    getPiccDialog();
                } else if (TextUtils.equals(dataBean.getFeeFlag(),"1")) {
                    //跳转收银台支付费用
                    pinParam();
                } else {
                    //埋点抢单
                    MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_button");
                    grab();
                }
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
     * 抢单保险费提示
     */
    private void getPiccDialog() {
        // For robDeliveryFlag "3" the message lists the vehicle count, the per-vehicle premium and
        // the total; otherwise it states only the total premium deducted from the freight.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String dialogMess = "";
        if (TextUtils.equals(dataBean.getRobDeliveryFlag(), "3")) {
            dialogMess = "当前货源单为定向货源单，货源单运输结束支付运费时，会从运费中扣除一定费用作本次订单保险费（总共" +
                    dataBean.getGoodsInsuranceVehicleNum() + "车，单车保险费" + dataBean
                    .getGoodsInsuranceVehicleAmount() + "元，共计" + dataBean.getGoodsInsuranceAmount() + "元），确认要抢" +
                    "单吗？";
        } else {
            dialogMess = "当前货源单运输结束支付运费时，会从运费中扣除" + dataBean.getGoodsInsuranceAmount() + "元作为本次订单保险费，" +
                    "确认要抢单吗？";
        }
        builder.setContent(dialogMess);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The same fee-or-grab choice as in getDialog, reached only after the user has
                // accepted the insurance deduction.
                if (TextUtils.equals(dataBean.getFeeFlag(),"1")) {
                    //跳转收银台支付费用
                    pinParam();
                } else {
                    //埋点抢单
                    MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_button");
                    grab();
                }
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
     * Copies the listing's price, weight, route and remark fields into the shared cashierDeskInfo
     * and opens the cashier desk with it under the "CASHIERDESKINFO" key. On this path grab is not
     * called from this screen.
     */
    private void pinParam() {
        //生成本地预支付单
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
        cashierDeskInfo.setRemark(dataBean.getRemark());

        cashierDeskInfo.setDanhao(dataBean.getPublishId());
        cashierDeskInfo.setDanHaoType("HY");

        Bundle bundle1=new Bundle();
        bundle1.putSerializable("CASHIERDESKINFO",cashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle1);
    }


    /**
     * Sends the grab with fixed version, flag and operate-type values. Integer.parseInt throws
     * NumberFormatException if the publish id is not a decimal integer.
     */
    private void grab() {
        GrabBillRequest requestBean = new GrabBillRequest();
        requestBean.setSpecialVersion("1");

        requestBean.setIfZntsFlag("0");
        requestBean.setOperateType("APP");

        requestBean.setPublishId(Integer.parseInt(dataBean.getPublishId()));
        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(requestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse grabillResponse) {
                        //抢单成功埋点
                        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabsuccess");
                        // After the toast, three bus events go to other screens; the second is the
                        // one the handler in initCallback answers by finishing, and this screen
                        // also finishes directly afterwards.
                        CommonUtil.showSingleToast("抢单成功");
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                        RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                        finish();
                    }
                });
    }


    /**
     * Neither branch reads permissions or grantResults, so each dialog opens both after a system
     * prompt and after the direct calls made below API 23. Any request code other than 1 or 2 does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        if (requestCode == 2) {
            UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
            // The publish id and number are appended to "" so the share builder gets String
            // values.
            builder.setPublishId(dataBean.getPublishId() + "");
            builder.setPublishNum(dataBean.getPublishNum() + "");
            builder.setCompanyName(dataBean.getOwnerName());
            builder.setEndPlate(dataBean.getEndPlate());
            builder.setStartlate(dataBean.getStartPlate());
            builder.setGoodsTypeDesc(dataBean.getCatalogName());
            builder.setprodDesc(dataBean.getProdDesc());
            builder.create().show();
        } else if (requestCode == 1) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

            builder.setContent("确定拨打电话吗？");

            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //调用拨打电话功能
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getClienterMobile()));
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
