/*
 * Hosts the agent's main screen, which has a five-tab pager driven by a bottom radio group and a
 * right-side filter drawer. Fragments open the drawer through RxBus events, and the drawer sends
 * its result back as a Bundle. initView wires the event handlers, builds the tabs and prepares the
 * address and single-choice lists. It then fires three network loads that fill the variety,
 * description and company choices, starts the location service and registers a push alias, and for
 * the JJR user type it also runs the agreement checks. Inside the drawer, three panels share one
 * set of fields holding the current filter: the detail panel, a cascading province/city/area
 * picker and a searchable, letter-indexed name list. Address picks go from the row click through
 * mHandler to onAddressSuccess, and confirming posts every value through ensureCommit under the
 * event name kept in flag.
 */
package com.zallavik.tma.goods.ui.agentui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.JsonBean;
import com.zallavik.tma.goods.bean.ref.requestbean.BankEntrustinforSaveRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.ScreenCompanyRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.XieYiDialogResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.zallavik.tma.goods.ui.agentui.homepage.fragment.HomePageFragment;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.agent.AgentJuJianXieYiSignatureActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.zallavik.tma.goods.ui.agentui.resourcelist.fragment.ResourceListFragment;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.TransportListFragment;
import com.zallavik.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.zallavik.tma.goods.utils.UpdateUtils;
import com.zallavik.tma.goods.widget.DividerItemDecoration;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.XieYiUpdateDialog;
import com.zallavik.tma.goods.widget.maillist.MedicineAdapter;
import com.zallavik.tma.goods.widget.maillist.MedicineBean;
import com.zallavik.tma.goods.widget.maillist.PinyinComparator;
import com.zallavik.tma.goods.widget.maillist.StickyItemDecoration;
import com.zallavik.tma.goods.widget.span.MyClickableSpan;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

import rx.functions.Action1;

/**
 * mContext, mRxManager, userType and userId are not declared in this class, so they are inherited
 * from BaseActivity.
 */
