/*
 * Lists the user's finished evaluations, page by page, in a pull-to-refresh RecyclerView. initView
 * creates the list and adapter, wires refresh, load-more and a REFRESH_EVALUATE_DONE event on
 * mRxManager, then loads page 0. All three paths go through query, which appends results to mList.
 * page, mList and mEvaluateDoneResponse are the state they share: a refresh clears the list and
 * resets page, load-more advances page until getTotalPages is reached, and a failed load-more
 * steps page back.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.EvaluateListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.EvaluateDoneResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.EvaluateDoneAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EvaluateDoneFragment extends BaseFragment {
    private int page = 0;
    /**
     * Holds the last successful response; it stays null until the first load succeeds, and
     * load-more refuses to page before then.
     */
    private EvaluateDoneResponse mEvaluateDoneResponse;
    private EvaluateDoneAdapter mEvaluateAdapter;
    private List<EvaluateDoneResponse.DataBean.ContentBean> mList;
    SmartRefreshLayout mSrl;
    RecyclerView mRecyclerView;

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mEvaluateAdapter = new EvaluateDoneAdapter(mList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query(0);
    }

    private void initCallback() {
        mRxManager.on("REFRESH_EVALUATE_DONE",new Action1<String>() {
            @Override
            public void call(String s) {
                page=0;
                // Clearing and notifying before the request returns keeps the adapter from showing
                // stale rows while page 0 reloads.
                mList.clear();
                mEvaluateAdapter.notifyDataSetChanged();
                query(page);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                mList.clear();
                mEvaluateAdapter.notifyDataSetChanged();
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any successful load there is no total page count, so load-more just ends
                // its spinner.
                if (mEvaluateDoneResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                page++;
                if (mEvaluateDoneResponse.getData() == null) {
                    query(page);
                } else if ((mEvaluateDoneResponse.getData().getTotalPages()) <= page) {
                    mSrl.finishLoadMore();//完成加载
                } else {
                    query(page);
                }
            }
        });
    }

    private void query(final int currentPage) {
        EvaluateListRequest request = new EvaluateListRequest();
        request.setPage(currentPage);
        request.setSizePerPage(20);
        request.setCommentLevel("");
        ApiRef.getDefault().evaluateDone(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<EvaluateDoneResponse>io_main()).subscribe(new RxSubscriber<EvaluateDoneResponse>(mContext) {
            @Override
            protected void _onNext(EvaluateDoneResponse evaluateWillResponse) {
                mEvaluateDoneResponse = evaluateWillResponse;
                if (mEvaluateDoneResponse.getData() != null) {
                    mList.addAll(mEvaluateDoneResponse.getData().getContent());
                }

                mEvaluateAdapter.setNewData(mList);
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
                // Re-enabled on every success, because an earlier empty result may have turned
                // load-more off.
                mSrl.setEnableLoadMore(true);
                // An empty content list replaces whatever is shown with the empty layout and turns
                // load-more off.
                if (mEvaluateDoneResponse.getData()!=null&&mEvaluateDoneResponse.getData().getContent().size() == 0) {
                    mEvaluateAdapter.setNewData(null);
                    mEvaluateAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                    mSrl.setEnableLoadMore(false);
                }

            }

            @Override
            protected void _onError(String message) {
                // Undoes the load-more increment only when no newer request has moved page on: a
                // failed page 2 sets page back to 1, so the next load-more asks for 2 again, and a
                // failed page 0 leaves page at 0.
                if (currentPage > 0 && page == currentPage) {
                    page = currentPage - 1;
                }

                mEvaluateAdapter.setNewData(null);
                mEvaluateAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
            }

        });
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_evaluate_done;
    }

    @Override
    public void initPresenter() {

    }
}
