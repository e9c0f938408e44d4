/*
 * Hosts the driver's three-tab home screen and a right-side filter drawer, and runs a series of
 * start-up checks. initView wires the bottom radio group to a non-swiping pager of three fragments
 * and loads the variety, variety-description and company pick lists from the server. It also fires
 * account, agreement, transport and update checks, and each of these may open a dialog or another
 * screen. The drawer opens only when a fragment posts its current filter on the event bus. The
 * user then edits that filter through a cascading province-city-area picker, a searchable
 * single-choice list or free text, and confirming posts it back under the event name saved in
 * flag. A Handler routes address taps by picker level, and the drawer's open state decides what
 * the back key does.
 */
package com.zallavik.tma.goods.ui.dirverui;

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
import android.widget.RadioButton;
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
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.MyZzUserDetailRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdatePswdTiniFlagRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.IfUpdateLoginPasswordResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.JsonBean;
import com.zallavik.tma.goods.bean.driver.responsebean.MyZzUserDetailResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.requestbean.ScreenCompanyRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ExaminedResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.XieYiDialogResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.JuJianXieYiSignatureActivity;
import com.zallavik.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.LiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PersonalSettingActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment.MyCentreragment;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;
import com.zallavik.tma.goods.utils.UpdateUtils;
import com.zallavik.tma.goods.widget.DividerItemDecoration;
import com.zallavik.tma.goods.widget.dialog.BankCardTipsDialog;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.CheckPsdDialog;
import com.zallavik.tma.goods.widget.dialog.GongZhongHaoDialog;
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

public class MainActivity extends BaseActivity {


