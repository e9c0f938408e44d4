/*
 * Runs a right-hand filter panel for a transport list. The user fills text fields, picks addresses
 * through a three-level province, city and district list, and picks single values from four pick
 * lists. Confirming packs everything into a TransportListRequest and posts it on RxBus. Three
 * panels share the window, and showDrawlayoutType keeps exactly one of them visible. Address picks
 * go from mAddressAdapter through mHandler, which uses mScreenType to decide whether a tap chose a
 * province, a city or a district. The chosen values live in static fields, so a later instance of
 * this activity shows them again until they are reset.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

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
import com.zallavik.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.JsonBean;
import com.zallavik.tma.goods.bean.ref.requestbean.CargoTypeRequest;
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

public class TransportSelectActivity extends BaseActivity {

    TextView tv_ddd_reset;
    LinearLayout llScreenDetailInclude;

    ImageView ivScreenBack;
    EditText et_weituo_ren;
    EditText et_huoyuanbianhao;
    EditText etDddNum;
    EditText et_huopinmiaoshu;
    EditText et_danjuhao;
    LinearLayout llDddNum;
    TextView tvDescript;

    TextView tvCompany;
    TextView tv_order_status;

    TextView tv_ddd_sure;
    TextView tvScreenDetailSure;
    LinearLayout llFromAddress;
    TextView tvFromAddress;
    LinearLayout llVariety;
    TextView tvVariety;
    LinearLayout llDescript;
    LinearLayout llCompany;
    RecyclerView rvScreenName;
    ImageView screenNameBack;
    TextView tvScreenNameSearch;
    EditText etScreenNameContent;
    LinearLayout llScreenNameInclude;
    TextView tvScreenNameTitle;
    LinearLayout llLoadAddress;
    TextView tvLoadAddress;
    LinearLayout llEndAddress;
    TextView tvEndAddress;
    LinearLayout linearOperation;
    LinearLayout linearContact;

    RecyclerView rvScreenAddress;
    LinearLayout llScreenAddressInclude;
    ImageView screenAddressBack;
    EditText etScreenAddress;
    TextView tvScreenAddress;
    TextView tvScreenAddressTitle;
    TextView tvScreenProvince;
    View viewScreenProvince;
    TextView tvScreenCity;
    View viewScreenCity;
    TextView tvScreenArea;
    View viewScreenArea;

    LinearLayout llOrderCanuseTime;

    private List<Fragment> fragments;
    /**
     * 字典表
     */
    private List<String> mTempList = new ArrayList<>();
    /**
     * Adapter over mTempList; the province, city and district levels all reuse that one list,
     * which is cleared and refilled in place before each notifyDataSetChanged.
     */
    private AddressAdapter mAddressAdapter;
    private MedicineAdapter medicineAdapter;
    private StickyItemDecoration mDecoration;    //悬浮Item
    /**
     * Backing list of medicineAdapter. Opening a pick list copies the references from mGoodsBeans,
     * mDescriptBeans, mCompanyBeans or mTransportStatusBeans into it, so select flags set here
     * also change the beans in those source lists.
     */
    private List<MedicineBean> mMedicineBeans;
    private List<MedicineBean> mGoodsBeans; //--货物种类--类别0
    private List<MedicineBean> mDescriptBeans;  //--货品描述--类别1
    private List<MedicineBean> mCompanyBeans;   //--归属公司--类别2
    private List<MedicineBean> mTransportStatusBeans;   //--单据状态--类别3

    /**
     * Address level the next tap applies to, used as the Message.what for mHandler: 100 is
     * province, 200 is city, 300 is district, and -1 means no address flow has started.
     */
    private int mScreenType = -1;   //地址选择级别
    /**
     * Index into mBeanList of the chosen province. The city and district indexes below index into
     * that province's nested lists, and -1 means that level is not chosen yet.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;

    /**
     * One of "Goods", "Descript", "Company" or "OrderStatus", set when a pick list is opened;
     * onSingleSelect uses it to decide which field the tapped row fills.
     */
    private String mSingleType; //单选类型

    /**
     * One of "SCREEN_FROM_ADDRESS", "SCREEN_LOAD_ADDRESS" or "SCREEN_END_ADDRESS". It decides
     * which address field a finished district pick or a typed address is written to.
     */
    private String mAddressType;    //地址选择的类型

    private String mProvinceName;
    private String mCityName;
    private String mAreaName;

    private String mCataLog;

    private PinyinComparator pinyinComparator;  //拼音排序

    /**
     * 状态
     */
    private boolean drawerFlag = false;

    /**
     *装货地
     **/
    private String startNewPlte;
    /**
     *目的地
     **/
    private String endNewPlte;
    /**
     *取单地
     **/
    private String getOrderNewPlte;
    /**
     * 委托人
     */
    private static String weituo_ren;
    /**
     * 货源编号
     */
    private static String huoyuanbianhao;

    /**
     * 调度单号
     */
    private static String DddNum;
    /**
     * 货物种类
     */
    private static String mGoodName;
    /**
     * 商品类别id
     */
    private static String mCatlogId;
    /**
     * 货品描述
     */
    private static String mDescriptName;
    /**
     * 货品描述id
     */
    private String mDescriptId;
    /**
     * 归属公司
     */
    private static String mcompanyName;
    /**
     * 归属公司id
     */
    private static String mCompanyId;
    /**
     * 货品描述
     */
    private static String huoPinMiaoShu;
    /**
     * 装货地址
     */
    private static String startPlate;

    /**
     * 运输状态
     */
    public static String transportStatus;
    /**
     * 单据号
     */
    private static String danjuhao;

    /**
     * 单据状态
     */
    public static String mOrderStatusName; //单据状态
    /**
     * 目的地址
     */
    private static String endPlate;
    /**
     *取单地址
     **/
    private static String  getOrderPlate;
    /**
     *  区域字典
     */

    private List<JsonBean> mBeanList;

    private int selected;

    private String status;

    private long exitTime = 0;


    /**
     * 品种Arr
     */
    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉"
            , "钢坯", "硅铁"};

    /**
     * Requests the no-title window feature here because window features must be requested before
     * any content is added to the window.
     */
    @Override
    public int getLayoutId() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_transport_select;
    }

    private String flag = "";

    @Override
    public void initPresenter() {

    }

    /**
     * Order matters here. initCallback loads mBeanList before any address list can open, and
     * resetText restores the saved static values into the views. initSingleList creates the bean
     * lists before the three network requests start, because their callbacks add into those lists.
     */
    @Override
    public void initView() {
        initGravity();
        initCallback();
        status = getIntent().getStringExtra("status");
        resetText();
        initData();
        initSingleList();
        querycategyDescript(mCataLog);
        initGoodsData();
        queryCompany();
    }

    /**
     * Copies the five text fields into static fields before the views go away, so resetText can
     * put the same text back when the panel is next opened.
     */
    @Override
    protected void onDestroy() {
        weituo_ren = et_weituo_ren.getText().toString().trim();
        huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        DddNum = etDddNum.getText().toString().trim();
        huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        danjuhao = et_danjuhao.getText().toString().trim();
        super.onDestroy();
    }

    private void initData() {
        //地址分级
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Every address row shares this listener. The row's tag holds its index in mTempList, and
        // the index is sent to mHandler tagged with the current level.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // Sending through the handler queues the level change, so mTempList is cleared and
                // refilled after this click returns rather than while the adapter is still
                // handling it.
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = position;
                mHandler.sendMessage(msg);
            }
        };
        mAddressAdapter = new AddressAdapter(onClickListener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
    }

    /**
     * 初始化单选
     */
    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mTransportStatusBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();

        //单选列表
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores the row's name, id and adapter position in a Bundle tag. The
                // position indexes mMedicineBeans, which holds the list currently shown.
                Bundle b = (Bundle) v.getTag();
                final String name = b.getString("name");
                final String id = b.getString("id");
                int position = b.getInt("position");

                // Clears every flag first so only the tapped row stays selected; because the beans
                // are shared with the source lists, the mark is still there when the same list is
                // reopened.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();

                // Returns to the main panel and writes the picked name and id into the field
                // chosen by mSingleType.
                onSingleSelect(name, id);
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    //归属公司
    private void queryCompany() {
        BaseRequestBean bean = new BaseRequestBean();
        // Loads the company list once, at start-up. Results are only appended to mCompanyBeans; a
        // list opened before the reply arrives shows whatever was loaded up to then. An error
        // leaves the list as it is.
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse o) {
                        List<CompanyAffiliationResponse.DataBean> data = o.getData();
                        mCompanyBeans.addAll(fillCompany(data));

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void querycategyDescript(String catalogClass) {
        // Uses catalog class code "2" for the description list; the goods list further down sends
        // "1" to the same endpoint.
        CargoTypeRequest bean = new CargoTypeRequest("2");
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> data = cargoTypeResponse.getData();

                        // Appended after the sort inside fillDescript, so this list is already
                        // grouped by first letter.
                        mDescriptBeans.addAll(fillDescript(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 查询货物种类
     */
    private void initGoodsData() {
        CargoTypeRequest bean = new CargoTypeRequest("1");
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> data = cargoTypeResponse.getData();
                        // Adds a synthetic "全部" entry with id "0" ahead of the sorted catalog
                        // entries. queDing treats id "0" as no catalog filter.
                        MedicineBean bean = new MedicineBean();
                        bean.setId("0");
                        bean.setName("全部");
                        mGoodsBeans.add(bean);
                        mGoodsBeans.addAll(fillCatalog(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * dialog位置
     */
    private void initGravity() {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Pins the window to the right edge, 300dp wide and full height, so the activity shows as
        // a side panel over the screen below it.
        lp.gravity = Gravity.RIGHT;
        lp.width = DisplayUtil.dip2px(300);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    @Override
    public void finish() {
        // Passing 0, 0 turns off the close animation.
        super.finish();
        overridePendingTransition(0, 0);
    }


    /**
     * 点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Dispatches taps from the back button, the address and pick rows, each sub-panel's back
        // and confirm controls, and the reset and sure buttons.
        switch (view.getId()) {
            case R.id.iv_screen_back:   //--------------------------------------------------返回

                finish();
                break;

            case R.id.ll_from_address:  //--------------------------------------------------取单地址
                this.tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                // Each address row shows the address panel and restarts the pick at province
                // level, dropping any half-finished province and city choice from before.
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:  //--------------------------------------------------装货地址
                this.tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address: //------------------------------------------------------目的地址
                this.tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            case R.id.ll_variety:   //----------------------------------------------------货品种类
                this.tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                // The list is rebuilt from the source list each time it opens, so entries that
                // arrived over the network after the last open show up now.
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);

                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript: //------------------------------------------------------货品描述
                this.tvScreenNameTitle.setText("货品分类");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();

                break;
            case R.id.ll_company:   //----------------------------------------归属公司
                this.tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();

                break;
            case R.id.ll_order_status:    //--------------------------------------------单据状态
                this.tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                // The status list is rebuilt on every open, because its entries depend on the
                // status extra read in initView.
                fillOrderStatus();
                mMedicineBeans.addAll(mTransportStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.screen_address_back:  //-------------------------------------------返回

                showDrawlayoutType(true, false, false);

                break;
            case R.id.screen_name_back:

                showDrawlayoutType(true, false, false);

                break;
            case R.id.tv_screen_address:

                // Confirms an address typed by hand instead of one picked from the lists. The
                // typed text goes to both the display field and the request field of the target.
                showDrawlayoutType(true, false, false);

                // Relies on mAddressType being set: the address panel, which holds this button, is
                // only shown from the three address rows, and each of those sets it.
                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS":
                        this.getOrderNewPlte = etScreenAddress.getText().toString();
                        this.getOrderPlate = etScreenAddress.getText().toString();
                        tvFromAddress.setText(getOrderNewPlte);
                        break;
                    case "SCREEN_LOAD_ADDRESS":
                        this.startPlate = etScreenAddress.getText().toString();
                        this.startNewPlte = etScreenAddress.getText().toString();
                        this.tvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        this.endPlate = etScreenAddress.getText().toString();
                        this.endNewPlte = etScreenAddress.getText().toString();
                        this.tvEndAddress.setText(endNewPlte);
                        break;
                }
                // Clears the input so the next address pick starts with an empty box.
                etScreenAddress.setText("");

                break;
            case R.id.tv_ddd_reset:
                //重置
                resetAllData();
                break;
            case R.id.tv_ddd_sure:
                //确定
                queDing();
                break;
            default:
                break;
        }
    }

    private void initCallback() {
        initJsonData();
    }

    /**
     * The arguments are the visibility of the main detail panel, the address panel and the pick
     * list panel, in that order.
     */
    private void showDrawlayoutType(Boolean flag1, Boolean flag2, Boolean flag3) {
        llScreenDetailInclude.setVisibility(flag1 ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(flag2 ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(flag3 ? View.VISIBLE : View.GONE);
    }

    private void onSingleSelect(String value, String id) {
        showDrawlayoutType(true, false, false);

        // Maps the pick type to a number first. An unknown or null-free unmatched type leaves -1,
        // which the second switch ignores, so no field changes.
        int drawerType = -1;
        switch (mSingleType) {
            case "Goods":   //--------------------货品种类
                drawerType = 0;
                break;
            case "Descript":  //-----------------货品描述
                drawerType = 1;
                break;
            case "Company": //-------------------公司
                drawerType = 2;
                break;
            case "OrderStatus": //---------------------单据状态
                drawerType = 3;
                break;
        }
        // Case 3 stores the picked id as transportStatus; for the "全部" row that id is null, so
        // queDing sends no status filter.
        switch (drawerType) {
            case 0:
                mGoodName = value;
                mCatlogId = id;
                tvVariety.setText(mGoodName);
                break;
            case 1:
                mDescriptName = value;
                mDescriptId = id;
                tvDescript.setText(mDescriptName);
                break;
            case 2:
                mcompanyName = value;
                mCompanyId = id;
                tvCompany.setText(mcompanyName);
                break;
            case 3:
                mOrderStatusName = value;
                transportStatus = id;
                tv_order_status.setText(mOrderStatusName);
                break;
        }
    }

    /**
     * 成功后 确定地址
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        // "全部" for city or district means no narrower choice, so it adds nothing to the joined
        // address.
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }

        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS":
                // The ...NewPlte value is the full text shown in the panel. The ...Plate value is
                // what goes into the request. When the province and city names match, the request
                // value drops the repeated province: province "X", city "X", district "Y" gives
                // "XXY" on screen and "XY" in the request.
                this.getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                // Name comparison only; a city list whose single entry repeats the province name
                // triggers the shortening.
                if (mProvinceName.equals(mCityName)) {
                    this.getOrderPlate = mCityName + mAreaName;
                } else {
                    this.getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                this.startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    this.startPlate = this.mCityName + this.mAreaName;
                } else {
                    this.startPlate = this.startNewPlte;
                }
                tvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
                this.endNewPlte = this.mProvinceName + this.mCityName + this.mAreaName;
                if (this.mProvinceName.equals(this.mCityName)) {
                    this.endPlate = this.mCityName + this.mAreaName;
                } else {
                    this.endPlate = this.endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);
                break;
        }
    }

    /**
     * 货品种类
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> data) {
        // Turns catalog entries into pick list beans, each tagged with an index letter taken from
        // the pinyin of the name's first character, then sorts them with pinyinComparator.
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            String name = data.get(i).getCatalogName();
            String id = data.get(i).getCatalogId();
            bean.setName(name);
            bean.setId(id);
            //取首字母首字母
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            // Takes the first letter of the first reading; for example, a reading "mei2" gives
            // "M". A null reading gives an empty string.
            String letter = pinyinArray == null ? "" : pinyinArray[0].substring(0, 1).toUpperCase();
            //如果为汉字输出对应首字母
            if (letter.matches("[A-Z]")) {
                bean.setLetter(letter.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        //根据A-Z,给数据进行排序
        Collections.sort(list, pinyinComparator);
        return list;
    }

    /**
     * 归属公司
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> data) {
        List<MedicineBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = data.get(i);
            String name = dataBean.getName();
            String id = "";
            // Appending the id to an empty string turns it into a String, whatever type getId
            // returns.
            id += dataBean.getId();
            bean.setName(name);
            bean.setId(id);
            //取首字母首字母
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String letter = pinyinArray == null ? "" : pinyinArray[0].substring(0, 1).toUpperCase();
            //如果为汉字输出对应首字母
            if (letter.matches("[A-Z]")) {
                bean.setLetter(letter.toUpperCase());
            } else {
                bean.setLetter("#");
            }
            list.add(bean);
        }
        //根据A-Z,给数据进行排序
        Collections.sort(list, pinyinComparator);
        return list;
    }

    /**
     * 货品描述
     */

    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> dataBeans) {

        List<MedicineBean> list = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            MedicineBean bean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = dataBeans.get(i);

            String name = dataBean.getCatalogName();
            String id = dataBean.getCatalogId();
            bean.setName(name);
            bean.setId(id);
            //取首字母首字母
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String letter = pinyinArray == null ? "" : pinyinArray[0].substring(0, 1).toUpperCase();
            //如果为汉字输出对应首字母
            if (letter.matches("[A-Z]")) {

                bean.setLetter(letter.toUpperCase());
            } else {

                bean.setLetter("#");
            }
            list.add(bean);
        }
        //根据A-Z,给数据进行排序
        Collections.sort(list, pinyinComparator);
        Log.e("6666666", "sizre=" + list.size());
        return list;
    }

    /**
     * 点击区县选择
     */
    private void areaTitleClick() {
        // The guards only matter for a direct call; through the handler, province and city are
        // always chosen before this runs.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
        } else {
            // Entering district level clears any earlier district but keeps the chosen province
            // and city, and loads that city's district list.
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
     * 单据状态
     */
    private void fillOrderStatus() {
        mTransportStatusBeans.clear();
        // Parallel arrays: index i of the names matches index i of the status codes. "全部" pairs
        // with a null code, meaning no status filter.
        String[] orderstatus = new String[]{"全部", "无效", "生效", "完成", "终止",};
        String[] singleStateCode = new String[]{null, "00", "20", "30", "60"};

        // When the panel was opened with status "toBeDispatch", the list is narrowed to "全部" and
        // "生效".
        if ("toBeDispatch".equals(status)) {
            orderstatus = new String[]{"全部", "生效"};
            singleStateCode = new String[]{null, "20"};
        }

        for (int i = 0; i < orderstatus.length; i++) {
            MedicineBean bean = new MedicineBean();
            String name = orderstatus[i];
            String id = singleStateCode[i];
            bean.setName(name);
            bean.setId(id);
            //取首字母首字母
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            if (pinyinArray != null) {
                pinyinArray[0].substring(0, 1).toUpperCase();
            }
            // Every status bean gets the same letter value, so the sort that follows compares
            // beans that all share one letter.
            bean.setLetter("A-Z");

            mTransportStatusBeans.add(bean);
        }
        //根据A-Z,给数据进行排序
        Collections.sort(mTransportStatusBeans, pinyinComparator);

    }

    /**
     * 点击城市选择
     */
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else {
            // Choosing a province always resets city and district, so a later district index can
            // never point into another province's lists.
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

    /**
     * 点击省选择
     */
    private void provinceTitleClick() {
        // Starts the address pick from scratch: all three positions go back to -1, the names to
        // empty, and mTempList is loaded with every province.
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
        // Fills mTempList with province names; the + "" turns a null name into the text "null"
        // instead of a null entry.
        initProvinceData();
    }

    private void initJsonData() {//解析数据

        // Reads province.json from assets once per activity; every later address level is taken
        // from the parsed mBeanList.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        mBeanList = parseData(JsonData);//用Gson 转成实体

    }

    /**
     * Parses a JSON array of provinces, turning each element into a JsonBean with Gson. If parsing
     * fails partway, the exception is printed and the entries parsed up to that point are
     * returned, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Drives the address cascade. A tap at level 100 records the province and moves to city level,
     * and 200 records the city and moves to district level. At 300 the district is recorded and
     * the address is finished.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 100:
                    // msg.obj is the boxed row index from the listener; it indexes mTempList,
                    // which still holds the province names at this point.
                    mProvincePosition = (int) msg.obj;
                    mProvinceName = mTempList.get(mProvincePosition);

                    tvScreenProvince.setText(mTempList.get(mProvincePosition));

                    // Must run after the province name is stored, because it clears mTempList and
                    // refills it with that province's cities.
                    cityTitleClick();
                    break;
                case 200:
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));

                    areaTitleClick();
                    break;
                case 300:
                    mAreaPosition = (int) msg.obj;

                    // Reads the district name from mBeanList using all three indexes. mTempList
                    // holds the same district list at this point, so the label below shows the
                    // same name.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));

                    onAddressSuccess();
                    break;
            }
            // Returning false tells Handler the callback did not fully handle the message, so its
            // own handleMessage also runs.
            return false;
        }
    });

    /**
     * 省level1
     */
    private void initProvinceData() {
        // Clears in place instead of assigning a new list, because mAddressAdapter holds this same
        // list instance.
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 市level2
     */
    private void initCityData(int provicePosition) {
        mScreenType = 200;
        mTempList.clear();
        // provicePosition must be a valid index into mBeanList; it comes from a tap on the
        // province list built from that same list.
        List<JsonBean.CityBean> cityList = mBeanList.get(provicePosition).getCity();
        for (int j = 0; j < cityList.size(); j++) {
            mTempList.add(cityList.get(j).getName());
        }

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 区县level3
     */
    private void initAreaData(int provicePosition, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        // addAll copies the district names into mTempList, so clearing mTempList later leaves the
        // parsed data untouched.
        List<String> nameList = mBeanList.get(provicePosition).getCity().get(cityPosition).getArea();
        mTempList.addAll(nameList);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 确定
     */
    private void queDing() {
        // Builds the filter from the live view text and the stored pick values, then hands it off
        // through RxBus.
        TransportListRequest p = new TransportListRequest(0, 10);

        // The client and document number are always set, as an empty string when their fields are
        // blank.
        p.setClienter((et_weituo_ren.getText().toString().trim()));


        // Source and dispatch numbers get the "HY" and "YS" prefixes only when something was
        // typed; a blank field leaves them unset.
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim())) {
            p.setPublishNum("HY" + (et_huoyuanbianhao.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim())) {
            p.setTransNum("YS" + (etDddNum.getText().toString().trim()));
        }


        // The text typed in the document number field is sent as the depend number.
        p.setDependNum((et_danjuhao.getText().toString().trim()));

        // Sends the request form of each address, the one without a repeated province name, not
        // the text shown in the panel.
        p.setBillPlate(getOrderPlate);

        p.setStartPlate(startPlate);


        p.setEndplate(endPlate);
        p.setOwnershipId(mCompanyId);

        // Skips the catalog filter for the "全部" entry, whose id is "0". An unset id is null, which
        // is not "0", so setCatalogId still gets called with null.
        if (!"0".equals(mCatlogId)) {
            p.setCatalogId(mCatlogId);
        }
        String typedDesc = et_huopinmiaoshu.getText().toString().trim();
        // A typed description takes priority; the picked description name is used only when the
        // text field is blank.
        p.setProdDesc(TextUtils.isEmpty(typedDesc) ? mDescriptName : typedDesc);

        // The status picked in the 单据状态 list; the intent's status only limits the choices in
        // fillOrderStatus.
        p.setValStatus(transportStatus);
        // Subscribers to the "SELECT_TRANSPORT_DATA" tag receive the request. The text fields are
        // still saved afterwards, because onDestroy runs after finish.
        RxBus.getInstance().post("SELECT_TRANSPORT_DATA", p);
        finish();

    }

    /**
     * 重置
     */
    private void resetAllData() {
        // Clears the stored filter values and the display addresses, then blanks the views through
        // resetText.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        mCatlogId = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        mOrderStatusName = null;
        danjuhao = null;

        mDescriptName = null;
        // mDescriptId is reset to an empty string rather than null; resetAllDataOpen leaves it
        // untouched.
        mDescriptId = "";
        huoPinMiaoShu = null;

        getOrderPlate = null;
        startPlate = null;
        endPlate = null;

        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";

        // Clears the status id, so the next confirm sends no status filter until a status is
        // picked again.
        transportStatus = null;
        resetText();

    }

    /**
     * Static, so it can clear the saved filter while no instance exists. It touches only the
     * static fields and never any view or instance field.
     */
    public static void resetAllDataOpen() {
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        mCatlogId = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        mOrderStatusName = null;
        danjuhao = null;

        mDescriptName = null;
        huoPinMiaoShu = null;

        getOrderPlate = null;
        startPlate = null;
        endPlate = null;


        transportStatus = null;
    }

    private void resetText() {
        // Restores each view from the static fields, showing blank when a value is null or empty.
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);
        et_danjuhao.setText(TextUtils.isEmpty(danjuhao) ? "" : danjuhao);
        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);

        // After a reopen, the address rows show the request form of each address, not the full
        // display text.
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);
        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);

        // Moves the cursor to the end of each restored text, so typing continues after the
        // existing value.
        if (!TextUtils.isEmpty(weituo_ren)) {
            et_weituo_ren.setSelection(weituo_ren.length());
        }
        if (!TextUtils.isEmpty(huoyuanbianhao)) {
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        }
        if (!TextUtils.isEmpty(DddNum)) {
            etDddNum.setSelection(DddNum.length());
        }
        if (!TextUtils.isEmpty(huoPinMiaoShu)) {
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }
        if (!TextUtils.isEmpty(danjuhao)) {
            et_danjuhao.setSelection(danjuhao.length());
        }
        // Always empties the pick list's search box, whatever values were restored.
        etScreenNameContent.setText("");
    }


}
