/*
 * Shows a paged list of entries still awaiting evaluation, inside a pull-to-refresh layout, and
 * opens a bottom dialog to evaluate a tapped entry. initView builds the adapter over mList, wires
 * the listeners and the event subscription, then queries page 0. Pull-to-refresh and the
 * "REFRESH_EVALUATE_WILL" event both reset page and mList and query page 0 again, while load-more
 * advances page. Each successful response is appended to mList and kept in mEvaluateWillResponse,
 * whose total page count decides whether another load-more request is sent.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.EvaluateListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.EvaluateWillResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.EvaluateWillAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class EvaluateWillFragment extends BaseFragment {


    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * Accumulates the content of every page loaded since the last reset; the adapter is built over
     * this same list, so clearing it and notifying empties the screen before the reload arrives.
     */
    private List<EvaluateWillResponse.DataBean.ContentBean> mList;
    private EvaluateWillAdapter mEvaluateAdapter;

    /**
     * Zero-based index of the most recently requested page; the error callback in query moves it
     * back when a load-more fails.
     */
    private int page = 0;
    /**
     * Latest successful response, null until the first one arrives, which makes load-more finish
     * at once without a request.
     */
    private EvaluateWillResponse mEvaluateWillResponse;


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_evaluate_will;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The adapter must exist before initListener runs, because the item child click listener
        // is registered on it there.
        mEvaluateAdapter = new EvaluateWillAdapter(mList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query(page);
    }

    private void initCallback() {
        // Lets other code force a reload through mRxManager by this event name; it performs the
        // same reset as pull-to-refresh.
        mRxManager.on("REFRESH_EVALUATE_WILL", new Action1<String>() {
            @Override public void call(String s) {
                page = 0;
                mList.clear();
                mEvaluateAdapter.notifyDataSetChanged();
                query(page);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                mList.clear();
                mEvaluateAdapter.notifyDataSetChanged();
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mEvaluateWillResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: with totalPages 3, page goes 0 to 1 to 2 with queries; the next
                // increment gives 3, 3 <= 3, so loading stops without a request.
                page++;
                if (mEvaluateWillResponse.getData() != null) {
                    if (mEvaluateWillResponse.getData().getTotalPages() <= page) {
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    // Without data there is no total page count, so the next page is requested
                    // unconditionally.
                    query(page);
                }


            }
        });
        mEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The three ids of the tapped row are read from the adapter's current data by
                    // position and handed to the dialog.
                    case R.id.tv_evaluate:
                        EvaluateBottomDialog evaluateBottomDialog = new EvaluateBottomDialog(
                                mEvaluateAdapter.getData().get(position).getDeliveryId(),
                                mEvaluateAdapter.getData().get(position).getOwnerId(),
                                mEvaluateAdapter.getData().get(position).getPublishId()
                        );
                        evaluateBottomDialog.show(getFragmentManager(), "complain");
                        break;
                }

            }
        });
    }

    /**
     * The parameter shadows the field on purpose: it is captured so the error callback can compare
     * the failed page with the field's current value.
     */
    private void query(final int page) {
        EvaluateListRequest evaluateListRequest = new EvaluateListRequest();
        evaluateListRequest.setPage(page);
        evaluateListRequest.setSizePerPage(20);
        evaluateListRequest.setCommentLevel("");
        ApiRef.getDefault()
                .evaluateWill(CommonUtil.getRequestBody(evaluateListRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<EvaluateWillResponse>(mContext) {
                    @Override protected void _onNext(EvaluateWillResponse evaluateWillResponse) {
                        mEvaluateWillResponse = evaluateWillResponse;
                        if (mEvaluateWillResponse.getData() != null) {
                            // Appends rather than replaces, so page n is added after pages 0 to
                            // n-1 already in mList.
                            mList.addAll(mEvaluateWillResponse.getData().getContent());
                        }
                        mEvaluateAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Re-enables load-more in case an earlier empty response turned it off.
                        mSrl.setEnableLoadMore(true);
                        if (mEvaluateWillResponse.getData() != null) {
                            // An empty content list clears the adapter, shows the empty layout and
                            // turns off load-more until the next successful response.
                            if (mEvaluateWillResponse.getData().getContent().size() == 0) {
                                mEvaluateAdapter.setNewData(null);
                                mEvaluateAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                mSrl.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override protected void _onError(String message) {
                        // Any failure replaces the visible rows with the invalid layout.
                        mEvaluateAdapter.setNewData(null);
                        mEvaluateAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Rolls back only if the field still holds the failed page, so a refresh
                        // that reset page to 0 meanwhile is kept. Example: loading page 2 fails,
                        // page becomes 1, and the next load-more asks for page 2 again.
                        if (page > 0 && EvaluateWillFragment.this.page == page) {
                            EvaluateWillFragment.this.page = page - 1;
                        }

                    }
                });


    }

}