    @BindView(R.id.ll_from_address)
    LinearLayout mLlFromAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout mLlLoadAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout mLlEndAddress;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.ll_descript)
    LinearLayout mLlDescript;
    @BindView(R.id.ll_variety)
    LinearLayout mLlVariety;
    @BindView(R.id.tv_from_address)
    TextView mTvFromAddress;
    @BindView(R.id.tv_load_address)
    TextView mTvLoadAddress;
    @BindView(R.id.tv_end_address)
    TextView mTvEndAddress;
    @BindView(R.id.tv_variety)
    TextView mTvVariety;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_descript)
    TextView mTvDescript;
    @BindView(R.id.et_screen_number)
    EditText mEtScreenNumber;
    @BindView(R.id.tv_screen_detail_reset)
    TextView mTvScreenDetailReset;
    @BindView(R.id.tv_screen_detail_sure)
    TextView mTvScreenDetailSure;
    @BindView(R.id.rb_resource_list)
    RadioButton mRbResourceList;
    @BindView(R.id.rb_order_list)
    RadioButton mRbOrderList;
    @BindView(R.id.rb_my)
    RadioButton mRbMy;
    @BindView(R.id.main_bottom_rg)
    RadioGroup mMainBottomRg;
    @BindView(R.id.ll_container)
    RelativeLayout mLlContainer;
    @BindView(R.id.screen_name_back)
    ImageView mScreenNameBack;
    @BindView(R.id.tv_screen_name_title)
    TextView mTvScreenNameTitle;
    @BindView(R.id.tv_screen_name_search)
    TextView mTvScreenNameSearch;
    @BindView(R.id.rv_screen_name)
    RecyclerView mRvScreenName;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout mLlScreenNameInclude;
    @BindView(R.id.screen_address_back)
    ImageView mScreenAddressBack;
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
    @BindView(R.id.tv_screen_address_title)
    TextView mTvScreenAddressTitle;
    @BindView(R.id.tv_screen_address)
    TextView mTvScreenAddress;
    @BindView(R.id.rv_screen_address)
    RecyclerView mRvScreenAddress;
    @BindView(R.id.ll_screen_address_include)
    LinearLayout mLlScreenAddressInclude;
    @BindView(R.id.et_screen_address)
    EditText mEdScreenAddress;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout mLlScreenDetailInclude;
    @BindView(R.id.main_noscroll_viewpager)
    NoScrollViewPager mMainNoscrollViewpager;
    @BindView(R.id.et_screen_name_content)
    EditText mEtScreenNameContent;
    @BindView(R.id.et_huoyuan_id)
    EditText mEtHuoYuanId;
    @BindView(R.id.et_depend_num)
    EditText mEtDependNum;
    @BindView(R.id.linear_contact)
    LinearLayout linearContact;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    @BindView(R.id.dl_screen)
    DrawerLayout mDlScreen;
    @BindView(R.id.linear_sort_query)
    LinearLayout mLinearSortQuery;
    @BindView(R.id.tv_sort)
    TextView mTvSort;

    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Pages of the pager in tab order: resource list, order list, personal centre. Each index must
     * match the child index of its bottom radio button.
     */
    private List<Fragment> fragments;
    /**
     * Index of the tab last checked, written by the radio group listener.
     */
    private int selected;

    /**
     * Current level of the address picker: 100 for province, 200 for city, 300 for area. It is
     * copied into each tap message so the Handler knows which level was tapped, and stays -1 until
     * a picker is first opened.
     */
    private int mScreenType = -1;

    //   用户点选的省、市、区 选项的position，未选"请选择"则为-1
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;

    //   用户点选的省、市、区 选项的name，未选"请选择"则为空
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;


    /**
     * Which single-choice list is showing: "Goods", "Descript" or "Company". It decides which
     * field pair onSingleSelect fills and whether querySearch filters locally or asks the server.
     */
    private String mSingleType;
    /**
     * Tracks whether the drawer is open; the drawer listener keeps it current and onBackPressed
     * reads it.
     */
    private boolean drawerFlag = false;
    private MedicineAdapter medicineAdapter;
    //  记录单选的数据
    private String mGoodName;
    private String mcompanyName;

    private String mDescriptId;//品种描述id

    /**
     * Shared by all three fill methods and created in initSingleList, which therefore has to run
     * before any list response arrives.
     */
    private PinyinComparator pinyinComparator;
    private String mDescriptName;

    private String mCatlogId;//品种id
    private String mCataLog;
    /**
     * Which address row opened the picker: SCREEN_FROM_ADDRESS, SCREEN_LOAD_ADDRESS or
     * SCREEN_END_ADDRESS. It chooses the field pair that onAddressSuccess and the manual-entry
     * button write.
     */
    private String mAddressType;
    private String mCompanyId;

    /**
     * Each address is kept in two forms. The *NewPlte field holds the full text shown in the row,
     * and the *Plate field holds the value sent as the filter, which drops the province when it
     * equals the city.
     */
    private String endNewPlte;

    /**
     * Last filter request received from a fragment; its values seed the drawer's fields and views.
     */
    private ResoureListRequest resoureListRequest;

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    // 用于存放json解析后的bean
    private List<JsonBean> mBeanList;
    /**
     * Shows mTempList, which is cleared and refilled for every picker level rather than replaced.
     */
    private AddressAdapter mAddressAdapter;
    private List<String> mTempList;
    private StickyItemDecoration mDecoration;
    /**
     * Cached pick lists that the start-up requests fill once. mMedicineBeans is the single list
     * medicineAdapter shows, and it is refilled from one of the caches each time a chooser opens.
     */
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mMedicineBeans;
    private String startNewPlte;
    private String getOrderPlate;
    private String startPlate;
    private String endPlate;
    private String getOrderNewPlte;
    private String flag = "";//根据传过来的参数确定callback的标志
    private String[] variety = {"焊管", "线材", "煤炭", "焦炭",
            "铁矿粉", "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁"};
    private String sort = "1";//默认倒序排序


    @Override
    public void initView() {
        // Reports the app start to the push library before the rest of the screen is set up.
        PushAgent.getInstance(mContext).onAppStart();
        // Records that the user has reached this screen.
        SPUtils.put("userFirstLanding", true);
        //设置滑动方式为禁止滑动
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Listeners and the fragment list are set up before initRadioGroup, because its adapter
        // reads fragments and its initial check posts events that listeners may need.
        initTouchListener();
        initCallback();
        initFragment();

        initRadioGroup();


        // initData builds the address adapter and the drawer listener. initSingleList must follow
        // before the three list requests below, because their callbacks add to the lists it
        // creates.
        initData();
        initSingleList();

        querycategyDescript();

        initGoodsData();
        queryCompany();

        // The remaining checks each run on their own. The network ones return in any order, so
        // several dialogs or screens may appear over one another on the same start.
        getZZUserId();
        initPush();
        //检测是否运输中
        checkIstransport();
//        检测车辆年检时间
        checkIsVehicleAnnualTrialTime();
//       司机与撮合方签订的协议
        checkXieYiDialog();
//     检查电子签约
        checkJuJianXieYISignature();
//  检查委托收款协议是否已更新，如果已更新，需要签署
        checkJuJianXieYIChange();
//      检查升级
        UpdateUtils.checkUpdate(mContext);
        // 检测是否更改密码
        ifUpdateLoginPassword();
//         是否关注公众号
        checkGZH();
        ifLiveStatus();

    }

    // 未通过活体认证时提示进行人脸识别
    private void ifLiveStatus() {
        // Any stored value other than "2", including a missing one, counts as not yet verified, so
        // the prompt appears on every start until then.
        String liveStatus = (String) SPUtils.get("LIVESTATUS", "");
        SimpleDialog.Builder builder = new SimpleDialog.Builder(MainActivity.this);
        if (!TextUtils.equals(liveStatus, "2")) {
            builder.setContent("为规范平台业务,维护司机用户切身利益需要进行人脸识别校验用户真伪!");
            // The positive button only closes the prompt. The negative button opens the live check
            // screen and passes a hint text as an extra.
            builder.setPositiveButton("稍后验证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("立即前往", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext,
                            LiveWidgetActivity.class);
                    intent.putExtra("liveWigetTips", "光线充足，正对手机");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    // 是否关注公众号
    private void checkGZH() {
        // The dialog appears on each start until "ifConcern" is stored as true.
        boolean boo = (boolean) SPUtils.get("ifConcern", false);
        if (!boo) {
            GongZhongHaoDialog dialog = new GongZhongHaoDialog(mContext);
            dialog.show();
        }
    }

    //检测更改密码
    private void ifUpdateLoginPassword() {
        ApiRef.getDefault().ifUpdateLoginPassword(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<IfUpdateLoginPasswordResponse>(mContext) {
                    @Override
                    protected void _onNext(IfUpdateLoginPasswordResponse bean) {
                        // The force flag passed on is false for status "1" and true for status
                        // "2". Any other status, or a null body, shows nothing.
                        if (bean != null) {
//                    1 弹框提示 2 强制修改密码
                            if (TextUtils.equals(bean.getData().getUpdateStatus(), "1")) {
                                showUpdatePsdDialog(false);
                            } else if (TextUtils.equals(bean.getData().getUpdateStatus(), "2")) {
                                showUpdatePsdDialog(true);
                            }
                        }
                    }

                });
    }

    /**
     * 提示更改密码
     */
    private void showUpdatePsdDialog(boolean force) {
        // The force flag reaches the dialog unchanged. Agreeing opens the reset screen with flag
        // "UpdatePsd", and cancelling asks the server to pause the prompt.
        CheckPsdDialog checkPsdDialog = new CheckPsdDialog();
        checkPsdDialog.show(mContext, force);
        checkPsdDialog.setListener(new CheckPsdDialog.AgreeClickListener() {
            @Override
            public void agreeClick() {
                Intent intent = new Intent(mContext, ResetPasswordActivity1.class);
                intent.putExtra("flag", "UpdatePsd");
                startActivity(intent);
            }

            @Override
            public void cancelClick() {
                updatePswdTiniFlag();
            }
        });
    }


    //设置近期不再提示更改密码
    private void updatePswdTiniFlag() {
        // Sends "1" in the request. On success only a toast is shown, and nothing is stored
        // locally.
        ApiRef.getDefault()
                .updatePswdTiniFlag(CommonUtil.getRequestBody(new UpdatePswdTiniFlagRequest("1")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("近期将不再提示更改密码!");
                    }
                });
    }


    //检查委托收款协议是否已更新，如果已更新，需要签署
    private void checkJuJianXieYIChange() {
        // Runs only when the stored IS_XIEYI_CHANGE is "1". The text names the agreement twice,
        // and only the second mention is styled and clickable.
        String status = (String) SPUtils.get("IS_XIEYI_CHANGE", "");
        if ("1".equals(status)) {

            SpannableString spanContent = new SpannableString("    我们依据最新的法律要求，"
                    + "更新了"
                    + "《" + "委托收款协议" + "》"
                    + "，特地向您推送提示。请您仔细阅读并充分理解相关条款。"
                    + "\n您点击“同意”，即表示您已阅读并同意更新后的委托收款协议"
                    + "，示例物流将尽全力保障您的合法权益"
                    + "并为您提供更优质的产品和服务。"
                    + "\n您可以通过"
                    + "《" + "委托收款协议" + "》"
                    + "查阅完整的协议内容。" );

            // Colours a six-character range that starts 16 and ends 10 characters before the end,
            // which lands around the second bracketed title. The sentence after that title is ten
            // characters long, so editing the tail of the text moves the range.
            spanContent.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52)), spanContent.length()-16, spanContent.length()-10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            MyClickableSpan myClickableSpan = new MyClickableSpan();
            myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                @Override
                public void click() {

                    Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
                    intent.putExtra("company_id","no");
                    intent.putExtra("driverId","no");
                    startActivity(intent);
                }
            });
            // The clickable span uses the same range, so the colour and the tap area stay aligned.
            // Tapping opens the agreement page with both id extras set to "no".
            spanContent.setSpan(myClickableSpan, spanContent.length()-16, spanContent.length()-10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            XieYiUpdateDialog xieYiUpdateDialog =
                    new XieYiUpdateDialog(mContext);
            xieYiUpdateDialog.setSpanContent("提示", spanContent, "同意并签订", "取消");
            xieYiUpdateDialog.setTitle("委托收款协议更新提示");

            xieYiUpdateDialog.show();
            // Agreeing calls the server first and dismisses the dialog only on success; on error
            // the dialog stays open. The listener is attached after show, and only the agree
            // action is handled here.
            xieYiUpdateDialog.setListener(new XieYiUpdateDialog.ClickListener() {
                @Override
                public void agreeClick() {
//                   点击同意

                    ApiRef.getDefault()
                            .xieYiChangeAgree(CommonUtil.getRequestBody(new BaseRequestBean()))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean bean) {
                                    xieYiUpdateDialog.dismiss();
                                }

                                @Override
                                protected void _onError(String message) {
                                }
                            });
                }
            });

        }
    }


    /**
     * 检查电子签约
     */
    private void checkJuJianXieYISignature() {
        String s = (String) SPUtils.get("IS_SIGNED", "");
//        1 需要进行签署
        if ("1".equals(s)) {
            startActivity(new Intent(mContext, JuJianXieYiSignatureActivity.class));
        }

//        catalogFlag为1时跳转到个人设置
        String catalogFlag  = (String) SPUtils.get("catalogFlag","");
        if (catalogFlag.equals("1")){
            Intent intent = new Intent(mContext, PersonalSettingActivity.class);
            mContext.startActivity(intent);

        }
    }

    /**
     * 司机与撮合方签订的协议
     */
    private void checkXieYiDialog() {
        // The response data is a count of unsigned agreements. Zero or less shows nothing, and a
        // positive count is written into the dialog message.
        ApiRef.getDefault().xieYiDialog(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiDialogResponse>(mContext, true, false) {
                    @Override
                    protected void _onNext(XieYiDialogResponse bean) {
                        if (bean.getData() > 0) {
                            BasicDialog mDialog = new BasicDialog(mContext);
                            mDialog.setMyContent("提示", "根据相关规定，司机存在运输委托关系时需要签订协议。当前存在" + bean.getData() + "个协议未签约，请前去签约，以免影响运输业务！",
                                    "前去签约", "取消");
                            mDialog.show();
                            mDialog.setListener(new BasicDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    Intent intent = new Intent(mContext, DXieYiGuanLiActivity.class);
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


    /**
     *  检测车辆年检时间
     */
    private void checkIsVehicleAnnualTrialTime() {
        // Only expiryStatus 1 shows a prompt, using the server's own message text. The "去设置"
        // button opens the vehicle inspection screen.
        ApiRef.getDefault().vehicleAnnualTrialTime(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ExaminedResponse>(mContext, true, false) {
                    @Override
                    protected void _onNext(ExaminedResponse bean) {

                        if (1 == bean.getData().getExpiryStatus()) {
                            SimpleDialog.Builder builder = new SimpleDialog.Builder(MainActivity.this);
                            builder.setContent(bean.getData().getMsg());
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    startActivity(CarCheckActivity.class);
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 检测是否运输中
     */
    private void checkIstransport() {
        // Fetches one page of dispatch records. Any non-empty content opens the in-transit screen,
        // and empty content does nothing.
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(0, 10, "1")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse bean) {
                        if (bean.getData().getContent().size() != 0) {
                            Intent intent = new Intent(mContext, IsTrantporttingActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * 注册推送别名
     */
    private void initPush() {
        // Binds the alias "1#" plus the inherited userId under type "Driver", so pushes can target
        // this driver. The callback only logs the result.
        PushAgent.getInstance(this).setAlias("1#" + userId, "Driver", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.e("别名", message);
            }
        });
    }


    /**
     * 获取中转台司机id
     */
    private void getZZUserId() {
        // Looks up a user in the second API by login name and stores its id as a string under
        // OIL_USER_ID. A null data field leaves the stored value as it was.
        OilApi.getDefault().getZzUser(CommonUtil.getRequestBody(new MyZzUserDetailRequest(getLoginName())))
                .compose(RxSchedulers.io_main())
                .subscribe(new OilRxSubscriber<MyZzUserDetailResponse>(this) {
                    @Override
                    protected void _onNext(MyZzUserDetailResponse bean) {
                        if (bean.getData() != null) {
                            SPUtils.put("OIL_USER_ID", bean.getData().getId() + "");

                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 品种名称
     */
    private void initGoodsData() {
        // Type "1" returns varieties. A synthetic "全部" entry with id "0" is added first, and
        // because it is not part of the sorted list it stays at the top. Each response appends, so
        // the list is not cleared beforehand.
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse bean) {

                        List<CargoTypeResponse.DataBean> data = bean.getData();
                        MedicineBean medicineBean = new MedicineBean();
                        medicineBean.setId("0");
                        medicineBean.setName("全部");
                        mGoodsBeans.add(medicineBean);
                        mGoodsBeans.addAll(fillCatalog(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 归属公司
     */
    private void queryCompany() {
        // Unfiltered company list, sorted by fillCompany and appended to mCompanyBeans; unlike
        // varieties, no "全部" entry is added.
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse bean) {
                        mCompanyBeans.addAll(fillCompany(bean.getData()));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 品种描述
     */
    private void querycategyDescript() {
        // Same endpoint as the variety list, but type "2" returns descriptions.
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse bean) {
                        List<CargoTypeResponse.DataBean> data = bean.getData();
                        mDescriptBeans.addAll(fillDescript(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Creates the four pick lists and the single-choice list view. The adapter holds
     * mMedicineBeans, so later changes to that list only need notifyDataSetChanged.
     */
    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));

        //实例化拼音排序类
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row carries its name, id and position in a Bundle tag. The position indexes
                // mMedicineBeans as currently shown, which may be a filtered subset.
                Bundle bundle = (Bundle) v.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                // Clearing every flag first keeps at most one row marked as selected.
                for (int j = 0; j < mMedicineBeans.size(); j++) {
                    mMedicineBeans.get(j).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
            }
        });
        mRvScreenName.setAdapter(medicineAdapter);
        // Sticky headers are drawn from the same adapter, so they follow whatever mMedicineBeans
        // holds.
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvScreenName.addItemDecoration(mDecoration);

        mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
    }

    /**
     * Parses the region tree from the province.json text into mBeanList. It runs each time an
     * event opens the drawer, so the address picker has no data before the first such event.
     */
    private void initJsonData() {
        String PROVINCE_JSON_DATA = "province.json";
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(MainActivity.this, PROVINCE_JSON_DATA);
        mBeanList = parseData(JsonData);
        Log.d("TAG-JsonData", mBeanList.toString());
    }

    /**
     * 侧拉布局各层消费触摸事件，不向下层传递
     */
    private void initTouchListener() {
        // Returning true consumes every touch on the drawer panels, so taps on empty areas do not
        // fall through to the content behind them.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        };
        mLlScreenNameInclude.setOnTouchListener(onTouchListener);
        mLlScreenDetailInclude.setOnTouchListener(onTouchListener);
        mLlScreenAddressInclude.setOnTouchListener(onTouchListener);

    }

    private void initCallback() {
        // A fragment opens the drawer by posting its current ResoureListRequest. flag records the
        // reply event, so ensureCommit answers the same caller. This variant shows the contact
        // row.
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                linearContact.setVisibility(View.VISIBLE);
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT");
                // Fills the fields and views from the request before the drawer opens, so the
                // drawer shows the caller's current filter.
                getRequestData(resoureListRequest);
                flag = "SCREEN_SUCCESS_CALLBACK";
                //从右侧打开抽屉
                mDlScreen.openDrawer(Gravity.RIGHT);
                //初始化省市区信息
                initJsonData();
            }
        });

        // Same as the event above, but it hides the contact row and replies on the TWO_WAY event.
        // ensureCommit still sends the contact field's text.
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                linearContact.setVisibility(View.GONE);
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY");
                getRequestData(resoureListRequest);
                flag = "SCREEN_SUCCESS_CALLBACK_TWO_WAY";
                //从右侧打开抽屉
                mDlScreen.openDrawer(Gravity.RIGHT);
                //初始化省市区信息
                initJsonData();
            }
        });

        // Switching to the resource tab triggers the radio listener, which posts
        // MY_RESOURCERAGMENT. The bundle is then forwarded unchanged as CHECK_TO_GRAB.
        mRxManager.on("CHECK_TO_RESOURCE_LIST", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                mMainBottomRg.check(R.id.rb_resource_list);
                RxBus.getInstance().post("CHECK_TO_GRAB", bundle);
            }
        });

        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String msg) {
                // Switches to the order tab, then posts TO_YUNSHUZHONG for it.
                mMainBottomRg.check(R.id.rb_order_list);
                RxBus.getInstance().post("TO_YUNSHUZHONG", "");
            }
        });

        mRxManager.on("TO_DISPATCH__YUNSHUZHONG_LIST", new Action1<String>() {
            @Override
            public void call(String msg) {
                // Switches to the order tab, then posts REFRESH_ALL_ORDER.
                mMainBottomRg.check(R.id.rb_order_list);
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });

        mRxManager.on("YSD_ERWEIMA_ERROR", new Action1<String>() {
            @Override
            public void call(String msg) {
                // Shows the message in a dialog with no title and no cancel button, but only when
                // it contains neither "错误" nor "https". Other messages are dropped silently.
                if (!msg.contains("错误") && !msg.contains("https")) {
                    BasicDialog mDialog = new BasicDialog(mContext);
                    mDialog.hideTitle();
                    mDialog.setMyContent(msg);
                    mDialog.noCancle();
                    mDialog.show();
                    mDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                        }
                    });
                }

            }
        });

    }

    /**
     * Copies every filter value from the request into the matching fields and drawer views. The
     * goods-source id, depend count and goods description inputs are not set here, so they keep
     * whatever they held.
     */
    private void getRequestData(ResoureListRequest resoureListRequest) {
        getOrderNewPlte = resoureListRequest.getGetOrderNewPlte();
        startNewPlte = resoureListRequest.getStartNewPlte();
        endNewPlte = resoureListRequest.getEndNewPlte();
        getOrderPlate = resoureListRequest.getGetOrderPlate();
        startPlate = resoureListRequest.getStartPlate();
        endPlate = resoureListRequest.getEndPlate();
        mGoodName = resoureListRequest.getGoodTypeDesc();
        mCatlogId = resoureListRequest.getCatlogId();
        mcompanyName = resoureListRequest.getCompanyName();
        mCompanyId = resoureListRequest.getOwnershipId();
        mDescriptName = resoureListRequest.getProdDesc();
        mEtScreenNumber.setText(resoureListRequest.getGoodOrderId());
        mEtContact.setText(resoureListRequest.getEmitCargonName());

        mTvFromAddress.setText(getOrderNewPlte);
        mTvLoadAddress.setText(startNewPlte);
        mTvEndAddress.setText(endNewPlte);
        mTvVariety.setText(resoureListRequest.getGoodTypeDesc());
        mTvCompany.setText(resoureListRequest.getCompanyName());
        mTvDescript.setText(resoureListRequest.getProdDesc());

        // Sort changes only for "0" or "1"; any other value keeps the previous sort and label.
        if ("0".equals(resoureListRequest.getPickupDetaSotr())) {
            mTvSort.setText("正序");
            sort = "0";
        } else if ("1".equals(resoureListRequest.getPickupDetaSotr())) {
            mTvSort.setText("倒序");
            sort = "1";
        }

    }

    private void initData() {
        // 添加抽屉开关监听
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(final View drawerView, final float slideOffset) {
            }

            @Override
            public void onDrawerOpened(final View drawerView) {
                drawerFlag = true;
                Log.d("DriverMySettingActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(final View drawerView) {
                Log.d("DriverMySettingActivity", "侧拉菜单关闭了");
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(final int newState) {
            }


        });

        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        View.OnClickListener addressClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Address rows report their list index through the tag. The tap is posted to
                // mHandler with what set to the picker level at the moment of the tap.
                int position = (int) v.getTag();
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = position;
                mHandler.sendMessage(msg);
            }
        };
        mAddressAdapter = new AddressAdapter(addressClick);
        // The adapter keeps mTempList itself, so the picker levels refill that same list instead
        // of handing over a new one.
        mAddressAdapter.setList(mTempList);
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvScreenAddress.setAdapter(mAddressAdapter);
//        开启定位服务
        Intent intent = new Intent(this, LocationService.class);
        // Starts the location service with an empty extras bundle each time this screen is
        // created.
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startService(intent);

    }

    private void initFragment() {
        // The order matters: index 0 is the resource list, 1 the order list and 2 the personal
        // centre, matching the bottom buttons.
        fragments = new ArrayList<>();
        fragments.add(new ResourceListFragment());
        fragments.add(new OrderListFragment());
        fragments.add(new MyCentreragment());
    }


    private void initRadioGroup() {
        mMainNoscrollViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(final int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit of 4 exceeds the three pages, so every fragment stays alive when the user
        // switches tabs.
        mMainNoscrollViewpager.setOffscreenPageLimit(4);

        // The listener is set before the initial check below, so that first check selects page 0
        // and posts MY_RESOURCERAGMENT.
        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                // The page index is the checked button's position among the group's children, so
                // the button order in the layout must match the fragment order.
                final int checkRadioButtonId = group.indexOfChild(group.findViewById(checkedId));
                selected = checkRadioButtonId;
                // false表示直接切换，不带滑动效果
                mMainNoscrollViewpager.setCurrentItem(checkRadioButtonId, false);
                // Tab 0 asks the resource page to refresh. Tab 2 posts refresh events for the
                // order lists and the personal centre. Tab 1 posts nothing.
                if (checkRadioButtonId == 0) {
                    RxBus.getInstance().post("MY_RESOURCERAGMENT", "");
                }
                if (checkRadioButtonId == 2) {
                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    RxBus.getInstance().post("MY_CENTRERAGMENT", "");

                }

            }
        });
        //设置viewpager默认值
        mMainBottomRg.check(R.id.rb_resource_list);
    }


    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

//    抽屉布局打开时，点击back键，抽屉布局关闭

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it. Otherwise two presses within 2000 ms send the
        // user to the home screen without finishing the activity. For example, a press at 10000
        // stores that time, a press at 11500 (1500 ms later) goes home, and a press at 12500 would
        // show the hint again.
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showSingleToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        }

    }

    @OnClick({R.id.ll_from_address, R.id.ll_load_address, R.id.ll_end_address, R.id.ll_company,
            R.id.ll_descript, R.id.ll_variety, R.id.screen_name_back, R.id.screen_address_back,
            R.id.tv_screen_province, R.id.tv_screen_city, R.id.tv_screen_area, R.id.tv_screen_detail_reset, R.id.tv_screen_detail_sure,
            R.id.tv_screen_name_search, R.id.tv_screen_address, R.id.linear_sort_query})
    public void onClick(View view) {
        // Address rows open the address panel at province level. Chooser rows refill
        // mMedicineBeans from the matching cache before showing it. Both back buttons return to
        // the detail panel without changing any value.
        switch (view.getId()) {
            case R.id.ll_load_address:
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_from_address:
                mTvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_company:
                mTvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                // 设置adapter为归属公司adapter
                mMedicineBeans.clear();
                // The chooser shows whatever the start-up request has delivered so far, and
                // reopening it discards any earlier search filter.
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                mTvScreenNameTitle.setText("品种描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                // 设置adapter为品种描述adapter
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_variety:
                mTvScreenNameTitle.setText("品种");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                // 设置adapter为品种adapter
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.tv_screen_detail_reset:
                // Clears the text fields, ids and address values, but keeps the sort order.
                resetAllData();
                break;
            case R.id.tv_screen_detail_sure:
                // The drawer closes before the values are posted.
                mDlScreen.closeDrawer(Gravity.RIGHT);
                //点击确定将筛选数据通过RxBus回调
                ensureCommit();
                break;
            case R.id.tv_screen_name_search:
                String searchName = mEtScreenNameContent.getText().toString();
                querySearch();

                break;

            // Tapping a level title reopens that level. The city and area titles refuse, with a
            // toast, until the levels above them have been chosen.
            case R.id.tv_screen_province:
                provinceTitleClick();
                break;
            case R.id.tv_screen_city:
                cityTitleClick();
                break;
            case R.id.tv_screen_area:
                areaTitleClick();
                break;

            case R.id.tv_screen_address:
                // Free-text entry. The typed text becomes both the shown and the sent value for
                // the address chosen by mAddressType, with no province shortening.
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
                // Cleared so the next manual entry starts empty.
                mEdScreenAddress.setText("");

                break;
            case R.id.linear_sort_query:
                //如果是正序，点击后变成倒序，反之亦然
                if ("0".equals(sort)) {
                    mTvSort.setText("倒序");
                    sort = "1";
                } else if ("1".equals(sort)) {
                    mTvSort.setText("正序");
                    sort = "0";
                }
                break;
        }
    }

    /**
     * 点击确定，通过RxBus发送筛选条件
     */
    private void ensureCommit() {

        // The bundle keys form the contract with whichever fragment listens on flag. Empty edit
        // boxes send empty strings, while fields that were never set stay null.
        Bundle bundle = new Bundle();
        bundle.putString("getOrderPlate", getOrderPlate);
        bundle.putString("startPlate", startPlate);
        bundle.putString("endPlate", endPlate);
        bundle.putString("goodTypeDesc", mGoodName);
        //品种描述
        bundle.putString("prodDesc", mDescriptName);
        //品种描述id
        bundle.putString("prodDescId", mDescriptId);
        bundle.putString("companyName", mcompanyName);
        //公司归属id
        bundle.putString("ownershipId", mCompanyId);
        bundle.putString("catlogId", mCatlogId);
        bundle.putString("emitCargonName", mEtContact.getText().toString());
        bundle.putString("goodOrderId", mEtScreenNumber.getText().toString());
        //货源id
        bundle.putString("publishId", mEtHuoYuanId.getText().toString());
        //挂靠车数:数字
        bundle.putString("dependNum", mEtDependNum.getText().toString());
        //货品描述
        bundle.putString("huopinmiaoshu", et_huopinmiaoshu.getText().toString());

        bundle.putString("getOrderNewPlte", getOrderNewPlte);
        bundle.putString("startNewPlte", startNewPlte);
        bundle.putString("endNewPlte", endNewPlte);
        // pickupDetaSotr carries sort: "0" shown as 正序 or "1" shown as 倒序. If no drawer event has
        // arrived yet, flag is still empty and the bundle is posted under that empty name.
        bundle.putString("pickupDetaSotr", sort);

//按flag标志回调结果
        RxBus.getInstance().post(flag, bundle);

    }

    private void areaTitleClick() {
        // Requires both province and city, and otherwise a toast names the missing level.
        // Re-entering the area level clears only the area choice.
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

    private void cityTitleClick() {
        // Requires a province. It clears the city and area choices and titles, then lists the
        // cities of the chosen province.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else {
            mScreenType = 200;
            mCityPosition = -1;
            mAreaPosition = -1;
            mCityName = "";
            mAreaName = "";
            //进入市级选择，省的标题恢复未选中颜色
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

    private void provinceTitleClick() {
        // Entry point for every address pick: it clears all three choices and names, then lists
        // provinces from mBeanList.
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

    private void initProvinceData() {
        // Rebuilds the shared list from province names, so each row's index equals its index in
        // mBeanList; the Handler relies on this.
        mTempList.clear();

        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add("" + mBeanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initCityData(int provincePosition) {
        // Sets mScreenType itself, so callers do not have to. Row i is city i of the given
        // province.
        mScreenType = 200;
        mTempList.clear();

        List<JsonBean.CityBean> cityBeanList = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < cityBeanList.size(); i++) {
            mTempList.add(cityBeanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    private void initAreaData(int provincePosition, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();

        // Area names come straight from the city entry, so row i equals the area at index i.
        List<String> areaBeanList = mBeanList.get(provincePosition).getCity().get(cityPosition).getArea();
        mTempList.addAll(areaBeanList);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 显示drawlayout的侧拉布局内容
     *
     * @param type1 筛选详情
     * @param type2 地址选择
     * @param type3 名称单选
     */
    private void showDrawlayoutType(Boolean type1, Boolean type2, Boolean type3) {

        // Each flag maps to one panel: detail, address or name chooser. Every caller in this class
        // passes exactly one true.
        mLlScreenDetailInclude.setVisibility(type1 ? View.VISIBLE : View.GONE);
        mLlScreenAddressInclude.setVisibility(type2 ? View.VISIBLE : View.GONE);
        mLlScreenNameInclude.setVisibility(type3 ? View.VISIBLE : View.GONE);
    }


    /**
     * 把json文本解析到列表中
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Any parse error is printed and swallowed, and entries parsed before it are kept, so a
        // bad file yields a partial or empty list.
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
     * Handles address taps on the main thread by level. The tapped index becomes the position for
     * that level, its name is read from mTempList, and the picker moves down a level. For example,
     * with mScreenType 100, tapping row 3 stores province 3, then cityTitleClick lists its cities
     * and sets mScreenType 200 for the next tap.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    mProvincePosition = (int) msg.obj;
                    // mTempList still holds this level's names at this point, before the next
                    // level refills it.
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    //抽屉自动进入第二级页面
                    cityTitleClick();
                    break;

                case 200:
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    //抽屉自动进入第三级页面
                    areaTitleClick();
                    break;

                case 300:
                    mAreaPosition = (int) msg.obj;
                    // The area name is read from mBeanList, which matches mTempList because
                    // initAreaData copied the list from there.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            // Returning false passes the message on to the Handler's default handleMessage, which
            // adds nothing here.
            return false;
        }


    });

    /**
     * 地址数据选择成功时调用
     */
    private void onAddressSuccess() {
        // Returns to the detail panel. A city or area named "全部" then becomes empty, so the filter
        // covers the whole higher region.
        showDrawlayoutType(true, false, false);
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS":
                // The shown text joins all three names. When province and city are equal, the sent
                // value drops the repeated province. For example, province "A", city "A" and area
                // "B" give shown "AAB" and sent "AB", while city "C" would send "ACB" unchanged.
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }

                mTvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                // Same shortening rule for the loading address.
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                mTvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
                // Same shortening rule for the destination address.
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
     * 为品种排序列表填充数据
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> data) {
        // Turns each entry into a row with a name, an id and an index letter, then sorts all rows
        // with pinyinComparator.
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            String name = data.get(i).getCatalogName();
            String id = data.get(i).getCatalogId();
            medicineBean.setName(name);
            medicineBean.setId(id);
            //设置首字母
            String pinyin;
            // The letter comes from the first pinyin reading of the name's first character; for
            // "煤炭" that reading starts with m, giving "M". A character with no pinyin reading
            // yields null and is filed under "#".
            char firstChar = data.get(i).getCatalogName().toCharArray()[0];
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(firstChar);
            if (pinyinArray == null) {
                pinyin = "";
            } else {
                pinyin = pinyinArray[0].substring(0, 1).toUpperCase();
            }
            // pinyin is already upper case here; the regex sends anything that is not a single A-Z
            // letter to "#".
            if (pinyin.matches("[A-Z]")) { //A-Z
                medicineBean.setLetter(pinyin.toUpperCase());
            } else {
                medicineBean.setLetter("#");//特殊字符
            }
            medicineBeans.add(medicineBean);
        }
        //排序数据
        Collections.sort(medicineBeans, pinyinComparator);

        return medicineBeans;
    }

    /**
     * 为归属公司排序列表填充数据
     *
     * @param data
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> data) {

        // Same as fillCatalog, except that the int id is turned into a string.
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = data.get(i);
            String name = dataBean.getName();
            int id = dataBean.getId();
            String cataId = id + "";
            medicineBean.setName(name);
            medicineBean.setId(cataId);
            //设置首字母
            String pinyin;
            char firstChar = name.toCharArray()[0];
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(firstChar);
            if (pinyinArray == null) {
                pinyin = "";
            } else {
                pinyin = pinyinArray[0].substring(0, 1).toUpperCase();
            }
            if (pinyin.matches("[A-Z]")) { //A-Z
                medicineBean.setLetter(pinyin.toUpperCase());
            } else {
                medicineBean.setLetter("#");//特殊字符
            }
            medicineBeans.add(medicineBean);
        }
        //排序数据
        Collections.sort(medicineBeans, pinyinComparator);

        return medicineBeans;
    }

    /**
     * 为品种描述排序列表填充数据
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> data) {
        // Same letter and sort rules for description rows, and the row count is logged.
        List<MedicineBean> medicineBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = data.get(i);
            String name1 = dataBean.getCatalogName();
            String id1 = dataBean.getCatalogId();
            medicineBean.setName(name1);
            medicineBean.setId(id1);
            //设置首字母
            String pinyin;
            char firstChar = name1.toCharArray()[0];
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(firstChar);
            if (pinyinArray == null) {
                pinyin = "";
            } else {
                pinyin = pinyinArray[0].substring(0, 1).toUpperCase();
            }
            if (pinyin.matches("[A-Z]")) { //A-Z
                medicineBean.setLetter(pinyin.toUpperCase());
            } else {
                medicineBean.setLetter("#");//特殊字符
            }
            medicineBeans.add(medicineBean);
        }
        //排序数据
        Collections.sort(medicineBeans, pinyinComparator);
        Log.e("6666666", "sizre=" + medicineBeans.size());
        return medicineBeans;
    }


    private void onSingleSelect(String content, String id) {
        // Returns to the detail panel, then stores the picked name and id in the field pair chosen
        // by mSingleType and updates the matching row text.
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Goods":
                mGoodName = content;
                mCatlogId = id;
                //用户选择的品种
                mTvVariety.setText(mGoodName);
                break;
            case "Descript":
                mDescriptName = content;
                mDescriptId = id;
                //用户选择的品种描述
                mTvDescript.setText(mDescriptName);
                break;
            case "Company":
                mcompanyName = content; //归属公司中的用户选择的公司
                mCompanyId = id;
                mTvCompany.setText(mcompanyName);
                break;

        }
    }

    private void resetAllData() {
        // Clears every text field and the ids and address values listed here, so ensureCommit then
        // sends empty strings. The sort order, flag and picker positions stay as they are.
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

    private void querySearch() {
        // Goods and descriptions are filtered locally by substring on the cached list, and an
        // empty key keeps every row. Companies are searched on the server with the key and a null
        // second field, and the result replaces the shown list.
        if (!"Company".equals(mSingleType)) {
            // Any type other than "Goods" reaching this line, including null, searches the
            // descriptions.
            List<MedicineBean> source = "Goods".equals(mSingleType) ? mGoodsBeans : mDescriptBeans;
            String key = mEtScreenNameContent.getText().toString();
            mMedicineBeans.clear();
            // Rows without a name are skipped. Matching rows keep their selected flags, since the
            // same objects are reused.
            for (MedicineBean item : source) {
                if (item.getName() != null && item.getName().contains(key)) {
                    mMedicineBeans.add(item);
                }
            }
            medicineAdapter.notifyDataSetChanged();
            return;
        }
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new ScreenCompanyRequest(mEtScreenNameContent.getText().toString(), null)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse bean) {
                        mMedicineBeans.clear();
                        mMedicineBeans.addAll(fillCompany(bean.getData()));
                        medicineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


}
