/*
 * Drives the driver's "my centre" screen: a header with name, phone, plate and certification
 * badge, a 4-column grid of function tiles, a row of shortcut tiles and a dismissible status-tips
 * banner. On each resume it refreshes from three server calls: header info, state tips and unread
 * message count. When certification is confirmed, a fourth call checks blacklist status. The
 * responses do not change the grid directly; they edit flags on the DMyInfoFunctionBean list
 * through the showPerfect, showBlack and removeFunction helpers, each of which then calls
 * notifyDataSetChanged. isRenZheng, set by the header response, gates most tile clicks.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.view.guideview.Guide;
import com.commonlib.view.guideview.GuideBuilder;
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.MyZzUserDetailRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.DriverHeadInfoResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.MyZzUserDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckBlackUserResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.UserTipsResponse;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.ShadeComponent;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ComplainActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.DriverMySettingActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.FrequentlyQuestionActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.IndividualIndustrialActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.JiaYouActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.JiaYouZhanMapListActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.LiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageConfigActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PaymentActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PersonalSettingActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.PoiSeekActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.RevokeActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.TradingRecordActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.WebViewXinCheXiaoShouActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.DMyInfoAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.DMyInfoFunctionBean;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.zallavik.tma.goods.utils.UpdateUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * The fragment's grid and its helpers rely on the tile list built in initMyFunction, so initView
 * must run before any server response arrives, or the helpers would find myInfoAdapter null.
 */
