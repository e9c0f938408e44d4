/*
 * Lets a user dispatch the transport orders passed in the launching Intent to one truck and one
 * driver, using the per-order weights stored on the order objects. initView reads the orders and
 * the broker config, then picks one of three profit modes from the config and fills its fields.
 * Each of the three choose methods enables one mode's inputs, disables the others and records the
 * mode in dinglv_or_dinge. Truck and driver picks arrive as RxBus events from the chooser screens,
 * and onResume shows their panels once their text is set. diandu validates the form and writes the
 * chosen mode's values back into mConfig, then diaoDuMore sends them with the weights, posts
 * refresh events and closes on success.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.InputFilterMinMax;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.TransprotDiaoduRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.CWTransportDiaoDuAdapter;
import com.zallavik.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class TransportDiaoDuLiangActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_truck_num)
    TextView tvTruckNum;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_hedingduowei)
    TextView tvHedingduowei;
    @BindView(R.id.ll_truck_info)
    LinearLayout llTruckInfo;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @BindView(R.id.et_transport_dinge)
    EditText etTransportDinge;
    @BindView(R.id.iv_dinge)
    ImageView ivDinge;
    @BindView(R.id.ll_dinge)
    LinearLayout llDinge;
    @BindView(R.id.et_transport_dinglv)
    EditText etTransportDinglv;
    @BindView(R.id.iv_dinglv)
    ImageView ivDinglv;
    @BindView(R.id.ll_denglv)
    LinearLayout llDinglv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_shengcheng_diaodudan)
    TextView tvShengchengDiaodudan;
    @BindView(R.id.et_chajia1)
    EditText et_chajia1;
    @BindView(R.id.et_chajia2)
    EditText et_chajia2;
    @BindView(R.id.iv_dinge_chajia)
    ImageView iv_dinge_chajia;
    @BindView(R.id.ll_dinge_chajia)
    View ll_dinge_chajia;
    @BindView(R.id.ll_root_chajia)
    LinearLayout ll_root_chajia;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.ll_fenrunfangshi)
    View ll_fenrunfangshi;
    @BindView(R.id.tv_bankcard)
    TextView tv_bankcard;
    @BindView(R.id.ll_bankcard)
    LinearLayout ll_bankcard;


    //0 定率 1 定额 2 差价
    private int dinglv_or_dinge = 1;

    private CWTransportDiaoDuAdapter mDataAdapter;

    /**
     * Set by the truck pick event. It is sent in the request, passed to the driver chooser and
     * used to narrow the driver lookup.
     */
    private String vehicleId;
    /**
     * Emptied whenever a new truck is picked, so a driver chosen for an earlier truck is dropped.
     * It is filled again by the driver pick event or by queryDriver when exactly one driver is
     * flagged.
     */
    private String driverId;

    /**
     * The same list object is handed to the adapter, and diandu reads each order's weight input
     * from it. Its first element supplies fromType and the truck chooser extras, so those paths
     * index element 0 without a size check.
     */
    private List<JYunShuDanContent> mList;
    private  String driverPhone;
    private String truckNum;
    /**
     * When no usable config arrives, a default with toll type "1" is built so that later getData()
     * calls always have an object. Its values are rewritten in place during setup and at submit,
     * and diaoDuMore sends them.
     */
    private TransportGetBorkerConfigResponse mConfig;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_transport_diaodu_liang;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initCallBack();
        tvTitle.setText("运输单调度");
        // getExtras() is dereferenced directly, so the caller must always put extras on the
        // Intent.
        mList = (List<JYunShuDanContent>) getIntent().getExtras().get("list");
        mConfig = (TransportGetBorkerConfigResponse) getIntent().getExtras().get("mConfig");
        // Covers both a missing extra and one without a data object. With the default, the
        // special-case flag is unset and the type is "1", so the chain below takes the
        // fixed-amount branch with an empty amount field.
        if (mConfig == null||mConfig.getData()==null) {
            mConfig = new TransportGetBorkerConfigResponse();
            mConfig.setData(new TransportGetBorkerConfigResponse.DataBean());
            mConfig.getData().setBrokerTollType("1");
        }

        // The three money fields share bounds 0 and 10000000000, while the ratio field below uses
        // 0 and 100 to match its percent unit.
        etTransportDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        et_chajia1.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        et_chajia2.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        etTransportDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100",1)});
        mDataAdapter = new CWTransportDiaoDuAdapter(mContext, mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mDataAdapter);

        mRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//禁止滑动
            }
        });

        // The profit-mode row is shown only to a JJR user whose if_admin is "Y". diandu still
        // validates and sends the mode values for every JJR user, whether or not the row is
        // visible.
        if ("JJR".equals(userType)) {
            if("Y".equals(if_admin)){
                ll_fenrunfangshi.setVisibility(View.VISIBLE);
            }else {
                ll_fenrunfangshi.setVisibility(View.GONE);
            }
        } else {
            ll_fenrunfangshi.setVisibility(View.GONE);
        }

        // The branches run in priority order: the special-case flag "1" comes first, then type "2"
        // selects ratio and "1" selects amount, and any other type, including null, falls to price
        // difference. Each branch calls its choose method before filling text, because those
        // methods empty the other modes' fields and, for chaJiaChoose, its own fields too.
        if("1".equals(mConfig.getData().getIfSpecialCase())){//特殊情况页面不显示定额
            llDinge.setVisibility(View.GONE);
            ll_root_chajia.setVisibility(View.GONE);
            etTransportDinglv.setEnabled(false);
            dinglvChoose();

            // dinglvChoose re-enabled the ratio field, so after it is filled with 100 it is
            // disabled again, leaving a 100 percent ratio selected.
            etTransportDinglv.setText("100");
            etTransportDinglv.setEnabled(false);
        }else if("2".equals(mConfig.getData().getBrokerTollType())){//定率
            dinglvChoose();
            if (TextUtils.isEmpty(mConfig.getData().getBrokerTollRatio())) {
                etTransportDinglv.setText("");
            } else {
                // The server ratio is scaled to percent in place. For example, 0.15 becomes 15,
                // and strDeleteDecimalPoint shows it as 15. The percent value stays in mConfig,
                // and at submit it is overwritten by the field text in the same unit.
                mConfig.getData().setBrokerTollRatio(BigDecimal.valueOf(Double.parseDouble(mConfig.getData().getBrokerTollRatio())).movePointRight(2) + "");
                etTransportDinglv.setText(StringUtils.strDeleteDecimalPoint(Double.parseDouble(mConfig.getData().getBrokerTollRatio())+"",false));
            }
        }else if("1".equals(mConfig.getData().getBrokerTollType())){//定额
            dingeChoose();
            if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
                etTransportDinge.setText("");
            } else {
                etTransportDinge.setText(StringUtils.strDeleteDecimalPoint(mConfig.getData().getBrokerTollAmount()+"",false));
            }
        }else {//1:定额 2：定率 3：差价
            // The amount and price-difference fields are filled only after chaJiaChoose has
            // emptied them. Either field stays empty when its config value is empty or null.
            chaJiaChoose();
            if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
                et_chajia1.setText("");
            } else {
                et_chajia1.setText(StringUtils.strDeleteDecimalPoint(mConfig.getData().getBrokerTollAmount()+"",false));
            }
            if (TextUtils.isEmpty(mConfig.getData().getBrokerTollPriceDiff())) {
                et_chajia2.setText("");
            } else {
                et_chajia2.setText(StringUtils.strDeleteDecimalPoint(mConfig.getData().getBrokerTollPriceDiff()+"",false));
            }
        }
    }

    private void initCallBack()
    {
        // Fired when a truck is picked. A new truck invalidates the chosen driver, so the name,
        // phone, id and bank card are reset and the driver panel is hidden before any lookup.
        mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH", new Action1<TransportTruckChooseResponse.DataBean.ContentBean>() {
            @Override
            public void call(TransportTruckChooseResponse.DataBean.ContentBean response) {
                tvTruckNum.setText(response.getVehicleNum() + "");
                tvTruckType.setText(response.getVehicleType() + "");
                tvHedingduowei.setText(response.getTonnage() + "");
                vehicleId = response.getVehicleId() + "";

                tvDriverName.setText("");
                tvDriverPhone.setText("");
                driverId = "";
                tv_bankcard.setText("--");

                llDriverInfo.setVisibility(View.GONE);

                // Only when the first order's fromType is JK_U11 is a driver looked up for the new
                // truck and filled in automatically.
                if ("JK_U11".equals(mList.get(0).getFromType())){
                    queryDriver();
                }
            }
        });

        // Fired when a driver is picked. The bank card text is replaced only when both bank name
        // and number are present. Otherwise it keeps its previous text, for example "--" after a
        // truck change.
        mRxManager.on("J_TRANSPORT_DRIVER_SEARCH", new Action1<TransportDriverResponse.DataBean.ContentBean>() {
            @Override
            public void call(TransportDriverResponse.DataBean.ContentBean response) {
                tvDriverName.setText(response.getDriverName() + "");
                tvDriverPhone.setText(response.getPhone() + "");
                driverId = response.getDriverId() + "";
                if (!TextUtils.isEmpty(response.getBankName())&&!TextUtils.isEmpty(response.getBankNum())){
                    tv_bankcard.setText(response.getBankName() +"/"+ StringUtils.bankNum(response.getBankNum()));
                }
                // The bank card row is shown only to JJR users, regardless of whether a card was
                // found.
                if ("JJR".equals(userType)) {
                    ll_bankcard.setVisibility(View.VISIBLE);
                } else {
                    ll_bankcard.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Panel visibility follows the TextViews' text. The driver pick event only sets text, so
        // this hook shows the panels when the activity resumes after a chooser closes.
        if (TextUtils.isEmpty(tvTruckNum.getText().toString())) {
            llTruckInfo.setVisibility(View.GONE);
        } else {
            llTruckInfo.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
            llDriverInfo.setVisibility(View.GONE);
        } else {
            llDriverInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_denglv, R.id.ll_dinge, R.id.ll_dinge_chajia, R.id.ll_driver_choose,
            R.id.ll_truck_choose, R.id.tv_shengcheng_diaodudan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_denglv:
               dinglvChoose();
                break;
            case R.id.ll_dinge:
                dingeChoose();
                break;
            case R.id.ll_dinge_chajia:
                chaJiaChoose();
                break;
            case R.id.ll_driver_choose:
                toDriverChooseActivity();
                break;
            case R.id.ll_truck_choose:
                toTruckChooseActivity();
                break;
            case R.id.tv_shengcheng_diaodudan:
                diandu();
                break;
            default:
                break;
        }
    }
    //差价
    private void chaJiaChoose(){
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check_s);
        dinglv_or_dinge = 2;
        etTransportDinge.setText("");
        etTransportDinge.setEnabled(false);
        etTransportDinglv.setEnabled(false);
        et_chajia1.setEnabled(true);
        et_chajia2.setEnabled(true);
        et_chajia1.setText("");
        et_chajia2.setText("");
    }
    //定率
    private void dinglvChoose(){
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check_s);
        iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check);
        dinglv_or_dinge = 0;
        etTransportDinge.setText("");
        etTransportDinge.setEnabled(false);
        etTransportDinglv.setEnabled(true);
        et_chajia1.setEnabled(false);
        et_chajia2.setEnabled(false);
        et_chajia1.setText("");
        et_chajia2.setText("");
    }
    //定额
    private void dingeChoose(){
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check);
        dinglv_or_dinge = 1;
        etTransportDinglv.setText("");
        etTransportDinglv.setEnabled(false);
        etTransportDinge.setEnabled(true);
        et_chajia1.setEnabled(false);
        et_chajia2.setEnabled(false);
        et_chajia1.setText("");
        et_chajia2.setText("");
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: driver name, driver
     * phone, truck, then a weight on every order, then no weight above its remaining amount, then
     * the profit values.
     */
    private void diandu() {
        String driverName = tvDriverName.getText().toString().trim();
        driverPhone = tvDriverPhone.getText().toString().trim();
        truckNum = tvTruckNum.getText().toString().trim();
        String dinge = etTransportDinge.getText().toString().trim();

        String etTransportDinglv1 = etTransportDinglv.getText().toString().trim();
        String et_chajia11 = et_chajia1.getText().toString().trim();
        String et_chajia21 = et_chajia2.getText().toString().trim();
        if ("".equals(driverName)) {
            CommonUtil.showSingleToast("请选择司机!");
            return;
        }

        if ("".equals(driverPhone)) {
            CommonUtil.showSingleToast("请选择司机!");
            return;
        }

        if ("".equals(truckNum)) {
            CommonUtil.showSingleToast("请选择车辆!");
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.isEmpty(mList.get(i).getWeightInput())) {
                CommonUtil.showSingleToast("请输入调度重量!");
                return;
            }
        }
        // Entered weights are compared with deliveryWeight as doubles, and an order without a
        // deliveryWeight is not limited. For example, with 30 remaining, an input of 30.5 is
        // rejected and 30 passes.
        for (int i = 0; i < mList.size(); i++) {
            String qty=mList.get(i).getDeliveryWeight();
            String weightInput=mList.get(i).getWeightInput();
            if(!TextUtils.isEmpty(qty)&&!TextUtils.isEmpty(weightInput)){
                if(Double.parseDouble(weightInput)>Double.parseDouble(qty)){
                    CommonUtil.showSingleToast("调度重量不可大于剩余可调度重量!");
                    return;
                }
            }
        }

        // Profit values are checked and written only for JJR users. For other users mConfig is
        // left as is, and diaoDuMore adds no toll fields to the request.
        if ("JJR".equals(userType)) {
            if (dinglv_or_dinge == 0) {
                if (TextUtils.isEmpty(etTransportDinglv1)) {
                    CommonUtil.showSingleToast("请输入分润!");
                    return;
                }
                // Ratio mode stores the typed percent and zeroes the amount and the difference.
                // The check divides by 100, so 15 gives 0.15 and passes, while anything above 100
                // fails.
                mConfig.getData().setBrokerTollType("2");
                double p = Double.parseDouble(etTransportDinglv1);
                // Concatenating a double yields its Double.toString form, so an input of "15" is
                // stored and sent as "15.0".
                mConfig.getData().setBrokerTollRatio(p + "");
                mConfig.getData().setBrokerTollPriceDiff("0");
                mConfig.getData().setBrokerTollAmount("0");
                if (Double.parseDouble(mConfig.getData().getBrokerTollRatio()) / 100 > 1.0) {
                    CommonUtil.showSingleToast("定率请输入0-1范围内的比例");
                    return;
                }
            }
            if (dinglv_or_dinge == 1) {
                if (TextUtils.isEmpty(dinge)) {
                    CommonUtil.showSingleToast("请输入分润!");
                    return;
                }
                // Amount mode sends the typed text unchanged and zeroes the ratio and the
                // difference.
                mConfig.getData().setBrokerTollType("1");
                mConfig.getData().setBrokerTollAmount(dinge);
                mConfig.getData().setBrokerTollRatio("0");
                mConfig.getData().setBrokerTollPriceDiff("0");
            }
            // Difference mode needs both values, and the unit difference must parse above zero, so
            // "0" and "0.00" are both rejected. Here the ratio is not reset and keeps whatever
            // mConfig held before.
            if (dinglv_or_dinge == 2) {
                if (TextUtils.isEmpty(et_chajia11)) {
                    CommonUtil.showSingleToast("请输入定额金额!");
                    return;
                }
                if (TextUtils.isEmpty(et_chajia21)) {
                    CommonUtil.showSingleToast("请输入价差单价!");
                    return;
                }
                if (Double.parseDouble(et_chajia21)<=0){
                    CommonUtil.showSingleToast("价差单价必须大于0！");
                    return;
                }
                mConfig.getData().setBrokerTollType("3");
                mConfig.getData().setBrokerTollAmount(et_chajia11);
                mConfig.getData().setBrokerTollPriceDiff(et_chajia21);
            }
        }

        // With an empty order list no request is sent, but the analytics event below is still
        // recorded.
        if (mList.size() > 0) {
            diaoDuMore();
        }

        // Recorded once validation passes. The request is asynchronous, so this happens whether or
        // not the dispatch later succeeds.
        MobclickAgent.onEvent(mContext, "owner_ysd_details_creatdispatch");
    }

    //调度
    private void diaoDuMore() {
            TransprotDiaoduRequest request = new TransprotDiaoduRequest();
            if ("JJR".equals(userType)) {
                request.setBrokerTollAmount(mConfig.getData().getBrokerTollAmount());
                request.setBrokerTollRatio(mConfig.getData().getBrokerTollRatio());
                request.setBrokerTollType(mConfig.getData().getBrokerTollType());
                request.setBrokerTollPriceDiff(mConfig.getData().getBrokerTollPriceDiff());
            }

            request.setDriverId(driverId);
            request.setVehicleId(vehicleId);

            // Each order becomes one entry carrying its qty, its entered weight and its transId,
            // in list order.
            List<TransprotDiaoduRequest.DispatchWeightListBean> weightList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                TransprotDiaoduRequest.DispatchWeightListBean weightBean = new TransprotDiaoduRequest.DispatchWeightListBean();
                weightBean.setDispatchQty(mList.get(i).getQty());
                weightBean.setDispatchWeight(mList.get(i).getWeightInput());
                weightBean.setTransId(mList.get(i).getTransId());
                weightList.add(weightBean);
            }
            request.setDispatchWeightList(weightList);

            // The remark is added only when it is non-blank after trimming, and it is sent
            // trimmed.
            if (!TextUtils.isEmpty(et_beizhu.getText().toString().trim())) {
                request.setCarrierRemark(et_beizhu.getText().toString().trim());
            }

            // On success, refresh events are posted over RxBus, among them REFRESH_HOME_PAGE and
            // DIANDUSUCCESS_FINISH_TRANSPORTDETAIL, and then this activity finishes.
            ApiRef.getDefault().transportDiaodu(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean response) {
                            RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                            RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                            RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                            RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                            RxBus.getInstance().post("REFRESH_HOME_PAGE", "");//刷新首页
                            RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                            RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                            RxBus.getInstance().post("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", "");
                            CommonUtil.showSingleToast("调度成功!");
                            finish();
                        }

                        @Override
                        protected void _onError(String message) {
                        }
                    });
    }

    /**
     * Requests page 0 with up to 10 drivers and ifRed set, narrowed to the current truck when
     * vehicleId is non-empty. Only drivers in that page are considered.
     */
    private void queryDriver() {
        TransportDriverRequest request = new TransportDriverRequest();
        request.setPage(0);
        request.setSizePerPage(10);
        request.setIfRed(true);
        if (!TextUtils.isEmpty(vehicleId)) {
            request.setVehicleId(vehicleId);
        }
        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse response) {
                        List<TransportDriverResponse.DataBean.ContentBean> contentList = response.getData().getContent();
                        // Counts the flagged drivers, and a driver is filled in only when exactly
                        // one is flagged. For example, one flagged driver out of three is
                        // selected, while zero or two flagged clears the selection.
                        int count = 0;
                        for (int i = 0; i < contentList.size(); i++) {
                            if (contentList.get(i).getGetIfRed() == 1) {
                                count = count + 1;
                            }
                        }
                        if (count == 1) {
                            for (int i = 0; i < contentList.size(); i++) {
                                if (contentList.get(i).getGetIfRed() == 1) {
                                    tvDriverName.setText(contentList.get(i).getDriverName() + "");
                                    tvDriverPhone.setText(contentList.get(i).getPhone() + "");
                                    driverId = contentList.get(i).getDriverId() + "";
                                }
                            }
                        } else {
                            tvDriverName.setText("");
                            tvDriverPhone.setText("");
                            driverId = "";
                        }

                        // The reply arrives after the truck event has already run, so the driver
                        // panel is updated here directly instead of waiting for onResume.
                        if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
                            llDriverInfo.setVisibility(View.GONE);
                        } else {
                            llDriverInfo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * vehicleId is passed as it stands, so it is still null when no truck has been picked yet.
     */
    private void toDriverChooseActivity() {
        Intent intent = new Intent(mContext, DriverChooseActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        startActivity(intent);
    }

    private void toTruckChooseActivity() {
        Intent intent = new Intent(mContext, TruckChooseActivity.class);
        // The first order decides every extra passed. Flag "2" sends isLiang "0", and any other
        // value, including null, sends "1".
        if ("2".equals(mList.get(0).getRobDeliveryFlag())) {//按吨让运
            intent.putExtra("isLiang", "0");
        } else {
            intent.putExtra("isLiang", "1");
        }
        intent.putExtra("extPlatCode", mList.get(0).getExtPlatCode());
        intent.putExtra("fromType", mList.get(0).getFromType());
        intent.putExtra("publishType", mList.get(0).getPublishType());
        startActivity(intent);
    }
}
