package com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.HasDispathRequestBean;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.HasDispathResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.UserTipsResponse;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.zallavik.tma.goods.widget.BadgeHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/*
	货源单
 */
public class ResourceListFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tips_close)
    ImageView mIvSetClose;
    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;
    @BindView(R.id.rl_state_tips)
    RelativeLayout mRlStateTips;
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_scanning)
    ImageView mTvScanning;

    private BadgeHelper badgeHelperF;
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;
    private Bundle bundle;
    private LocationManager lm;
    private boolean ok;
    LinearLayout mLinearSettingGps;
    TextView mTvSetUp;
    private ResoureListRequest resoureListRequest;
    private final static int SETTING_REQUESTCODE=1;
    private boolean locationGpsFlag=false;//是否开启GPS定位权限;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_list;
    }

    @Override
    protected void initView() {
        badgeHelperF = new BadgeHelper(mContext);
        tvTitle.setText("货源单");

        initCallback();
        mList = new ArrayList<>();
        mList.add(new ResourceRobFragment());
        mList.add(new ResourceOfferFragment());
        mList.add(new ResourceRecommendFragment());
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // Each page switch posts a refresh event so the newly shown list reloads, since all three
        // pages stay alive off-screen and would otherwise show stale data.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ROB_LIST", "");
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entry");
                    mTvSelect.setClickable(true);
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_OFF_LIST", "");
                    MobclickAgent.onEvent(mContext, "drvier_hyd_offer_list_entry");
                    mTvSelect.setClickable(true);
                } else if (position == 2) {
                    RxBus.getInstance().post("REFRESH_RECOM_LIST", "");
                    // The filter button only applies to the rob and offer lists, so it is disabled
                    // on the recommend page and re-enabled on the other two.
                    mTvSelect.setClickable(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
        // A limit of 3 is at least the page count minus one, so none of the three child fragments
        // is destroyed when swiping.
        mViewPager.setOffscreenPageLimit(3);
        // Runs after the views are bound because it toggles mLinearSettingGps.
        isLocationEnabled();  //初始加载货源单  询问是否打开GPS
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs an empty VM policy, replacing any stricter one set earlier, so VM-level
        // StrictMode checks stop reporting for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume so the tip bar and badge reflect changes made in other
        // screens.
        initUserStatus();
        initMessageCount();
    }

    //加载消息数量
    private void initMessageCount() {
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse t) {

                        // The badge shows the sum of total over every data entry; with entries of
                        // 2 and 3 it shows 5, and an empty list gives 0.
                        int num = 0;
                        for (GetcountNoReadResponse.DataBean dataBean : t.getData()
                                ) {
                            num += dataBean.getTotal();
                        }
                        badgeHelperF.setBadgeType(1)
                                .setBadgeMargins(4, 0, 0, 15)
                                .setBadgeOverlap(true, true);
                        badgeHelperF.bindToTargetView(iv_message);
                        badgeHelperF.setBadgeNumber(num);
                    }
                });
    }

    //加载用户状态
    private void initUserStatus() {
        ApiRef.getDefault().getUserStateTips(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<UserTipsResponse>(mContext) {
                    @Override
                    protected void _onNext(UserTipsResponse userTipsResponse) {
                        // The text is cleared first because the result is added with append below;
                        // without this each resume would add another copy of the tip.
                        mTvTipsContent.setText("");
                        String showMsg = "";  //展示的信息
                        SpannableString spannable = null;
                        // "2" (approved) hides the bar; "9" (rejected) names what to resubmit.
                        if ("2".equals(userTipsResponse.getData().getAuditStatus())) {
                            mRlStateTips.setVisibility(View.GONE);
                        } else if ("9".equals(userTipsResponse.getData().getAuditStatus())) {
                            if (!userTipsResponse.getData().isDriverInfo()) {
                                showMsg = "您的认证资料未审核通过，请前去重新提交";
                                spannable = new SpannableString(showMsg);
                                spannable.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DriverInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, showMsg.indexOf("重新"), showMsg.indexOf("重新") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else if (!userTipsResponse.getData().isRgtVehicleAudit()) {
                                showMsg = "您的车辆资料未审核通过，请前去重新提交";
                                spannable = new SpannableString(showMsg);
                                spannable.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, CarInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, showMsg.indexOf("重新"), showMsg.indexOf("重新") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        } else {
                            mRlStateTips.setVisibility(View.VISIBLE);
                            //如果司机信息有问题，优先检查，未填写优先走完善资料列表
                            if (!userTipsResponse.getData().isDriverInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                showMsg = "您的认证资料未完善，请完善资料";
                                spannable = new SpannableString(showMsg);
                                spannable.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DriverInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, showMsg.lastIndexOf("完善"), showMsg.lastIndexOf("完善") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else if (!userTipsResponse.getData().isVehicleInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                showMsg = "您的车辆资料未完善，请完善资料";
                                spannable = new SpannableString(showMsg);
                                spannable.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, CarInfoActivity.class);
                                        startActivity(intent);
                                    }

                                }, showMsg.lastIndexOf("完善"), showMsg.lastIndexOf("完善") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            // When neither driver nor vehicle info is missing, no message was
                            // built and the bar is hidden again.
                            if (TextUtils.isEmpty(showMsg)) {
                                mRlStateTips.setVisibility(View.GONE);
                            }
                        }

                        // An empty spannable is appended in the no-message cases so the append and
                        // movement-method code below runs the same way for all paths.
                        if (spannable == null) {
                            spannable = new SpannableString(showMsg);
                        }
                        // A transparent highlight stops the link from flashing a background colour
                        // when tapped.
                        mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
                        mTvTipsContent.append(spannable);
                        // LinkMovementMethod is required for the ClickableSpan onClick to be
                        // delivered.
                        mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Registers the bus listeners through mRxManager, which is expected to unregister them with
     * the fragment.
     */
    private void initCallback() {
        //筛选的回调 有抢单和竞单
        mRxManager.on("SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // The request is created lazily and then mutated, so filter values set here
                // persist and are sent back when the filter drawer is reopened.
                if (resoureListRequest == null){
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                resoureListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));
                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                resoureListRequest.setProdDesc(bundle.getString("prodDesc"));
                resoureListRequest.setProdDescId(bundle.getString("prodDescId"));
                resoureListRequest.setOwnershipId(bundle.getString("ownershipId"));
                // Query type is forced to "1" whatever the bundle contains.
                resoureListRequest.setQbType("1");
                resoureListRequest.setCatlogId(bundle.getString("catlogId"));
                resoureListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
                resoureListRequest.setPublishId(bundle.getString("publishId"));
                resoureListRequest.setDependNum(bundle.getString("dependNum"));
                // The goods name is deliberately taken from the goodTypeDesc key, the same value
                // as setGoodTypeDesc.
                resoureListRequest.setGoodName(bundle.getString("goodTypeDesc"));
                resoureListRequest.setCompanyName(bundle.getString("companyName"));
                resoureListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                resoureListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                resoureListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                resoureListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
                resoureListRequest.setPickupDetaSotr(bundle.getString("pickupDetaSotr"));
                // The filter is broadcast to both the offer and rob lists so they stay in step.
                RxBus.getInstance().post("SCREEN_SUCCESS_OFFER", bundle);
                RxBus.getInstance().post("SCREEN_SUCCESS_GRAB", bundle);
            }

        });
        //智能推荐跳转抢货单
        mRxManager.on("CHECK_TO_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Switches to the rob page first, then records the route so the filter drawer
                // shows it; the same plate is stored in both the old and new plate fields.
                mViewPager.setCurrentItem(0);
                if (resoureListRequest == null){
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                resoureListRequest.setEndNewPlte(bundle.getString("endPlate"));
                resoureListRequest.setStartNewPlte(bundle.getString("startPlate"));
                RxBus.getInstance().post("REFRESH_GRAB_WITH_SELECT", bundle);
            }

        });
        //扫码结果的回调
        mRxManager.on("RESOURCE_SWEEP_CODE_CALLBACK", new Action1<String>() {
            @Override
            public void call(String content) {
                //截取二维码最后面流水id
                String orderId = content.substring(content.lastIndexOf("/") + 1);
                // "detail" is checked before "query", so content containing both is treated as a
                // detail code.
                if (content.contains("detail")) {
                    hasDispath(orderId);
                } else  if (content.contains("query")){
                    Bundle bundle = new Bundle();
                    bundle.putString("goodOrderId",orderId);
                    startActivity(ResourceScanninglistActivity.class,bundle);
                } else {
                    CommonUtil.showSingleToast("非抢单二维码,解析错误");
                }
            }

        });


        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                initMessageCount();
            }
        });

        mRxManager.on("MY_RESOURCERAGMENT", new Action1<String>() {
            @Override
            public void call(String s) {
                isLocationEnabled();
            }
        });
    }

    /**
     * 跳转到抢货源详情
     *
     * @param orderId 抢单id
     */
    private void hasDispath(final String orderId) {
        ApiRef.getDefault().hasDispath(CommonUtil.getRequestBody(new HasDispathRequestBean(orderId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HasDispathResponse>(mContext) {
                    @Override
                    protected void _onNext(HasDispathResponse hasDespathResponse) {
                        //跳转到转托派详情
                        if (hasDespathResponse.getData() != null && !TextUtils.isEmpty(hasDespathResponse.getData().getDeliveryId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("deliveryId", hasDespathResponse.getData().getDeliveryId());
                            startActivity(DispatchListDetailActivity.class,bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("PUBLISHID", orderId);
                            startActivity(ResourceDetailActivity.class, bundle);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                        //跳转到货源详情
                        Bundle bundle = new Bundle();
                        bundle.putString("PUBLISHID", orderId);
                        startActivity(ResourceDetailActivity.class, bundle);
                    }
                });

    }

    @OnClick({R.id.iv_message, R.id.iv_set_close, R.id.iv_tips_close, R.id.tv_select,R.id.tv_scanning,R.id.tv_setup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tips_close:
                mRlStateTips.setVisibility(View.GONE);
                break;
            case R.id.iv_set_close://关闭GPS设置
                mLinearSettingGps.setVisibility(View.GONE);
                break;
            case R.id.iv_message://消息
                startActivity(new Intent(mContext, MessageCentreActivity.class));
                break;
            case R.id.tv_scanning://扫码
                // When the camera permission is missing it is requested, and the user must tap the
                // scan button again after granting it.
                if (CommonUtil.jurisductionCamera(((Activity) mContext))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "resources");
                    startActivity(CaptureActivity.class, bundle);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case R.id.tv_select:
                MobclickAgent.onEvent(mContext, "drvier_hyd_screen_button");
                // The current filter request is sent so the drawer opens prefilled; the bundle
                // field is reused across taps.
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("SHOW_SCREEN_DRAWLAYOUT", resoureListRequest);
                RxBus.getInstance().post("SHOW_SCREEN_DRAWLAYOUT", bundle);
                break;
            case R.id.tv_setup:
                // Settings only opens while GPS is off; the result comes back through
                // onActivityResult with SETTING_REQUESTCODE.
                if(!locationGpsFlag){//开启GPS定位服务
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent,SETTING_REQUESTCODE);
                }
                break;
        }
    }

    /**
     * 判断GPS是否打开
     */
    public void isLocationEnabled() {
        // getActivity() must be non-null here, so this may only run while the fragment is
        // attached, including when triggered by the MY_RESOURCERAGMENT event.
        lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);
        ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // The settings bar shows while the GPS provider is off, or when it is on but fine location
        // permission is denied; locationGpsFlag follows the same rule.
        if (!ok) {
            locationGpsFlag=false;
            mLinearSettingGps.setVisibility(View.VISIBLE);
        } else {
            locationGpsFlag=true;
            if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                new RxPermissions(getActivity())
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean isGranted) {
                                if (isGranted) {
                                    mLinearSettingGps.setVisibility(View.GONE);
                                } else {
                                    locationGpsFlag=false;
                                    mLinearSettingGps.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }else{
                mLinearSettingGps.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);

        // Whatever the user did in settings, the GPS state is re-checked on return because the
        // result code does not carry it.
        switch (requestCode) {
            case SETTING_REQUESTCODE:
                isLocationEnabled();break;
            default:
                break;
        }

    }


    /**
     * Holds the fragments created in initView; page positions 0, 1 and 2 must keep the order rob,
     * offer, recommend because onPageSelected and CHECK_TO_GRAB address pages by index.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

}
