/*
 * Displays a pull-to-refresh, paged list of BaoJiaResponse entries, fetched straight from ApiRef
 * with one ResourceRobListRequest that carries both the filters and the page index. Rows
 * accumulate in mList across pages. Each full reload (view start, pull-down, REFRESH_OFF_LIST, or
 * a new filter from AGENT_SCREEN_SUCCESS_OFFER) clears mList and the adapter, then requests page
 * 0. Load-more advances the page until a response reports it is the last, and a failed request
 * steps the page back. Tapping a row opens its detail screen, and tapping its phone icon offers to
 * dial the client.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.BaojiaAgentDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.BaoJiaAdapter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class ResourceAgentOfferFragment extends BaseFragment {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private BaoJiaAdapter mBaoJiaAdapter;
    /**
     * Last successful response. Load-more reads its isLast flag and does nothing while this is
     * still null, before the first page arrives.
     */
    private BaoJiaResponse mBaoJiaResponse;
    /**
     * Zero-based index of the page most recently requested. It is reset to 0 on each reload and on
     * reaching the last page.
     */
    private int page = 0;

    /**
     * Backs the adapter. Pages are appended here, so it holds every row loaded since the last
     * reload.
     */
    private List<BaoJiaResponse.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * One request shared by every query. Filters from AGENT_SCREEN_SUCCESS_OFFER stay on it, and
     * queryResourceList changes only its page and page size.
     */
    private ResourceRobListRequest resourceRobListRequest;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        if(resourceRobListRequest==null){

            resourceRobListRequest = new ResourceRobListRequest();
        }
        mBaoJiaAdapter = new BaoJiaAdapter(mList);
        mRecyclerView.setAdapter(mBaoJiaAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        clearUi();
        page = 0;
        queryResourceList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        // Any post of this event discards loaded rows and reloads page 0 with the current filters;
        // the string payload is not read.
        mRxManager.on("REFRESH_OFF_LIST", new Action1<String>() {
            @Override
            public void call(String uri) {

                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });

        // Copies a filter bundle into the shared request and reloads from page 0. Any key missing
        // from the bundle sets the matching field to null.
        mRxManager.on("AGENT_SCREEN_SUCCESS_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle uri) {

                resourceRobListRequest.setStartPlate(uri.getString("startPlate"));
                resourceRobListRequest.setCatalogId(uri.getString("prodDescId"));
                resourceRobListRequest.setClienter(uri.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(uri.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(uri.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(uri.getString("catlogId"));
                resourceRobListRequest.setProdDesc(uri.getString("huopinmiaoshu"));
                // An empty order id is passed through as is; any other value is sent with an HY
                // prefix, so "123" becomes "HY123".
                if(TextUtils.equals(uri.getString("goodOrderId"),"")){
                    resourceRobListRequest.setPublishNum(uri.getString("goodOrderId"));
                }else {
                    resourceRobListRequest.setPublishNum("HY"+uri.getString("goodOrderId"));
                }
                resourceRobListRequest.setPublishId(uri.getString("publishId"));
                resourceRobListRequest.setDependNum(uri.getString("dependNum"));
                resourceRobListRequest.setBillPlate(uri.getString("getOrderPlate"));
                resourceRobListRequest.setPickupDetaSotr(uri.getString("pickupDetaSotr"));

                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_offer;
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
        // Example: after page 0 loads with isLast false, the first pull-up raises page to 1 and
        // requests page 1. Once a response reports isLast, the next pull-up only resets page to 0
        // and stops the spinner.
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mBaoJiaResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                page++;
                if (mBaoJiaResponse.getData() != null) {
                    if (mBaoJiaResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        queryResourceList(page);
                    }
                } else {
                    // With no data block there is no isLast flag to check, so the next page is
                    // requested anyway.
                    queryResourceList(page);
                }

            }
        });

        mBaoJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //参与报价列表点击条目详情
                MobclickAgent.onEvent(mContext,"owner_hyd_offer_list_entrydetail");
                // The detail screen gets the row's publishId under the key PUBLISHID. Position
                // indexes mList, which is the list the adapter shows.
                Bundle bundle = new Bundle();
                bundle.putSerializable("PUBLISHID", mList.get(position).getPublishId());
                startActivity(BaojiaAgentDetailActivity.class, bundle);
            }
        });

        mBaoJiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_phone_dial:
                        callNum(position);
                        break;
                }
            }
        });
    }

    /**
     * Requests one page of 20 rows using the shared filter request. The parameter shadows the
     * field of the same name, and the error handler uses the parameter to roll that field back.
     */
    private void queryResourceList(int page) {

        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(page);

        ApiRef.getDefault().baojiaList(CommonUtil.getRequestBody(resourceRobListRequest))
                .compose(RxSchedulers.<BaoJiaResponse>io_main())
                .subscribe(new RxSubscriber<BaoJiaResponse>(mContext) {
                    @Override
                    protected void _onNext(BaoJiaResponse baoJiaResponse) {
                        mBaoJiaResponse = baoJiaResponse;
                        if (mBaoJiaResponse.getData() != null) {
                            // Rows are appended rather than replaced, so a reload must clear mList
                            // before this runs.
                            mList.addAll(mBaoJiaResponse.getData().getContent());
                        }
                        mBaoJiaAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // An empty page, even one after earlier pages, clears the shown rows,
                        // shows the empty layout and turns load-more off until a later successful
                        // response turns it back on.
                        if (mBaoJiaResponse.getData() != null && mBaoJiaResponse.getData().getContent().size() == 0) {
                            mBaoJiaAdapter.setNewData(null);
                            mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }


                    }

                    @Override
                    protected void _onError(String message) {
                        // The shown rows are replaced by the invalid layout, though mList keeps
                        // what was loaded. If page 2 fails, the field returns to 1, so the next
                        // pull-up retries page 2.
                        mBaoJiaAdapter.setNewData(null);
                        mBaoJiaAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        if (page > 0) {
                            ResourceAgentOfferFragment.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });

    }

    /**
     * Empties the adapter view without touching mList and stops both refresh animations; callers
     * clear mList and reset page themselves.
     */
    private void clearUi() {
        mBaoJiaAdapter.setNewData(null);
        mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * 点击打电话
     *
     * @param position
     */
    private void callNum(int position) {
        // Without CALL_PHONE, the permission is requested with request code 1 and nothing is
        // dialed, so the user must tap again after granting it. mContext must be an Activity for
        // this cast.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // 确定 opens the dialer with the row's client mobile number, read from the adapter data
            // at tap time, and 取消 just closes the dialog. ACTION_DIAL only fills in the number;
            // the user places the call.
            final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBaoJiaAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
