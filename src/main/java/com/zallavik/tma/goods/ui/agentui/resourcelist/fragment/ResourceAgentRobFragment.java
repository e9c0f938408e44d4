/*
 * Shows a paged, pull-to-refresh list of cargo sources an agent can grab, and runs the grab flow
 * for a chosen row. initView builds the adapter over mList, loads page 0, and wires the listeners
 * and bus events. A refresh, a filter event or a successful grab all clear mList and reload from
 * page 0, while load-more appends the next page. Tapping a row's grab button stores mPosition and
 * asks the server to check the bill. It then walks through the confirm dialog and an optional
 * insurance dialog, ending at either the cashier-desk screen or a direct grab request.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.fragment;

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
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.CheckGrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.adapter.AgentResourceAdapter;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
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

public class ResourceAgentRobFragment extends BaseFragment {

    /**
     * Backing list for the adapter: each loaded page is appended here, and the whole list is
     * passed to the adapter after every successful load.
     */
    private List<ResourceRobListResponse.DataBean.ContentBean> mList = new ArrayList<>();
    private AgentResourceAdapter mRobAdapter = null;
    /**
     * Filter and paging request reused across loads, so filter values set by the screen event stay
     * in place for later refreshes and pages.
     */
    private ResourceRobListRequest resourceRobListRequest;
    /**
     * Zero-based index of the page last asked for; load-more raises it before sending the request.
     */
    private int page = 0;
    /**
     * Last page response, used by load-more to read the last-page flag; initView sets it back to
     * null, and load-more does nothing while it is null.
     */
    private ResourceRobListResponse mResourceRobListResponse;
    /**
     * Row chosen for grabbing, kept because the check call and the dialogs finish later and read
     * it then.
     */
    private int mPosition;
    /**
     * One instance is reused for every fee payment; pinParam overwrites its fields before each
     * cashier-desk launch.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();


    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_agent_rob;
    }

    @Override
    protected void initView() {
        // The adapter must exist before clearUi and initListener, since both use mRobAdapter.
        mRobAdapter = new AgentResourceAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created only when null, so an existing request and its filters are reused.
        if (resourceRobListRequest == null) {
            resourceRobListRequest = new ResourceRobListRequest();
        }
        mList.clear();
        clearUi();
        page = 0;
        mResourceRobListResponse = null;
        queryResourceList(0);
        initListener();
        initCallback();
    }

    private void initCallback() {
        // Reload on this tag; grab() posts it after a successful grab, so the list restarts from
        // page 0.
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
        // Applies the filter values from the Bundle and reloads from page 0. Every filter field is
        // replaced, and a key missing from the Bundle sets its field to null.
        mRxManager.on("AGENT_SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                resourceRobListRequest.setStartPlate(bundle.getString("startPlate"));
                resourceRobListRequest.setCatalogId(bundle.getString("prodDescId"));
                resourceRobListRequest.setClienter(bundle.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(bundle.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(bundle.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(bundle.getString("catlogId"));
                resourceRobListRequest.setProdDesc(bundle.getString("huopinmiaoshu"));
                // Order number: an empty value is passed as is, and any other value gets the HY
                // prefix, e.g. 123 becomes HY123.
                if (TextUtils.equals(bundle.getString("goodOrderId"), "")) {
                    resourceRobListRequest.setPublishNum(bundle.getString("goodOrderId"));
                } else {
                    resourceRobListRequest.setPublishNum("HY" + bundle.getString("goodOrderId"));
                }
                resourceRobListRequest.setPublishId(bundle.getString("publishId"));
                resourceRobListRequest.setDependNum(bundle.getString("dependNum"));
                resourceRobListRequest.setBillPlate(bundle.getString("getOrderPlate"));
                resourceRobListRequest.setPickupDetaSotr(bundle.getString("pickupDetaSotr"));
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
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
                queryResourceList(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page has loaded yet, so there is no last-page flag to check; the spinner is
                // only closed.
                if (mResourceRobListResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page is raised before the check. If the last response is flagged as last, page
                // goes back to 0 and no request is sent. A response without data counts as not
                // last. E.g. after page 0 loads and is not last, page becomes 1 and page 1 is
                // requested.
                page++;
                if (mResourceRobListResponse.getData() != null) {
                    if (mResourceRobListResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        queryResourceList(page);
                    }
                } else {
                    queryResourceList(page);
                }
            }
        });
        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the row's publish id under PUBLISHID, and the analytics
                // event is sent after it starts.
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                startActivity(ResourceAgentDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_entrydetail");
            }
        });

        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views: the phone icon starts the call flow, and the grab button starts
                // the server check.
                if (view.getId() == R.id.iv_phone_dial) {
                    callNum(position);
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    mPosition = position;
                    checkGrabBill(position);

                }
            }
        });
    }

    private void queryResourceList(final int currentpage) {
        // Each request asks for 20 rows of the given zero-based page, keeping whatever filters are
        // already set on the request.
        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(currentpage);
        ApiRef.getDefault()
                .resoureList(CommonUtil.getRequestBody(resourceRobListRequest))
                .compose(RxSchedulers.<ResourceRobListResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListResponse resourceRobListResponse) {
                        // Stored even when data is null; in that case load-more keeps requesting
                        // further pages.
                        mResourceRobListResponse = resourceRobListResponse;
                        if (mResourceRobListResponse.getData() != null) {
                            mList.addAll(mResourceRobListResponse.getData().getContent());
                        }
                        // The whole accumulated list is handed over each time. Then both spinners
                        // close and load-more is re-enabled.
                        mRobAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        if (mResourceRobListResponse.getData() != null) {
                            // Any page with empty content, the first or a later one, swaps the
                            // adapter to the empty layout and turns load-more off until the next
                            // successful load.
                            if (mResourceRobListResponse.getData().getContent().size() == 0) {
                                mRobAdapter.setNewData(null);
                                mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                mSrl.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load-more keeps the rows shown and steps page back so the
                        // same page is asked for again. Otherwise the list is hidden behind the
                        // invalid layout. mList itself is kept.
                        if (currentpage > 0 && page == currentpage) {
                            // Rolls back only while page still equals the failed page, so a
                            // refresh that reset page to 0 in the meantime is not undone. E.g.
                            // page 2 fails with page still 2: page becomes 1, and the next
                            // load-more asks for 2 again.
                            page = currentpage - 1;
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                            return;
                        }
                        mRobAdapter.setNewData(null);
                        mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Empties the adapter, shows the empty layout and closes both spinners. Each caller clears
     * mList itself before calling this.
     */
    private void clearUi() {
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Checks the bill on the server before any dialog. The confirm dialog opens only from a
     * successful response, so a failed check ends the flow here. The row is read from the
     * adapter's data at the tapped position.
     */
    private void checkGrabBill(int position) {
        CheckGrabBillRequest checkGrabBillRequest;

        checkGrabBillRequest = new CheckGrabBillRequest(mRobAdapter.getData().get(position).getPublishId());
        ApiRef.getDefault()
                .checkGrabBill(CommonUtil.getRequestBody(checkGrabBillRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        getDialog();
                    }
                });
    }

    /**
     * Builds the confirm text from the base question. The whole-order note is added when
     * robDeliveryFlag is 3, and the shipper's remark when it is not empty.
     */
    private void getDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String dialogInformation = "是否确认抢单?";
        if (TextUtils.equals("3", mList.get(mPosition).getRobDeliveryFlag())) {
            dialogInformation = dialogInformation + "\n\n此单为整单货源，抢单则抢全部重量。对于未调度的重量货主会根据市场情况变动价格。请您选择是否抢单？";
        }
        if (!TextUtils.isEmpty(mRobAdapter.getData().get(mPosition).getRemark())) {
            dialogInformation = dialogInformation + "\n\n货主备注：" + mRobAdapter.getData().get(mPosition).getRemark();
        }
        builder.setContent(dialogInformation);
        // The negative button is the confirm button here. Confirming opens the insurance dialog
        // when the insurance flag is 1 and the payer type is 2. Otherwise it goes straight on: fee
        // flag 1 opens the cashier desk, and any other value sends the grab.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (TextUtils.equals(mList.get(mPosition).getGoodsInsuranceFlag(), "1")
                        && TextUtils.equals(mList.get(mPosition).getGoodsInsurancePayerType(), "2")) {
                    getPiccDialog();
                } else {
                    if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) {
                        pinParam();
                    } else {
                        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_button");
                        grab(mPosition);
                    }
                }
            }
        });
        // Cancel only dismisses; mPosition stays set until the next tap on a grab button.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        SimpleDialog dialog = builder.create();
        dialog.show();//显示对话框
    }

    /**
     * Insurance notice: for robDeliveryFlag 3 it shows the vehicle count, the per-vehicle premium
     * and the total, otherwise only the total. Confirming makes the same fee-or-grab choice as
     * getDialog.
     */
    private void getPiccDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String dialogInformation;
        if (TextUtils.equals("3", mList.get(mPosition).getRobDeliveryFlag())) {
            dialogInformation = "当前货源单为定向货源单，货源单运输结束支付运费时，会从运费中扣除一定费用作本次订单保险费（总共" + mList.get(mPosition).getGoodsInsuranceVehicleNum() + "车，单车保险费" + mList.get(mPosition).getGoodsInsuranceVehicleAmount() + "元，共计" + mList.get(mPosition).getGoodsInsuranceAmount() + "元），确认要抢单吗？";
        } else {
            dialogInformation = "当前货源单运输结束支付运费时，会从运费中扣除" + mList.get(mPosition).getGoodsInsuranceAmount() + "元作为本次订单保险费，确认要抢单吗？";
        }
        builder.setContent(dialogInformation);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) {
                    pinParam();
                } else {
                    MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_button");
                    grab(mPosition);
                }
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        SimpleDialog dialog = builder.create();
        dialog.show();//显示对话框
    }


    /**
     * Copies the chosen row into cashierDeskInfo, with the publish id as order number and HY as
     * its type, and opens the cashier desk with it. No grab request is sent from here.
     */
    private void pinParam() {
        cashierDeskInfo.setPayMoney(mList.get(mPosition).getFeeAmount());
        cashierDeskInfo.setCatalogName(mList.get(mPosition).getCatalogName());
        cashierDeskInfo.setProdDesc(mList.get(mPosition).getProdDesc());
        cashierDeskInfo.setStartPlate(mList.get(mPosition).getStartPlate());
        cashierDeskInfo.setEndPlate(mList.get(mPosition).getEndPlate());
        cashierDeskInfo.setValuMode(mList.get(mPosition).getValuMode());
        cashierDeskInfo.setDetachable(mList.get(mPosition).getDetachable());
        cashierDeskInfo.setIfHidePrice(mList.get(mPosition).getIfHidePrice());
        cashierDeskInfo.setPrice(mList.get(mPosition).getPrice());
        cashierDeskInfo.setSingleCarWeight(mList.get(mPosition).getSingleCarWeight());
        cashierDeskInfo.setWeight(mList.get(mPosition).getWeight());
        cashierDeskInfo.setTotalPrice(mList.get(mPosition).getTotalPrice());
        cashierDeskInfo.setWeightUnit(mList.get(mPosition).getWeightUnit());
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        cashierDeskInfo.setDanHaoType("HY");
        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);
    }

    private void grab(int position) {
        GrabBillRequest grabBillRequest = new GrabBillRequest();
        grabBillRequest.setSpecialVersion("1");
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        // publishId must parse as a decimal int, or Integer.parseInt throws NumberFormatException
        // before any request is made.
        grabBillRequest.setPublishId(Integer.parseInt(mRobAdapter.getData().get(position).getPublishId()));
        ApiRef.getDefault()
                .grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.<GrabillResponse>io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse grabbillResponse) {
                        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabsuccess");
                        CommonUtil.showSingleToast("抢单成功");
                        // This post triggers this fragment's own REFRESH_ROB_LIST handler, which
                        // reloads from page 0. A second tag is posted for the home page.
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                    }
                });
    }

    private void callNum(final int position) {
        // Without CALL_PHONE, the permission is requested with code 1 and nothing is dialed, so
        // the user has to tap again after granting it. mContext must be an Activity for the cast.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {        //如果 没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // ACTION_DIAL opens the dialer with the shipper's number filled in; it does
                    // not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            SimpleDialog dialog = builder.create();
            dialog.show();//显示对话框
        }
    }

    /**
     * Left empty: the fragment makes its API calls directly.
     */
    @Override
    public void initPresenter() {

    }
}
