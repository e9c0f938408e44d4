/*
 * Shows the signed-in agent's or company's personal centre as a four-column grid of feature
 * entries, plus name, phone, certification badge and a tappable status tip. The entry list is
 * built in full first. It is then pruned by removeFunction based on the USER_TYPE saved in
 * SPUtils, the server's audit status, the ifSpecial and ifHideBankCard flags, and if_admin. The
 * screen fetches owner info and state tips again from initView, from onStart and from the
 * "AGENT_MY_INFO" event. The shared fields status, isRenZheng and userType are written by those
 * callbacks and read later by the grid click handler. Most entries open their page only when
 * status is "2".
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.MyInfoFunction;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentOwnerInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.UserTipsResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentMyDriverActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMysettingActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentgongshangActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.ChengYunLuXianActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.MyQrActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.MyInfoAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.TradingRecordActivity;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.FenRunFangShi_Dialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Fragment behind the personal centre screen; myInfoFunctions is both the adapter's data and the
 * list that removeFunction and showPerfect edit in place.
 */
public class MyCentreFragment extends BaseFragment {
    @BindView(R.id.tv_user_name)
    TextView mTvName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head_pic)
    ImageView mIvHeadPic;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    //提示
    @BindView(R.id.iv_tips_close)
    ImageView mIvBlackUser;
    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;
    /**
     * Bar that holds the status tip; shown, hidden or closed by initUserStatus and the close icon.
     */
    @BindView(R.id.rl_state_tips)
    RelativeLayout mRlStateTips;
    @BindView(R.id.tv_zhushou)
    TextView tv_zhushou;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    /**
     * Set to true only when owner info reports audit status "2", and nothing in this class sets it
     * back to false; it gates the bank entry.
     */
    private boolean isRenZheng = false;
    /**
     * Audit status from the last owner-info response; it stays null until that response arrives,
     * so any gated entry tapped before then shows the not-approved toast, because "2".equals(null)
     * is false.
     */
    private String status;
    /**
     * Entries are matched by display name, never by position, so removals that shift positions do
     * not break the click handler.
     */
    private List<MyInfoFunction> myInfoFunctions = new ArrayList<>();
    private MyInfoAdapter myInfoAdapter = null;
    /**
     * Read from SPUtils in initButton; it decides which info page opens and whether the bank entry
     * does anything.
     */
    private String userType;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_agent_centre;
    }

    /**
     * Left empty; this screen calls ApiRef itself instead of going through a presenter.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // On API 21 and above, lets content lay out behind the status and navigation bars and
        // paints the status bar main_blue; older devices keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.main_blue));
        }
        // initMyFunction must run first, since removeFunction and showPerfect in the later calls
        // call notifyDataSetChanged on myInfoAdapter, which it creates.
        initMyFunction();
        initUserStatus();
        initUserHeadPic();
        // initButton sets userType, which the grid click handler set up earlier reads only when a
        // tap happens.
        initButton();
        initCallback();
    }

    /**
     * 功能
     */
    private void initMyFunction() {
        // The full list of eight entries; later steps only remove or restyle entries and never add
        // one back, so a removed entry stays gone while this fragment instance lives.
        myInfoFunctions.add(new MyInfoFunction("我的信息", R.drawable.my_info));
        myInfoFunctions.add(new MyInfoFunction("我的车辆", R.drawable.my_car));
        myInfoFunctions.add(new MyInfoFunction("我的司机", R.drawable.my_driver));
        myInfoFunctions.add(new MyInfoFunction("银行信息", R.drawable.icon_bank));
        myInfoFunctions.add(new MyInfoFunction("利益分配", R.drawable.my_fenpei));
        myInfoFunctions.add(new MyInfoFunction("协议管理", R.drawable.my_xieyi));
        myInfoFunctions.add(new MyInfoFunction("承运路线", R.drawable.my_route));
        myInfoFunctions.add(new MyInfoFunction("交易记录", R.drawable.paylist));

        // A GridLayoutManager with span count 4 lays the eight entries out as two rows of four;
        // after removals the remaining entries move up to fill the gaps.
        myInfoAdapter = new MyInfoAdapter(mContext, myInfoFunctions);
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.setAdapter(myInfoAdapter);
        myInfoAdapter.setItemClick(new MyInfoAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // Dispatches on the tapped entry's name rather than its index, because the list
                // shrinks at run time.
                String name = myInfoFunctions.get(position).getName();
                if ("我的信息".equals(name)) {
                    MobclickAgent.onEvent(mContext, "owner_mine_myinfo_button");
                    // A userType of "GS" opens the company info page; any other value, including
                    // the empty default, opens the agent info page. This entry is not gated on
                    // status.
                    if (userType.equals("GS")) {
                        Intent intent = new Intent(mContext, CompanyInfoActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, AgentInfoActivity.class);
                        startActivity(intent);
                    }
                } else if ("我的车辆".equals(name)) {
                    // Every entry below this one is blocked with the same toast unless the latest
                    // audit status is exactly "2".
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "owner_mine_mycar_button");
                    Intent intent = new Intent(mContext, AngentMyCarActivity.class);
                    startActivity(intent);
                } else if ("我的司机".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "owner_mine_mydriver_button");
                    Intent intent = new Intent(mContext, AgentMyDriverActivity.class);
                    startActivity(intent);
                } else if ("银行信息".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "owner_mine_mybankcard_button");
                    // A bank tap needs status "2", isRenZheng set and userType "JJR"; with the
                    // first two met and any other userType, it logs the analytics event and does
                    // nothing else.
                    if (isRenZheng) {
                        if ("JJR".equals(userType)) {
                            startActivity(new Intent(mContext, AngentMyBankCardsActivity.class));
                        }
                    } else {
                        CommonUtil.showSingleToast("请认证通过后再绑定银行卡！");
                    }
                } else if ("利益分配".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }

                    MobclickAgent.onEvent(mContext, "owner_mine_benefitdistribution_button");
                    Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                    startActivity(intent);
                } else if ("个体工商".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    MobclickAgent.onEvent(mContext, "owner_mine_individualbusiness_button");
                    Intent intent = new Intent(mContext, AngentgongshangActivity.class);
                    startActivity(intent);
                } else if ("协议管理".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    Intent intent = new Intent(mContext, XieYiGuanLiActivity.class);
                    startActivity(intent);
                } else if ("承运路线".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    Intent intent = new Intent(mContext, ChengYunLuXianActivity.class);

                    startActivity(intent);

                } else if ("交易记录".equals(name)) {
                    if (!"2".equals(status)) {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                        return;
                    }
                    Intent intent = new Intent(mContext, TradingRecordActivity.class);
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Subscribes through the base class's mRxManager so another screen can post "AGENT_MY_INFO"
     * after editing profile data and have this page reload info and tips.
     */
    private void initCallback() {
        mRxManager.on("AGENT_MY_INFO", new Action1<String>() {
            @Override
            public void call(String s) {
                initUserHeadPic();
                initUserStatus();
            }
        });
    }

    /**
     * For "GS" (company) accounts, drops the agent-only entries and relabels the helper text;
     * removing a name that is not in the list only triggers an adapter refresh.
     */
    private void initButton() {
        userType = (String) SPUtils.get("USER_TYPE", "");
        if (!TextUtils.isEmpty(userType) && userType.equals("GS")) {
            removeFunction("利益分配");
            removeFunction("协议管理");
            removeFunction("银行信息");

            removeFunction("承运路线");
            removeFunction("个体工商");
            tv_zhushou.setText("物流公司助手");
        }
    }

    /**
     * 加载用户信息，并按用户类型和审核状态调整功能列表
     */
    private void initUserHeadPic() {
        // Company accounts lose the 交易记录 entry before the request is sent; this re-runs on each
        // refresh and finds nothing to remove after the first time.
        String user_type = (String) SPUtils.get("USER_TYPE", "");
        if (TextUtils.equals(user_type, "GS")) {
            removeFunction("交易记录");
        }
        // Fetches owner info on an IO thread and handles the result on the main thread through
        // RxSchedulers.io_main; _onError is empty, so a failed call leaves the fields and list as
        // they were.
        ApiRef.getDefault().ownerQuery(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<AgentOwnerInfoResponse>io_main())
                .subscribe(new RxSubscriber<AgentOwnerInfoResponse>(mContext, false) {
                    @Override
                    protected void _onNext(AgentOwnerInfoResponse o) {
                        // Saving status here is what later unlocks the gated grid entries in the
                        // click handler.
                        status = o.getData().getAuditStatus();
                        // Statuses "0", "1" and "9" each mark 我的信息 as not complete with their own
                        // badge. Any other value, "2" included, marks it complete.
                        if ("0".equals(status)) {
                            showPerfect("我的信息", false, R.drawable.icon_imperfect);
                            removeFunction("个体工商");
                        } else if ("1".equals(status)) {
                            showPerfect("我的信息", false, R.drawable.icon_in_audit);
                            removeFunction("个体工商");
                        } else if ("9".equals(status)) {
                            showPerfect("我的信息", false, R.drawable.icon_not_pass);
                            removeFunction("个体工商");
                        } else {
                            showPerfect("我的信息", true, R.drawable.icon_imperfect);
                        }
                        // Only "2" counts as certified. Within that, a valStatus of "2" shows the
                        // tingyong icon and anything else shows certified. Every other audit
                        // status shows uncertified.
                        if ("2".equals(status)) {
                            isRenZheng = true;
                            if ("2".equals(o.getData().getValStatus())) {
                                iv_status.setImageResource(R.drawable.tingyong);
                            } else {
                                iv_status.setImageResource(R.drawable.certified);
                            }
                        } else {
                            iv_status.setImageResource(R.drawable.uncertified);
                        }
                        //设置名字和手机号
                        mTvName.setText(o.getData().getUserInfo());
                        tvUserPhone.setText(o.getData().getPhone());
                        // Caches the phone under USER_MOBILE, and writes an empty string when the
                        // server gives none so an earlier account's number is not kept.
                        if (!TextUtils.isEmpty(o.getData().getPhone())){
                            SPUtils.put("USER_MOBILE",o.getData().getPhone());
                        }else {
                            SPUtils.put("USER_MOBILE","");
                        }
                        //读取ifSpecial 字段， true 隐藏利益分配
                        if (o.getData().getIfSpecial()) {
                            removeFunction("利益分配");
                        }else {
                            if (!"Y".equals(if_admin)) {
                                removeFunction("利益分配");
                            }
                        }
                        //读取ifHideBankCard 字段， true 隐藏银行信息
                        if (o.getData().getIfHideBankCard()) {
                            removeFunction("银行信息");
                        }else {
                            if (!"Y".equals(if_admin)){
                                removeFunction("银行信息");
                            }
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Builds the status tip from the state-tips response. Driver info is checked before vehicle
     * info, so only the first missing item is reported. Like the owner request, errors are
     * ignored.
     */
    private void initUserStatus() {
        ApiRef.getDefault().getUserStateTips(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<UserTipsResponse>io_main())
                .subscribe(new RxSubscriber<UserTipsResponse>(mContext, false) {
                    @Override
                    protected void _onNext(UserTipsResponse o) {
                        // Clears old text first, because the method runs again on each onStart and
                        // event and the end of the callback appends rather than replaces.
                        mTvTipsContent.setText("");
                        String tStr = "";
                        SpannableString tSpannableString = null;
                        // Audit status "2" hides the bar. "9" reports a rejected item. Any other
                        // status reports an incomplete item.
                        if ("2".equals(o.getData().getAuditStatus())) {
                            mRlStateTips.setVisibility(View.GONE);
                        } else if ("9".equals(o.getData().getAuditStatus())) {
                            ///首先保证资料全部完善
                            if (!o.getData().isDriverInfo()) {
                                tStr = "您的认证资料未审核通过，请前去重新提交";
                                tSpannableString = new SpannableString("您的认证资料未审核通过，请前去重新提交");
                                // The clickable part runs from the first 重 to the end of the
                                // string. In this 19-character text, indexOf("重") is 15 and "重新提交"
                                // has length 4, so the span covers indexes 15 to 19.
                                tSpannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        // Reads USER_TYPE again at tap time instead of using the
                                        // userType field, giving the same company or agent choice
                                        // as the grid's info entry.
                                        Intent intent = new Intent();
                                        String userType = (String) SPUtils.get("USER_TYPE", "");
                                        if (userType.equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, "您的认证资料未审核通过，请前去重新提交".indexOf("重"), "您的认证资料未审核通过，请前去重新提交".indexOf("重") + "重新提交".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            } else if (!o.getData().isRgtVehicleAudit()) {
                                tStr = "您的车辆资料未审核通过，请前去重新提交";
                                tSpannableString = new SpannableString("您的车辆资料未审核通过，请前去重新提交");
                                tSpannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);
                                        startActivity(intent);
                                    }
                                }, "您的车辆资料未审核通过，请前去重新提交".indexOf("重"), "您的车辆资料未审核通过，请前去重新提交".indexOf("重") + "重新提交".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        } else {
                            // In this branch the bar is made visible before the checks; it is
                            // hidden again at the end if neither driver nor vehicle info is
                            // missing.
                            mRlStateTips.setVisibility(View.VISIBLE);
                            if (!o.getData().isDriverInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tStr = "您的认证资料未完善，请完善资料";
                                tSpannableString = new SpannableString("您的认证资料未完善，请完善资料");
                                // Hard-coded 11 to 15 marks the last four characters 完善资料. Both
                                // "未完善" strings are 15 characters long, so the span ends exactly
                                // at the end of the text.
                                tSpannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        String userType = (String) SPUtils.get("USER_TYPE", "");
                                        if (userType.equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            } else if (!o.getData().isVehicleInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tStr = "您的车辆资料未完善，请完善资料";
                                tSpannableString = new SpannableString("您的车辆资料未完善，请完善资料");
                                tSpannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);
                                        startActivity(intent);
                                    }
                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }

                            // An empty tStr means both driver and vehicle info are complete, so
                            // there is nothing to show.
                            if (TextUtils.isEmpty(tStr)) {
                                mRlStateTips.setVisibility(View.GONE);
                            }
                        }
                        // When no link was built, this wraps tStr (possibly empty) in a plain
                        // SpannableString so the append below always has a value.
                        if (tSpannableString == null) {
                            tSpannableString = new SpannableString(tStr);
                        }

                        // A transparent highlight stops the link text from flashing a background
                        // colour when tapped.
                        mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
                        mTvTipsContent.append(tSpannableString);
                        // LinkMovementMethod is what sends taps to the ClickableSpan; without it
                        // the link text would not respond.
                        mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Single ButterKnife click handler for the top icons, the tip close button and the QR icon,
     * picked by view id.
     */
    @OnClick({R.id.iv_set, R.id.iv_kefu, R.id.iv_tips_close, R.id.iv_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                MobclickAgent.onEvent(mContext, "owner_mine_setting_button");
                startActivity(new Intent(mContext, AngentMysettingActivity.class));
                break;
            case R.id.iv_kefu:
                MobclickAgent.onEvent(mContext, "owner_mine_customservice_button");
                phoneCall();
                break;
            case R.id.iv_tips_close:
                //用户状态提示关闭
                mRlStateTips.setVisibility(View.GONE);
                break;
            case R.id.iv_qrcode:
                getErWeiMa();
                break;
        }
    }

    /**
     * 获取分润方式
     */
    private void getErWeiMa() {
        // When the cached IfSpecial flag is true, the QR page opens straight away with fangshi 2
        // and num "1", and no broker config is fetched.
        boolean ifSpecial = (boolean) SPUtils.get("IfSpecial", false);
        if (ifSpecial) {
            Intent intent = new Intent(mContext, MyQrActivity.class);
            intent.putExtra("fangshi", 2);
            intent.putExtra("num", "1");
            startActivity(intent);
        } else {
            // Otherwise the broker's profit-share config is fetched. The QR page opens only when
            // valStatus is non-null and not "0"; both branches return so the fallback at the end
            // does not also run.
            ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {

                        @Override
                        protected void _onNext(final TransportGetBorkerConfigResponse tgbcr) {
                            TransportGetBorkerConfigResponse.DataBean bean = tgbcr.getData();
                            if (bean.getValStatus() != null) {
                                String str = bean.getValStatus();
                                if (!("0").equals(str)) {
                                    if ("Y".equals(if_admin)) {
                                        // Admins pick the share method in FenRunFangShi_Dialog,
                                        // and the listener forwards the chosen position and both
                                        // numbers to MyQrActivity.
                                        FenRunFangShi_Dialog.Builder dialog = new FenRunFangShi_Dialog.Builder(mContext);
                                        dialog.setmBean(tgbcr.getData(), null, 0);
                                        dialog.create().show();
                                        // canChange(false) is called on the builder after the
                                        // dialog has been created and shown.
                                        dialog.canChange(false);
                                        dialog.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
                                            @Override
                                            public void fengRun(int position, String num1, String num2) {
                                                Intent intent = new Intent(mContext, MyQrActivity.class);
                                                intent.putExtra("fangshi", position);
                                                intent.putExtra("num", num1);
                                                intent.putExtra("num2", num2);
                                                startActivity(intent);
                                            }
                                        });
                                        return;
                                    } else {
                                        int position;
                                        //固定金额/固定比例/服务及收益
                                        String num1, num2 = "0";
                                        // Non-admins get the method set on the server. Toll type
                                        // "1" gives fangshi 1 with the amount, "2" gives fangshi 2
                                        // with the ratio, and anything else gives fangshi 3 with
                                        // amount plus price diff. For example, type "2" sends num
                                        // equal to brokerTollRatio and num2 "0".
                                        if ("1".equals(bean.getBrokerTollType())) {//固定金额
                                            position = 1;

                                            num1 = bean.getBrokerTollAmount();
                                        } else if ("2".equals(bean.getBrokerTollType())) {//固定比例
                                            position = 2;
                                            num1 = bean.getBrokerTollRatio();
                                        } else {//服务及收益
                                            position = 3;
                                            num1 = bean.getBrokerTollAmount();
                                            num2 = bean.getBrokerTollPriceDiff();
                                        }
                                        Intent intent = new Intent(mContext, MyQrActivity.class);
                                        intent.putExtra("fangshi", position);
                                        intent.putExtra("num", num1);
                                        intent.putExtra("num2", num2);
                                        startActivity(intent);
                                        return;
                                    }
                                }
                            }

                            // Reached when no active share method is set. Admins go to the profit
                            // settings page to set one; others get a dialog built with noCancle
                            // and told to ask the main account.
                            if ("Y".equals(if_admin)) {
                                Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                                startActivity(intent);
                            } else {
                                BasicDialog dialog = new BasicDialog(mContext);
                                dialog.setTitle("提示");
                                dialog.noCancle();
                                dialog.setMyContent("未设置分润方式，请联系总账号经纪人设置分润方式后在生成二维码");
                                dialog.show();
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    /**
     * Without CALL_PHONE this only requests it with request code 1 and returns, so the dial dialog
     * appears only on a tap made while the permission is already granted. The cast requires
     * mContext to be an Activity.
     */
    private void phoneCall() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            showPhoneDialog("4000000000");
        }
    }

    /**
     * 拨打电话的对话框
     */
    private void showPhoneDialog(final String phone) {
        // An empty number shows a toast instead of a dialog.
        if (!TextUtils.isEmpty(phone)) {
            SimpleDialog.Builder dialog = new SimpleDialog.Builder(mContext);
            dialog.setContent("确定拨打电话吗？");
            //确定
            dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog1.dismiss();
                    // ACTION_DIAL opens the dialer with the "tel:" number filled in and leaves the
                    // user to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            //取消
            dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.create().show();

        } else {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
        }
    }

    /**
     * 移除一个功能
     */
    private void removeFunction(String name) {
        // Compares each entry's name with equals and removes matches by index; entries built in
        // initMyFunction have unique names, so at most one is removed. The adapter is refreshed
        // even when nothing matched.
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)) {
                myInfoFunctions.remove(i);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 设置完善资料
     *
     * @param name   名字
     * @param src    是否已完善
     * @param pisrcs 图片资源
     */
    private void showPerfect(String name, boolean src, int pisrcs) {
        // Updates every entry whose name matches: src becomes its complete flag and pisrcs its
        // badge drawable, then the grid is redrawn.
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)) {
                myInfoFunctions.get(i).setPerfect(src);
                myInfoFunctions.get(i).setPirfectDrawble(pisrcs);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads owner info and tips each time the fragment starts, so changes made on other pages
     * show up on return, and logs the page-view event.
     */
    @Override
    public void onStart() {
        super.onStart();
        initUserHeadPic();
        initUserStatus();
        MobclickAgent.onEvent(mContext, "owner_mine_home");
    }
}
