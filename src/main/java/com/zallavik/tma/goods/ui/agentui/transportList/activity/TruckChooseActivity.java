/*
 * Shows a paged list of trucks to choose from, filtered by a vehicle number typed into a search
 * box. When the isLiang intent extra is "1", each query goes to the CW endpoint with three more
 * parameters taken from the intent; otherwise it goes to the plain endpoint. initView builds the
 * adapter, attaches the listeners and sends the request for page 0. Refresh, search and load-more
 * all share fromRow (the page index) and condition (the filter). The first page replaces the list
 * and later pages are appended. A page with fewer than 10 rows turns load-more off, and a failed
 * later page rolls fromRow back.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.TransportTruckChooseCWRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.TransportTruckChooseRequest;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.TruckChooseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TruckChooseActivity extends BaseActivity {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    @BindView(R.id.et_truck_num)
    EditText et_truck_num;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Its backing list is mList, which starts empty; rows arrive only through setNewData or
     * addData in the query callbacks.
     */
    private TruckChooseAdapter mAdapter = null;
    private List<TransportTruckChooseResponse.DataBean.ContentBean> mList;
    /**
     * Only one of request and requestCW is ever created, chosen once by isLiang. Each is reused
     * for every page, so any field not set again on a call keeps its earlier value.
     */
    private TransportTruckChooseRequest request;
    private TransportTruckChooseCWRequest requestCW;
    /**
     * This is a zero-based page index, sent as the page field of each request.
     */
    private int fromRow;
    /**
     * Set only when the search label is clicked, never while the user types, so refresh and
     * load-more keep the last searched filter.
     */
    private String condition;
    private String isLiang;

    /**
     * These three are read from the intent only when isLiang is "1", and are otherwise left null.
     */
    private String extPlatCode;
    private String fromType;
    private String publishType;

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_truck_choose;
    }

    @Override
    public void initView() {

        tvTitle.setText("车辆选择");

        // equals is called on the literal, so a missing extra (null) just selects the plain
        // endpoint.
        isLiang = getIntent().getStringExtra("isLiang");
        if ("1".equals(isLiang)) {
            extPlatCode = getIntent().getStringExtra("extPlatCode");
            fromType = getIntent().getStringExtra("fromType");
            publishType = getIntent().getStringExtra("publishType");
        }
        // The adapter must be attached before the first query, because the callbacks write
        // straight into mAdapter.
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new TruckChooseAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallback();

        // Whichever request object is created here is the one every later query call uses. The
        // same isLiang test picks the method each time, so the other object, which stays null, is
        // never reached.
        if ("1".equals(isLiang)) {
            requestCW = new TransportTruckChooseCWRequest();
            queryCW();
        } else {
            request = new TransportTruckChooseRequest();
            query();
        }
    }

    private void query() {
        request.setPage(fromRow);
        // This records the page that was sent, so the error handler can tell whether fromRow has
        // moved since. For example, a refresh may have reset it to 0 while this request was still
        // running.
        final int requestedRow = fromRow;
        // Because the request object is reused, an empty filter must explicitly send null.
        // Otherwise a cleared search box would still carry the previous vehicle number.
        if (!TextUtils.isEmpty(condition)) {
            request.setVehicleNum(condition);
        } else {
            request.setVehicleNum(null);
        }

        ApiRef.getDefault()
                .transportTruckChoose(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
                .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportTruckChooseResponse data) {

                        // This tests the current fromRow, not requestedRow. For example, a page 0
                        // reply with 3 rows replaces the list. A page 0 reply with no rows instead
                        // falls through to the empty-view handling below.
                        if (fromRow == 0) {
                            if (data.getData().getContent().size() != 0) {
                                mAdapter.setNewData(data.getData().getContent());
                            } else {
                                mAdapter.addData(data.getData().getContent());
                            }
                        } else {
                            mAdapter.addData(data.getData().getContent());
                        }

                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // An empty first page clears the list, shows the empty layout inside mRv
                        // and stops load-more, because there is nothing to page through.
                        if (fromRow == 0 && data.getData().getContent().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }

                        // A full page is taken to be 10 rows. For example, 10 rows leave load-more
                        // on and 9 rows switch it off, until a refresh or search turns it back on.
                        if (data.getData().getContent().size() < 10) {
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    // Errors are not shown here, but the refresh or load-more spinner is
                    // finished and a failed later page is stepped back.
                    @Override
                    protected void _onError(String message) {
                        // For example, if load-more moves fromRow from 2 to 3 and page 3 fails,
                        // fromRow goes back to 2 so the next pull asks for page 3 again. A failed
                        // page 0, or a page whose fromRow has since been reset, leaves fromRow
                        // unchanged.
                        if (requestedRow > 0 && fromRow == requestedRow) {
                            fromRow = requestedRow - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * This follows the same page, filter and result rules as query. It also sends extPlatCode,
     * fromType and publishType, which are null unless the intent supplied them.
     */
    private void queryCW() {
        requestCW.setPage(fromRow);
        final int requestedRow = fromRow;
        requestCW.setExtPlatCode(extPlatCode);
        requestCW.setFromType(fromType);
        requestCW.setPublishType(publishType);

        if (!TextUtils.isEmpty(condition)) {
            requestCW.setVehicleNum(condition);
        } else {
            requestCW.setVehicleNum(null);
        }

        ApiRef.getDefault()
                .transportTruckChooseCW(CommonUtil.getRequestBody(requestCW))
                .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
                .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportTruckChooseResponse data) {

                        if (fromRow == 0) {
                            if (data.getData().getContent().size() != 0) {
                                mAdapter.setNewData(data.getData().getContent());
                            } else {
                                mAdapter.addData(data.getData().getContent());
                            }
                        } else {
                            mAdapter.addData(data.getData().getContent());
                        }

                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        if (fromRow == 0 && data.getData().getContent().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }

                        if (data.getData().getContent().size() < 10) {
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (requestedRow > 0 && fromRow == requestedRow) {
                            fromRow = requestedRow - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * 刷新、加载更多
     */
    private void initListener() {
        // In both handlers the two condition branches make the same call. The filter itself is
        // applied inside query or queryCW, which read condition again.
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before the request; a failed request steps it back.
                fromRow++;

                if (TextUtils.isEmpty(condition)) {
                    if ("1".equals(isLiang)) {
                        queryCW();
                    } else {
                        query();
                    }
                } else {
                    if ("1".equals(isLiang)) {
                        queryCW();
                    } else {
                        query();
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is switched back on before the page is reset, because a short or empty
                // page may have turned it off. The current condition is kept, so a refresh repeats
                // the last search.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;

                if (TextUtils.isEmpty(condition)) {
                    if ("1".equals(isLiang)) {
                        queryCW();
                    } else {
                        query();
                    }
                } else {
                    if ("1".equals(isLiang)) {
                        queryCW();
                    } else {
                        query();
                    }
                }
            }
        });

        // This watcher sets the label to the same text whether the box is empty or not. Typing
        // never changes condition or starts a query.
        et_truck_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    tv_sousuo.setText("搜索");
                } else {
                    tv_sousuo.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:
                // A new search starts again from page 0 and turns load-more back on, since an
                // earlier short page may have disabled it.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                // The text is trimmed, so a box holding only spaces gives an empty condition and
                // the query sends no vehicle-number filter.
                condition = et_truck_num.getText().toString().trim();
                if ("1".equals(isLiang)) {
                    queryCW();
                } else {
                    query();
                }

                break;
        }
    }

    private void initCallback() {

    }
}
