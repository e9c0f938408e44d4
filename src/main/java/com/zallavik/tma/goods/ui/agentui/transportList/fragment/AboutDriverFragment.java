/*
 * Shows a paged, pull-to-refresh list of drivers for one vehicle, fetched directly from ApiRef,
 * since initPresenter sets up nothing. Pull-to-refresh, load-more and the "REFRESH_ABOUT_DRIVER"
 * event from mRxManager share the page field and mAboutList. A refresh resets page to 0 and
 * empties the list before querying, while load-more advances page, and each successful answer is
 * appended to the list. The last response is kept so load-more can compare the next page with the
 * total page count.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.AboutDriverChooseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class AboutDriverFragment extends BaseFragment {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.lrv_content)
    RecyclerView lrvContent;

    private String vehicleId = "";
    private String userType = "";
    /**
     * Zero-based index of the latest page asked for; error handling may step it back.
     */
    private int page = 0;
    private int sizePerPage = 20;
    /**
     * Latest successful response; it is null until the first answer arrives, and load-more makes
     * no request while it is null.
     */
    private TransportDriverResponse mTransportDriverResponse;
    private AboutDriverChooseAdapter mAboutAdapter = null;
    private List<TransportDriverResponse.DataBean.ContentBean> mAboutList;

    public AboutDriverFragment() {
    }

    /**
     * The ids also go into the arguments, from which a fragment the system re-creates gets them.
     */
    public AboutDriverFragment(String vehicleId, String userType) {
        this.vehicleId = vehicleId;
        this.userType = userType;
        Bundle args = new Bundle();
        args.putString("vehicleId", vehicleId);
        args.putString("userType", userType);
        setArguments(args);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_about_driver;
    }

    @Override
    protected void initView() {
        vehicleId = getArguments().getString("vehicleId");
        userType = getArguments().getString("userType");
        mAboutList = new ArrayList<>();
        mAboutAdapter = new AboutDriverChooseAdapter(mAboutList, userType);
        lrvContent.setAdapter(mAboutAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        // The first page is requested once, when the view is built.
        query(0);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first matters because _onNext appends; without it the refreshed first
                // page would land after the old rows.
                page = 0;
                mAboutList.clear();
                query(page);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if(mTransportDriverResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Worked case: with getTotalPages() 3 and pages 0 to 2 loaded, page becomes 3, 3
                // <= 3 holds, and loading stops without a request, leaving page at 3.
                page++;
                if (mTransportDriverResponse.getData() != null) {
                    if (mTransportDriverResponse.getData().getTotalPages() <= page) {
                        //加载完毕了
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    // If the last response had no data block, the next page is requested anyway.
                    query(page);
                }
            }
        });

    }

    private void initCallBack() {
        //刷新列表事件
        mRxManager.on("REFRESH_ABOUT_DRIVER", new Action1<String>() {
            @Override
            public void call(String s) {
                page = 0;
                mAboutList.clear();
                query(page);
            }
        });
    }


    private void query(int page) {
        TransportDriverRequest mTransportDriverRequest = new TransportDriverRequest();
        mTransportDriverRequest.setPage(page);
        mTransportDriverRequest.setSizePerPage(sizePerPage);
        mTransportDriverRequest.setIfRed(true);
        // An empty or null vehicleId leaves the request's vehicle id unset.
        if (!TextUtils.isEmpty(vehicleId)) {
            mTransportDriverRequest.setVehicleId(vehicleId);
        }
        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(mTransportDriverRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportDriverResponse) {

                        mTransportDriverResponse = transportDriverResponse;
                        if (mTransportDriverResponse.getData() != null) {
                            // Each answer is appended, so the list grows page by page and
                            // setNewData shows the whole accumulated list.
                            mAboutList.addAll(mTransportDriverResponse.getData().getContent());
                        }
                        mAboutAdapter.setNewData(mAboutList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // An empty content list on any page, not only the first, replaces the
                        // shown rows with the empty layout and turns load-more off until a later
                        // answer with rows enables it again.
                        if (mTransportDriverResponse.getData() != null && mTransportDriverResponse.getData().getContent().size() == 0) {
                            mAboutAdapter.setNewData(null);
                            mAboutAdapter.setEmptyView(R.layout.layout_empty, lrvContent);
                            mSrl.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed first page clears the rows and shows the invalid-state layout;
                        // a failed later page keeps the rows and steps the page back.
                        if (page == 0) {
                            mAboutAdapter.setNewData(null);
                            mAboutAdapter.setEmptyView(R.layout.layout_invalid, lrvContent);
                        } else if (AboutDriverFragment.this.page == page) {
                            AboutDriverFragment.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
}
