/*
 * Shows one freight publish record, fetched by the id passed in the launching intent, and lets the
 * user submit a unit-price quote for it. initView starts the asynchronous detail query and
 * attaches a text watcher to the price field. When the query returns, initDate fills the views and
 * sets weight_unit_flag, which caculartor later reads to turn the typed unit price into a quote
 * total. dataBean is shared by the later actions: clicks are ignored until it is set, and the
 * quote request, route screen, dial dialog and share dialog all read from it. Dial and share go
 * through a permission request whose result callback opens the matching dialog.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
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
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.view.CommDialog;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.zallavik.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.SaleProgressView;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen for viewing a publish record and quoting on it. The view fields below are bound by
 * resource id, and initDate fills their text and visibility from the query response.
 */
public class BaojiaAgentDetailActivity extends BaseActivity {
    public final String TAG="BaojiaAgentDetailActivity";
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.tv_publish_num)
    TextView mTvPublishNo;
    @BindView(R.id.tv_bill_source)
    TextView mTvBillSource;
    @BindView(R.id.tv_source_id)
    TextView mTvSourceId;
    @BindView(R.id.goods_type_name)
    TextView mGoodTypeName;
    @BindView(R.id.tv_zhuang_time)
    TextView mTvZhuangIime;
    @BindView(R.id.tv_get_order_place)
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_estimate_km)
    TextView mTvEstimateKm;
    @BindView(R.id.tv_info_chepangshu)
    TextView mTvInfoCheShu;
    @BindView(R.id.tv_info_zhongliang)
    TextView mTvInfoWeight;
    @BindView(R.id.linear_robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.liner_offer)
    LinearLayout mLinearOffer;
    @BindView(R.id.tv_total_price_of_quotation)
    TextView mTvTotalPriceOfQuotation;
    @BindView(R.id.et_declaration_unit_price)
    EditText mEtDeclarationUnitPrice;
    @BindView(R.id.linear_text_prompt)
    LinearLayout mLinearTextPrompt;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    @BindView(R.id.liner_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.tv_robbing)
    TextView mTvRobbing;
    @BindView(R.id.tv_detachable)
    TextView mTvDetachable;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_weight_unit)
    TextView mTv_weight_unit;
    @BindView(R.id.ll_rene_info)
    LinearLayout mLl_CheShu;
    @BindView(R.id.btn_submission)
    Button mBtnSubmission;
    @BindView(R.id.tv_dependNum)
    TextView mTvDependNum;
    @BindView(R.id.ll_zafei_info)
    LinearLayout ll_zafei_info;
    @BindView(R.id.tv_quoteType)
    TextView tv_quoteType;
    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_yufu_tips)
    TextView tv_yufu_tips;
    @BindView(R.id.tv_quoto_range)
    TextView tv_quoto_range;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Detail payload from the last query that returned data. It stays null until queryInfo's
     * response arrives, and onViewClicked returns early while it is null.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    /**
     * 重量的单位flag标志（1:报价货源时候的车板数   2：报价货源时候的车板重    3：报价货源时候的重量   4：报价货源时候的车板重）
     */
    private int weight_unit_flag = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baojia_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Starts the detail query only when the PUBLISHID extra is present. With no id, the screen
     * keeps its layout defaults. The query is asynchronous, so the view setup below runs before
     * any data arrives.
     */
    @Override
    public void initView() {
        setTitle("货源单详情");
        String publishId = getIntent().getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(publishId))
        {
            queryInfo(publishId);
        }

        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);//加粗
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);//加粗
        mTvDestinationTips.getPaint().setFakeBoldText(true);//加粗
        mTvDestinationTips.getPaint().setFakeBoldText(true);//加粗
        mTvDestinationTips.getPaint().setFakeBoldText(true);//加粗
        mTvDestinationTips.getPaint().setFakeBoldText(true);//加粗
        // Recomputes the quote total on every edit of the unit price. An empty field shows 0. Any
        // exception thrown while parsing the price, weight or car-count text is caught and also
        // shows 0.
        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            boolean  deleteLastChar ;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str=mEtDeclarationUnitPrice.getText().toString();
                try {
                    if (str.isEmpty()==false) {    //计算报价总金额
                        caculartor(weight_unit_flag);

                    }
                    else
                    {
                        mTvTotalPriceOfQuotation.setText("0");
                    }
                }
                catch (Exception e)
                {
                    mTvTotalPriceOfQuotation.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Installs an InputFilterMinMax built from bounds 0 and 10000000000 and the value
                // 2 after each change. Filters set here act on later edits, not on the text that
                // was just entered.
                mEtDeclarationUnitPrice.setFilters(new InputFilterMinMax[]{new InputFilterMinMax
                        ("0", "10000000000", 2)});

            }

        });
        // Moves the cursor after whatever text the field holds. No loaded data is in it yet,
        // because the query has not returned.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());//设置光标在最末端

    }


    /**
     * Computes the quote total from the typed unit price and a number shown on screen, chosen by
     * intType (the weight_unit_flag set in initDate). Flag 1 multiplies by the car count, flags 3
     * and 4 multiply by the weight, and flag 2 uses the price alone. Any other value, including
     * the initial -1, leaves the total at 0. Example: price 50, flag 3 and weight text 20 give
     * 1000. All three parses run first, so a non-numeric view throws NumberFormatException
     * whatever the flag; the text watcher catches it.
     */
    private void caculartor(int intType) {
        Double price = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());    //上报单价
        Double weight = Double.parseDouble(mTvInfoWeight.getText().toString());            //车板重量
        Double chepang = Double.parseDouble(mTvInfoCheShu.getText().toString());        //车板数
        Double totalMoney = (double) 0;

        /**
         * 重量的单位flag标志（1:报价货源时候的车板数   2：报价货源时候的车板重    3：报价货源时候的重量   4：报价货源时候的车板重）
         */
        switch (intType) {
            case 1:        //1:报价货源时候的车板数
                totalMoney = price * chepang;
                break;
            case 2:        //2:报价货源时候的车板重
                totalMoney = price;
                break;
            case 3:        //3:报价货源时候的重量
                totalMoney = price * weight;
                break;
            case 4:        //4:报价货源时候的车板重
                totalMoney = price * weight;
                break;
                default:
                break;
        }

        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(totalMoney,true));

    }

    /**
     * Sends the publish id as an Integer in a ResourceRobListDetailRequest and handles the reply
     * on the main thread through RxSchedulers.io_main. publishId must be a decimal integer string,
     * or new Integer throws NumberFormatException before any request is made.
     */
    private void queryInfo(String publishId)
    {
        ApiRef.getDefault()
                .resoureListDetail(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(new Integer(publishId))))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse bean) {
                        // Only a reply that carries data shows the content section and hides the
                        // empty section. A null body or null data leaves the layouts unchanged.
                        // _onError adds no handling of its own.
                        if(bean!=null&&bean.getData()!=null)
                        {
                            llContent.setVisibility(View.VISIBLE);
                            // The fee section is hidden on every load that has data.
                            ll_zafei_info.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                            // dataBean must be assigned before initDate runs, because initDate
                            // reads only this field.
                            dataBean = bean.getData();
                            initDate();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Fills the views from dataBean and decides how quoting is priced. It maps code fields to
     * labels and visibilities and computes the pickup countdown. It also sets weight_unit_flag
     * together with the weight or car-count text that caculartor multiplies by. Finally it resets
     * the quote total to 0 and enables or disables submission depending on whether a quote already
     * exists.
     */
    private void initDate() {
        if (dataBean == null) {
            return;
        }
        if(dataBean.getClienter()!=null)
        {
            mTvBillSender.setText(dataBean.getClienter());
        }
        mTvPublishNo.setText(dataBean.getPublishNum());
        // Publish type codes 1 to 5 each map to a source label. Any other code leaves the label at
        // its layout text.
        if (TextUtils.equals(dataBean.getPublishType(), "1"))
        {
            mTvBillSource.setText("销售物流");
        }
        else  if (TextUtils.equals(dataBean.getPublishType(), "2"))
        {
            mTvBillSource.setText("采购物流");
        }
        else  if (TextUtils.equals(dataBean.getPublishType(), "3"))
        {
            mTvBillSource.setText("调拨物流");
        }
        else  if (TextUtils.equals(dataBean.getPublishType(), "4"))
        {
            mTvBillSource.setText("平台物流");
        }
        else  if (TextUtils.equals(dataBean.getPublishType(), "5"))
        {
            mTvBillSource.setText("德邦物流");
        }
        mTvSourceId.setText(dataBean.getPublishId());
        mTvDependNum.setText(dataBean.getDependNum());
        mGoodTypeName.setText(dataBean.getCatalogName());
        // With a product description present, the goods name becomes the catalog name followed by
        // the description in parentheses, replacing the plain name set just above.
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        // Quote type 1 and quote type 2 each show their own tag text. Any other value hides the
        // tag.
        if (TextUtils.equals(dataBean.getQuoteType(), "1")) {
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("单报");
        } else if (TextUtils.equals(dataBean.getQuoteType(), "2")) {
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("车报");

        } else {
            tv_quoteType.setVisibility(View.GONE);
        }
        // These three tags are independent of each other. The first is hidden only for appoint
        // team type 5. The prepay tag shows only for prepay flag 1, and the plan tag only for
        // carry mode 1.
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        // A take-delivery time of 0 is treated as unset and leaves the loading-time view as it
        // was. Otherwise the millisecond value is formatted as a full date and time.
        if (dataBean.getTakeDeliveryDate() != 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");

            mTvZhuangIime.setText(simpleDateFormat.format(dataBean.getTakeDeliveryDate()));
        }
        long countDown = 0;
        if (!"".equals(dataBean.getPickupDate())) {
            countDown = dataBean.getPickupDate() - new Date().getTime();
        } else {
            countDown = dataBean.getTakeDeliveryDate() - new Date().getTime();
        }
        // A time already passed is clamped to 0, so the view shows 00 days, 00 hours and 00
        // minutes instead of negative numbers.
        if (countDown < 0) {
            countDown = 0;
        }
        // Splits the remaining milliseconds into whole days, hours and minutes, and drops the
        // seconds. Example: 90,061,000 ms gives 1 day, 1 hour and 1 minute. The divisor constants
        // fit in an int, and combining them with the long countdown keeps the results long.
        long day = countDown / (1000 * 60 * 60 * 24);
        long hour = (countDown % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = ((countDown % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        // The pattern pads each number to at least two digits, so 5 prints as 05 while 123 prints
        // in full. Each number is wrapped in a red font tag and rendered through Html.fromHtml.
        DecimalFormat format = new DecimalFormat("#####00");
        String text = "<font color='#FF0000'>" + format.format(day) + "</font> 天" + " <font color='#FF0000'>" +
                format.format(hour) +
                "</font> 时" + " <font color='#FF0000'>" + format.format(min) + "</font> 分";
        mTvPickupDate.setText(android.text.Html.fromHtml(text));


        // The remark section is only ever made visible here, never hidden, so it keeps its layout
        // default when there is no remark text.
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        mTvGetOrderPlate.setText(dataBean.getBillPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");
        // The prepay amount is inserted into the HTML as it is and rendered through fromHtml, like
        // the countdown.
        if (TextUtils.equals(dataBean.getPrepayFlag(), "1")) {
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String text1 = "<font color='#333333'>预付运费：</font> " + dataBean.getPrepayAmount() + " <font color='#333333'>元</font> (装车完成后支付于司机)";
            tv_yufu_tips.setText(android.text.Html.fromHtml(text1));

        }

        mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        // Sets weight_unit_flag and the numbers caculartor reads. For detachable records: per-car
        // pricing with quote type 1 gives flag 1 with the remaining weight and a car count;
        // per-car with any other quote type gives flag 2 with the single-car weight; per-ton with
        // quote type 1 gives flag 3 with the remaining weight; per-ton otherwise gives flag 4 with
        // the single-car weight. Non-detachable records show the full weight with flag 2 per car
        // or flag 3 per ton. Example: per ton, flag 4, single-car weight 30 and price 100 give
        // 3000.
        if (TextUtils.equals(dataBean.getDetachable(), "1")){
            mTvDetachable.setText("拆单");
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true)+dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));
            // Valuation mode 2 prices per car. Any other mode falls to the per-ton branch.
            if (TextUtils.equals(dataBean.getValuMode(), "2")) {  //按车计算的情况（用车板数计算总金额   计费方式  单位：元/车
                mTv_weight_unit.setText("元/车");

                if (TextUtils.equals(dataBean.getQuoteType(), "1")) {                //单报

                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));//单报情况下重量就是剩余重量

                    mLl_CheShu.setVisibility(View.VISIBLE);
                    // Integer division of remaining weight by single-car weight, so any partial
                    // car is dropped. Example: 100 over 30 gives 3. A single-car weight of 0 or
                    // less shows 0 cars.
                    BigDecimal remainWeight = new BigDecimal(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
                    BigDecimal singleWeight = new BigDecimal(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                    mTvInfoCheShu.setText((singleWeight.signum() > 0 ? remainWeight.divide(singleWeight, 0, RoundingMode.DOWN) : BigDecimal.ZERO).toPlainString());//单报情况下车数就是  剩余重量/车板重
                    // Flag 1 makes caculartor multiply the price by the car count set just above.
                    // Example: price 800 with 3 cars gives 2400.
                    weight_unit_flag=1;
                } else {                                                    //车报
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));

                    // Flag 2 makes the total equal the unit price, whatever weight is shown.
                    weight_unit_flag=2;
                }
            }
            else {                                                    //按吨计算的情况
                mTv_weight_unit.setText("元/吨");

                if (TextUtils.equals(dataBean.getQuoteType(), "1")) {                //单报
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
                    weight_unit_flag=3;
                } else {//车报   应该是=车板重的情况的结果
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                    weight_unit_flag=4;

                }

            }
        } else {
            mTvDetachable.setText("不可拆");
            // Non-detachable records never set the car-count text or show its row. Flags 2 and 3
            // do not read the car count in their multiplication.
            mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            if (TextUtils.equals(dataBean.getValuMode(), "2")) {

                mTv_weight_unit.setText("元/车");
                weight_unit_flag=2;

            } else {
                mTv_weight_unit.setText("元/吨");
                weight_unit_flag=3;
            }
        }
        // The total is reset to 0 on each load, so a value computed from older data does not
        // remain. It is recalculated on the next edit of the price.
        mTvTotalPriceOfQuotation.setText("0");
        // A record that has already been quoted (ifQuote 1) gets an unclickable grey button with
        // the quoted label, and the price input and prompt are hidden. Otherwise the button is
        // made clickable in the main colour. The button text is set only in the quoted branch.
        if (TextUtils.equals(dataBean.getIfQuote(),"1"))
        {
            mBtnSubmission.setClickable(false);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.text_gray));
            mBtnSubmission.setText("已报价");
            mLinearOffer.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);
        }
        else
        {
            mBtnSubmission.setClickable(true);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.main_blue));
            mLinearOffer.setVisibility(View.VISIBLE);
            mLinearTextPrompt.setVisibility(View.VISIBLE);
        }
        // For one specific external platform code, the allowed range from price to maxPrice is
        // shown per ton. The range is only displayed; grab sends the price without comparing it.
        if(TextUtils.equals(dataBean.getExtPlatCode(),"groupxs.jngcxh.com"))
        {
            tv_quoto_range.setVisibility(View.VISIBLE);
            tv_quoto_range.setText("合理报价范围："+dataBean.getPrice()+"-"+dataBean.getMaxPrice()+"元/吨，在此区间之外将被视为无效报价!");
        }
    }


    /**
     * Handles the five bound clicks. Every one of them, the back button included, is ignored until
     * dataBean has loaded.
     */
    @OnClick({R.id.iv_back,R.id.btn_submission,R.id.iv_phone_dial,R.id.linear_see_map,R.id.img_share})
    public  void onViewClicked(View view )
    {
        if (dataBean == null) {
            return;
        }

        switch (view.getId())
        {
            //返回按钮
            case R.id.iv_back:
                finish();
                break;
            //立即抢单（报价）
            case R.id.btn_submission:
                // An empty price is rejected with a toast. grab sends the text as it is, so the
                // only limits come from the input filter.
                if ( TextUtils.isEmpty(mEtDeclarationUnitPrice.getText().toString()))
                {
                    CommonUtil.showSingleToast("上报单价，不能为空！");
                } else {
                    grab();
                }
                break;
            case R.id.iv_phone_dial:
                // Below API 23 no request is made, so onRequestPermissionsResult is called
                // directly to show the dial dialog on those devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 1 routes the permission result to the dial confirmation in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }

                break;
            //查看路线，导航
            case  R.id.linear_see_map:
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_mapbutton");
                // The driver's current position comes from the device info of a new
                // BaseRequestBean.
                BaseRequestBean base = new BaseRequestBean();
                LatLng inLat = new LatLng(base.getDeviceInfo().getLatitude(), base.getDeviceInfo().getLongitude());
                // Three legs are passed to the route screen: current position to the bill place,
                // bill place to the start place, and start place to the end place. Their extras
                // carry no suffix, suffix 1 and suffix 2.
                LatLng inLatToI = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng startPlate = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng endPlatePlate = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng starttPlate = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng endPlate = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());
                String estimateKm = dataBean.getEstimateKm() + "";

                Intent in = new Intent(this, BaiduRoutePlanActivity.class);
                in.putExtra("startLoc", inLat);
                in.putExtra("endLoc", inLatToI);

                in.putExtra("startLoc1", startPlate);
                in.putExtra("endLoc1", endPlatePlate);
                in.putExtra("startLoc2", starttPlate);
                in.putExtra("endLoc2",endPlate );
                in.putExtra("estimateKm", estimateKm);


                in.putExtra("startLocStr", dataBean.getStartPlate());
                in.putExtra("getOrderStr", dataBean.getBillPlate());
                in.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(in);

                break;
            case R.id.img_share:
                // Request code 2 opens the share dialog from the permission callback. Below API
                // 23, the callback is called directly with empty arrays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS,
                    }, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the quote request from fixed flag values and the typed price string. The publish id
     * is parsed as an int, and Integer.parseInt throws if it is not a decimal integer. On success,
     * the server message is shown in a dialog whose confirm button broadcasts a refresh and closes
     * the screen. RxSubscriber gets a second argument of true here, unlike in queryInfo.
     */
    private void grab() {
        GrabBillRequest request = new GrabBillRequest();
        request.setSpecialVersion("1");
        //1:智能提示 0:没有智能提示
        request.setIfZntsFlag("0");
        request.setOperateType("APP");
        request.setPublishId(Integer.parseInt(dataBean.getPublishId()));
        request.setQuotePrice(mEtDeclarationUnitPrice.getText().toString());
        ApiRef.getDefault()
                .grabBill(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext,true) {
                    @Override
                    protected void _onNext(GrabillResponse grabillResponse) {
                        final String msg="\n"+grabillResponse.getMsg();
                        new CommDialog().getCommDialog(BaojiaAgentDetailActivity.this.mContext, "提示", msg, new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Posts REFRESH_OFF_LIST with a null payload on RxBus
                                        // before finishing, so subscribers to that event receive
                                        // it.
                                        RxBus.getInstance().post("REFRESH_OFF_LIST", null);
                                        finish();
                                    }
                                });
                    }

                });
    }

    /**
     * Opens the dialog for the request code without reading grantResults, so the dialog appears in
     * every case, and the pre-23 paths call this method with empty arrays. Code 2 builds the share
     * dialog from dataBean. Code 1 asks for confirmation before dialing. Any other code does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            // The share content is built from the record's id, number, owner name, start and end
            // places, catalog name and product description.
            UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
            builder.setPublishId(dataBean.getPublishId() + "");
            builder.setPublishNum(dataBean.getPublishNum() + "");
            builder.setCompanyName(dataBean.getOwnerName());
            builder.setEndPlate(dataBean.getEndPlate());
            builder.setStartlate(dataBean.getStartPlate());
            builder.setGoodsTypeDesc(dataBean.getCatalogName());
            builder.setprodDesc(dataBean.getProdDesc());
            builder.create().show();
        } else if (requestCode == 1) {//联系电话

            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The confirm handler is registered as the negative button and the cancel handler as
            // the positive button.
            builder.setNegativeButton("确定", new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The DIAL action opens the dialer with the number already filled in
                            // and does not place the call itself. The tel URI is built from
                            // clienterMobile.
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + dataBean
                                    .getClienterMobile()));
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