public class MyCentreragment extends BaseFragment {

    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.iv_black_user)
    ImageView iv_black_user;
    /**
     * tv_0 through tv_11 are given fake-bold paint in initView; besides that they are only bound
     * here.
     */
    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.ll_0)
    LinearLayout ll1;
    @BindView(R.id.ll_1)
    LinearLayout ll2;
    @BindView(R.id.ll_2)
    LinearLayout ll3;
    @BindView(R.id.ll_3)
    LinearLayout ll4;
    @BindView(R.id.ll_4)
    LinearLayout ll5;
    @BindView(R.id.ll_5)
    LinearLayout ll6;
    @BindView(R.id.ll_6)
    LinearLayout ll7;
    @BindView(R.id.ll_7)
    LinearLayout ll8;
    @BindView(R.id.ll_8)
    LinearLayout ll9;
    @BindView(R.id.ll_9)
    LinearLayout ll10;
    @BindView(R.id.iv_kefu)
    ImageView mIvKefu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.content_refresh_layout)
    LinearLayout mLl;
    /**
     * The tips banner container, shown or hidden by the getUserStateTips response and hidden by
     * the iv_tips_close click.
     */
    @BindView(R.id.rlt_car_emissions_tips)
    RelativeLayout mRlStateTips;
    @BindView(R.id.tv_car_emissions_tips)
    TextView mTvTipsContent;
    /**
     * Grid tile chosen by showCommonQuestion; initGuideView uses it as the spotlight target, so it
     * must be assigned before the guide is built.
     */
    private View itemView;
    /**
     * Latest header response, null until the first getDriverHearInfo call succeeds;
     * showCommonQuestion reads it to decide which tile position to spotlight.
     */
    private DriverHeadInfoResponse driverInfoResponse;

    /**
     * Set to true only by a header response whose audit status passes; most grid tiles and the
     * point-card and scan shortcuts show a toast and stop while it is false.
     */
    private boolean isRenZheng=false;
    /**
     * Set to true when the header reports a live status of "2"; the "身份验证" tile then only shows a
     * toast instead of opening LiveWidgetActivity.
     */
    private boolean liveStatus=false;
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The decor-view flags and setStatusBarColor need API 21; on older devices the activity
        // keeps its default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            // getActivity() can be null when the fragment is detached, so the window styling is
            // skipped rather than crashing.
            if(getActivity()!=null&&getActivity().getWindow()!=null) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.main_blue));
            }
        }
        MobclickAgent.onEvent(mContext, "drvier_mine_home");
        // The tile list and adapter have to exist before initCallback subscribes, because an event
        // arriving later reaches helpers that dereference myInfoAdapter.
        initMyFunction();
        initCallback();
        tv_0.getPaint().setFakeBoldText(true);
        tv_1.getPaint().setFakeBoldText(true);
        tv_2.getPaint().setFakeBoldText(true);
        tv_3.getPaint().setFakeBoldText(true);
        tv_4.getPaint().setFakeBoldText(true);
        tv_5.getPaint().setFakeBoldText(true);
        tv_6.getPaint().setFakeBoldText(true);
        tv_7.getPaint().setFakeBoldText(true);
        tv_8.getPaint().setFakeBoldText(true);
        tv_9.getPaint().setFakeBoldText(true);
        tv_10.getPaint().setFakeBoldText(true);
        tv_11.getPaint().setFakeBoldText(true);

    }

    private void initCallback() {
        // Other screens can post "MY_CENTRERAGMENT" to force a header and tips refresh without
        // waiting for onResume; the string payload is ignored.
        mRxManager.on("MY_CENTRERAGMENT", new Action1<String>() {
            @Override
            public void call(String s) {
                ininTest();
            }
        });
        // A "MY_MESSAGE_COUNT1" event re-queries unread counts; the payload is ignored here too.
        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                initMessageCount();

            }
        });
    }

    /**
     * Sums the total of every unread-count entry and passes the sum to the adapter. For example,
     * entries with totals 2, 0 and 5 give a badge count of 7. An empty list gives 0. No loading
     * dialog is shown, because both flags are false.
     */
    private void initMessageCount() {
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetcountNoReadResponse>io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse logReslt) {
                        int  count = 0;
                        List<GetcountNoReadResponse.DataBean> carryResult = logReslt.getData();
                        // Iterates getData() directly, so the response must carry a non-null data
                        // list for the sum to be computed.
                        for (GetcountNoReadResponse.DataBean result : carryResult) {
                            count += result.getTotal();
                        }
                        myInfoAdapter.notifyMessageCount(count);
                    }
                });
    }

    /**
     * Picks the "常见问题" tile's holder for the guide overlay. The grid's position depends on whether
     * "个体工商" is still in the list. With individual business status that tile sits at index 8 and
     * "常见问题" at 9. Without it, the tile is removed and "常见问题" shifts to 8. The header response
     * must already be stored in driverInfoResponse.
     */
    private void showCommonQuestion() {
        if (driverInfoResponse.getData().isIndividualBusinessStatus()) {
            // The holder comes from the adapter's position-keyed map, so the tile has to have been
            // bound, that is, scrolled into view, for get() to return it.
            viewHolder = (RecyclerView.ViewHolder) myInfoAdapter.getViewHolderMap().get(9);
        } else {
            viewHolder = (RecyclerView.ViewHolder) myInfoAdapter.getViewHolderMap().get(8);
        }
        itemView = viewHolder.itemView;
        // Posting defers the guide until after the current layout pass, so the target view has its
        // measured size and window position when GuideBuilder reads it.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                initGuideView();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refreshes run on every resume, so audit changes made in the screens opened from
        // this fragment show up when the user comes back.
        ininTest();
        initMessageCount();
    }

    /**
     * Holds the grid's tiles in display order. The helpers below look entries up by name, update
     * them or remove them, and then ask the adapter to redraw.
     */
    private List<DMyInfoFunctionBean> myInfoFunctions = new ArrayList<>();
    private DMyInfoAdapter myInfoAdapter = null;

    /**
     * Builds the 15 tiles once, wires them to a 4-column grid and installs a click handler. With 4
     * columns, 15 tiles fill rows of 4, 4, 4 and 3. After "个体工商" is removed, 14 tiles fill rows of
     * 4, 4, 4 and 2.
     */
    private void initMyFunction() {
        myInfoFunctions.add(new DMyInfoFunctionBean("我的信息", R.drawable.my_info));
        myInfoFunctions.add(new DMyInfoFunctionBean("我的车辆", R.drawable.my_car));
        myInfoFunctions.add(new DMyInfoFunctionBean("撤单记录", R.drawable.my_cancle_list));
        myInfoFunctions.add(new DMyInfoFunctionBean("消息中心", R.drawable.my_notice));
        myInfoFunctions.add(new DMyInfoFunctionBean("车辆年审", R.drawable.my_vehicle_date));
        myInfoFunctions.add(new DMyInfoFunctionBean("我的银行卡", R.drawable.icon_bank));
        myInfoFunctions.add(new DMyInfoFunctionBean("个性设置", R.drawable.my_setting));
        myInfoFunctions.add(new DMyInfoFunctionBean("协议管理", R.drawable.my_xieyi));
        myInfoFunctions.add(new DMyInfoFunctionBean("个体工商", R.drawable.my_gongshang));
        myInfoFunctions.add(new DMyInfoFunctionBean("常见问题", R.drawable.my_question));
        myInfoFunctions.add(new DMyInfoFunctionBean("评价中心", R.drawable.evaluate));
        myInfoFunctions.add(new DMyInfoFunctionBean("投诉与反馈", R.drawable.complain));
        myInfoFunctions.add(new DMyInfoFunctionBean("车辆排放量", R.drawable.paifang));
        myInfoFunctions.add(new DMyInfoFunctionBean("交易记录", R.drawable.paylist));
        myInfoFunctions.add(new DMyInfoFunctionBean("消息接收配置", R.drawable.message_config));
        myInfoAdapter = new DMyInfoAdapter(mContext, myInfoFunctions);
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.setAdapter(myInfoAdapter);
        // Clicks are dispatched on the tile's name, not its position, because removeFunction can
        // delete a tile and shift every later position by one.
        myInfoAdapter.setItemClick(new DMyInfoAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // Reads the name from the current list at click time, so the position must match
                // the list the adapter is showing.
                String name=myInfoFunctions.get(position).getName();
                if ("我的信息".equals(name)) {
                    Intent intent = new Intent(mContext, DriverInfoActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(mContext, "drvier_mine_myinfo_button");
                }
                else if ("我的车辆".equals(name)) {
                    MobclickAgent.onEvent(mContext, "drvier_mine_mycar_button");
                    Intent intent = new Intent(mContext, CarInfoActivity.class);
                    mContext.startActivity(intent);
                }
                else if ("撤单记录".equals(name)) {
                    // This gate, repeated in most branches, shows the same toast and returns
                    // before the analytics event or navigation when the account has not passed
                    // audit.
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "drvier_mine_cancelrecord_button");
                    Intent intent = new Intent(mContext, RevokeActivity.class);
                    startActivity(intent);
                }
                else if ("消息中心".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, MessageCentreActivity.class);
                    startActivity(intent);
                }
                else if ("车辆年审".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "drvier_mine_carannualreview_button");
                    Intent intent = new Intent(mContext, CarCheckActivity.class);
                    startActivity(intent);
                }
                else if ("我的银行卡".equals(name)) {


                           // Unlike the other gated tiles, the bank-card tile logs its analytics
                           // event even when uncertified. It then sends the user to
                           // DriverInfoActivity with a prompt instead of only showing a toast.
                           MobclickAgent.onEvent(mContext,"drvier_mine_mybankcard_button");
                           if(isRenZheng){
                               Intent intent=new Intent(mContext,MyBankCardsActivity.class);
                               startActivity(intent);
                           }else{
                               CommonUtil.showSingleToast("您还未认证，请先完善我的信息！");
                               startActivity(new Intent(mContext,DriverInfoActivity.class));
                           }

                }
                else if ("个性设置".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "drvier_mine_personalitysettings_button");
                    Intent intent = new Intent(mContext, PersonalSettingActivity.class);
                    startActivity(intent);
                }
                else if ("协议管理".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    toDXieYiGuanLiActivity();
                }
                else if ("个体工商".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, IndividualIndustrialActivity.class);
                    mContext.startActivity(intent);
                }
               else if ("常见问题".equals(name)) {
                    Intent intent = new Intent(mContext, FrequentlyQuestionActivity.class);
                    startActivity(intent);
                }
                else if ("评价中心".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, EvaluateActivity.class);
                    startActivity(intent);
                }
                else if ("投诉与反馈".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, ComplainActivity.class);
                    // The complaint screen receives whatever the phone TextView shows, which is
                    // "--" when no mobile number is stored.
                    intent.putExtra("phoneNumber", tv_user_phone.getText().toString());
                    startActivity(intent);
                }
                else if ("车辆排放量".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, VehicleEmissionsActivity.class);
                    startActivity(intent);
                }
                else if ("交易记录".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, TradingRecordActivity.class);
                    startActivity(intent);
                }
               else if ("消息接收配置".equals(name)) {
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "drvier_mine_messageconfiguration_button");
                    Intent intent = new Intent(mContext, MessageConfigActivity.class);
                    startActivity(intent);
                }else if("身份验证".equals(name)){
                    if(!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    if(liveStatus) {
                        CommonUtil.showSingleToast("已通过身份验证");
                        return;
                    }
                    Intent intent=new Intent(mContext, LiveWidgetActivity.class);
                    intent.putExtra("liveWigetTips","光线充足，正对手机");
                    startActivity(intent);
                }
                }

        });
    }

    /**
     * Issues two independent requests: the driver header, with a loading dialog because the second
     * flag is true, and the state-tips banner. Either one can complete first, and each touches
     * only its own views and tile flags.
     */
    private void ininTest() {
        ApiRef.getDefault().getDriverHearInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<DriverHeadInfoResponse>io_main())
                .subscribe(new RxSubscriber<DriverHeadInfoResponse>(mContext, true) {
                    @Override
                    protected void _onNext(DriverHeadInfoResponse driverHeadInfoResponse) {
                        // Stores the response first, so a later showCommonQuestion sees the latest
                        // individual-business flag.
                        driverInfoResponse = driverHeadInfoResponse;
                        // Name and mobile come from shared preferences rather than this response;
                        // an empty stored value is shown as "--".
                        String name= (String) SPUtils.get("DRIVER_NAME","");

                        tvName.setText(TextUtils.isEmpty( name)?"--":name);
                        String mobile= (String) SPUtils.get("DRIVER_MOBILE","");
                        tv_user_phone.setText(TextUtils.isEmpty(mobile)?"--":mobile);
                        tv_car_number.setText(TextUtils.isEmpty(driverHeadInfoResponse.getData().getVehicleNum()) ? "--" : driverHeadInfoResponse.getData().getVehicleNum());
                        // When audit passes, the badge depends on valStatus: "2" shows the
                        // tingyong drawable and any other value shows certified. The blacklist
                        // check is then started, and it decides the black badges itself. When
                        // audit fails, both black badges are cleared directly and isRenZheng stays
                        // as it was.
                        if(driverInfoResponse.getData().getAuditStatus()) {
                            if("2".equals(driverHeadInfoResponse.getData().getValStatus())){
                                iv_status.setImageResource(R.drawable.tingyong);
                            }else{
                                iv_status.setImageResource(R.drawable.certified);
                            }
                            isRenZheng = true;
                            checkBlackUser();
                        }else {
                            iv_status.setImageResource(R.drawable.uncertified);
                            showBlack("我的信息",false,0);
                            showBlack("我的车辆",false,0);
                        }
                        // Removal runs on every response without individual business status. After
                        // the first pass no entry matches, so later calls only notify the adapter.
                        if (!driverInfoResponse.getData().isIndividualBusinessStatus()) {
                            removeFunction("个体工商");
                        }
                        // Each audit field maps "9", "1" and "0" to the not-pass, in-audit and
                        // imperfect icons with the perfect flag false. Any other value, including
                        // null, sets perfect to true and keeps icon_imperfect as the stored
                        // drawable. The same mapping is repeated for the vehicle and emissions
                        // tiles.
                        if ("9".equals(driverHeadInfoResponse.getData().getDriverAuditStatus())) {
                            showPerfect("我的信息", false, R.drawable.icon_not_pass);
                        } else if ("1".equals(driverHeadInfoResponse.getData().getDriverAuditStatus())) {
                            showPerfect("我的信息", false, R.drawable.icon_in_audit);
                        } else if ("0".equals(driverHeadInfoResponse.getData().getDriverAuditStatus())) {
                            showPerfect("我的信息", false, R.drawable.icon_imperfect);
                        } else {
                            showPerfect("我的信息", true, R.drawable.icon_imperfect);
                        }
                        if ("9".equals(driverHeadInfoResponse.getData().getVehicAuditStatus())) {
                            showPerfect("我的车辆", false, R.drawable.icon_not_pass);
                        } else if ("1".equals(driverHeadInfoResponse.getData().getVehicAuditStatus())) {
                            showPerfect("我的车辆", false, R.drawable.icon_in_audit);
                        } else if ("0".equals(driverHeadInfoResponse.getData().getVehicAuditStatus())) {
                            showPerfect("我的车辆", false, R.drawable.icon_imperfect);
                        } else {
                            showPerfect("我的车辆", true, R.drawable.icon_imperfect);
                        }
                        if ("9".equals(driverHeadInfoResponse.getData().getVehicleLvesAuditedStatus())) {
                            showPerfect("车辆排放量", false, R.drawable.icon_not_pass);
                        } else if ("1".equals(driverHeadInfoResponse.getData().getVehicleLvesAuditedStatus())) {
                            showPerfect("车辆排放量", false, R.drawable.icon_in_audit);
                        } else if ("0".equals(driverHeadInfoResponse.getData().getVehicleLvesAuditedStatus())) {
                            showPerfect("车辆排放量", false, R.drawable.icon_imperfect);
                        } else {
                            showPerfect("车辆排放量", true, R.drawable.icon_imperfect);
                        }
                        /**活体识别 0:未认证 1:认证失败 2:认证通过*/
                        if (TextUtils.equals("0", driverHeadInfoResponse.getData().getLiveStatus())) {
                            showPerfect("身份验证", false, R.drawable.icon_not_authentica);
                        }else if(TextUtils.equals("1",driverHeadInfoResponse.getData().getLiveStatus())) {
                            showPerfect("身份验证",false, R.drawable.icon_not_pass);
                        }else if(TextUtils.equals("2",driverHeadInfoResponse.getData().getLiveStatus())){
                            liveStatus=true;
                            showPerfect("身份验证",true, R.drawable.icon_pass);
                        }else {
                            showPerfect("身份验证",false, R.drawable.icon_not_authentica);
                        }

                    }
                });

        ApiRef.getDefault().getUserStateTips(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<UserTipsResponse>io_main()).subscribe(new RxSubscriber<UserTipsResponse>(mContext,false) {
            @Override
            protected void _onNext(UserTipsResponse userTipsResponse) {
                // Clearing the text before the final append keeps repeated refreshes from piling
                // one message after another.
                mTvTipsContent.setText("");
                String string="";
                SpannableString spannableString=null;
                // Audit status "2" hides the banner. "9" shows a resubmit message, with driver
                // info checked before vehicle audit. Any other value shows a complete-your-data
                // message, with driver info checked before vehicle info, and hides the banner
                // again if neither check produced text.
                if("2".equals(userTipsResponse.getData().getAuditStatus())){
                    mRlStateTips.setVisibility(View.GONE);
                }else if("9".equals(userTipsResponse.getData().getAuditStatus())){
                    mRlStateTips.setVisibility(View.VISIBLE);
                    if(!userTipsResponse.getData().isDriverInfo()){
                        string="您的认证资料未审核通过，请前去重新提交";
                       spannableString = new SpannableString("您的认证资料未审核通过，请前去重新提交");
                        spannableString.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        super.updateDrawState(ds);
                                                        ds.setColor(Color.parseColor("#6495fe"));
                                                        ds.setUnderlineText(false);
                                                    }
                                                    @Override
                                                    public void onClick(View widget) {
                                                        Intent intent=new Intent();
                                                        intent.setClass(mContext, DriverInfoActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else if(!userTipsResponse.getData().isRgtVehicleAudit()){
                        string="您的车辆资料未审核通过，请前去重新提交";
                        spannableString = new SpannableString("您的车辆资料未审核通过，请前去重新提交");
                        spannableString.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        super.updateDrawState(ds);
                                                        ds.setColor(Color.parseColor("#6495fe"));
                                                        ds.setUnderlineText(false);
                                                    }
                                                    @Override
                                                    public void onClick(View widget) {
                                                        Intent intent=new Intent();
                                                        intent.setClass(mContext, CarInfoActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }else{
                    mRlStateTips.setVisibility(View.VISIBLE);
                    if(!userTipsResponse.getData().isDriverInfo()){
                        mRlStateTips.setVisibility(View.VISIBLE);
                        string="您的认证资料未完善，请完善资料";
                        spannableString = new SpannableString("您的认证资料未完善，请完善资料");
                        spannableString.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        super.updateDrawState(ds);
                                                        ds.setColor(Color.parseColor("#6495fe"));
                                                        ds.setUnderlineText(false);
                                                    }
                                                    @Override
                                                    public void onClick(View widget) {
                                                        Intent intent=new Intent();
                                                        intent.setClass(mContext, DriverInfoActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else if(!userTipsResponse.getData().isVehicleInfo()){
                        mRlStateTips.setVisibility(View.VISIBLE);
                        string="您的车辆资料未完善，请完善资料";
                        spannableString = new SpannableString("您的车辆资料未完善，请完善资料");
                        spannableString.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        super.updateDrawState(ds);
                                                        ds.setColor(Color.parseColor("#6495fe"));
                                                        ds.setUnderlineText(false);
                                                    }
                                                    @Override
                                                    public void onClick(View widget) {
                                                        Intent intent=new Intent();
                                                        intent.setClass(mContext, CarInfoActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if(TextUtils.isEmpty(string)){
                        mRlStateTips.setVisibility(View.GONE);
                    }
                }
                // When no span was built, the plain string is wrapped so append always gets a
                // value. That value is the empty string when no branch set a message.
                if(spannableString==null){
                    spannableString=new SpannableString(string);
                }
                // A highlight colour of 0 is transparent, so tapping the span does not leave a
                // coloured background. The LinkMovementMethod set below is what lets ClickableSpan
                // receive taps at all.
                mTvTipsContent.setHighlightColor(0);
                mTvTipsContent.append(spannableString);
                mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Errors are swallowed, so the banner keeps whatever visibility and text the previous
            // successful response left.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Runs only from a header response with passing audit. It sets the black badge and stored time
     * on "我的信息" from the account flag, and on "我的车辆" from the vehicle flag. Only "Y" counts as
     * blacklisted. On failure both badges are cleared.
     */
    private void checkBlackUser() {
        ApiRef.getDefault().checkBlackUser(CommonUtil.getRequestBody(new BaseRequestBean())).
                compose(RxSchedulers.<CheckBlackUserResponse>io_main()).subscribe(new RxSubscriber<CheckBlackUserResponse>(mContext, false) {
            @Override
            protected void _onNext(CheckBlackUserResponse checkBlackUserResponse) {
                if(checkBlackUserResponse.getData().getBlackFlag().equals("Y")){
                    /**
                     *   账户异常显示
                     */
                    iv_black_user.setVisibility(View.VISIBLE);
                    CommonUtil.showSingleToast("您的账号已被列为黑名单");
                    if(!TextUtils.isEmpty(checkBlackUserResponse.getData().getBlackDriverTime())){
                        // The server's time string is parsed as a long and integer-divided by 1000
                        // before it is stored on the tile. For example, "90000" becomes 90 and
                        // "1500" becomes 1. A non-numeric string makes Long.parseLong throw.
                        showBlack("我的信息",true, Long.parseLong(checkBlackUserResponse.getData().getBlackDriverTime())/1000);
                    }else{
                        showBlack("我的信息",false,0);
                    }
                }else {
                    /**
                     *   账户正常显示
                     */
                    showBlack("我的信息",false,0);
                }

                // The vehicle flag is evaluated separately from the account flag, so both toasts
                // can appear in one response, and iv_black_user stays visible if either flag is
                // "Y".
                if(checkBlackUserResponse.getData().getVehicleFlag().equals("Y")){
                    /**
                     *   车辆异常显示
                     */
                    iv_black_user.setVisibility(View.VISIBLE);
                    CommonUtil.showSingleToast("您的车辆已被列为黑名单");
                    if(!TextUtils.isEmpty(checkBlackUserResponse.getData().getBlackVehicleTime())){
                        showBlack("我的车辆",true, Long.parseLong(checkBlackUserResponse.getData().getBlackVehicleTime())/1000);
                    }else{
                        showBlack("我的车辆",false,0);
                    }
                }else {
                /**
                 *   车辆正常显示
                 */
                showBlack("我的车辆",false,0);
            }
            }
            @Override
            protected void _onError(String message) {
                showBlack("我的信息",false,0);
                showBlack("我的车辆",false,0);

            }
        });
    }

    private RecyclerView.ViewHolder viewHolder;

    /**
     * Builds a spotlight over itemView with a translucent overlay (alpha 150), rounded 16 corners
     * and 10 padding, but -30 padding at the top, which pulls the highlight's top edge in. Touches
     * outside the spotlight are not passed through, and the guide dismisses itself on touch.
     */
    private void initGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(itemView)
                .setAlpha(150)
                .setHighTargetCorner(16)
                .setHighTargetPadding(10)
                .setHighTargetPaddingTop(-30)
                .setHighTargetGraphStyle(1)
                .setOverlayTarget(false)
                .setAutoDismiss(true)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // The COMMON_QUESTION preference is written only on dismissal, so a guide left
                // before it is dismissed does not record that it was seen.
                SPUtils.put("COMMON_QUESTION", true);
            }

        });
        builder.addComponent(new ShadeComponent());
        Guide guide = builder.createGuide();
        // Makes the guide re-read the target's on-screen location, which is why showCommonQuestion
        // posts to the item view before this runs.
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_centre;
    }

    /**
     * ll_10 and ll_11 are handled here by id even though they have no bound field. The
     * iv_tips_close case only hides the banner and does not remember the choice, so the next tips
     * response can show it again.
     */
    @OnClick({R.id.ll_0, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9, R.id.ll_10, R.id.ll_11, R.id.iv_set,R.id.iv_kefu,R.id.iv_tips_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_kefu:
                MobclickAgent.onEvent(mContext, "drvier_mine_customservice_button");
                phoneCall();
                break;
            case R.id.iv_set:
                MobclickAgent.onEvent(mContext, "drvier_mine_setting_button");
                startActivity(DriverMySettingActivity.class, new Bundle());
                break;
            case R.id.ll_0://兴车小售
                toXinCheXiaoShouActivity();
                 break;
            case R.id.ll_1://我的点卡
                if(!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                MobclickAgent.onEvent(mContext, "drvier_mine_dkconsumption_button");
                // The point-card lookup runs in the background, and its only effect is to save
                // OIL_USER_ID when data is non-null. The activity below starts immediately without
                // waiting for it, and errors are ignored.
                OilApi.getDefault().getZzUser(CommonUtil.getRequestBody(new MyZzUserDetailRequest(userName)))
                        .compose(RxSchedulers.<MyZzUserDetailResponse>io_main())
                        .subscribe(new OilRxSubscriber<MyZzUserDetailResponse>(getContext(), false) {

                            @Override
                            protected void _onNext(MyZzUserDetailResponse subject) {
                                if (subject.getData() != null) {
                                    SPUtils.put("OIL_USER_ID", subject.getData().getId()+"");
                                }
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
                Intent intent3 = new Intent(getContext(), JiaYouActivity.class);
                intent3.putExtra("flag", "我的点卡");
                // The login name and phone passed on are the displayed TextView values, which can
                // be the "--" placeholder.
                intent3.putExtra("loginName", tvName.getText().toString());
                intent3.putExtra("userPhone", tv_user_phone.getText().toString());
                startActivity(intent3);
                break;
            case R.id.ll_2://加油扫码
                if(!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                MobclickAgent.onEvent(mContext,"drvier_mine_sys_button");
                // When the camera check fails, this tap only issues a CAMERA request with code 1
                // and does not open the scan screen.
                if (!CommonUtil.jurisductionCamera(getActivity())) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    Intent intent2 = new Intent(getActivity(), PaymentActivity.class);
                    intent2.putExtra("flag", "加油扫码");
                    startActivity(intent2);
                }
                break;
            case R.id.ll_3://物流园区
                MobclickAgent.onEvent(mContext, "drvier_mine_wlyq_button");
                // Each point-of-interest shortcut opens the same PoiSeekActivity and differs only
                // in the "flag" extra, which carries the tile's category label.
                Intent intent4 = new Intent(mContext, PoiSeekActivity.class);
                intent4.putExtra("flag", "物流园区");
                startActivity(intent4);
                break;
            case R.id.ll_4://餐馆
                MobclickAgent.onEvent(mContext, "drvier_mine_cg_button");
                Intent intent5 = new Intent(mContext, PoiSeekActivity.class);
                intent5.putExtra("flag", "餐馆");
                startActivity(intent5);
                break;
            case R.id.ll_5://汽车修理
                MobclickAgent.onEvent(mContext, "drvier_mine_qcxl_button");
                Intent intent6 = new Intent(mContext, PoiSeekActivity.class);
                intent6.putExtra("flag", "汽车修理");
                startActivity(intent6);
                break;
            case R.id.ll_6://服务区
                MobclickAgent.onEvent(mContext, "drvier_mine_fwq_button");
                Intent intent7 = new Intent(mContext, PoiSeekActivity.class);
                intent7.putExtra("flag", "服务区");
                startActivity(intent7);
                break;
            case R.id.ll_7://银行
                MobclickAgent.onEvent(mContext, "drvier_mine_bank_button");
                Intent intent8 = new Intent(mContext, PoiSeekActivity.class);
                intent8.putExtra("flag", "银行");
                startActivity(intent8);
                break;
            case R.id.ll_8: /**超市*/
                MobclickAgent.onEvent(mContext, "drvier_mine_supermarket_button");
                Intent intent9 = new Intent(mContext, PoiSeekActivity.class);
                intent9.putExtra("flag", "超市");
                startActivity(intent9);
                break;
            case R.id.ll_9://停车场
                MobclickAgent.onEvent(mContext, "drvier_mine_tcc_button");
                Intent intent10 = new Intent(mContext, PoiSeekActivity.class);
                intent10.putExtra("flag", "停车场");
                startActivity(intent10);
                break;
            case R.id.ll_10://加油站
                 startActivity(new Intent(mContext,JiaYouZhanMapListActivity.class));
                break;
            case R.id.ll_11: /*检查版本*/
                UpdateUtils.checkUpdate1(mContext);
                break;
            case R.id.iv_tips_close://关闭显示tips
                mRlStateTips.setVisibility(View.GONE);
                break;
        }

    }
    private void toXinCheXiaoShouActivity(){
        startActivity(new Intent(mContext,WebViewXinCheXiaoShouActivity.class));
    }
      private  void toDXieYiGuanLiActivity(){
        startActivity(new Intent(mContext,DXieYiGuanLiActivity.class));
    }
    private void phoneCall() {
        // Without the permission, the user either gets a toast and the dialer (when a rationale is
        // due) or a request with code 1, the same code the camera request uses. The dial dialog
        // appears only once the permission is already granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The casts to Activity assume mContext is the hosting activity; requestPermissions
            // and the rationale check both need an Activity.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                //提示用户给予权限
                CommonUtil.showSingleToast("未获取拨打电话权限！");
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
            } else {
                //申请授权
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The confirm label is attached to the negative button and the cancel label to the
            // positive one, so the dial action sits in the negative slot. ACTION_DIAL only opens
            // the dialer with the number filled in and does not place the call.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    mContext.startActivity(intent);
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

    //展示黑名单状态
    private void showBlack(String title, boolean isShowBlack, long time) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(title)) {
                myInfoFunctions.get(i).setShowBlack(isShowBlack);
                myInfoFunctions.get(i).setTime(time);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    //完善或显示待审核状态
    private void showPerfect(String title, boolean isPerfect, int drawable) {
        // Stores the perfect flag and drawable on each tile with the given name. A title not in
        // the list, such as one removed earlier, changes nothing apart from the redraw.
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(title)) {
                myInfoFunctions.get(i).setPerfect(isPerfect);
                myInfoFunctions.get(i).setPirfectDrawble(drawable);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    //从列表中删除该功能
    private void removeFunction(String title) {
        // Removes matching entries by index while iterating forward; the current list holds at
        // most one entry per name.
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(title)) {
                myInfoFunctions.remove(i);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }
}
