/*
 * Drives the agent home page: a pull-to-refresh screen with two order lists, three status
 * counters, a verification tip banner and an income panel. initView hands the shared lists
 * mListYunShu and mListDiaoDu to their adapters, registers the refresh listener and the
 * REFRESH_HOME_PAGE bus handler, then starts the first load. query reloads both lists and the
 * counters, and it also reloads the tip banner through initUserStatus. incomeSummary fills the
 * income panel from the first account returned. Taps on the counters and more links post RxBus
 * events, and a dispatch row's call button fetches the driver's phone and opens the dialer after
 * the user confirms.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.responsebean.HomePage_J_Response;
import com.zallavik.tma.goods.bean.driver.requestbean.IncomeSummaryRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.UserTipsResponse;
import com.zallavik.tma.goods.ui.agentui.homepage.activity.CardholderRevenueStatisticsActivity;
import com.zallavik.tma.goods.ui.agentui.homepage.adapter.HomePageDispatchAdapter;
import com.zallavik.tma.goods.ui.agentui.homepage.adapter.HomePageTransportAdapter;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class HomePageFragment extends BaseFragment {

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_home_page;
    }

    @BindView(R.id.srl_homePage)
    SmartRefreshLayout srl_homePage;
    @BindView(R.id.lrv_yunshudan)
    RecyclerView lrv_yunshudan;
    @BindView(R.id.lrv_diaodudan)
    RecyclerView lrv_diaodudan;

    /**
     * Each section header and its more link are hidden by query whenever that section's list comes
     * back empty.
     */
    @BindView(R.id.ll_title_daidiaodu)
    View ll_title_daidiaodu;
    @BindView(R.id.ll_title_diaodudan)
    View ll_title_diaodudan;
    @BindView(R.id.ll_more_yunshu)
    View ll_more_yunshu;
    @BindView(R.id.ll_more_diaodu)
    View ll_more_diaodu;
    /**
     * The counter texts show the size fields of the home page response, not the number of rows
     * loaded into the lists.
     */
    @BindView(R.id.tv_daidiaodu)
    TextView tv_daidiaodu;
    @BindView(R.id.tv_yunshuzhong)
    TextView tv_yunshuzhong;
    @BindView(R.id.tv_daizhifu)
    TextView tv_daizhifu;
    /**
     * Visible only while both lists are empty; this is checked in initView and again after every
     * successful query.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    // 状态提示
    @BindView(R.id.rl_state_tips)
    RelativeLayout mRlStateTips;
    /**
     * Cleared and refilled by initUserStatus; its clickable part needs the LinkMovementMethod that
     * is set there.
     */
    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;


    /**
     * Reset to 0 and 10 by initView, by the pull-to-refresh listener and by the REFRESH_HOME_PAGE
     * handler before each query.
     */
    private int fromRow;
    private int toRow;

    /**
     * Owned here and passed by reference to the adapters, so query must clear and refill these
     * same instances, not replace them, before it notifies the adapters.
     */
    private List<JYunShuDanContent> mListYunShu;// 运输单
    private List<JDisPatchContent> mListDiaoDu;// 调度单

    private HomePageTransportAdapter adapterYunShu = null;// 运输单
    private HomePageDispatchAdapter adapterDiaoDu = null;// 调度单

    // 账户信息
    @BindView(R.id.tv_payee_name)
    TextView mTvPayeeName;// 收款人姓名
    @BindView(R.id.tv_quarterly_income)
    TextView mTvQuarterlyIncome;// 季度收入
    @BindView(R.id.tv_quarterly_income_tips)
    TextView mTvQuarterlyIncomeTips;// 季度收入提示
    @BindView(R.id.tv_annual_income)
    TextView mTvAnnualIncome;// 年收入
    @BindView(R.id.tv_annual_income_tips)
    TextView mTvAnnualIncomeTips;// 年收入提示
    /**
     * Visible only for JJR users whose first account is not flagged to hide the bank card.
     */
    @BindView(R.id.ll_revenue_statistics)// 收入统计
            LinearLayout mLinearRevenueStatistics;
    @BindView(R.id.tv_view_more)
    TextView mTvViewMore;// 查看更多

    /**
     * Read once in initView; incomeSummary compares it against JJR.
     */
    private String userType;// 1. JJR 2. GS

    @Override
    protected void initView() {

        // Load-more is turned off, so the layout only ever fires onRefresh.
        srl_homePage.setEnableLoadMore(false);

        // Falls back to an empty string when USER_TYPE was never stored, and incomeSummary then
        // treats the user as non-JJR.
        userType = (String) SPUtils.get("USER_TYPE", "");
        fromRow = 0;
        toRow = 10;
        mListDiaoDu = new ArrayList<>();
        mListYunShu = new ArrayList<>();
        // Both adapters must exist before initListener runs, because it registers the call-driver
        // callback on adapterDiaoDu.
        adapterYunShu = new HomePageTransportAdapter(mContext, mListYunShu);
        lrv_yunshudan.setAdapter(adapterYunShu);
        lrv_yunshudan.setLayoutManager(new LinearLayoutManager(mContext));
        adapterDiaoDu = new HomePageDispatchAdapter(mContext, mListDiaoDu);
        lrv_diaodudan.setAdapter(adapterDiaoDu);
        lrv_diaodudan.setLayoutManager(new LinearLayoutManager(mContext));


        // Both lists are still empty at this point, so the empty view starts out visible until
        // query returns rows.
        if (mListYunShu.size() == 0 && mListDiaoDu.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();

        // query and incomeSummary return at once; their subscribers update the views later, when
        // the responses arrive.
        query();
        incomeSummary();
    }

    private void initCallback() {

        // Any sender posting REFRESH_HOME_PAGE reloads the lists, the counters and the tip banner;
        // unlike pull-to-refresh, this does not reload the income panel.
        mRxManager.on("REFRESH_HOME_PAGE", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });

    }

    private void initListener() {

        // Pull-to-refresh reloads everything, but only query's subscriber stops the spinner, on
        // success and on error alike; incomeSummary never stops it.
        srl_homePage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fromRow = 0;
                toRow = 10;
                query();// 首页列表
                incomeSummary();// 账户信息
            }
        });

        // The adapter reports the tapped row's position, which is then used as an index into
        // mListDiaoDu.
        adapterDiaoDu.setItemChildClick(new HomePageDispatchAdapter.ItemChildClick() {
            @Override
            public void callDriver(int itemNum) {
                callDriverPhone(itemNum);// 拨打电话
            }
        });


    }

    /**
     * 首页列表
     */
    private void query() {

        // Every list reload also refreshes the tip banner through a separate request, and the two
        // responses can arrive in either order.
        initUserStatus();

        BaseRequestBean requestBean = new BaseRequestBean();
        ApiRef.getDefault().homePage(CommonUtil.getRequestBody(requestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HomePage_J_Response>(mContext) {
                    @Override
                    protected void _onNext(HomePage_J_Response data) {
                        // Both lists are cleared first, so a response with a null data object or a
                        // null list shows that section as empty instead of keeping stale rows.
                        mListYunShu.clear();
                        mListDiaoDu.clear();
                        if (data != null && data.getData() != null && data.getData().getAwaitDriverList() != null) {
                            mListYunShu.addAll(data.getData().getAwaitDriverList());
                        }
                        if (data != null && data.getData() != null && data.getData().getUnfinishedList() != null) {
                            mListDiaoDu.addAll(data.getData().getUnfinishedList());
                        }
                        // Each header and more link follows its own list; for example, two waiting
                        // orders and no unfinished ones shows only the first section's header and
                        // link.
                        if (mListYunShu.size() == 0) {
                            ll_title_daidiaodu.setVisibility(View.GONE);
                            ll_more_yunshu.setVisibility(View.GONE);
                        } else {
                            ll_title_daidiaodu.setVisibility(View.VISIBLE);
                            ll_more_yunshu.setVisibility(View.VISIBLE);
                        }
                        if (mListDiaoDu.size() == 0) {
                            ll_title_diaodudan.setVisibility(View.GONE);
                            ll_more_diaodu.setVisibility(View.GONE);
                        } else {
                            ll_title_diaodudan.setVisibility(View.VISIBLE);
                            ll_more_diaodu.setVisibility(View.VISIBLE);
                        }

                        if (mListYunShu.size() == 0 && mListDiaoDu.size() == 0) {

                            llEmpty.setVisibility(View.VISIBLE);

                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        // The adapters hold these same list objects, so notifying them is enough
                        // to redraw the rows.
                        adapterYunShu.notifyDataSetChanged();
                        adapterDiaoDu.notifyDataSetChanged();

                        srl_homePage.finishRefresh();
                        // These counts come from the response's size fields and can differ from
                        // the number of rows shown in the lists.
                        tv_daidiaodu.setText(data.getData().getAwaitDriverSize() + "");
                        tv_yunshuzhong.setText(data.getData().getUnfinishedSize() + "");
                        tv_daizhifu.setText(data.getData().getAwaitPaySize() + "");

                    }

                    @Override
                    protected void _onError(String message) {

                        // On failure the lists, the counters and the empty view keep their
                        // previous state.
                        srl_homePage.finishRefresh();
                    }
                });
    }

    /**
     * 用户状态提示
     */
    private void initUserStatus() {

        BaseRequestBean mRequestBean = new BaseRequestBean();
        ApiRef.getDefault().getUserStateTips(CommonUtil.getRequestBody(mRequestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<UserTipsResponse>(mContext, false) {
                    @Override
                    protected void _onNext(UserTipsResponse userTipsResponse) {

                        // Stays null when no branch builds a clickable message; in that case a
                        // plain SpannableString is made from tipsContent further down.
                        SpannableString mSpannableString = null;

                        // The text is cleared and then appended to, so each response replaces the
                        // previous tip instead of adding to it.
                        mTvTipsContent.setText("");

                        String tipsContent = "";

                        // The audit status is compared as a string; for "2" the banner is hidden
                        // and tipsContent stays empty.
                        if ("2".equals(userTipsResponse.getData().getAuditStatus())) {// 已认证
                            mRlStateTips.setVisibility(View.GONE);
                        } else if ("9".equals(userTipsResponse.getData().getAuditStatus())) {
                            // 资料未通过审核，引导重新提交
                            if (!userTipsResponse.getData().isDriverInfo()) {
                                // Missing driver info is checked before the vehicle audit, so at
                                // most one resubmit message is shown even when both checks fail.
                                tipsContent = "您的认证资料未审核通过，请前去重新提交";
                                mSpannableString = new SpannableString(tipsContent);
                                // The span covers indices 15 to 18, the last four characters of
                                // this 19-character message; if the text changes, these offsets
                                // must change with it.
                                mSpannableString.setSpan(new ClickableSpan() {

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Overrides the default link look with a fixed blue colour
                                        // and no underline.
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        // The user type is read again at click time: GS opens the
                                        // company info screen, and any other value opens the agent
                                        // info screen.
                                        if (((String) SPUtils.get("USER_TYPE", "")).equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                // Reached only when driver info is present; if the vehicle audit
                                // passed as well, no message is built.
                                if (!userTipsResponse.getData().isRgtVehicleAudit()) {
                                    tipsContent = "您的车辆资料未审核通过，请前去重新提交";
                                    mSpannableString = new SpannableString(tipsContent);
                                    mSpannableString.setSpan(new ClickableSpan() {

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#6495fe"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, AngentMyCarActivity.class);
                                            startActivity(intent);
                                        }
                                    }, 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        } else {
                            // Every other status shows the banner first; it is hidden again below
                            // if neither driver info nor vehicle info is missing.
                            mRlStateTips.setVisibility(View.VISIBLE);

                            if (!userTipsResponse.getData().isDriverInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tipsContent = "您的认证资料未完善，请完善资料";
                                // Offsets 11 to 15 mark the last four characters of this
                                // 15-character message.
                                mSpannableString = new SpannableString(tipsContent);
                                mSpannableString.setSpan(new ClickableSpan() {

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        if (((String) SPUtils.get("USER_TYPE", "")).equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (!userTipsResponse.getData().isVehicleInfo()) {
                                // Reached only when driver info is complete, so the vehicle prompt
                                // appears only after the driver prompt no longer applies.
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tipsContent = "您的车辆资料未完善，请完善资料";
                                mSpannableString = new SpannableString(tipsContent);
                                mSpannableString.setSpan(new ClickableSpan() {

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);
                                        startActivity(intent);

                                    }
                                }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            // When both info flags are true, tipsContent is still empty, so the
                            // banner is hidden.
                            if (TextUtils.isEmpty(tipsContent)) {
                                mRlStateTips.setVisibility(View.GONE);
                            }

                        }
                        // Ensures something is always appended, even an empty string, so the
                        // TextView ends up showing only this response's tip.
                        if (mSpannableString == null) {
                            mSpannableString = new SpannableString(tipsContent);
                        }

                        // A highlight colour of 0 is fully transparent, so tapping the link shows
                        // no selection background.
                        mTvTipsContent.setHighlightColor(0);
                        mTvTipsContent.append(mSpannableString);
                        // Without LinkMovementMethod the TextView would not pass clicks on to the
                        // ClickableSpan.
                        mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());

                    }

                    // Errors are ignored, and the banner keeps whatever state it had.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * A counter and its matching more link post the same bus event; only the counters also log an
     * analytics event.
     */
    @OnClick({R.id.ll_yunshuzhong, R.id.ll_daidiaodu, R.id.daizhifu, R.id.iv_tips_close, R.id.ll_more_yunshu, R.id.ll_more_diaodu, R.id.tv_view_more})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_daidiaodu:
                // Posts to RxBus so that another subscriber can act; nothing in this fragment
                // subscribes to these click events.
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                MobclickAgent.onEvent(mContext, "owner_homepage_waitdispatch_button");
                break;
            case R.id.ll_yunshuzhong:
                RxBus.getInstance().post("CLICK_HOME_PAGE_YUNSHUZHONG", "");
                MobclickAgent.onEvent(mContext, "owner_homepage_intransit_button");
                break;
            case R.id.daizhifu:
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIZHIFU", "");
                MobclickAgent.onEvent(mContext, "owner_homepage_waitingpayment_button");
                break;
            case R.id.iv_tips_close:
                // Hides the banner only until a later initUserStatus response makes it visible
                // again.
                mRlStateTips.setVisibility(View.GONE);
                break;
            case R.id.ll_more_yunshu:// 更多运输单（待调度）
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                break;
            case R.id.ll_more_diaodu:// 更多调度单（运输中）
                RxBus.getInstance().post("CLICK_HOME_PAGE_YUNSHUZHONG", "");
                break;
            case R.id.tv_view_more:// 查看更多账户信息（收入统计）
                startActivity(CardholderRevenueStatisticsActivity.class);
                break;
        }
    }

    /**
     * 获取经纪人收入汇总(只显示第一个账户)
     */
    private void incomeSummary() {

        IncomeSummaryRequest mRequest = new IncomeSummaryRequest();
        // The flag is sent along with the request, yet the response is still a list, and only its
        // first entry is read.
        mRequest.setShowDefault(true);
        ApiRef.getDefault().incomeSummary(CommonUtil.getRequestBody(mRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentBankIncomeSummaryResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentBankIncomeSummaryResponse response) {

                        // 1.判断当前角色
                        if ("JJR".equals(userType)) {
                            // An empty account list hides the panel and leaves its texts as they
                            // were.
                            if (response.getData().size() == 0) {
                                mLinearRevenueStatistics.setVisibility(View.GONE);
                            } else {
                                AgentBankIncomeSummaryResponse.DataBean dataBean = response.getData().get(0);
                                // The bank card flag controls only the panel's visibility; the
                                // texts below are filled in either way.
                                if (dataBean.isIfHideBankCard()) {
                                    mLinearRevenueStatistics.setVisibility(View.GONE);
                                } else {
                                    mLinearRevenueStatistics.setVisibility(View.VISIBLE);
                                }
                                // 2、收款人姓名
                                mTvPayeeName.setText(dataBean.getBankOwner());
                                // 3、季度收入
                                mTvQuarterlyIncome.setText(TextUtils.isEmpty(dataBean.getQuarterAmount()) ? "0" : StringUtils.strDeleteDecimalPoint(dataBean.getQuarterAmount(), false));
                                // 4、年收入
                                mTvAnnualIncome.setText(TextUtils.isEmpty(dataBean.getYearAmount()) ? "0" : StringUtils.strDeleteDecimalPoint(dataBean.getYearAmount(), false));
                                // Each amount turns red when its warning flag is set and gray
                                // otherwise; for example, a quarter flag of true with a year flag
                                // of false gives a red quarterly figure and a gray annual one.
                                if (dataBean.isIfQuarterWarning()) {// 超过警告值
                                    mTvQuarterlyIncome.setTextColor(getResources().getColor(R.color.red));
                                } else {// 没有超过警告值
                                    mTvQuarterlyIncome.setTextColor(getResources().getColor(R.color.text_gray));
                                }
                                if (dataBean.isIfYearWarning()) {// 超过警告值
                                    mTvAnnualIncome.setTextColor(getResources().getColor(R.color.red));
                                } else {// 没有超过警告值
                                    mTvAnnualIncome.setTextColor(getResources().getColor(R.color.text_gray));
                                }
                            }
                        } else {
                            // GS users and any other type, including an empty one, never see the
                            // panel.
                            mLinearRevenueStatistics.setVisibility(View.GONE);
                        }

                    }

                    // On failure the panel keeps its previous visibility and values.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 获取司机手机
     *
     * @param mTransPosition 调度单在列表中的位置
     */
    private void callDriverPhone(int mTransPosition) {

        GetDriverPhoneRequest request = new GetDriverPhoneRequest();
        // The row position is resolved against the current mListDiaoDu at tap time, so it must be
        // a valid index into that list.
        request.setDeliveryId(mListDiaoDu.get(mTransPosition).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose getDriverPhoneRespose) {
                        // An empty phone number is dropped silently here, and no toast is shown.
                        if (!TextUtils.isEmpty(getDriverPhoneRespose.getData())) {
                            showPhoneDialog(getDriverPhoneRespose.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 拨打电话提示弹出框
     */
    private void showPhoneDialog(final String phone) {
        // A null or empty phone number shows a toast and opens no dialog.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The negative button carries the confirm label and starts dialing; the positive button
        // carries the cancel label and only dismisses.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String url = "tel:" + phone;
                // ACTION_DIAL opens the dialer with the number filled in; the call is placed only
                // if the user presses call there, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                startActivity(intent);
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
