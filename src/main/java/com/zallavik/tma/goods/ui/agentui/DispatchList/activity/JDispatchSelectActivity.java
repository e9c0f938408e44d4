/*
 * Shows a 300dp filter panel docked on the right for a dispatch list. On confirm, it posts a
 * DispatchListRequest2 built from the chosen filters on RxBus under "SELECT_DDD_DATA" and then
 * closes. Three overlapping panels share the window and are switched by showDrawlayoutType: the
 * main form, a province/city/area picker fed from a local province.json, and one single-choice
 * list reused for goods type, goods category, company and order status. Picker clicks go through
 * mHandler, whose message code is the current level, so each pick loads the next level until
 * onAddressSuccess writes the result. Most filter values sit in static fields and outlive the
 * activity: onDestroy copies the text boxes into them, resetText writes them back on the next
 * opening, and resetAllDataOpen clears them from outside.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.DisplayUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.JsonBean;
import com.zallavik.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.zallavik.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.zallavik.tma.goods.widget.maillist.MedicineAdapter;
import com.zallavik.tma.goods.widget.maillist.MedicineBean;
import com.zallavik.tma.goods.widget.maillist.PinyinComparator;
import com.zallavik.tma.goods.widget.maillist.StickyItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

/**
 * 抽屉筛选模块
 */
