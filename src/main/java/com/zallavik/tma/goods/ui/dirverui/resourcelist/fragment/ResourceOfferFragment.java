/*
 * Shows a paged, pull-to-refresh list of records fetched through baojiaList, 20 rows per page, and
 * lets the user open a row's detail screen or dial its contact number. initView builds the
 * adapter, loads page 0, and then wires up the event and UI listeners. Every reset path
 * (pull-to-refresh, the REFRESH_OFF_LIST event, and a filter Bundle arriving as
 * SCREEN_SUCCESS_OFFER) clears mList, shows the empty layout and requests page 0 again. Load-more
 * advances the shared page counter, and queryResourceList appends each result to mList and keeps
 * the last response, so the next load-more can stop when that response was the last page.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment;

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
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.BaojiaDetailActivity;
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

public class ResourceOfferFragment extends BaseFragment{
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Index of the page most recently requested; 0 is the first page. Resets put it back to 0, and
     * a failed later page steps it back by one.
     */
    private int page = 0;
    private BaoJiaAdapter mBaoJiaAdapter;
    /**
     * Last successful response; load-more does nothing while this is null and stops once its data
     * reports the last page.
     */
    private BaoJiaResponse mBaoJiaResponse;
    private List<BaoJiaResponse.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * Filter and paging criteria sent with every request; the filter setters run only from the
     * SCREEN_SUCCESS_OFFER handler.
     */
    private ResourceRobListRequest resourceRobListRequest;
    @Override
    protected void initView() {
        // Created only once per fragment instance, so filters already applied survive a rebuilt
        // view.
        if (resourceRobListRequest == null) {
            resourceRobListRequest = new ResourceRobListRequest();
        }
        // The adapter has to exist before clearUi and initListener run, because both call into it.
        mBaoJiaAdapter = new BaoJiaAdapter(mList);
        mRecyclerView.setAdapter(mBaoJiaAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        clearUi();
        // The first load uses page 0, which matches the field's initial value, so the counter and
        // the request agree.
        queryResourceList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        // Both handlers are registered on mRxManager under string keys; each resets the list and
        // reloads page 0, and the second one first rewrites the filters from the received Bundle.
        mRxManager.on("REFRESH_OFF_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(page);
            }
        });
        mRxManager.on("SCREEN_SUCCESS_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle b) {
                resourceRobListRequest.setStartPlate(b.getString("startPlate"));
                resourceRobListRequest.setCatalogId(b.getString("prodDescId"));
                resourceRobListRequest.setClienter(b.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(b.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(b.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(b.getString("catlogId"));
                resourceRobListRequest.setProdDesc(b.getString("huopinmiaoshu"));
                // A non-empty order id gets an "HY" prefix, for example "123" becomes "HY123"; an
                // empty string is sent unchanged so that no filter is applied on that number.
                if (TextUtils.equals(b.getString("goodOrderId"), "")){
                    resourceRobListRequest.setPublishNum(b.getString("goodOrderId"));
                }else {
                    resourceRobListRequest.setPublishNum("HY"+b.getString("goodOrderId"));
                }
                resourceRobListRequest.setPublishId(b.getString("publishId"));
                resourceRobListRequest.setDependNum(b.getString("dependNum"));
                resourceRobListRequest.setBillPlate(b.getString("getOrderPlate"));
                resourceRobListRequest.setPickupDetaSotr(b.getString("pickupDetaSotr"));
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(page);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No response has arrived yet (the first request is pending or has failed), so the
                // spinner is just stopped.
                if (mBaoJiaResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: after page 2 loaded with isLast false, page becomes 3 and page 3 is
                // requested; if isLast was true, the counter drops back to 0 and nothing is
                // requested.
                page++;
                if (mBaoJiaResponse.getData() != null) {
                    if (mBaoJiaResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        queryResourceList(page);
                    }
                } else {
                    // A response without data is not treated as the last page, so the next page is
                    // still requested.
                    queryResourceList(page);
                }
            }
        });
        //点击事件
        mBaoJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(mContext, "driver_hyd_offer_list_entrydetail");
                Bundle bundle = new Bundle();
                // The tapped row's publishId is handed to the detail screen under the key
                // PUBLISHID.
                bundle.putSerializable("PUBLISHID", mList.get(position).getPublishId());
                startActivity(BaojiaDetailActivity.class, bundle);
            }
        });
        //电话点击
        mBaoJiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the phone icon inside a row reacts; other child views with click handling
                // fall through.
                switch (view.getId()) {
                    case R.id.iv_phone_dial:
                        callNum(position);
                        break;
                }
            }
        });
    }

    private void queryResourceList(int page) {
        // Page size and index are written into the shared request object just before sending, so
        // every call carries the current filters plus this page.
        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(page);
        ApiRef.getDefault().baojiaList(CommonUtil.getRequestBody(resourceRobListRequest))
                .compose(RxSchedulers.<BaoJiaResponse>io_main())
                .subscribe(new RxSubscriber<BaoJiaResponse>(mContext) {
                    @Override
                    protected void _onNext(BaoJiaResponse baoJiaResponse) {
                        // The response is stored before any checks so load-more can read isLast
                        // even when this page turns out to be empty.
                        mBaoJiaResponse = baoJiaResponse;
                        if (mBaoJiaResponse.getData() != null) {
                            mList.addAll(mBaoJiaResponse.getData().getContent());
                        }
                        mBaoJiaAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // When the returned page has no rows, the adapter is emptied, the empty
                        // layout is shown, and load-more is turned off until the next successful
                        // non-empty load.
                        if (mBaoJiaResponse.getData()!=null&&mBaoJiaResponse.getData().getContent().size()==0){
                            mBaoJiaAdapter.setNewData(null);
                            mBaoJiaAdapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed first page replaces the list with the invalid layout; a failed
                        // later page keeps the shown rows and steps the page back for a retry.
                        if (page > 0) {
                            // Inside this callback page is the method parameter, so the field is
                            // updated through the outer instance; for example, a failed page 3
                            // sets the field to 2, and the next load-more asks for page 3 again.
                            ResourceOfferFragment.this.page = page - 1;
                        } else {
                            mBaoJiaAdapter.setNewData(null);
                            mBaoJiaAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Empties the adapter, shows the empty layout and stops both spinners; callers clear mList
     * separately before calling this.
     */
    private void clearUi() {
        mBaoJiaAdapter.setNewData(null);
        mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    private void callNum(final int position) {
        // Without the CALL_PHONE permission, only the permission request (code 1) is made and no
        // dialog appears, so the user has to tap again after granting it.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder dialogBuilder = new SimpleDialog.Builder(mContext);
            dialogBuilder.setContent("确定拨打电话吗？");
            dialogBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the row's clienter mobile number filled
                    // in; the user still places the call there.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mBaoJiaAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            dialogBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.create().show();
        }
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // Layout inflated for this fragment; it must contain the srl and rv ids that the view
        // binding requires.
        return R.layout.fragment_offer;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
