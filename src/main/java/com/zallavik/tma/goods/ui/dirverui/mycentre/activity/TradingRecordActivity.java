/*
 * Lists the user's transaction records for a chosen period in a pull-to-refresh list with paging,
 * and shows the payout and refund totals for that period. initView sets up the adapter and date
 * dialog, then loads page 0. Refresh and date selection both clear the shared list, the totals and
 * the page counter before reloading, while load-more advances the page and appends rows. Every
 * request goes through queryList, which turns the month label into a trade-time string, and then
 * query, whose callback updates mTradingRecordResponse, mList and the refresh layout.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.TradingRecordRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.TradingRecordResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.TradingRecordAdapter;
import com.zallavik.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TradingRecordActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_month_pick)
    ImageView ivMonthPick;
    @BindView(R.id.tv_pay_sum)
    TextView tvPaySum;
    @BindView(R.id.tv_receive_sum)
    TextView tvReceiveSum;

    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * Holds the last reply received; load-more reads its last-page flag to decide whether to
     * request another page, and it stays null until the first reply arrives.
     */
    private TradingRecordResponse mTradingRecordResponse;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM");
    /**
     * Accumulates rows across pages, and the adapter is handed this same list, so it must be
     * cleared before any reload from page 0.
     */
    private List<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean> mList = new ArrayList<>();

    private TradingRecordRequest tradingRecordRequest = new TradingRecordRequest();
    private TradingRecordAdapter tradRecordAdapter = null;
    /**
     * Index of the most recently requested page, counting from 0.
     */
    private int page = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trad_record;
    }

    @Override
    public void initView() {
        setTitle("交易记录");
        tradRecordAdapter = new TradingRecordAdapter(mList);
        mRecyclerView.setAdapter(tradRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(this, this,
                false, true, true);

        initListener();
        queryList(0);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list must be cleared before the query because _onNext appends; without this
                // step the first page would be shown twice.
                mList.clear();
                clearUi();
                page = 0;
                queryList(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                if (mTradingRecordResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page is advanced before the last-page check. If the previous reply was the last
                // page, page is reset to 0 and no request is made, so a later load-more starts
                // again from page 0.
                page++;
                if (mTradingRecordResponse.getData() != null) {

                    if (mTradingRecordResponse.getData().getSocialPayResultAppVoPage().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        queryList(page);
                    }
                } else {
                    // When the last reply had no data, the next page is requested anyway.
                    queryList(page);
                }
            }
        });
    }

    private void queryList(int page) {
        // While the label still shows its initial text, the current month is sent as yyyy-MM;
        // otherwise the label text is sent unchanged, which after onDateSet is a year or a
        // year-month.
        if (TextUtils.equals(tvMonth.getText().toString(), "本月")) {
            query(page, mFormatter.format(new Date()));
        } else {
            query(page, tvMonth.getText().toString());
        }
    }

    private void query(int page, String tradeTime) {
        // Each request asks for 20 rows; the same request object is reused and overwritten on
        // every call.
        tradingRecordRequest.setSizePerPage(20);
        tradingRecordRequest.setPage(page);
        tradingRecordRequest.setTradeTime(tradeTime);
        ApiRef.getDefault().queryTradingRecord(CommonUtil.getRequestBody(tradingRecordRequest))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<TradingRecordResponse>(mContext, true) {
            @Override
            protected void _onNext(TradingRecordResponse tradingRecordResponse) {
                mTradingRecordResponse = tradingRecordResponse;

                if (mTradingRecordResponse.getData() != null && mTradingRecordResponse.getData().getSocialPayResultAppVoPage() != null) {
                    if (!TextUtils.isEmpty(tradingRecordResponse.getData().getSumPayoutAmount())) {
                        // Totals are shown as absolute values, so a payout sum of "-12.5" parses
                        // to -12.5 and is displayed as ¥12.5.
                        tvPaySum.setText("¥" + Math.abs(Float.parseFloat(tradingRecordResponse.getData().getSumPayoutAmount())));
                    }
                    if (!TextUtils.isEmpty(tradingRecordResponse.getData().getSumRefundAmount())) {
                        tvReceiveSum.setText("¥" + Math.abs(Float.parseFloat(tradingRecordResponse.getData().getSumRefundAmount())));
                    }
                    mList.addAll(mTradingRecordResponse.getData().getSocialPayResultAppVoPage().getContent());
                }
                tradRecordAdapter.setNewData(mList);

                // Both spinners are stopped no matter which action started the request, and
                // load-more is re-enabled in case an earlier empty page had turned it off.
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
                mSrl.setEnableLoadMore(true);

                if (mTradingRecordResponse.getData() != null && mTradingRecordResponse.getData().getSocialPayResultAppVoPage() != null) {

                    // An empty page replaces the shown list with the empty layout and turns off
                    // load-more until the next reply re-enables it.
                    if (mTradingRecordResponse.getData().getSocialPayResultAppVoPage().getContent().size() == 0) {
                        tradRecordAdapter.setNewData(null);
                        tradRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                        mSrl.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                tradRecordAdapter.setNewData(null);
                tradRecordAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                // The parameter shadows the field, hence the qualified name here. Stepping back
                // one page lets the next load-more retry the page that failed; for example, a
                // failure on page 2 leaves page at 1, and the next load-more requests page 2
                // again.
                if (TradingRecordActivity.this.page > 0) {
                    TradingRecordActivity.this.page--;
                }
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
            }
        });
    }

    private void clearUi() {
        // Resets both totals to the placeholder and shows the empty layout while a reload is in
        // flight.
        tvPaySum.setText("¥--");
        tvReceiveSum.setText("¥--");
        tradRecordAdapter.setNewData(null);
        tradRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);

        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    @OnClick({R.id.iv_back, R.id.tv_month, R.id.iv_month_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_month:
            case R.id.iv_month_pick:
                // The label and its arrow both toggle the same dialog, so either one opens or
                // closes it.
                dateTimeDialogOnlyYM.hideOrShow();
                break;
            default:
        }
    }

    @Override
    public void onDateSet(Date date, int type) {
        // type selects how much of the picked date goes into the label: 1 keeps only the year, and
        // 2 keeps the year and month joined by a dash.
        String[] yms = mFormatter.format(date).split("-");
        if (type == 1) {
            tvMonth.setText(yms[0]);
        } else if (type == 2) {
            tvMonth.setText(yms[0] + "-" + yms[1]);
        } else if (type == 3) {
            tvMonth.setText(yms[0] + "-" + yms[1] + "-" + yms[2]);
        }

        // The label is set before queryList runs, because queryList reads the period from it.
        clearUi();
        mList.clear();
        page = 0;
        queryList(0);
    }
}
