/*
 * Shows a list of deletion records, loaded once when the screen is built and again on each
 * pull-to-refresh. initView connects a SmartRefreshLayout to a RecyclerView adapter, then picks
 * query or queryDriver by userType. Both methods post an empty BaseRequestBean to the same
 * bankCardDeleteInfo endpoint and differ only in how they end the refresh indicator. Responses are
 * switched onto the main thread before the adapter and refresh layout are touched.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.BandDeleteInfoResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.BankCardDeleteAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class BankCardDeleteActivity extends BaseActivity {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initView over mList. Later responses swap in the server's list through
     * setNewData, so mList serves only as the initial empty backing store.
     */
    private BankCardDeleteAdapter mAdapter = null;
    private List<BandDeleteInfoResponse.DataBean> mList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_delete;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("删除记录");
        // The list and adapter must exist before the first request is sent, because the callbacks
        // write straight into mAdapter.
        mList=new ArrayList<>();
        mAdapter=new BankCardDeleteAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        // userType comes from BaseActivity and equals is called on it, so it must be non-null
        // here. Exactly "JJR" selects query; any other value selects queryDriver.
        if(userType.equals("JJR")){
            query();
        }else{
            queryDriver();
        }

    }
    private void query(){
        BaseRequestBean bean = new BaseRequestBean();
        ApiRef.getDefault()
                .bankCardDeleteInfo(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BandDeleteInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BandDeleteInfoResponse response) {
                        // An empty response leaves the adapter's current rows in place; the size
                        // check below then decides whether to show the empty layout.
                        if (response.getData().size() != 0) {
                            mAdapter.setNewData(response.getData());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // Example: if the first load returns zero rows, the adapter still holds
                        // its initial empty list, so its size is 0, layout_empty is shown and
                        // load-more is switched off.
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failure clears the rows, shows layout_invalid and ends both
                        // indicators, so the spinner does not stay visible.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
    private void queryDriver(){
        BaseRequestBean bean = new BaseRequestBean();
        ApiRef.getDefault()
                .bankCardDeleteInfo(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BandDeleteInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BandDeleteInfoResponse response) {
                        if (response.getData().size() != 0) {
                            mAdapter.setNewData(response.getData());
                        }
                        // Unlike query, this path first marks the layout as having no more data,
                        // then makes the usual finish calls.
                        mSrl.finishRefreshWithNoMoreData();
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh repeats the initial userType choice, so every refresh hits the same
                // branch as the first load.
                if(userType.equals("JJR")){
                    query();
                }else{
                    queryDriver();
                }
            }
        });
    }

    private void initCallback() {

    }
}
