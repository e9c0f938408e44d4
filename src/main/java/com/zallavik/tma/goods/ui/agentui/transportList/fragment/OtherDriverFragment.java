/*
 * Shows a paged list of drivers for a vehicle, fetched through ApiRef.transportDriverChoose, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. Every page is appended to the
 * mOtherList field, which the adapter also holds. The page field tracks the last page requested. A
 * refresh, whether from a pull or from the "REFRESH_OTHER_DRIVER" event, resets page to 0, clears
 * the list and requests page 0 again. Load-more advances page and stops once the server's total
 * page count is reached. On a failed request, only the first page replaces the list with an error
 * layout.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.OtherDriverChooseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OtherDriverFragment extends BaseFragment {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.lrv_content)
    RecyclerView lrvContent;

    /**
     * Page numbers start at 0, and page holds the last page requested. sizePerPage is the fixed
     * row count sent with every request.
     */
    private int page = 0;
    private int sizePerPage = 20;

    private OtherDriverChooseAdapter mOtherAdapter = null;
    private List<TransportDriverResponse.DataBean.ContentBean> mOtherList;
    /**
     * The last response received. Load-more reads its total page count to decide whether another
     * page exists.
     */
    private TransportDriverResponse mTransportDriverResponse;

    private String vehicleId = "";
    private String userType = "";

    public OtherDriverFragment() {
    }

    /**
     * The ids also go into the arguments, from which a fragment the system re-creates gets them.
     */
    public OtherDriverFragment(String vehicleId, String userType) {
        this.vehicleId = vehicleId;
        this.userType = userType;
        Bundle args = new Bundle();
        args.putString("vehicleId", vehicleId);
        args.putString("userType", userType);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // Both ids are read back from the arguments, so a fragment the system re-creates gets the
        // same values as one built by the two-argument constructor.
        vehicleId = getArguments().getString("vehicleId");
        userType = getArguments().getString("userType");
        mOtherList = new ArrayList<>();
        // The adapter holds the same list object that query appends to, so each new page adds to
        // the rows already shown.
        mOtherAdapter = new OtherDriverChooseAdapter(mOtherList, userType);
        lrvContent.setAdapter(mOtherAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallBack();

        // The first page loads as soon as the view is ready.
        query(0);

    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                // The list must be cleared before page 0 is fetched again, or the new rows would
                // be appended after the old ones.
                mOtherList.clear();
                query(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no response yet there is no page count to check, so the load-more spinner
                // is just stopped.
                if (mTransportDriverResponse == null) {
                    mSrl.finishLoadMore();
                } else {
                    page = page + 1;
                    if (mTransportDriverResponse.getData() != null) {
                        // The check runs after the increment. For example, with 3 total pages and
                        // pages 0 to 2 already loaded, page becomes 3, 3 <= 3 is true, and no
                        // request is sent.
                        if (mTransportDriverResponse.getData().getTotalPages() <= page) {
                            mSrl.finishLoadMore();
                        } else {
                            query(page);
                        }
                    } else {
                        // Without data in the last response the page count is unknown, so the next
                        // page is requested anyway.
                        query(page);
                    }

                }
            }
        });
    }

    private void initCallBack() {
        // Other screens can post this event to force the same reset-and-reload that a
        // pull-to-refresh does.
        mRxManager.on("REFRESH_OTHER_DRIVER", new Action1<String>() {
            @Override
            public void call(String s) {
                page = 0;
                mOtherList.clear();
                query(0);
            }
        });
    }

    /**
     * The parameter page hides the field of the same name. The callbacks below compare the two to
     * tell which request they belong to.
     */
    private void query(int page) {
        TransportDriverRequest mTransportDriverRequest = new TransportDriverRequest();
        mTransportDriverRequest.setPage(page);
        mTransportDriverRequest.setSizePerPage(sizePerPage);
        // 是否搜索自家车辆
        mTransportDriverRequest.setIfRed(false);
        // vehicleId is sent only when it is non-empty. Otherwise the request carries no vehicle
        // filter.
        if (!TextUtils.isEmpty(vehicleId)) {
            // 车辆Id
            mTransportDriverRequest.setVehicleId(vehicleId);
        }

        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(mTransportDriverRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse response) {
                        mTransportDriverResponse = response;
                        if (mTransportDriverResponse.getData() != null) {
                            // Rows are appended, never replaced. Clearing happens only in the
                            // refresh paths.
                            mOtherList.addAll(mTransportDriverResponse.getData().getContent());
                        }

                        mOtherAdapter.setNewData(mOtherList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Load-more is turned back on after each success, because an earlier empty
                        // result may have turned it off.
                        mSrl.setEnableLoadMore(true);

                        // This check runs for any page. When a response's content list is empty,
                        // the adapter is emptied, the empty layout is shown and load-more is
                        // turned off.
                        if (mTransportDriverResponse.getData() != null && mTransportDriverResponse.getData().getContent().size() == 0) {
                            mOtherAdapter.setNewData(null);
                            mOtherAdapter.setEmptyView(R.layout.layout_empty, lrvContent);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed first page blanks the list and shows the invalid layout; a
                        // failed later page keeps the rows and steps the page back.
                        if (page == 0) {
                            mOtherAdapter.setNewData(null);
                            mOtherAdapter.setEmptyView(R.layout.layout_invalid, lrvContent);
                        } else if (OtherDriverFragment.this.page == page) {
                            OtherDriverFragment.this.page = page - 1;
                        }
                        // Both spinners are stopped on every error, whichever gesture started the
                        // request.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_other_driver;
    }
}
