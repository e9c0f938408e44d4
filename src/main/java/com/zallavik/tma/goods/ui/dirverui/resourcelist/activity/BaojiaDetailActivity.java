/*
 * Shows one freight source's quote detail to a driver and lets the driver enter a unit price
 * before moving on to a confirmation screen. A publish id from the launching intent drives a
 * server fetch, and the result is kept in dataBean. initDate then fills the views and sets
 * weight_unit_flag, which caculartor reads on every price edit to pick the formula for the total
 * quote. Click handling and permission results read dataBean to dial the sender, share the source,
 * open a route map or submit, so all clicks are ignored until the fetch has returned data. A
 * GRAB_SUCCESS_FINISH bus event closes the screen.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.zallavik.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ZafeiListAdapter;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 报价 详情
 */

public class BaojiaDetailActivity extends BaseActivity {

    public final String TAG = "BaojiaDetailActivity";
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.tv_bill_source)
    TextView mTvBillSource;
    @BindView(R.id.tv_publish_no)
    TextView mTvPublishNo;
    @BindView(R.id.tv_source_Id)
    TextView mTvSourceId;
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.tv_depend_num)
    TextView mTvDependNum;
    @BindView(R.id.tv_good_type_name)
    TextView mGoodTypeName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_detachable)
    TextView mTvDetachable;
    @BindView(R.id.tv_robbing)
    TextView mTvRobbing;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.linear_robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.linear_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.tv_get_orderPlate)
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_estimate_km)
    TextView mTvEstimateKm;
    @BindView(R.id.tv_yufu_tips)
    TextView tv_yufu_tips;

    @BindView(R.id.tv_info_weight)
    TextView mTvInfoWeight;
    @BindView(R.id.tv_weight_unit)
    TextView mTv_weight_unit;
    @BindView(R.id.tv_total_price_of_quotation)
    TextView mTvTotalPriceOfQuotation;
    @BindView(R.id.linear_offer)
    LinearLayout mLinearOffer;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.linear_text_prompt)
    LinearLayout mLinearTextPrompt;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.btn_submission)
    Button mBtnSubmission;


    @BindView(R.id.rvZafei)
    RecyclerView rvZafei;
    @BindView(R.id.tv_quoteType)
    TextView tv_quoteType;
    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_jiayou_tips)
    TextView tv_jiayou_tips;
    @BindView(R.id.tv_zhuang_iime)
    TextView mTvZhuangIime;
    @BindView(R.id.llZafeiInfo)
    LinearLayout llZafeiInfo;


    /**
     * 上报单价
     */
    @BindView(R.id.et_declaration_unit_price)
    EditText mEtDeclarationUnitPrice;
    /**
     * 确认位置(兼货返)
     */
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    /**
     * 装货地(兼装货时间)
     */
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;


    /**
     * Holds the vehicle count worked out in initDate; caculartor parses this text as a number on
     * every price edit.
     */
    @BindView(R.id.tv_info_cheShu)
    TextView mTvInfoCheShu;

    @BindView(R.id.ll_cheShu)
    LinearLayout mLl_CheShu;


    /**
     * Null until the detail request returns data; onViewClicked returns at once while it is null,
     * so every click, back included, waits for the fetch.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;

    private ZafeiListAdapter zafeiListAdapter;
    /**
     * Stays -1 until initDate runs, and caculartor matches no case for -1, so the total stays 0.
     * Flag 1 multiplies by vehicle count, 2 takes the unit price as the total, and 3 and 4
     * multiply by the weight shown.
     */
    private int weight_unit_flag = -1;   //1、2：元/车  3、4：元/吨

    @Override
    public int getLayoutId() {
        return R.layout.activity_baojia_detail;
    }

    /**
     * There is no presenter; queryInfo calls the API directly from this activity.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Sets the title and list layout, starts the detail fetch, and wires the price field; the
        // views are filled later, when the fetch responds.
        setTitle("货源单详情");
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));
        Intent intent = getIntent();
        // With a missing or empty PUBLISHID extra no request is sent, and the content and empty
        // views keep their layout visibility.
        String id = intent.getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(id)) {
            queryInfo(id);
        }
        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);

        // Fake bold is drawn by the paint, so these tip labels look bold without a bold typeface.
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        TextPaint paint = mTvDestinationTips.getPaint();
        paint.setFakeBoldText(true);
        paint.setFakeBoldText(true);
        paint.setFakeBoldText(true);
        paint.setFakeBoldText(true);

        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            boolean deleteLastChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both give the same text inside this
                // callback.
                String unit_price = mEtDeclarationUnitPrice.getText().toString();
                try {
                    if (!unit_price.isEmpty()) {
                        // The total is recomputed on each keystroke from the current unit price
                        // and the weight or vehicle count that initDate set.
                        caculartor(weight_unit_flag);
                    } else {
                        mTvTotalPriceOfQuotation.setText("0");
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a lone "." or a weight view that does not hold a
                    // number yet, shows a total of 0 rather than crashing.
                    mTvTotalPriceOfQuotation.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Installs a min/max filter with bounds "0" and "10000000000". Filters act only on
                // later edits, so this one first applies after the first change and is replaced
                // with a new instance on each change after that.
                mEtDeclarationUnitPrice.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});

            }
        });

        // Moves the cursor to the end of any text the layout puts in the field.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());
        initCallback();
    }

    /**
     * 初始化事件回调
     */
    private void initCallback() {
        // 抢单成功后关闭本页面
        Action1<String> photoEventAction1 = new Action1<String>() {
            @Override
            public void call(String photoEvent) {
                finish();
            }
        };
        // Another screen posts this event after a successful grab, and this screen then closes;
        // the event payload is not used.
        mRxManager.on("GRAB_SUCCESS_FINISH", photoEventAction1);
    }

    /**
     * Example: flag 3 with price 120 and weight 25 gives 3000; flag 1 with price 800 and 3
     * vehicles gives 2400; flag 2 with price 800 gives 800. Any parse error is thrown to the text
     * watcher, which shows 0.
     */
    private void caculartor(int flag) {

        // Double.parseDouble throws NumberFormatException on text such as "." or "", so this
        // method must be called only from the watcher's try block.
        Double declarationUnitPrice = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
        Double num = Double.parseDouble(mTvInfoWeight.getText().toString());
        // The vehicle-count view is filled only for flag 1; for the other flags it keeps the
        // layout's "0", so this parse does not throw although num2 is not used.
        Double num2 = Double.parseDouble(mTvInfoCheShu.getText().toString());
        // Stays 0 when flag matches no case, for example -1 before data has loaded.
        Double result = 0.00;
        switch (flag) {
            case 1:
                //元/车，乘以车数
                result = declarationUnitPrice * num2;
                break;
            case 2:
                //元/车，单价即总价
                result = declarationUnitPrice;
                break;
            case 3:
                //元/吨，乘以重量
                result = declarationUnitPrice * num;
                break;
            case 4:
                //元/吨，乘以重量
                result = declarationUnitPrice * num;
                break;
        }
        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(result, true));
    }

    private void queryInfo(String id) {
        // The string id is turned into an Integer for the request body; io_main runs the call off
        // the main thread and delivers the result on it, so the callbacks can touch views.
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(new Integer(id))))
                .compose(RxSchedulers.<ResourceRobListDetailResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse body) {
                        // Content is shown only when the response carries data; otherwise the
                        // screen keeps its layout state.
                        if (body != null && body.getData() != null) {
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = body.getData();
                            initDate();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Must run before any price edit gives a meaningful total, because it sets the weight and
     * vehicle-count views and weight_unit_flag.
     */
    private void initDate() {
        if (dataBean == null)
            return;
        if (dataBean.getClienter() != null)
            mTvBillSender.setText(dataBean.getClienter());

        mTvPublishNo.setText(dataBean.getPublishNum());
        // Publish types "1" to "5" each map to a source label; any other value leaves the label as
        // it was.
        if (TextUtils.equals(dataBean.getPublishType(), "1"))
            mTvBillSource.setText("销售物流");
        else if (TextUtils.equals(dataBean.getPublishType(), "2"))
            mTvBillSource.setText("采购物流");
        else if (TextUtils.equals(dataBean.getPublishType(), "3"))
            mTvBillSource.setText("调拨物流");
        else if (TextUtils.equals(dataBean.getPublishType(), "4"))
            mTvBillSource.setText("平台物流");
        else if (TextUtils.equals(dataBean.getPublishType(), "5"))
            mTvBillSource.setText("德邦物流");
        mTvSourceId.setText(dataBean.getPublishId());


        mTvDependNum.setText(dataBean.getDependNum());

        mGoodTypeName.setText(dataBean.getCatalogName());
        // A goods name X with description Y is shown as X(Y); with no description only the name is
        // shown.
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        // Quote type "1" or "2" shows a badge; any other value hides it.
        if (TextUtils.equals(dataBean.getQuoteType(), "1")) {
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("单报");
        } else if (TextUtils.equals(dataBean.getQuoteType(), "2")) {
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("车报");
        } else {
            tv_quoteType.setVisibility(View.GONE);
        }

        // The appointed badge is hidden only for appoint type "5", and the prepay and plan badges
        // only show for flag "1".
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);


        //装车时间
        if (dataBean.getTakeDeliveryDate() != 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText("" + simpleDateFormat.format(dataBean.getTakeDeliveryDate()));
        }
        //提货时间
        long mDate = 0;

        // The pickup date is preferred and the take-delivery date is the fallback; if both are 0
        // the countdown below shows zeros.
        if (dataBean.getPickupDate() != 0) mDate = dataBean.getPickupDate();
        else mDate = dataBean.getTakeDeliveryDate();

        long time = mDate;
        long systemTime = new Date().getTime();
        // Times already past are clamped to 0. For example, 90,061,000 ms left gives 1 day, 1 hour
        // and 1 minute; the final second is dropped.
        long downTime = time - systemTime;
        downTime = downTime < 0 ? 0 : downTime;
        long day = downTime / (24 * 60 * 60 * 1000);
        long hour = (downTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long min = ((downTime % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);

        // The pattern pads to at least two digits, so 5 shows as "05" and 123 as "123".
        java.text.DecimalFormat df = new java.text.DecimalFormat("#####00");

        String aims = "<font color='#FF0000'>" + df.format(day) + "</font> 天 "
                + "<font color='#FF0000'>" + df.format(hour) + "</font> 时 "
                + "<font color='#FF0000'>" + df.format(min) + "</font> 分";

        mTvPickupDate.setText(Html.fromHtml(aims));
        // The remark row is shown for any remark other than the empty string; otherwise it keeps
        // its layout visibility.
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        mTvGetOrderPlate.setText(dataBean.getBillPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");


        // The prepay amount line is shown only when the prepay flag is "1"; Html.fromHtml renders
        // the gray font tags.
        if (TextUtils.equals(dataBean.getPrepayFlag(), "1")) {
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String yufutips = "<font color='#333333'>预付运费：</font> " + dataBean.getPrepayAmount() + " <font color='#333333'>元</font> (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(yufutips));
        }


        // The progress view gets a fixed total of 100 and a current count of 50, and setScale then
        // passes it the grab ratio parsed as a float.
        mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        // Splittable sources pick the formula from valuation mode (2 means per vehicle, anything
        // else per ton) and quote type (1 means a quote for the whole load, anything else a quote
        // per vehicle), giving flags 1 to 4.
        if (TextUtils.equals(dataBean.getDetachable(), "1")) {//是否可拆单：0不可拆，1可拆
            mTvDetachable.setText("拆单");
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));

            if (TextUtils.equals(dataBean.getValuMode(), "2")) {
                //2：车类
                mTv_weight_unit.setText("元/车");
                if (TextUtils.equals(dataBean.getQuoteType(), "1")) {
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
                    // The vehicle-count row is shown only in this case, the only one that sets
                    // flag 1.
                    mLl_CheShu.setVisibility(View.VISIBLE);
                    // Vehicle count is the total weight divided by the weight of one vehicle, with
                    // the remainder dropped: 100 / 30 gives 3. A single-vehicle weight of 0 or less
                    // shows 0 vehicles.
                    BigDecimal remainWeight = new BigDecimal(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
                    BigDecimal singleWeight = new BigDecimal(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                    mTvInfoCheShu.setText((singleWeight.signum() > 0 ? remainWeight.divide(singleWeight, 0, RoundingMode.DOWN) : BigDecimal.ZERO).toPlainString());
                    weight_unit_flag = 1;

                } else {
                    // A per-vehicle quote shows the single-vehicle weight, so with flag 2 the unit
                    // price is already the total.
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                    weight_unit_flag = 2;
                }
            } else {
                //    1： 重类
                mTv_weight_unit.setText("元/吨");
                if (TextUtils.equals(dataBean.getQuoteType(), "1")) {
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
                    weight_unit_flag = 3;
                } else {
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                    weight_unit_flag = 4;
                }
            }
        } else {
            // Sources that cannot be split always show the total weight and use only flag 2 or 3,
            // so the vehicle-count row keeps its layout visibility.
            mTvDetachable.setText("不可拆");
            mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            if (TextUtils.equals(dataBean.getValuMode(), "2")) {
                //2：车类
                mTv_weight_unit.setText("元/车");
                weight_unit_flag = 2;
            } else {
                //    1： 重类
                mTv_weight_unit.setText("元/吨");
                weight_unit_flag = 3;
            }

        }
        // The total starts at 0 after loading, until the driver types a price.
        mTvTotalPriceOfQuotation.setText("0");

        // An existing quote ("1") turns the button gray with the "quoted" label, marks it not
        // clickable, and hides the price entry and prompt rows.
        if (TextUtils.equals(dataBean.getIfQuote(), "1")) {
            mBtnSubmission.setClickable(false);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.text_gray));
            mBtnSubmission.setText("已报价");
            mLinearOffer.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);


        } else {
            mBtnSubmission.setClickable(true);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.main_blue));
            mLinearOffer.setVisibility(View.VISIBLE);
            mLinearTextPrompt.setVisibility(View.VISIBLE);
        }

        // Settlement type "2" shows the fuel-card note. Oil flag "0" states a percentage of the
        // freight, and any other value states a fixed amount in yuan.
        if (TextUtils.equals(dataBean.getJsType(), "2")) {
            tv_jiayou_tips.setVisibility(View.VISIBLE);
            if (TextUtils.equals(dataBean.getOilFlag(), "0"))
                tv_jiayou_tips.setText("注：该货源单运输费用的" + dataBean.getOilRatio() + "%以点卡支付给您，可用于加油加气");
            else
                tv_jiayou_tips.setText("注：该货源单运输费用中" + dataBean.getOilAmount() + "元以点卡支付给您，可用于加油加气");
        }


        // Fee rows are shown only for a non-empty list; a null or empty list hides the whole fee
        // block.
        if ((dataBean.getFeeVoList()) != null && dataBean.getFeeVoList().size() > 0) {
            zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        } else {
            llZafeiInfo.setVisibility(View.GONE);
        }

    }


    /**
     * Looks up which view was clicked by its id; back, dial, share, map and submit each have a
     * case, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (dataBean == null)
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial:
                //拨打电话
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE};
                    ActivityCompat.requestPermissions((Activity) mContext, mPermissionList, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            // Code 2 leads to the share dialog after the permission request, or at once on devices
            // below API 23.
            case R.id.img_share:
                //分享
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS};
                    ActivityCompat.requestPermissions(this, mPermissionList, 2);

                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.linear_see_map:
                //查看地图
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_mapbutton");
                // The route map gets three legs: device location to the bill plate, bill plate to
                // the start plate, and start plate to the end plate. The device location comes
                // from a new BaseRequestBean's device info.
                LatLng startLoc = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(), new BaseRequestBean().getDeviceInfo().getLongitude());
                LatLng mEndLoc = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());

                LatLng startLoc1 = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng mEndLoc1 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());

                LatLng startLoc2 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng mEndLoc2 = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());

                // The estimate is sent as a string made by concatenating it with "".
                String estimateKm = dataBean.getEstimateKm() + "";
                Intent intent = new Intent(BaojiaDetailActivity.this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLoc);
                intent.putExtra("endLoc", mEndLoc);
                intent.putExtra("startLoc1", startLoc1);
                intent.putExtra("endLoc1", mEndLoc1);
                intent.putExtra("startLoc2", startLoc2);
                intent.putExtra("endLoc2", mEndLoc2);
                intent.putExtra("estimateKm", estimateKm);
                intent.putExtra("startLocStr", dataBean.getStartPlate());
                intent.putExtra("getOrderStr", dataBean.getBillPlate());
                intent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent);
                break;
            case R.id.btn_submission:
                //上报单价不能为空
                if (TextUtils.isEmpty(mEtDeclarationUnitPrice.getText().toString())) {
                    CommonUtil.showSingleToast("上报单价，不能为空！");
                    return;
                }

                infoCheck();
                break;
            default:
                break;
        }
    }

    /**
     * 货源单报价确认页面
     */
    private void infoCheck() {
        // Sends the publish id, the tax-transport flag and the price text exactly as typed;
        // feeFlag is always "0" from this screen.
        Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("feeFlag", "0");
        intent.putExtra("publishId", dataBean.getPublishId());
        intent.putExtra("ifTaxTransport", dataBean.getIfTaxTransport());
        intent.putExtra("quotePrice", mEtDeclarationUnitPrice.getText().toString());
        startActivity(intent);

    }


    /**
     * 权限请求结果：2 弹出分享，1 确认后拨打电话
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The branch is chosen by request code alone; grantResults are not read, so the dialog
        // opens on the direct call with empty arrays as well.
        if (requestCode == 2) {//请求分享
            UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
            builder.setPublishId("" + (dataBean.getPublishId()));              //货源单ID
            builder.setPublishNum("" + dataBean.getPublishNum());  //货源单号
            builder.setCompanyName(dataBean.getOwnerName());    //用户名--公司名称
            builder.setEndPlate(dataBean.getEndPlate());     //终点地址
            builder.setStartlate(dataBean.getStartPlate());    //起点地址
            builder.setGoodsTypeDesc(dataBean.getCatalogName());   //货物名称
            builder.setprodDesc(dataBean.getProdDesc());
            builder.create().show();

        } else if (requestCode == 1) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // Here the negative button is labeled "confirm" and the positive one "cancel", so
            // confirming runs this handler.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the sender's number filled in and does not
                    // place the call itself.
                    Intent intentDrver1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getClienterMobile()));
                    mContext.startActivity(intentDrver1);
                    // The analytics event is logged only after the dialer has been started.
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