public class AgentMainActivity extends BaseActivity {
    @BindView(R.id.main_bottom_rg)
    RadioGroup mMainBottomRg;
    @BindView(R.id.main_noscroll_viewpager)
    NoScrollViewPager mMainNoscrollViewpager;
    @BindView(R.id.et_screen_number)
    EditText mEtScreenNumber;
    @BindView(R.id.et_huoyuan_id)
    EditText mEtHuoYuanId;
    @BindView(R.id.et_depend_num)
    EditText mEtDependNum;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.ll_from_address)
    LinearLayout mLlFromAddress;
    @BindView(R.id.tv_from_address)
    TextView mTvFromAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout mLlLoadAddress;
    @BindView(R.id.tv_load_address)
    TextView mTvLoadAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout mLlEndAddress;
    @BindView(R.id.tv_end_address)
    TextView mTvEndAddress;
    @BindView(R.id.ll_variety)
    LinearLayout mLlVariety;
    @BindView(R.id.tv_variety)
    TextView mTvVariety;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.ll_descript)
    LinearLayout mLlDescript;
    @BindView(R.id.tv_descript)
    TextView mTvDescript;
    @BindView(R.id.ll_container)
    RelativeLayout mLlContainer;
    @BindView(R.id.dl_screen)
    DrawerLayout mDlScreen;
    @BindView(R.id.screen_name_back)
    ImageView mScreenNameBack;
    @BindView(R.id.tv_screen_name_title)
    TextView mTvScreenNameTitle;
    @BindView(R.id.et_screen_name_content)
    EditText mEtScreenNameContent;
    @BindView(R.id.tv_screen_name_search)
    TextView mTvScreenNameSearch;
    @BindView(R.id.rv_screen_name)
    RecyclerView mRvScreenName;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout mLlScreenNameInclude;
    @BindView(R.id.ed_screen_address)
    EditText mEdScreenAddress;
    @BindView(R.id.tv_screen_address)
    TextView mTvScreenAddress;
    @BindView(R.id.rv_screen_address)
    RecyclerView mRvScreenAddress;
    @BindView(R.id.screen_address_back)
    ImageView mScreenAddressBack;
    @BindView(R.id.tv_screen_address_title)
    TextView mTvScreenAddressTitle;
    @BindView(R.id.ll_screen_address_include)
    LinearLayout mLlScreenAddressInclude;
    @BindView(R.id.tv_screen_detail_reset)
    TextView mTvScreenDetailReset;
    @BindView(R.id.tv_screen_detail_sure)
    TextView mTvScreenDetailSure;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout mLlScreenDetailInclude;
    @BindView(R.id.linear_contact)
    LinearLayout linearContact;
    @BindView(R.id.linear_sort_query)
    LinearLayout mLinearSortQuery;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_screen_province)
    TextView mTvScreenProvince;
    @BindView(R.id.view_screen_province)
    View mViewScreenProvince;
    @BindView(R.id.tv_screen_city)
    TextView mTvScreenCity;
    @BindView(R.id.view_screen_city)
    View mViewScreenCity;
    @BindView(R.id.tv_screen_area)
    TextView mTvScreenArea;
    @BindView(R.id.view_screen_area)
    View mViewScreenArea;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    /**
     * Tab pages in bottom-bar order; the index a checked radio button has among its group's
     * children is used directly as an index into this list.
     */
    private List<Fragment> fragments;
    /**
     * Preloaded, letter-sorted choice lists filled by the start-up requests; clicking a name row
     * copies one of these three into mMedicineBeans, the single list the name panel's adapter
     * actually displays.
     */
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private AddressAdapter mAddressAdapter;
    /**
     * Province tree parsed from province.json each time a drawer event arrives; the address picker
     * indexes into it by the chosen positions, so it must be loaded before any province list is
     * built.
     */
    private List<JsonBean> mBeanList;
    /**
     * Plain address forms sent to listeners; when province and city have the same name, the
     * province part is dropped, otherwise they match the NewPlte forms.
     */
    private String startPlate, endPlate, getOrderPlate;
    /**
     * Full address text as shown in the drawer, built as province + city + area, or typed freely
     * in the address field.
     */
    private String startNewPlte, endNewPlte, getOrderNewPlte;
    private MedicineAdapter medicineAdapter;
    private String mGoodName;
    private String mcompanyName;
    private PinyinComparator pinyinComparator;
    private List<MedicineBean> mMedicineBeans;
    private StickyItemDecoration mDecoration;
    private String mCataLog;
    private String mDescriptId;
    private String mCompanyId;
    private String mCatlogId;
    private String mDescriptName;
    /**
     * Which address row opened the picker: SCREEN_FROM_ADDRESS, SCREEN_LOAD_ADDRESS or
     * SCREEN_END_ADDRESS; both the picker result and the typed-address confirm switch on it to
     * pick which pair of fields to fill.
     */
    private String mAddressType;
    /**
     * 筛选地址列表类型
     */
    private int mScreenType = -1;
    /**
     * Backing list of mAddressAdapter, refilled in place with province, city or area names so the
     * adapter keeps seeing the same list object.
     */
    private List<String> mTempList;
    /**
     * mSingleType is "Goods", "Company" or "Descript" and routes both the name panel's pick and
     * its search.
     */
    private String mProvinceName, mCityName, mAreaName, mSingleType;
    /**
     * -1 means nothing has been chosen at that level; the city and area guards and the handler
     * rely on it.
     */
    private int mProvincePosition = -1, mCityPosition = -1, mAreaPosition = -1;
    /**
     * True while the drawer is open, so Back closes the drawer instead of leaving the screen.
     */
    private boolean drawerFlag = false;
    /**
     * Time in milliseconds of the last Back press that showed the exit toast; 0 means the first
     * press always shows it.
     */
    private long exitTime = 0;
    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉",
            "烧结煤", "热带", "球团矿", "微粉",
            "西安铁精粉", "钢坯", "硅铁"};
    /**
     * Last filter state received from a fragment; its values prefill the drawer each time it
     * opens.
     */
    private ResoureListRequest resoureListRequest;
    private BankCardTipsDialog bankCardTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_main;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Order matters here: initData creates mTempList and mAddressAdapter, and initSingleList
     * creates the three choice lists before the requests that append to them are sent; their
     * responses arrive later on the main thread.
     */
    @Override
    public void initView() {
        // Records in shared preferences that the agent main screen has been reached.
        SPUtils.put("agentUserFirstLanding", true);
        // Locking it closed stops edge swipes, while the openDrawer calls in the event handlers
        // still open it.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//只能手动打开
        initTouchListener();
        initCallback();
        initFragment();
        initRadioGroup();
        initData();
        initSingleList();
        querycategyDescript(mCataLog);
        // The variety, description and company requests run independently, so any of the three
        // lists may still be empty when the user opens its panel.
        initGoodsData();
        queryCompany();
        UpdateUtils.checkUpdate(mContext);
        initPush();
        // The three agreement checks run only for the JJR user type; the push alias below also
        // branches on this value.
        if ("JJR".equals(userType)) {
            checkXieYiDialog();
            checkJuJianXieYISignature();
            checkJuJianXieYIChange();//经纪人委托收款协议变更
        }
    }
    //经纪人端判断是否委托收款协议变更
    private void checkJuJianXieYIChange() {
        // Runs only when the stored IS_XIEYI_CHANGE flag is "1"; the flag is not changed here, so
        // the prompt shows on every start while it stays "1".
        if("1".equals((String) SPUtils.get("IS_XIEYI_CHANGE",""))){
            SpannableString spannableString = new SpannableString("    我们依据最新的法律要求，更新了《委托收款协议》，特地向您推送提示。请您仔细阅读并充分理解相关条款。\n" +
                    "您点击“同意”，即表示您已阅读并同意更新后的委托收款协议，示例平台将尽全力保障您的合法权益并为您提供更优质的产品和服务。\n" +
                    "您可以通过《委托收款协议》查阅完整的协议内容。");
            // The last sentence ends with 《委托收款协议》查阅完整的协议内容。, where the book title with its two
            // brackets is 8 characters and the rest is 10, so length-18 to length-10 covers
            // exactly the bracketed title, which is coloured here.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52)),
                    spannableString.length()-18,spannableString.length()-10,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            MyClickableSpan clickableSpan = new MyClickableSpan();
            // Tapping the linked title opens the agreement page with both brokerId and driverId
            // passed as "0".
            clickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                @Override
                public void click() {
                    Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                    intent.putExtra("brokerId","0");
                    intent.putExtra("driverId","0");
                    startActivity(intent);
                }
            });
            // The clickable span covers the same eight characters as the colour span, so only the
            // coloured title reacts to taps.
            spannableString.setSpan(clickableSpan,spannableString.length()-18,spannableString.length()-10,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            XieYiUpdateDialog dialog = new XieYiUpdateDialog(mContext);
            dialog.setSpanContent("提示",spannableString,"同意并签订","取消");
            dialog.setTitle("委托收款协议更新提示");
            dialog.show();
            // The listener is attached after show; only the agree action is handled here, and
            // cancel is left to the dialog itself.
            dialog.setListener(new XieYiUpdateDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // Agreement is sent with an empty base request; the dialog is dismissed only
                    // on a successful response, so an error leaves it open for another attempt.
                    ApiRef.getDefault().xieYiChangeAgree(CommonUtil.getRequestBody(new BaseRequestBean()))
                            .compose(RxSchedulers.<BaseResposeBean>io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    dialog.dismiss();
                                }

                                @Override
                                protected void _onError(String message) {
                                }
                            });
                }
            });
        }
    }

    //经纪人判断是否需要签订居间协议
    private void checkJuJianXieYISignature() {
        // Opens the signing screen whenever the stored IS_SIGNED flag is "1"; no result is awaited
        // and the flag is not changed.
        if("1".equals((String) SPUtils.get("IS_SIGNED","")))
            startActivity(new Intent(mContext, AgentJuJianXieYiSignatureActivity.class));
    }

    //判断经纪人与司机存在运输委托关系时是否需要签订协议
    private void checkXieYiDialog() {
        // Asks the server for a count; any value above zero shows a prompt whose agree button
        // opens the agreement management screen, while zero and request errors show nothing.
        ApiRef.getDefault().xieYiDialog(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<XieYiDialogResponse>io_main())
                .subscribe(new RxSubscriber<XieYiDialogResponse>(mContext,true,false) {
                    @Override
                    protected void _onNext(XieYiDialogResponse xieYiDialogResponse) {
                        if(xieYiDialogResponse.getData()>0){
                            BasicDialog basicDialog = new BasicDialog(mContext);
                            basicDialog.setMyContent("提示","根据相关规定，经纪人与司机存在运输委托关系时需要签订协议，请前去签约！","前去签约","取消");
                            basicDialog.show();
                            basicDialog.setListener(new BasicDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    Intent intent = new Intent(mContext, XieYiGuanLiActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }



                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //判断银行卡是否委托收款
    private void checkBankCardConsignation() {
        ApiRef.getDefault().getConsignationData(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<BankEntrustinforResponse>io_main())
                .subscribe(new RxSubscriber<BankEntrustinforResponse>(mContext) {
                    @Override
                    protected void _onNext(BankEntrustinforResponse bankEntrustinforResponse) {
                        if(!bankEntrustinforResponse.getData().isWhetherIAm() && !bankEntrustinforResponse.getData().isConsignationStatus()){
                            bankCardTipsDialog = new BankCardTipsDialog();
                            bankCardTipsDialog.show(mContext,bankEntrustinforResponse.getData().getConsignationPath(),false);
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                   agreeBankCardConsignation(bankEntrustinforResponse.getData().getConsignationPath());
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void agreeBankCardConsignation(String consignationPath) {
        BankEntrustinforSaveRequest request = new BankEntrustinforSaveRequest();
        request.setConsignationPath(consignationPath);
        if(TextUtils.equals((String)SPUtils.get("USER_TYPE",""),"JJR"))
            request.setInfoType(2);
        else
            request.setInfoType(1);
        request.setTblId("0");
        ApiRef.getDefault().agreeConsignation(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        bankCardTipsDialog.hideDialog();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Registers a push alias made of a user-type prefix and userId: "2#" with alias type Broker
     * for JJR, otherwise "3#" with type Logis; for example userId 15 as JJR gives alias 2#15. The
     * callback only logs the message.
     */
    private void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        if (userType.equals("JJR")) {
            mPushAgent.setAlias("2#" + userId, "Broker", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.e("别名", message);
                }
            });
        } else {
            mPushAgent.setAlias("3#" + userId, "Logis", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.e("别名", message);
                }
            });
        }
    }

    /**
     * Loads category type "1" into the variety choices. The "全部" entry with id "0" is added before
     * the sorted server items, so it always stays at the top instead of being sorted in among
     * them.
     */
    private void initGoodsData() {
        ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> data = cargoTypeResponse.getData();
                        MedicineBean goodsBean = new MedicineBean();
                        goodsBean.setId("0");
                        goodsBean.setName("全部");
                        mGoodsBeans.add(goodsBean);
                        List<MedicineBean> medicineBeanList = fillCatalog(data);
                        mGoodsBeans.addAll(medicineBeanList);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Loads category type "2", converted and letter-sorted, into the description choices; unlike
     * the variety list it gets no "全部" entry.
     */
    private void querycategyDescript(String catalogId) {
        ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> data = cargoTypeResponse.getData();
                        List<MedicineBean> medicineBeans = fillDescript(data);
                        mDescriptBeans.addAll(medicineBeans);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Fetches the full company list with an empty base request; querySearch calls the same
     * endpoint with a keyword to narrow it.
     */
    private void queryCompany() {
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse companyAffiliationResponse) {
                        List<CompanyAffiliationResponse.DataBean> data = companyAffiliationResponse.getData();
                        List<MedicineBean> medicineBeanList = fillCompany(data);
                        mCompanyBeans.addAll(medicineBeanList);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Creates the three choice lists and the shared display list, then wires the name panel: the
     * adapter shows mMedicineBeans, the sticky decoration draws letter headers from the same
     * adapter, and a divider separates rows.
     */
    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's tag is a Bundle carrying name, id and position; position indexes
                // mMedicineBeans as currently shown, which may be a search result rather than the
                // full list.
                Bundle tag = (Bundle) v.getTag();
                String name = tag.getString("name");
                String id = tag.getString("id");
                int position = tag.getInt("position");
                // Single selection: every item is unmarked before the clicked one is marked, so at
                // most one row shows as selected.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
            }
        });
        mRvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvScreenName.addItemDecoration(mDecoration);
        mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
    }

    /**
     * Reads province.json through GetJsonDataUtil and parses it; called on each drawer event, so
     * the tree is rebuilt every time the drawer is opened that way.
     */
    private void initJsonData() {
        String json = new GetJsonDataUtil().getJson(this, "province.json");//读取province.json数据

        mBeanList = parseData(json);//用Gson 转成实体

    }

    /**
     * A listener that returns true consumes every touch on the three panels, so taps on their
     * empty areas do not reach the views beneath them.
     */
    private void initTouchListener() {
        View.OnTouchListener l = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        };
        mLlScreenNameInclude.setOnTouchListener(l);
        mLlScreenDetailInclude.setOnTouchListener(l);
        mLlScreenAddressInclude.setOnTouchListener(l);
    }

    /**
     * Subscribes to RxBus events through mRxManager. The two drawer events differ only in their
     * Bundle key and in the event name stored in flag, which decides where ensureCommit later
     * sends the result; the other events only switch tabs.
     */
    private void initCallback() {
        mRxManager.on("AGENT_SHOW_SCREEN_DRAWLAYOUT", new Action1<Bundle>() {
            @Override
            public void call(Bundle s) {
                if (resoureListRequest == null) resoureListRequest = new ResoureListRequest();
                // The Bundle carries the caller's current filter under the same key as the event
                // name; it is copied into the drawer fields before the drawer opens.
                resoureListRequest = (ResoureListRequest) s.getSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT");
                getRequestData(resoureListRequest);
                mEtScreenNumber.setVisibility(View.VISIBLE);
                // flag selects the event name under which the confirmed filter is posted back.
                flag = "AGENT_SCREEN_SUCCESS_CALLBACK";
                mDlScreen.openDrawer(Gravity.RIGHT);
                // The province tree is loaded here, so the address picker has data only after the
                // drawer was opened through one of these two events.
                initJsonData();
            }
        });
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle s) {
                if (resoureListRequest == null) resoureListRequest = new ResoureListRequest();
                resoureListRequest = (ResoureListRequest) s.getSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY");
                getRequestData(resoureListRequest);
                mEtScreenNumber.setVisibility(View.VISIBLE);
                flag = "SCREEN_SUCCESS_CALLBACK_TWO_WAY";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });
        mRxManager.on("CHECK_TO_RESOURCE_LIST", new Action1<Bundle>() {
            @Override
            public void call(Bundle s) {
                // Checking the radio button fires the tab change listener; the received Bundle is
                // then forwarded unchanged as CHECK_TO_GRAB.
                mMainBottomRg.check(R.id.rb_resource_list);
                RxBus.getInstance().post("CHECK_TO_GRAB", s);
            }
        });
        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                // Switches to the order-list tab and posts REFRESH_ALL_ORDER with an empty
                // payload.
                mMainBottomRg.check(R.id.rb_order_list);
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });
        // Home-page shortcuts only check a bottom tab; the YUNSHUZHONG and DAIZHIFU shortcuts both
        // select the same tab.
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_yunshudan_j);

            }
        });
        mRxManager.on("CLICK_HOME_PAGE_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_diaodudan_J);

            }
        });
        mRxManager.on("CLICK_HOME_PAGE_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_diaodudan_J);

            }
        });
    }

    /**
     * Copies a fragment's filter into the drawer fields and text views. The sort field changes
     * only when the request holds "0" or "1"; any other value keeps the previous sort and its
     * label.
     */
    private void getRequestData(ResoureListRequest request) {
        getOrderNewPlte = request.getGetOrderNewPlte();
        startNewPlte = request.getStartNewPlte();
        endNewPlte = request.getEndNewPlte();
        getOrderPlate = request.getGetOrderPlate();
        startPlate = request.getStartPlate();
        endPlate = request.getEndPlate();
        mGoodName = request.getGoodTypeDesc();
        mCatlogId = request.getCatlogId();
        mcompanyName = request.getCompanyName();
        mCompanyId = request.getOwnershipId();
        mDescriptName = request.getProdDesc();
        mEtScreenNumber.setText(request.getGoodOrderId());
        mEtContact.setText(request.getEmitCargonName());
        mTvFromAddress.setText(getOrderNewPlte);
        mTvLoadAddress.setText(startNewPlte);
        mTvEndAddress.setText(endNewPlte);
        mTvVariety.setText(request.getGoodTypeDesc());
        mTvCompany.setText(request.getCompanyName());
        mTvDescript.setText(request.getProdDesc());
        if ("0".equals(request.getPickupDetaSotr())) {
            mTvSort.setText("正序");
            sort = "0";
        } else if ("1".equals(request.getPickupDetaSotr())) {
            mTvSort.setText("倒序");
            sort = "1";
        }

    }

    /**
     * Tracks the drawer state and sets up the address list. On close, the panels are reset to the
     * detail view, so the drawer always reopens on it even if it was closed inside a picker.
     */
    private void initData() {
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerFlag = true;
                Log.d("DriverMySettingActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("DriverMySettingActivity", "侧拉菜单关闭了");
                mLlScreenAddressInclude.setVisibility(View.GONE);
                mLlScreenNameInclude.setVisibility(View.GONE);
                mLlScreenDetailInclude.setVisibility(View.VISIBLE);
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Row clicks become a Message whose what is the current mScreenType (100 province, 200
        // city, 300 area) and whose obj is the row position; mHandler decides from that code what
        // the click means.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(l);
        mAddressAdapter.setList(mTempList);
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvScreenAddress.setAdapter(mAddressAdapter);
        // The location service is started from this screen each time initData runs.
        startService(new Intent(this, LocationService.class));

    }

    /**
     * List order defines tab positions 0 to 4, from HomePageFragment at 0 to MyCentreFragment at
     * 4.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new HomePageFragment());
        fragments.add(new ResourceListFragment());
        fragments.add(new TransportListFragment());
        fragments.add(new DispatchListFragment());
        fragments.add(new MyCentreFragment());
    }

    /**
     * The pager shows the fragments list; it changes page only through the radio group, and
     * without animation.
     */
    private void initRadioGroup() {
        mMainNoscrollViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit of size-1 (4 for five tabs) keeps every page alive, so switching tabs does not
        // rebuild the fragments.
        mMainNoscrollViewpager.setOffscreenPageLimit(fragments.size() - 1);
        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The tab index is the checked button's position among the group's children, so
                // the buttons must be in the same order as fragments; for example the fifth child
                // gives 4, the MyCentreFragment page.
                int position = radioGroup.indexOfChild(radioGroup.findViewById(i));
                if (position == 4) {
                    // AGENT_MY_INFO is posted each time that tab is selected, including when it is
                    // selected again after leaving it.
                    RxBus.getInstance().post("AGENT_MY_INFO", "");
                }
                selected = position;
                mMainNoscrollViewpager.setCurrentItem(position, false);
            }
        });
        // Checking the home button here fires the listener and shows page 0 at start.
        mMainBottomRg.check(R.id.rb_home_page);
    }

    /**
     * With the drawer open, Back only closes it. Otherwise the first press shows a toast and
     * records the time, and a second press within 2000 ms sends the user to the home screen
     * without finishing this activity. For example, presses at 0 and 1500 ms go home, while
     * presses at 0 and 2500 ms both show the toast.
     */
    @Override
    public void onBackPressed() {
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showSingleToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                Intent backHome = new Intent(Intent.ACTION_MAIN);
                backHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                backHome.addCategory(Intent.CATEGORY_HOME);
                startActivity(backHome);
            }
        }

    }

    /**
     * "0" is normal order and "1" reverse order, sent as pickupDetaSotr; it starts at "1" and
     * flips each time the sort row is tapped.
     */
    private String sort = "1";

    /**
     * One handler serves every bound control: it switches between the detail, address and name
     * panels and stores choices in fields, which are only sent when the confirm button is pressed.
     */
    @OnClick({R.id.linear_sort_query, R.id.tv_screen_city, R.id.ll_variety, R.id.ll_company, R.id.ll_descript, R.id.tv_screen_name_search, R.id.screen_name_back, R.id.screen_address_back, R.id.tv_screen_area, R.id.tv_screen_province, R.id.ll_from_address, R.id.ll_load_address, R.id.ll_end_address, R.id.tv_screen_address, R.id.tv_screen_detail_reset, R.id.tv_screen_detail_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_screen_city://市
                CommonUtil.showSingleToast("选择城市");
                cityTitleClick();
                break;
            case R.id.linear_sort_query://确定点击排序
                //"0":"正序","1":"倒序"
                if ("0".equals(sort)) {
                    mTvSort.setText("倒序");
                    sort = "1";
                } else if ("1".equals(sort)) {
                    mTvSort.setText("正序");
                    sort = "0";

                }
                break;
            case R.id.tv_screen_area://区/县
                areaTitleClick();
                break;
            case R.id.tv_screen_province://省/直辖市
                provinceTitleClick();
                break;
            // Runs the search for the current single-choice type with the typed key.
            case R.id.tv_screen_name_search:
                String s = mEtScreenNameContent.getText().toString();
                querySearch();
                break;
            // Each address row sets the picker title, records which row it serves and restarts the
            // cascade at the province level.
            case R.id.ll_from_address:
                mTvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            // Each name row copies its preloaded choices into the shared display list; if that
            // row's request has not returned yet, the list shows empty.
            case R.id.ll_variety:
                mTvScreenNameTitle.setText("品种");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_company:
                mTvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                mTvScreenNameTitle.setText("品种描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            // Confirm on the free-text address field: the typed text fills both forms of the
            // address for the row in mAddressType, with no province/city collapsing, and then the
            // field is cleared.
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);
                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS":
                        getOrderPlate = mEdScreenAddress.getText().toString();
                        getOrderNewPlte = mEdScreenAddress.getText().toString();
                        mTvFromAddress.setText(getOrderNewPlte);
                        break;
                    case "SCREEN_LOAD_ADDRESS":
                        startPlate = mEdScreenAddress.getText().toString();
                        startNewPlte = mEdScreenAddress.getText().toString();
                        mTvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        endPlate = mEdScreenAddress.getText().toString();
                        endNewPlte = mEdScreenAddress.getText().toString();
                        mTvEndAddress.setText(endNewPlte);
                        break;

                }
                mEdScreenAddress.setText("");
                break;
            case R.id.tv_screen_detail_reset:
                resetAllData();
                break;
            // The drawer is closed before the result is posted.
            case R.id.tv_screen_detail_sure:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                ensureCommit();
                break;

        }
    }

    /**
     * Event name for the confirmed filter, set by whichever drawer event opened the drawer; it
     * stays empty until one of them arrives.
     */
    private String flag = "";

    /**
     * Packs every filter value into a Bundle and posts it on RxBus under flag. Picker values come
     * from fields, while the free-text ones are read from the edit texts at this moment; fields
     * never set are put as null, and after a reset as empty strings.
     */
    private void ensureCommit() {
        Bundle bundle = new Bundle();
        bundle.putString("getOrderPlate", getOrderPlate);
        bundle.putString("startPlate", startPlate);
        bundle.putString("endPlate", endPlate);
        bundle.putString("goodTypeDesc", mGoodName);
        bundle.putString("prodDesc", mDescriptName);
        bundle.putString("prodDescId", mDescriptId);
        bundle.putString("companyName", mcompanyName);
        bundle.putString("ownershipId", mCompanyId);
        bundle.putString("catlogId", mCatlogId);
        bundle.putString("emitCargonName", mEtContact.getText().toString());
        bundle.putString("goodOrderId", mEtScreenNumber.getText().toString());
        bundle.putString("publishId", mEtHuoYuanId.getText().toString());
        bundle.putString("dependNum", mEtDependNum.getText().toString());
        bundle.putString("huopinmiaoshu", et_huopinmiaoshu.getText().toString());
        bundle.putString("getOrderNewPlte", getOrderNewPlte);
        bundle.putString("startNewPlte", startNewPlte);
        bundle.putString("endNewPlte", endNewPlte);
        bundle.putString("pickupDetaSotr", sort);  //"0":正序,"1":倒序
        RxBus.getInstance().post(flag, bundle);
    }

    /**
     * Opens the area level only after a province and a city are chosen, and otherwise shows a
     * toast. It clears any previous area choice, highlights the area tab and lists the chosen
     * city's areas.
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
            mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenArea.setText("请选择区");
            mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mViewScreenProvince.setVisibility(View.INVISIBLE);
            mViewScreenCity.setVisibility(View.INVISIBLE);
            mViewScreenArea.setVisibility(View.VISIBLE);
            initAreaData(mProvincePosition, mCityPosition);
        }
    }

    /**
     * Requires a province. It clears the city and area choices, highlights the city tab and lists
     * the chosen province's cities; the handler also calls it right after a province pick to move
     * the cascade forward.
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
            mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenCity.setText("请选择市");
            mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mTvScreenArea.setText("请选择区");
            mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mViewScreenProvince.setVisibility(View.INVISIBLE);
            mViewScreenCity.setVisibility(View.VISIBLE);
            mViewScreenArea.setVisibility(View.INVISIBLE);
            initCityData(mProvincePosition);
        }
    }

    /**
     * Entry point for each address row: resets all three levels to nothing chosen and lists every
     * province from mBeanList.
     */
    private void provinceTitleClick() {
        mScreenType = 100;
        mProvincePosition = -1;
        mCityPosition = -1;
        mAreaPosition = -1;
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        mTvScreenProvince.setText("请选择省");
        mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        mTvScreenCity.setText("请选择市");
        mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenArea.setText("请选择区");
        mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mViewScreenProvince.setVisibility(View.VISIBLE);
        mViewScreenCity.setVisibility(View.INVISIBLE);
        mViewScreenArea.setVisibility(View.INVISIBLE);
        initProvinceData();
    }

    /**
     * Refills mTempList in place with province names in file order; mBeanList must already be
     * loaded by a drawer event.
     */
    private void initProvinceData() {
        int i;
        mTempList.clear();
        for (i = 0; i < mBeanList.size(); i++) {
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Lists the cities of the province at the given position in mBeanList.
     */
    private void initCityData(int provincePosition) {
        mScreenType = 200;

        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Lists the areas of the chosen city; the area names are already plain strings and are copied
     * as they are.
     */
    private void initAreaData(int provinceI, int cityI) {
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(provinceI).getCity();
        List<String> areaList = cityList.get(cityI).getArea();
        mTempList.addAll(areaList);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the panels whose flags are true and hides the others; every caller passes exactly one
     * true flag.
     */
    private void showDrawlayoutType(Boolean screenDetail, Boolean screenAddress, Boolean screenName) {
        mLlScreenDetailInclude.setVisibility(screenDetail ? View.VISIBLE : View.GONE);
        mLlScreenAddressInclude.setVisibility(screenAddress ? View.VISIBLE : View.GONE);
        mLlScreenNameInclude.setVisibility(screenName ? View.VISIBLE : View.GONE);
    }

    private int selected;

    /**
     * Handles address row clicks; message.what is the level that was active when the row was
     * clicked. Province and city picks move on to the next level, and an area pick finishes the
     * address; any other code, such as the initial -1, is ignored. Returning false lets the
     * Handler's own handleMessage run too, which does nothing because it is not overridden.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    mProvincePosition = (int) message.obj;
                    // The name is read from mTempList before cityTitleClick replaces its contents
                    // with cities.
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200:
                    mCityPosition = (int) message.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300:
                    mAreaPosition = (int) message.obj;
                    // The area name is taken from mBeanList; it equals the mTempList entry because
                    // initAreaData copied that city's area list into it.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            return false;
        }
    });

    /**
     * Parses a JSON array of province objects one element at a time with Gson. Any exception is
     * caught and printed, and the entries parsed before it are returned, so bad input yields an
     * empty or partial list rather than an error.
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
     * Returns to the detail panel and builds both address forms for the row in mAddressType,
     * treating a city or area named "全部" as empty. For example, province A, city A and area B give
     * NewPlte AAB and Plate AB, while province A, city C and area "全部" give AC for both.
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
            case "SCREEN_FROM_ADDRESS":
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                mTvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                mTvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                mTvEndAddress.setText(endNewPlte);
                break;
        }
    }

    /**
     * Maps category items to choice beans, each with an index letter, and sorts them with
     * pinyinComparator so the sticky headers group by letter.
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> listDate) {
        List<MedicineBean> sourceDateList = new ArrayList<>();
        for (int i = 0; i < listDate.size(); i++) {
            MedicineBean company = new MedicineBean();
            String name = listDate.get(i).getCatalogName();
            String id = listDate.get(i).getCatalogId();
            company.setName(name);
            company.setId(id);
            // The first character's first pinyin reading gives the letter; for example 煤 reads
            // mei2, giving M. pinyin4j returns null for a character with no Chinese reading, so
            // such names land under "#".
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(listDate.get(i).getCatalogName().toCharArray()[0]) == null ? "" : PinyinHelper.toHanyuPinyinStringArray(listDate.get(i).getCatalogName().toCharArray()[0])[0].substring(0, 1).toUpperCase();
            if (pinyin.matches("[A-Z]")) {
                company.setLetter(pinyin.toUpperCase());
            } else {
                company.setLetter("#");
            }
            sourceDateList.add(company);
        }
        Collections.sort(sourceDateList, pinyinComparator);
        return sourceDateList;
    }

    /**
     * Same letter and sort logic as fillCatalog, applied to company items.
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> listDate) {
        List<MedicineBean> sourceDateList = new ArrayList<>();
        for (int i = 0; i < listDate.size(); i++) {
            MedicineBean company = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = listDate.get(i);
            String name = dataBean.getName();
            // The id is turned into a string by concatenation, so the choice bean always holds a
            // String id.
            String id = dataBean.getId() + "";
            company.setName(name);
            company.setId(id);
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]) == null ? "" : PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0])[0].substring(0, 1).toUpperCase();
            if (pinyin.matches("[A-Z]")) {
                company.setLetter(pinyin.toUpperCase());
            } else {
                company.setLetter("#");
            }
            sourceDateList.add(company);
        }
        Collections.sort(sourceDateList, pinyinComparator);
        return sourceDateList;
    }

    /**
     * Same conversion for description items, using the catalog name and id of each entry.
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> listDate) {
        List<MedicineBean> sourceDateList = new ArrayList<>();
        for (int i = 0; i < listDate.size(); i++) {
            MedicineBean company = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = listDate.get(i);
            String descriptName = dataBean.getCatalogName();
            String descriptId = dataBean.getCatalogId();
            company.setName(descriptName);
            company.setId(descriptId);
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(descriptName.toCharArray()[0]) == null ? "" : PinyinHelper.toHanyuPinyinStringArray(descriptName.toCharArray()[0])[0].substring(0, 1).toUpperCase();
            if (pinyin.matches("[A-Z]")) {
                company.setLetter(pinyin.toUpperCase());
            } else {
                company.setLetter("#");
            }
            sourceDateList.add(company);
        }
        Collections.sort(sourceDateList, pinyinComparator);
        return sourceDateList;
    }


    /**
     * Applies a pick from the name panel to the field pair chosen by mSingleType and returns to
     * the detail panel; these fields are only sent when confirm is pressed.
     */
    private void onSingleSelect(String name, String id) {
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                mTvCompany.setText(mcompanyName);
                break;
            case "Goods":
                mGoodName = name;
                mCatlogId = id;
                mTvVariety.setText(mGoodName);
                break;
            case "Descript":
                mDescriptName = name;
                mDescriptId = id;
                mTvDescript.setText(mDescriptName);
                break;
        }
    }

    /**
     * Varieties and descriptions are filtered locally by substring over the full preloaded list,
     * so an empty key shows everything and a key of 粉 keeps every name containing that character.
     * Companies are searched on the server with the key, and the response replaces the displayed
     * list.
     */
    private void querySearch() {
        String key = mEtScreenNameContent.getText().toString();
        if (!"Company".equals(mSingleType)) {
            // Any type other than "Goods", including an unset one, filters the description list.
            List<MedicineBean> source = "Goods".equals(mSingleType) ? mGoodsBeans : mDescriptBeans;
            mMedicineBeans.clear();
            for (MedicineBean bean : source) {
                if (bean.getName() != null && bean.getName().contains(key)) {
                    mMedicineBeans.add(bean);
                }
            }
            medicineAdapter.notifyDataSetChanged();
            return;
        }
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new ScreenCompanyRequest(key, null)))
                .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse companyAffiliationResponse) {
                        mMedicineBeans.clear();
                        mMedicineBeans.addAll(fillCompany(companyAffiliationResponse.getData()));
                        medicineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Clears every shown value and stored filter field to empty strings while the drawer stays
     * open. Picker positions, the sort order and mSingleType are left as they are, and nothing is
     * posted until confirm.
     */
    private void resetAllData() {
        mTvLoadAddress.setText("");
        mTvFromAddress.setText("");
        mTvEndAddress.setText("");
        mTvCompany.setText("");
        mTvVariety.setText("");
        mTvDescript.setText("");
        mEtScreenNameContent.setText("");
        mEtScreenNumber.setText("");
        mEtHuoYuanId.setText("");
        mEtDependNum.setText("");
        mEtContact.setText("");
        et_huopinmiaoshu.setText("");
        mCatlogId = "";
        mGoodName = "";
        mcompanyName = "";
        mCompanyId = "";
        mDescriptName = "";
        mDescriptId = "";
        getOrderPlate = "";
        startPlate = "";
        endPlate = "";
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
    }

    /**
     * Shows a two-button dialog with the given message. The positive slot is labelled as cancel
     * and only dismisses, while the negative slot, labelled as going to settings, starts the given
     * intent and then dismisses.
     */
    public void getDialog(String message, Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
        builder.setContent(message);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