public class JDispatchSelectActivity extends BaseActivity {
    private String flag = "";
    LinearLayout llScreenDetailInclude;
    TextView tv_ddd_sure, tv_order_status;
    TextView tv_ddd_reset;
    LinearLayout llScreenAddressInclude;
    LinearLayout llScreenNameInclude;
    LinearLayout linearContact;
    LinearLayout linearOperation;
    LinearLayout llDddNum;
    LinearLayout llOrderCanuseTime;
    private boolean drawerFlag = false;
    private long exitTime = 0;
    //添加变量生成的筛选条件
    EditText et_weituo_ren, et_huoyuanbianhao, etDddNum, et_ddd_id, et_chepaihao, et_huopinmiaoshu;
    private ResoureListRequest resoureListRequest;
    //地址选择的变量
    TextView tvFromAddress;
    TextView tvLoadAddress;
    TextView tvEndAddress;
    LinearLayout llLoadAddress;
    LinearLayout llFromAddress;
    LinearLayout llEndAddress;
    ImageView screenAddressBack;
    ImageView screenNameBack;
    TextView tvScreenAddress;
    TextView tvScreenDetailSure;
    ImageView ivScreenBack;
    TextView tvScreenAddressTitle;
    EditText etScreenAddress;
    /**
     * Static address values that are actually sent as filters. When the picked province and city
     * names match, the province is left out of these (see onAddressSuccess), so they can be
     * shorter than the text shown in the rows.
     */
    private static String getOrderPlate;
    private static String startPlate;
    private static String endPlate;
    /**
     * Full province+city+area text shown in the address rows. These are kept per instance and are
     * not sent in the request.
     */
    private String getOrderNewPlte;
    private String startNewPlte;
    private String endNewPlte;
    //添加筛选条件的变量
    private static String weituo_ren;
    private static String huoyuanbianhao;
    private static String DddNum;
    private static String dddID;
    private static String chepaihao;
    //添加筛选条件的变量,货品种类
    private static String mGoodName;
    private static String mcompanyName;
    private static String mCompanyId;
    private static String mDaPinZhong;
    private static String mXiaoPinZhong;
    private static String huoPinMiaoShu;
    private static String mDescriptName;
    private static String mOrderStatusName;
    //全局货品种类
    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉",
            "烧结煤", "热带", "球团矿", "微粉",
            "西安铁精粉", "钢坯", "硅铁"};
    /**
     * Id of the order status picked in the list. When non-null it takes precedence over the status
     * derived from the launch extra in queDing.
     */
    private static String diaoduStatus;
    // 保存地址信息的列表
    private List<JsonBean> mBeanList;
    LinearLayout llDescript;
    LinearLayout llCompany;
    LinearLayout llVariety;
    TextView tvVariety;
    TextView tvDescript;
    TextView tvCompany;
    TextView tvScreenProvince;
    View viewScreenProvince;
    TextView tvScreenCity;
    View viewScreenCity;
    TextView tvScreenArea;
    View viewScreenArea;
    RecyclerView rvScreenAddress;
    private AddressAdapter mAddressAdapter;
    /**
     * Passed to mAddressAdapter. It is cleared and refilled in place with provinces, cities or
     * areas, each time followed by notifyDataSetChanged.
     */
    private List<String> mTempList = new ArrayList<String>();
    TextView tvScreenNameTitle;
    EditText etScreenNameContent;
    TextView tvScreenNameSearch;
    RecyclerView rvScreenName;
    private static final int SCREEN_PROVINCE = 100;
    private static final int SCREEN_CITY = 200;
    private static final int SCREEN_AREA = 300;
    /**
     * mScreenType is also the Message code sent when an address row is clicked, so it must match
     * the level currently on screen.
     */
    private int mScreenType = -1;//默认-1，100-省份，200-城市，300-县区
    private int mProvincePosition = -1;//当前选择的省份下标
    private int mCityPosition = -1;//当前选择的城市下标
    private int mAreaPosition = -1;//当前选择的县区下标
    private String mProvinceName;//保存当前选择的省市区
    private String mCityName;
    private String mAreaName;
    /**
     * Records which address row opened the picker. onAddressSuccess and the typed-address case use
     * it to decide which fields get the result.
     */
    private String mAddressType;
    private static final String SCREEN_FROM_ADDRESS = "SCREEN_FROM_ADDRESS";
    private static final String SCREEN_LOAD_ADDRESS = "SCREEN_LOAD_ADDRESS";
    private static final String SCREEN_END_ADDRESS = "SCREEN_END_ADDRESS";
    /**
     * Which single-choice list is showing: Goods, Descript, Company or OrderStatus. onSingleSelect
     * switches on it.
     */
    private String mSingleType;
    private List<MedicineBean> mGoodsBeans;//货物种类
    private List<MedicineBean> mDescriptBeans;//货物分类
    private List<MedicineBean> mCompanyBeans;//归属公司
    private List<MedicineBean> mOrderStatusBeans;//单据状态
    /**
     * Passed to medicineAdapter. The other lists are copied into it when their row is tapped, and
     * addAll copies references, so selection flags set on these beans stay with the source lists.
     */
    private List<MedicineBean> mMedicineBeans;//其它
    private PinyinComparator pinyinComparator;
    private MedicineAdapter medicineAdapter;
    private StickyItemDecoration mDecoration;
    private List<Fragment> fragments;
    private int selected;
    /**
     * Runs the address picker one level at a time. A province pick stores its index and name and
     * moves on to cities, a city pick moves on to areas, and an area pick finishes through
     * onAddressSuccess. Example: tapping the third city sends what=200 and obj=2, so mCityName
     * becomes mTempList.get(2) and the area list for that province and city is loaded.
     */
    private Handler mHandler= new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case SCREEN_PROVINCE:
                    mProvincePosition = (int) msg.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    tvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case SCREEN_CITY:
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case SCREEN_AREA:
                    mAreaPosition = (int) msg.obj;
                    // The area name is read from the province tree using all three indexes.
                    // mTempList holds a copy of that same area list at this point, which is why
                    // the label below can read it instead.
                    mAreaName = mBeanList.get(mProvincePosition).getCity()
                            .get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            // Returning false passes the message on to the Handler's own handleMessage after this
            // callback.
            return false;
        }
    });
    /**
     * Launch extra. The values transport, receive and toBePaid narrow the status choices in
     * fillOrderStatus and give the default status filter in queDing.
     */
    private String status;

    @Override
    public int getLayoutId() {
        // Feature id 1 is Window.FEATURE_NO_TITLE.
        supportRequestWindowFeature(1);//去掉标题
        return R.layout.activity_j_dispatch_select;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Order matters here. The province tree must be loaded before any picker click, and
        // initSingleList must create the bean lists before the three requests whose callbacks
        // append to them. resetText refills the form from the static values saved when the screen
        // was last open.
        initGravity();
        initCallback();
        status = getIntent().getStringExtra("status");
        resetText();
        initData();
        initSingleList();
        // Requests type "2", the goods categories. The result arrives asynchronously, and an error
        // leaves the list empty.
        querycategyDescript(mCataLog);
        initGoodsData();
        queryCompany();
    }

    @Override
    protected void onDestroy() {
        // Saves the typed text into the static fields before teardown, so the next opening of this
        // screen shows the same filters through resetText.
        weituo_ren = et_weituo_ren.getText().toString().trim();
        huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        DddNum = etDddNum.getText().toString().trim();
        dddID = et_ddd_id.getText().toString().trim();
        chepaihao = et_chepaihao.getText().toString().trim();
        huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        super.onDestroy();
    }

    private void initData() {

        //地址
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        //地址列表点击
        View.OnClickListener itemClickLis = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row carries its position as its tag. The click is posted to mHandler with
                // the current level as its code, so the handler knows whether a province, city or
                // area was picked.
                int position = (int) view.getTag();
                //通知主线程，更新UI
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = position;
                mHandler.sendMessage(msg);
            }
        };
        mAddressAdapter = new AddressAdapter(itemClickLis);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
    }

    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mOrderStatusBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row is tagged with a Bundle holding name, id and position. The position
                // indexes mMedicineBeans, which is the list currently shown.
                Bundle bundle = (Bundle) view.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int selectPosition = bundle.getInt("position");
                // Clears every flag first so that only one row stays marked. Because the beans are
                // shared with the source list, the mark is still there the next time that list
                // opens.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(selectPosition).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);


            }
        });

        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    /**
     * 请求归属公司的数据
     */
    private void queryCompany() {
        // Fetches the company list on each opening and appends the results. Errors are ignored,
        // which leaves the list empty.
        ApiRef.getDefault().screenCompany(CommonUtil.
                getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse companyAffiliationResponse) {
                        List<CompanyAffiliationResponse.DataBean> data = companyAffiliationResponse.getData();
                        mCompanyBeans.addAll(fillCompany(data));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
    private String mCataLog;

    /**
     * 请求货品分类的数据
     */
    private void querycategyDescript(String mCataLog) {
        ApiRef.getDefault().catalogClass(CommonUtil.
                getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse catalogsListResponse) {
                        List<CargoTypeResponse.DataBean> data = catalogsListResponse.getData();
                        mDescriptBeans.addAll(fillDescript(data));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 请求货物种类的数据,大品种
     */
    private void initGoodsData() {
        // Loads type "1", the large goods types, and puts a "全部" entry with id "0" in front of
        // them. Only the fetched part is sorted, so that entry stays first. Picking it sends "0"
        // as the large type id, because queDing only skips empty ids.
        ApiRef.getDefault().catalogClass(CommonUtil.
                getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse catalogsListResponse) {
                        List<CargoTypeResponse.DataBean> data = catalogsListResponse.getData();
                        MedicineBean catalogsBean=new MedicineBean();
                        catalogsBean.setId("0");
                        catalogsBean.setName("全部");
                        mGoodsBeans.add(catalogsBean);
                        mGoodsBeans.addAll(fillCatalog(data));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    //窗口靠右显示，宽300dp，高铺满
    private void initGravity() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.RIGHT;
        wl.width = DisplayUtil.dip2px(300f);
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 turns off the exit animation so the panel closes at once.
        overridePendingTransition(0, 0);
    }

    /**
     * Routes panel clicks by view id. Row clicks open the address picker or a choice list, the
     * back icons return to the main form, and the reset and confirm buttons clear or submit the
     * filters.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_back:
                JDispatchSelectActivity.this.finish();
                break;
            case R.id.tv_screen_address://地址
                showDrawlayoutType(true, false, false);
                // Confirms an address typed into the search box instead of picked. The raw text
                // becomes both the filter and the shown text for the row that opened the picker,
                // and the box is emptied for next time.
                switch (mAddressType) {
                    case SCREEN_FROM_ADDRESS:
                        getOrderPlate = etScreenAddress.getText().toString();
                        getOrderNewPlte = etScreenAddress.getText().toString();
                        tvFromAddress.setText(getOrderNewPlte);
                        etScreenAddress.setText("");
                        break;
                    case SCREEN_LOAD_ADDRESS:
                        startPlate = etScreenAddress.getText().toString();
                        startNewPlte = etScreenAddress.getText().toString();

                        tvLoadAddress.setText(startNewPlte);
                        etScreenAddress.setText("");
                        break;
                    case SCREEN_END_ADDRESS:
                        endPlate = etScreenAddress.getText().toString();
                        endNewPlte = etScreenAddress.getText().toString();
                        tvEndAddress.setText(endNewPlte);

                        etScreenAddress.setText("");
                        break;
                }

                break;
            case R.id.ll_from_address:
                // Each address row records which field it fills and restarts the picker at
                // province level.
                tvScreenAddressTitle.setText("取单地");
                mAddressType = SCREEN_FROM_ADDRESS;
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                tvScreenAddressTitle.setText("装货地");
                mAddressType = SCREEN_LOAD_ADDRESS;
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                tvScreenAddressTitle.setText("目的地");
                mAddressType = SCREEN_END_ADDRESS;
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.screen_address_back:

                showDrawlayoutType(true, false, false);
                break;
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.ll_variety:
                // Each choice row copies its list into the shared adapter list. A list filled by a
                // request is still empty if its response has not arrived.
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                tvScreenNameTitle.setText("货品分类");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_company:
                tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_order_status:
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                // The status list is rebuilt on every tap, since it is fixed data and is not
                // fetched.
                fillOrderStatus();
                mMedicineBeans.addAll(mOrderStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ddd_reset:
                resetAllData();
                break;
            case R.id.tv_ddd_sure:
                queDing();
                break;

        }
    }


    /**
     * 初始化数据
     */
    private void initCallback() {
        //加载配置一些地址文件
        initJsonData();
    }

    //添加筛选的条件  配备request中
    private void queDing() {
        //填充筛选条件构建查询条件
        DispatchListRequest2 dispatchListRequest = new DispatchListRequest2(0, 10);
        // Client and goods description are always set, possibly to an empty string. The other text
        // boxes below are sent only when they are not empty.
        dispatchListRequest.setClienter(et_weituo_ren.getText().toString().trim());
        //判断，只有填写订单号后才补位
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim())) {
            // The prefix is added only to non-empty input. For example, typing 123 here sends
            // HY123, and 123 in the delivery box sends DD123.
            dispatchListRequest.setPublishNum("HY" + et_huoyuanbianhao.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim())) {
            dispatchListRequest.setDeliveryNum("DD" + etDddNum.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_ddd_id.getText().toString().trim())) {

            dispatchListRequest.setDeliveryId(et_ddd_id.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_chepaihao.getText().toString().trim())) {

            dispatchListRequest.setVehicleNum(et_chepaihao.getText().toString().trim());
        }
        //地址选择所需的条件
        dispatchListRequest.setBillPlate(getOrderPlate);

        dispatchListRequest.setStartPlate(startPlate);

        dispatchListRequest.setEndPlate(endPlate);
        dispatchListRequest.setOwnerId(mCompanyId);
        //大品种、小品种
        if (!TextUtils.isEmpty(mDaPinZhong)) {
            dispatchListRequest.setfCatalogId(mDaPinZhong);
        }
        if (!TextUtils.isEmpty(mXiaoPinZhong)) {
            dispatchListRequest.setCatalogId(mXiaoPinZhong);
        }

        dispatchListRequest.setProdDesc(et_huopinmiaoshu.getText().toString().trim());
        // Status precedence: a status picked in the list wins. Otherwise the launch extra maps
        // transport to "1", receive to "2" and toBePaid to "9", and any other value leaves status
        // null.
        dispatchListRequest.setStatus(diaoduStatus != null ? diaoduStatus : "transport".equals(status) ? "1" : "receive".equals(status) ? "2" : "toBePaid".equals(status) ? "9" : null);
        // The list screen receives the request through RxBus under this tag, and finish then
        // closes the panel without animation.
        RxBus.getInstance().post("SELECT_DDD_DATA", dispatchListRequest);
        finish();
    }

    /**
     * Takes three flags, in order, for the main form, the address picker and the choice list. Each
     * call in this class shows exactly one of them, and fewer than three arguments would throw.
     */
    private void showDrawlayoutType(Boolean... isShow) {
        llScreenDetailInclude.setVisibility(isShow[0] ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(isShow[1] ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(isShow[2] ? View.VISIBLE : View.GONE);
    }


    /**
     * Returns to the main form and stores the pick according to mSingleType. The name is shown and
     * kept for redisplay, and the id becomes the filter for large type, category, status or
     * company.
     */
    private void onSingleSelect(String name, String id) {
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                mDaPinZhong = id;
                tvVariety.setText(mGoodName);
                break;
            case "Descript":
                mDescriptName = name;
                mXiaoPinZhong = id;
                tvDescript.setText(mDescriptName);
                break;
            case "OrderStatus":
                mOrderStatusName = name;
                tv_order_status.setText(mOrderStatusName);
                diaoduStatus = id;
                break;
            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                tvCompany.setText(mcompanyName);
                break;
        }
    }


    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        // A "全部" city or area counts as empty in both texts below. mCityName and mAreaName were
        // set to "" or a picked name before this point, so they are not null here.
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case SCREEN_FROM_ADDRESS:
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                // When province and city names match, the filter value leaves out the province.
                // Example: province A, city A, area B shows AAB but sends AB, while province A,
                // city C, area B sends ACB for both.
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);
                break;
            case SCREEN_LOAD_ADDRESS:
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                tvLoadAddress.setText(startNewPlte);
                break;
            case SCREEN_END_ADDRESS:
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);
                break;
        }
    }

    /**
     * 填充大品种的数据
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> data) {
        // Maps each catalog to a bean tagged with the upper-cased first pinyin letter of its first
        // character. A character with no pinyin, or a letter outside A-Z, gets "#", and the list
        // is then sorted with PinyinComparator. Every name must be non-empty, since its first
        // character is read.
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            String mName = data.get(i).getCatalogName();
            String mCatalog = data.get(i).getCatalogId();

            bean.setName(mName);
            bean.setId(mCatalog);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(mName.toCharArray()[0]);
            String header;
            if (pinyin == null) {
                header = "";
            } else {
                // Example: a name starting with 焦 gets pinyin beginning jiao, so its letter is J.
                // A name starting with a digit gets null from pinyin4j and falls to "#".
                header = pinyin[0].substring(0, 1).toUpperCase();
            }
            if (header.matches("[A-Z]")) {
                bean.setLetter(header.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        Collections.sort(list, pinyinComparator);
        return list;
    }

    /**
     * 填充归属公司的数据
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> data) {
        // Uses the same letter tagging and sorting as fillCatalog. The integer company id is
        // turned into a string so it can serve as the bean id and later as ownerId.
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = data.get(i);
            String name = dataBean.getName();
            int id = dataBean.getId();
            String mCompanyId = id + "";
            bean.setName(name);
            bean.setId(mCompanyId);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String header;
            if (pinyin == null) {
                header = "";
            } else {
                header = pinyin[0].substring(0, 1).toUpperCase();
            }
            if (header.matches("[A-Z]")) {
                bean.setLetter(header.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        Collections.sort(list, pinyinComparator);
        return list;
    }

    /**
     * 填充货品分类的数据
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> data) {
        // Uses the same tagging and sorting as fillCatalog, this time for the category list.
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = data.get(i);
            String mName = dataBean.getCatalogName();
            String mCatalogId= dataBean.getCatalogId();
            bean.setName(mName);
            bean.setId(mCatalogId);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(mName.toCharArray()[0]);
            String header;
            if (pinyin != null) {
                header = pinyin[0].substring(0, 1).toUpperCase();
            } else {
                header = "";
            }
            if (header.matches("[A-Z]")) {
                bean.setLetter(header.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        Collections.sort(list, pinyinComparator);
        Log.e("6666666", "sizre=" + list.size());
        return list;
    }

    /**
     * Switches the picker to area level for the chosen province and city. Both indexes must be
     * set; otherwise a toast asks for the missing one and nothing changes. Only the area choice is
     * cleared, so province and city are kept.
     */
    private void areaTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        } else if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
            return;
        }
        mScreenType = SCREEN_AREA;
        mAreaName = "";
        mAreaPosition = -1;
        // Title colours and underlines mark the active level: the area title is blue and
        // underlined, and the other two are grey without underline.
        tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenArea.setText("请选择区");
        tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        viewScreenProvince.setVisibility(View.INVISIBLE);
        viewScreenCity.setVisibility(View.INVISIBLE);
        viewScreenArea.setVisibility(View.VISIBLE);
        initAreaData(mProvincePosition, mCityPosition);
    }

    /**
     * 填充订单状态
     */
    private void fillOrderStatus() {
        // Clears first because it runs on every tap. Names and codes are paired by index, so both
        // arrays must stay the same length. The default has nine entries, and the launch extras
        // transport, receive and toBePaid narrow it to three, three and one.
        mOrderStatusBeans.clear();
        String name[] = new String[]{"待取单", "预调度", "待装货", "待收货", "已收货", "待支付", "已支付", "已取消", "已终止"};
        String catalog[] = new String[]{"10", "08", "20", "30", "2", "9", "98", "99", "5"};
        if ("transport".equals(status)) {
            name = new String[]{"待取单", "待装货", "待收货"};
            catalog = new String[]{"10", "20", "30"};
        } else if ("receive".equals(status)) {
            name = new String[]{ "已收货","待支付", "已支付"};
            catalog = new String[]{"2", "9", "98"};
        }else if("toBePaid".equals(status)){
            name = new String[]{"待支付"};
            catalog = new String[]{"9"};
        }
        for (int i = 0; i < name.length; i++) {
            MedicineBean bean = new MedicineBean();
            String mName = name[i];
            String mCatalog = catalog[i];
            bean.setName(mName);
            bean.setId(mCatalog);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(mName.toCharArray()[0]);
            String header;
            if (pinyin == null) {
                header = "";
            } else {
                header = pinyin[0].substring(0, 1).toUpperCase();
            }
            // Unlike the fetched lists, every status gets this same letter value instead of its
            // own initial.
            bean.setLetter("A-Z");
            mOrderStatusBeans.add(bean);
        }
        Collections.sort(mOrderStatusBeans, pinyinComparator);
    }

    /**
     * Moves the picker to city level for the chosen province and resets the city and area choices.
     * Without a province it only shows a toast.
     */
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }
        mScreenType = SCREEN_CITY;
        mCityPosition = -1;
        mAreaPosition = -1;
        mCityName = "";
        mAreaName = "";
        tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenCity.setText("请选择市");
        tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        tvScreenArea.setText("请选择区");
        tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        viewScreenProvince.setVisibility(View.INVISIBLE);
        viewScreenCity.setVisibility(View.VISIBLE);
        viewScreenArea.setVisibility(View.INVISIBLE);
        initCityData(mProvincePosition);
    }

    /**
     * Starts a fresh pick: all three indexes return to -1, the names become empty, and the list
     * shows every province.
     */
    private void provinceTitleClick() {
        mScreenType = SCREEN_PROVINCE;
        mProvincePosition = -1;
        mCityPosition = -1;
        mAreaPosition = -1;
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        tvScreenProvince.setText("请选择省");
        tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        tvScreenCity.setText("请选择市");
        tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenArea.setText("请选择区");
        tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        viewScreenProvince.setVisibility(View.VISIBLE);
        viewScreenCity.setVisibility(View.INVISIBLE);
        viewScreenArea.setVisibility(View.INVISIBLE);
        initProvinceData();
    }

    //从本地加载 json 地址
    private void initJsonData() {
        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();
        // Reads province.json through GetJsonDataUtil. The parsed tree is the only source of the
        // province, city and area lists.
        String JsonDaTa = jsonDataUtil.getJson(this, "province.json");

        mBeanList = parseData(JsonDaTa);
    }

    /**
     * 返回省的列表
     */
    public ArrayList<JsonBean> parseData(String result) {// Gson 解析
        // Parses a JSON array of provinces and converts each element with Gson. Any exception is
        // printed and ends parsing, so the entries read so far are returned, possibly none.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return detail;
    }

    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            // Concatenating with "" turns a missing name into the text null instead of a null
            // entry.
            mTempList.add("" + mBeanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initCityData(int provincePosition) {
        // Sets the level again, so clicks on the new list are handled as city picks even when this
        // is called directly.
        mScreenType = SCREEN_CITY;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 根据地级市 idx 和 省idx  获取area列表
     */
    private void initAreaData(int provincePosition, int cityposition) {
        mScreenType = SCREEN_AREA;
        mTempList.clear();
        // The area list is copied into mTempList rather than used directly, so clearing mTempList
        // later leaves the tree intact.
        List<String> tempList1 = mBeanList.get(provincePosition).getCity().get(cityposition).getArea();
        mTempList.addAll(tempList1);
        mAddressAdapter.notifyDataSetChanged();
    }

    //将所有的数据信息都重置
    private void resetAllData() {
        // Clears both the static filters and this instance's display texts, then empties the form
        // through resetText.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        chepaihao = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId=null;
        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName=null;
        // An empty string behaves like null here, since queDing only sends a non-empty category
        // id.
        mXiaoPinZhong = "";
        getOrderPlate=null;
        startPlate=null;
        endPlate=null;
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
        diaoduStatus = null;
        resetText();
    }

    //重置保存的静态筛选条件
    public static void resetAllDataOpen() {
        // Static so that other screens can clear the saved filters without an instance. It does
        // not touch the views of any open form.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        chepaihao = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId=null;
        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName=null;
        mXiaoPinZhong = null;
        getOrderPlate=null;
        startPlate=null;
        endPlate=null;
        diaoduStatus = null;
    }

    //用保存的筛选条件回填界面
    private void resetText() {
        // Empty or null saved values become empty text. The address rows show the sent filter
        // values, so a pick whose province and city matched reappears without the province.
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);
        et_ddd_id.setText(TextUtils.isEmpty(dddID) ? "" : dddID);
        et_chepaihao.setText(TextUtils.isEmpty(chepaihao) ? "" : chepaihao);
        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);
        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);
        //设置光标
        if (!TextUtils.isEmpty(weituo_ren)) {
            // Puts the cursor after the refilled text so typing continues at the end.
            et_weituo_ren.setSelection(weituo_ren.length());
        }
        if (!TextUtils.isEmpty(huoyuanbianhao)) {
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        }
        if (!TextUtils.isEmpty(DddNum)) {
            etDddNum.setSelection(DddNum.length());
        }
        if (!TextUtils.isEmpty(dddID)) {
            et_ddd_id.setSelection(dddID.length());
        }
        if (!TextUtils.isEmpty(chepaihao)) {
            et_chepaihao.setSelection(chepaihao.length());
        }
        if (!TextUtils.isEmpty(huoPinMiaoShu)) {
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }
        // The choice list's search box is always cleared.
        etScreenNameContent.setText("");
    }
}
