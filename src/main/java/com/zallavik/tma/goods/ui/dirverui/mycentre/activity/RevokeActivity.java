/*
 * Shows a paged list of records fetched with getRevokeList, with pull-to-refresh and load-more.
 * initView builds the adapter over an empty list, wires the refresh layout, then requests the
 * first page. Each response either replaces or extends the adapter's data. The field fromRow is
 * the page index shared by the listener and getList: load-more raises it, refresh resets it to 0,
 * and a failed request steps it back.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.RevokeListRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.OrderCancleListResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.RevokeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 撤单记录
 */
public class RevokeActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;


    private List<OrderCancleListResponse.DataBean.ContentBean> mList;
    private RevokeListAdapter mAdapter;
    /**
     * Zero-based page index; the page-0 tests in getList decide between replacing and appending
     * rows.
     */
    private int fromRow = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_revoke;
    }

    @Override
    public void initView() {
        setTitle("撤单记录");
        // initList must run before getList, since the response callback writes into mAdapter.
        initList();
        initListener();
        getList(fromRow);
    }

    private void initList() {

        mList = new ArrayList<>();
        mAdapter = new RevokeListAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList(int fromRow) {
        RevokeListRequest revokeListRequest =new RevokeListRequest();
        // The page sent comes from the field fromRow, not the parameter; both callers pass that
        // field, so the two agree.
        revokeListRequest.setPage(this.fromRow);
        revokeListRequest.setDriverId("");
        ApiRef.getDefault().getRevokeList(CommonUtil.getRequestBody(revokeListRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<OrderCancleListResponse>(mContext,false) {
                    @Override
                    protected void _onNext(OrderCancleListResponse orderCancleListResponse) {
                        // A non-empty first page replaces the old rows, so refreshing does not
                        // stack duplicates; any later page, or an empty first page, is appended.
                        if(RevokeActivity.this.fromRow==0 && orderCancleListResponse.getData().getContent().size()!=0){
                            mAdapter.setNewData(orderCancleListResponse.getData().getContent());
                        }else{
                            mAdapter.addData(orderCancleListResponse.getData().getContent());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // An empty first page then clears the data, shows the empty layout and
                        // turns load-more off.
                        if (  RevokeActivity.this.fromRow==0 && orderCancleListResponse.getData().getContent().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page; page 0 stays 0.
                        if (RevokeActivity.this.fromRow > 0) {
                            RevokeActivity.this.fromRow--;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pages hold 10 rows; a partial page means nothing more to load
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // With 20 rows loaded, 20 % 10 is 0, so fromRow goes from 1 to 2 and a third page
                // is requested; with 23 rows the check above stops loading instead.
                fromRow++;
                getList(fromRow);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so load-more
                // works again after page 0 is reloaded.
                refreshLayout.resetNoMoreData();
                fromRow = 0;
                getList(fromRow);
            }
        });
    }

}
