/*
 * Searches drivers by a typed condition and shows the paged results in a pull-to-refresh list. A
 * tap on tv_sousuo or a pull-down resets to page 0 and clears the list, and a pull-up asks for the
 * next page until totalPages is reached. search sends a TransportDriverRequest through ApiRef,
 * appends each successful page to mSearchList and keeps the response for the load-more check. The
 * vehicleId extra is added to each request when present.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.SearchDriverChooseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchDriverChooseActivity extends BaseActivity{
    SmartRefreshLayout mSrl;
    TextView tvTitle;
    EditText etTruckNum;
    TextView tvSousuo;
    RecyclerView lrvContent;
    /**
     * This is set only by a tap on the search button, so a pull-to-refresh repeats the last tapped
     * search; before any tap it is null.
     */
    private String condition;
    private TransportDriverResponse mTransportDriverResponse;
    private SearchDriverChooseAdapter mSearchdapter;
    private List<TransportDriverResponse.DataBean.ContentBean> mSearchList;
    private String vehicleId="";
    /**
     * Zero-based index of the page last requested; each request asks for sizePerPage rows.
     */
    private int page = 0;
    private int sizePerPage = 20;
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("搜索司机");
        vehicleId=getIntent().getStringExtra("vehicleId");
        mSearchList = new ArrayList<>();
        // The adapter starts with mSearchList and is given it again by setNewData after each
        // append.
        mSearchdapter = new SearchDriverChooseAdapter(mSearchList,userType);
        lrvContent.setAdapter(mSearchdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                mSearchList.clear();
                search(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any response there is nothing to page through, so only the spinner is
                // stopped.
                if (mTransportDriverResponse==null){
                    mSrl.finishLoadMore();
                    return;
                }
                page += 1;
                if (mTransportDriverResponse.getData()!=null){
                    // Example: with totalPages 3, pages 0, 1 and 2 load; the next pull makes page
                    // 3, and since 3 <= 3 holds, loading stops without a request.
                    if (mTransportDriverResponse.getData().getTotalPages() <= page) {
                        mSrl.finishLoadMore();
                    } else {
                        search(page);
                    }
                }else {
                    // Without data the total is unknown, so the next page is requested anyway.
                    search(page);
                }
            }
        });
    }

    private void search(int page) {
        TransportDriverRequest transportDriverRequest=new TransportDriverRequest();
        transportDriverRequest.setPage(page);
        transportDriverRequest.setSizePerPage(sizePerPage);
        transportDriverRequest.setName(condition);
        // A null or empty vehicleId leaves that field unset on the request.
        if (!TextUtils.isEmpty(vehicleId)){
            transportDriverRequest.setVehicleId(vehicleId);
        }
        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(transportDriverRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportDriverResponse) {
                        mTransportDriverResponse=transportDriverResponse;
                        if (mTransportDriverResponse.getData()!=null){
                            mSearchList.addAll(mTransportDriverResponse.getData().getContent());
                        }

                        // Both spinners are stopped because this one callback serves both refresh
                        // and load-more.
                        mSearchdapter.setNewData(mSearchList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // An empty page, including a later one, replaces the shown list with the
                        // empty layout and turns load-more off until the next success turns it
                        // back on.
                        if (mTransportDriverResponse.getData()!=null&&mTransportDriverResponse.getData().getContent().size()==0){
                            mSearchdapter.setNewData(null);
                            mSearchdapter.setEmptyView(R.layout.layout_empty,lrvContent);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // An error replaces the list with the invalid layout and steps the page
                        // counter back when a later page failed, so it is requested again.
                        if (page > 0 && SearchDriverChooseActivity.this.page == page) {
                            SearchDriverChooseActivity.this.page = page - 1;
                        }
                        mSearchdapter.setNewData(null);
                        mSearchdapter.setEmptyView(R.layout.layout_invalid,lrvContent);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_driver_choose;
    }



    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_sousuo) {//搜索
            // The list is cleared before the request, so once results arrive it holds only this
            // search's rows.
            condition=etTruckNum.getText().toString().trim();
            page = 0;
            mSearchList.clear();
            search(0);
        }
    }
}
