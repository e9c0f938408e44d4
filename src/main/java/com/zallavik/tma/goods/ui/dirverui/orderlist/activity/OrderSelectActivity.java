/*
 * Drives the filter panel for an order list, shown as a full-height window 300dp wide against the
 * right edge. The panel swaps between three sub-panels: the main form, a province → city → area
 * picker fed from a bundled province.json, and a single-choice list filled from server responses
 * (company, goods class, goods description) or from fixed status tables. Choices and typed values
 * are kept in static fields, so they outlive the activity: onDestroy copies the edit texts into
 * them and resetText writes them back when the screen is next built. Confirming builds a
 * DispatchListRequest2 from the form, posts it on RxBus under "D_SELECT_DDD_DATA" and closes;
 * reset clears the statics.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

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
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

//订单列表的筛选页面
public class OrderSelectActivity extends BaseActivity {
    @BindView(R.id.tv_screen_address)
    TextView tvScreenAddress;
    @BindView(R.id.tv_screen_address_title)
    TextView tvScreenAddressTitle;
    @BindView(R.id.screen_address_back)
    ImageView screenAddressBack;
    @BindView(R.id.tv_screen_name_title)
    TextView tvScreenNameTitle;
    @BindView(R.id.screen_name_back)
    ImageView screenNameBack;
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.ll_from_address)
    LinearLayout llFromAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout llEndAddress;
    /**
     * Which address filter the picker is editing: "SCREEN_LOAD_ADDRESS", "SCREEN_FROM_ADDRESS" or
     * "SCREEN_END_ADDRESS". It is set when an address row is tapped, and read when the picker
     * finishes or when a typed address is confirmed.
     */
    private String mAddressType;

    /**
     * Backing list of the address adapter, shared by all three levels. It is cleared and refilled
     * with provinces, then cities, then areas, so a tapped position only has meaning against the
     * level currently loaded.
     */
    private List<String> mTempList = new ArrayList<>();

    private AddressAdapter mAddressAdapter;

    /**
     * Names picked at each level; onAddressSuccess joins them into the address text.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;

    /**
     * Province tree parsed in initCallback; mProvincePosition and mCityPosition index into it when
     * loading cities and areas.
     */
    private List<JsonBean> mBeanList;

    //当前选择的地址级别：省100，市200，区300
    private int mScreenType = -1;

    //省，市，区地址的布局条目选择的第几个
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;
    @BindView(R.id.rv_screen_address)
    RecyclerView rvScreenAddress;

    @BindView(R.id.ll_screen_address_include)
    LinearLayout llScreenAddressInclude;
    @BindView(R.id.tv_screen_province)
    TextView tvScreenProvince;
    @BindView(R.id.view_screen_province)
    View viewScreenProvince;
    @BindView(R.id.tv_screen_city)
    TextView tvScreenCity;
    @BindView(R.id.view_screen_city)
    View viewScreenCity;
    @BindView(R.id.tv_screen_area)
    TextView tvScreenArea;
    @BindView(R.id.view_screen_area)
    View viewScreenArea;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout llScreenDetailInclude;

    @BindView(R.id.ll_screen_name_include)
    LinearLayout llScreenNameInclude;

    //公司，货品分类，单据状态
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.tv_descript)
    TextView tvDescript;

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;

    @BindView(R.id.tv_from_address)
    TextView tvFromAddress;
    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    @BindView(R.id.tv_variety)
    TextView tvVariety;

    @BindView(R.id.ll_order_canuse_time)
    LinearLayout llOrderCanuseTime;
    @BindView(R.id.linear_contact)
    LinearLayout linearContact;
    @BindView(R.id.linear_operation)
    LinearLayout linearOperation;

    @BindView(R.id.rv_screen_name)
    RecyclerView rvScreenName;

    @BindView(R.id.et_screen_address)
    EditText etScreenAddress;
    @BindView(R.id.et_screen_name_content)
    EditText etScreenNameContent;

    @BindView(R.id.tv_screen_detail_sure)
    TextView tvScreenDetailSure;
    @BindView(R.id.ll_variety)
    LinearLayout llVariety;
    @BindView(R.id.ll_descript)
    LinearLayout llDescript;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    @BindView(R.id.tv_screen_name_search)
    TextView tvScreenNameSearch;

    @BindView(R.id.ll_ddd_num)
    LinearLayout llDddNum;
    @BindView(R.id.et_ddd_num)
    EditText etDddNum;
    @BindView(R.id.et_ddd_id)
    EditText et_ddd_id;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    @BindView(R.id.et_huoyuanbianhao)
    EditText et_huoyuanbianhao;
    @BindView(R.id.et_weituo_ren)
    EditText et_weituo_ren;


    @BindView(R.id.iv_screen_back)
    ImageView ivScreenBack;//返回
    @BindView(R.id.tv_ddd_reset)
    TextView tv_ddd_reset;//重置
    @BindView(R.id.tv_ddd_sure)
    TextView tv_ddd_sure;//确定


    private List<Fragment> fragments;
    private int selected;
    private boolean drawerFlag = false;
    private long exitTime = 0L;

    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤",
            "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁"};

    private String flag = "";


    /**
     * The static fields from here on keep the chosen filters after the activity is destroyed.
     * Reopening the panel therefore shows and sends the same values until resetAllData or
     * resetAllDataOpen clears them.
     */
    private static String getOrderPlate;//取单地
    /**
     * Each *NewPlte holds the full province+city+area text shown in the form, while the matching
     * static *Plate holds the value queDing sends. They differ only when the province and city
     * names match; see onAddressSuccess.
     */
    private String getOrderNewPlte;
    private static String startPlate;
    private String startNewPlte;
    private static String endPlate;
    private String endNewPlte;
    private static String diaoduStatus;
    private static String weituo_ren;
    private static String huoyuanbianhao;
    private static String huoPinMiaoShu;//货品描述
    private static String mDaPinZhong;//商品大类
    private static String mXiaoPinZhong;//商品小类
    private static String DddNum;
    private static String dddID;

    private String mCataLog;

    /**
     * Tab identifier from the intent extra "status". The values "transport", "receive" and
     * "toBePaid" narrow the list in fillOrderStatus, and queDing derives a fallback status code
     * from it.
     */
    private String status;

    private MedicineAdapter medicineAdapter;
    private PinyinComparator pinyinComparator;
    /**
     * List actually shown by medicineAdapter. Each chooser row replaces its content with one of
     * the four source lists, and mSingleType records which one so onSingleSelect knows which
     * filter to set.
     */
    private List<MedicineBean> mMedicineBeans;
    private StickyItemDecoration mDecoration;
    private String mSingleType;//单选条目的类型

    //公司
    private static String mcompanyName;
    private static String mCompanyId;

    /**
     * Source lists for the chooser, filled by the network callbacks (the status list is rebuilt on
     * each open). Copying into mMedicineBeans adds the same bean objects, so a select flag set
     * while shown stays on the bean when that list is opened again.
     */
    private List<MedicineBean> mOrderStatusBeans;//单据状态
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mGoodsBeans;
    /**
     * Labels of the picked items, kept only so resetText can redisplay them. The ids actually sent
     * are in diaoduStatus, mCompanyId, mDaPinZhong and mXiaoPinZhong.
     */
    private static String mGoodName;
    private static String mDescriptName;
    private static String mOrderStatusName;


    @Override
    public int getLayoutId() {
        // A window feature can only be requested before content is added, so this call depends on
        // getLayoutId being asked for before the layout is inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_dispatch_select;
    }

    @Override
    public void initView() {
        // Order matters here. The province tree must be parsed before any address row can be
        // tapped. The status extra must be read before fillOrderStatus or queDing use it.
        // initSingleList creates the chooser lists before the three requests whose callbacks
        // append to them.
        initGravity();
        initCallback();

        status = getIntent().getStringExtra("status");

        // Puts the values that an earlier instance saved in static fields back into the form.
        resetText();

        initData();
        initSingleList();
        querycategyDescript(mCataLog);

        initGoodsData();
        queryCompany();
    }


    @Override
    protected void onDestroy() {
        // Only the typed fields are copied to the statics here. Choices from the lists and the
        // address picker are written to statics when they are made, so after this the whole form
        // can be restored by resetText on the next open.
        weituo_ren = et_weituo_ren.getText().toString().trim();
        huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        DddNum = etDddNum.getText().toString().trim();
        dddID = et_ddd_id.getText().toString().trim();

        huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        super.onDestroy();
    }

    private void initData() {
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));

        // Each address row carries its position as the view tag. The click becomes a handler
        // message whose what is the current level (100 province, 200 city, 300 area), so mHandler
        // decides what the position means.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mPosition = (int) v.getTag();
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = mPosition;
                mHandler.sendMessage(msg);
            }
        };
        mAddressAdapter = new AddressAdapter(listener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);

    }

    private void initSingleList() {//选择商品种类如钢坯等 商品的适配器

        // These lists are created before initView starts the requests, because the request
        // callbacks append to them.
        mGoodsBeans = new ArrayList<>();//货物种类
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mOrderStatusBeans = new ArrayList<>();

        mMedicineBeans = new ArrayList<>();
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        // The adapter puts a Bundle with name, id and position in each row's tag. Every shown bean
        // is unmarked and then only the tapped one is marked, so one row ends up highlighted.
        // onSingleSelect then applies the choice to the filter.
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = (Bundle) v.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");

                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    private void queryCompany() {
        // Fetches the companies once per activity; fillCompany converts the results, which are
        // appended to mCompanyBeans for the company chooser. An error leaves the list as it was,
        // so the chooser then opens empty.
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse companyAffiliationResponse) {
                        List<CompanyAffiliationResponse.DataBean> data = companyAffiliationResponse.getData();
                        List<MedicineBean> beans = fillCompany(data);
                        mCompanyBeans.addAll(beans);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void querycategyDescript(String s) {//商品描述
        // Requests catalog class "2" and fills mDescriptBeans, the list behind the
        // goods-description chooser; the picked id becomes mXiaoPinZhong.
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> data = cargoTypeResponse.getData();
                        List<MedicineBean> beans = fillDescript(data);
                        mDescriptBeans.addAll(beans);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGoodsData() {//商品大类
        // Requests catalog class "1" for the goods chooser. An entry "全部" with id "0" is added
        // before the sorted server entries, so it heads the list. Choosing it sets mDaPinZhong to
        // "0", which is non-empty and is therefore sent as fCatalogId.
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> data = cargoTypeResponse.getData();
                        MedicineBean bean = new MedicineBean();
                        bean.setId("0");
                        bean.setName("全部");
                        mGoodsBeans.add(bean);
                        List<MedicineBean> beans = fillCatalog(data);
                        mGoodsBeans.addAll(beans);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGravity() {
        // Turns the activity window into a side panel: anchored right, 300dp wide (converted to
        // pixels by DisplayUtil) and as tall as the screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = DisplayUtil.dip2px(300);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
    }

    @Override
    public void finish() {
        // Passing 0, 0 removes the exit animation, so the panel vanishes at once; the call has to
        // come right after finish to take effect.
        super.finish();
        overridePendingTransition(0, 0);
    }


    @OnClick({R.id.tv_ddd_reset, R.id.ll_variety, R.id.ll_order_status,
            R.id.tv_ddd_sure, R.id.linear_contact, R.id.screen_name_back,
            R.id.tv_screen_address, R.id.screen_address_back, R.id.tv_screen_name_title,
            R.id.iv_screen_back, R.id.ll_company, R.id.ll_descript, R.id.ll_load_address,
            R.id.ll_from_address, R.id.ll_end_address, R.id.tv_screen_detail_sure})
    public void onViewClicked(View view) {
        // The form has three sub-panels switched by showDrawlayoutType: detail, address picker and
        // single-choice list. The back buttons on the sub-panels return to detail without changing
        // any filter.
        switch (view.getId()) {
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);//详情页面
                break;
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);//详情页面
                break;
            case R.id.iv_screen_back://返回键，关闭筛选页面
                finish();
                break;
            case R.id.tv_ddd_reset://点击重置，重置筛选条件

                resetAllData();
                break;
            case R.id.tv_ddd_sure:
                queDing();
                break;

            case R.id.linear_contact:
                break;
            // Each chooser row does four things: sets the title and mSingleType, shows the list
            // panel, and copies the matching source list into mMedicineBeans. If that list's
            // request has not answered yet, the chooser shows nothing.
            case R.id.ll_company:
                tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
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
            case R.id.ll_variety://货品种类弹出条目处理
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            // The status list is rebuilt from the tab status on every open, so it needs no request
            // and matches the current tab. Its beans are new each time, so no row from an earlier
            // pick stays highlighted.
            case R.id.ll_order_status://单据状态弹出条目处理
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                fillOrderStatus();
                mMedicineBeans.addAll(mOrderStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            // Each address row records which filter it edits and restarts the picker at province
            // level.
            case R.id.ll_load_address://装货地
                tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_from_address://取单地
                tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address://目的地
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            // A typed address skips the picker. The text goes unchanged into both the sent value
            // and the shown text of the filter chosen by mAddressType, and the input is then
            // cleared for the next use.
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);
                switch (mAddressType) {
                    case "SCREEN_LOAD_ADDRESS":
                        startPlate = etScreenAddress.getText().toString();

                        startNewPlte = etScreenAddress.getText().toString();
                        tvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        endPlate = etScreenAddress.getText().toString();

                        endNewPlte = etScreenAddress.getText().toString();
                        tvEndAddress.setText(endNewPlte);
                        break;
                    case "SCREEN_FROM_ADDRESS":
                        getOrderPlate = etScreenAddress.getText().toString();

                        getOrderNewPlte = etScreenAddress.getText().toString();
                        tvFromAddress.setText(getOrderNewPlte);
                        break;
                    default:
                        break;
                }

                etScreenAddress.setText("");
                break;
        }

    }

    private void queDing() {//点击确定，通过RxBus发送筛选条件
        // Only non-empty typed fields are set, and the two number fields get a fixed prefix. For
        // example, typing 123 as the source number sends "HY123", and as the delivery number
        // "DD123". The EditTexts are read directly here, not through their static copies.
        DispatchListRequest2 request = new DispatchListRequest2(0,10);
        if (!TextUtils.isEmpty(et_weituo_ren.getText().toString().trim())) {
            request.setClienter(et_weituo_ren.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim())) {
            request.setPublishNum("HY" + et_huoyuanbianhao.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim())) {
            request.setDeliveryNum("DD" + etDddNum.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_ddd_id.getText().toString().trim())) {
            request.setDeliveryId(et_ddd_id.getText().toString().trim());
        }

        // Addresses and company id are set even when null. The two catalog ids are set only when
        // non-empty, so the "" that resetAllData leaves in mXiaoPinZhong and null both mean no
        // filter.
        request.setBillPlate(getOrderPlate);
        request.setStartPlate(startPlate);
        request.setEndPlate(endPlate);
        request.setOwnerId(mCompanyId);
        if (!TextUtils.isEmpty(mDaPinZhong)) {
            request.setfCatalogId(mDaPinZhong);
        }
        if (!TextUtils.isEmpty(mXiaoPinZhong)) {
            request.setCatalogId(mXiaoPinZhong);
        }

        request.setProdDesc(et_huopinmiaoshu.getText().toString().trim());
        // diaoduStatus holds the code of the chosen status (e.g. "10"), not the label shown on
        // screen; without one, the tab's own status ("1", "2" or "9") keeps the filter within the tab.
        request.setStatus(diaoduStatus != null || status == null ? diaoduStatus : "transport".equals(status) ? "1" : "receive".equals(status) ? "2" : "9");

        // Subscribers to the "D_SELECT_DDD_DATA" key receive the request. Because the activity
        // finishes right after, the form values only reach the next open through the statics.
        RxBus.getInstance().post("D_SELECT_DDD_DATA", request);
        finish();

    }

    private void initCallback() {
        // Parses the province tree synchronously, so it is ready before the form is shown.
        initJsonData();
    }

    /**
     * Shows the sub-panels whose flag is true and removes the others with GONE; each caller in
     * this class passes exactly one true flag.
     */
    private void showDrawlayoutType(Boolean detail, Boolean address, Boolean name) {
        llScreenDetailInclude.setVisibility(detail ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(address ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(name ? View.VISIBLE : View.GONE);
    }


    private void onSingleSelect(String name, String id) {//单选条目选择的处理
        showDrawlayoutType(true, false, false);
        // Maps the chooser type to its filter: the label is shown in the form and the id is stored
        // for queDing. OrderStatus sets diaoduStatus, Company sets mCompanyId, Goods sets
        // mDaPinZhong and Descript sets mXiaoPinZhong; for example, a company with id 7 stores
        // "7".
        switch (mSingleType) {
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
        }
    }


    /**
     * Runs after an area is picked. A "全部" pick at city or area level adds nothing to the text.
     * The form shows province+city+area, but the sent value drops the province when its name
     * equals the city's. For example, province P, city P and area A show "PPA" but send "PA".
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);
                break;
            case "SCREEN_FROM_ADDRESS":
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                tvLoadAddress.setText(startNewPlte);
                break;
        }


    }

    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> data) {//填充商品种类
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = data.get(i);
            String catalogName = dataBean.getCatalogName();
            String catalogId = dataBean.getCatalogId();

            bean.setName(catalogName);
            bean.setId(catalogId);

            //获取拼音的字符串数据，非汉字时为null
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0]);
            //获取拼音首字母并转成大写
            String firstChar = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            // The index letter is the upper-cased first letter of the first character's pinyin. A
            // name starting with 钢 gives "gang" and letter "G". A character pinyin4j has no
            // reading for yields null, so it falls into the "#" group.
            if (firstChar.matches("[A-Z]")) {
                bean.setLetter(firstChar.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        Collections.sort(list, pinyinComparator);

        return list;
    }

    /**
     * Same conversion as fillCatalog, but from company responses. The int id is turned into a
     * string (15 becomes "15"), because the chooser and onSingleSelect carry ids as strings.
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> data) {
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = data.get(i);
            String catalogName = dataBean.getName();
            int id = dataBean.getId();
            String catalogId = id + "";

            bean.setName(catalogName);
            bean.setId(catalogId);

            //获取拼音的字符串数据，非汉字时为null
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0]);
            //获取拼音首字母并转成大写
            String firstChar = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            if (firstChar.matches("[A-Z]")) {
                bean.setLetter(firstChar.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        Collections.sort(list, pinyinComparator);

        return list;
    }

    /**
     * Same conversion as fillCatalog, applied to the description entries returned for catalog
     * class "2".
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> data) {//货品描述
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = data.get(i);
            String catalogName = dataBean.getCatalogName();
            String catalogId = dataBean.getCatalogId();

            bean.setName(catalogName);
            bean.setId(catalogId);

            //获取拼音的字符串数据，非汉字时为null
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0]);
            //获取拼音首字母并转成大写
            String firstChar = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            if (firstChar.matches("[A-Z]")) {
                bean.setLetter(firstChar.toUpperCase());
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
     * Reached from the handler right after a city position is stored. It switches to level 300,
     * clears any earlier area choice, highlights the area tab and loads that city's areas.
     */
    private void areaTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
        } else {
            mScreenType = 300;
            mAreaName = "";
            mAreaPosition = -1;
            tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenArea.setText("请选择区");
            tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));

            viewScreenProvince.setVisibility(View.INVISIBLE);
            viewScreenCity.setVisibility(View.INVISIBLE);
            viewScreenArea.setVisibility(View.VISIBLE);
            initAreaData(mProvincePosition, mCityPosition);
        }
    }

    /**
     * Builds name/code pairs for the status chooser. The label and code arrays are parallel, so
     * label i has code i; on the "receive" tab, "已收货" maps to "2". Any other tab value, null
     * included, gets all nine statuses.
     */
    private void fillOrderStatus() {



        mOrderStatusBeans.clear();
        String[] status1 = {"待取单", "预调度", "待装货", "待收货", "已收货", "待支付", "已支付", "已取消", "已终止"};

        String[] statusCode = {"10", "08", "20", "30", "2", "9", "98", "99", "5"};

        if ("transport".equals(status)) {//运输
            status1 = new String[]{"待取单", "待装货", "待收货"};
            statusCode = new String[]{"10", "20", "30"};
        } else if ("receive".equals(status)) {//收货
            status1 = new String[]{"已收货", "待支付", "已支付"};
            statusCode = new String[]{"2", "9", "98"};
        } else if ("toBePaid".equals(status)) {//待支付
            status1 = new String[]{"待支付"};
            statusCode = new String[]{"9"};
        }



        for (int i = 0; i < status1.length; i++) {
            MedicineBean bean = new MedicineBean();
            String name = status1[i];
            String id = statusCode[i];//id

            bean.setName(name);
            bean.setId(id);

            //获取拼音的字符串数据，非汉字时为null
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            if (pinyin != null) {
                //获取拼音首字母并转成大写
                String firstChar = pinyin[0].substring(0, 1).toUpperCase();
            }

            // Every status bean gets the same letter, so the whole status list forms a single
            // group.
            bean.setLetter("A-Z");
            mOrderStatusBeans.add(bean);
        }
        Collections.sort(mOrderStatusBeans, pinyinComparator);
    }

    /**
     * Moves the picker to city level. It clears the city and area choices, resets their tab texts,
     * highlights the city tab and loads the cities of the stored province.
     */
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else {
            mScreenType = 200;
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
    }

    private void provinceTitleClick() {//选择省条目，代表选择的是装货地，取单地，目的地中的一个
        // Starts the picker from scratch by clearing every level's position and name. A picker
        // left halfway with the back button therefore leaves no partial choice for the next
        // address row.
        mScreenType = 100;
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

    /**
     * Handles address taps posted by the listener in initData; msg.what is the level when tapped
     * and msg.obj the row position. A province or city pick advances to the next level, and an
     * area pick completes the address. Returning false also lets the Handler's own handleMessage
     * run, which does nothing for a plain Handler.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100://省份
                    mProvincePosition = (Integer) msg.obj;
                    // The name must be read from mTempList before cityTitleClick refills that list
                    // with cities.
                    mProvinceName = mTempList.get(mProvincePosition);
                    tvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200://市
                    mCityPosition = (Integer) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300://区
                    mAreaPosition = (Integer) msg.obj;
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    //区名取自省市区Json数据

                    onAddressSuccess();
                    break;
            }
            return false;
        }
    });

    /**
     * ---------------------------------------------地址筛选----------------------------------------------------
     */

    private void initJsonData() {//加载地址
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the bundled province.json through GetJsonDataUtil; the parsed tree is kept for the
        // life of the activity.
        String json = getJsonDataUtil.getJson(this, "province.json");
        mBeanList = parseData(json);
    }

    /**
     * Parses a JSON array of provinces, turning each element into a JsonBean with Gson. On a parse
     * error the stack trace is printed and the entries parsed before it are returned. A broken
     * file thus gives a short or empty province list instead of an exception.
     */
    public ArrayList<JsonBean> parseData(String result) {//省市区代码
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                JsonBean entity = gson.fromJson(jsonObject.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Fills the shared list with province names; the "" + concatenation turns a null name into the
     * text "null" rather than a null entry.
     */
    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add("" + mBeanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the shared list with the cities of one province, indexed by the stored province
     * position.
     */
    private void initCityData(int provinceIndex) {
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(provinceIndex).getCity();
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * The area names are added into mTempList, so a later clear of mTempList leaves the tree's own
     * area list intact.
     */
    private void initAreaData(int provinceIndex, int cityIndex) {
        mScreenType = 300;
        mTempList.clear();
        List<String> areaList = mBeanList.get(provinceIndex).getCity().get(cityIndex).getArea();
        mTempList.addAll(areaList);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every saved filter and the display strings, then refreshes the form through
     * resetText. mXiaoPinZhong gets "" here where resetAllDataOpen uses null; queDing treats both
     * as no filter.
     */
    private void resetAllData() {
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;


        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName = null;

        mXiaoPinZhong = "";
        getOrderPlate = null;
        startPlate = null;
        endPlate = null;

        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
        diaoduStatus = null;

        resetText();
    }

    /**
     * Static, so other screens can clear the saved filters without an instance. It touches no
     * views and leaves the instance display strings alone.
     */
    public static void resetAllDataOpen() {//清除静态保存的筛选条件
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;


        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName = null;
        mXiaoPinZhong = null;

        getOrderPlate = null;
        startPlate = null;
        endPlate = null;
        diaoduStatus = null;
    }

    /**
     * Copies the static values into the form, turning null into "" and putting each edit cursor at
     * the end of restored text. Address rows show the sent *Plate values rather than the fuller
     * *NewPlte text, so an address with equal province and city names reappears shortened.
     */
    private void resetText() {
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);
        et_ddd_id.setText(TextUtils.isEmpty(dddID) ? "" : dddID);
        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);
        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);


        if (!TextUtils.isEmpty(weituo_ren)) {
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
        if (!TextUtils.isEmpty(huoPinMiaoShu)) {
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }


        // The chooser's search input always starts empty.
        etScreenNameContent.setText("");

    }


    @Override
    public void initPresenter() {

    }

}
