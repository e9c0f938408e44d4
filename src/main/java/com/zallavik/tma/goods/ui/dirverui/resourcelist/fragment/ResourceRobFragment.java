/*
 * Runs two independent data flows on one screen. queryResourceList appends each page of the
 * filtered grab list to mList, while queryDQResoureList replaces the two timed-area lists;
 * pull-to-refresh, REFRESH_ROB_LIST and the filter events all clear mList and restart at page 0. A
 * tap on a row's grab button sets mPosition and starts a chain: verifyBaoFeng checks the server's
 * flags, showBaoFengDialog collects a weight in mode 1, and infoCheck builds the intent. For
 * fee-bearing rows, getCarInfo and pinParam then fill the shared cashierDeskInfo before
 * ResourceInfoCheckActivity opens. mPosition, mWeight, mCarInfoRespose and cashierDeskInfo persist
 * between grabs.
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
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.BaoFengRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoFengResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.DoingRobAdapter;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.WillingRobAdapter;
import com.zallavik.tma.goods.widget.dialog.RobWeightDialog;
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

/**
 * 抢单: the grab list (20 per page) under the timed-grab areas (定抢). Areas whose grab time has
 * come (second 0) are listed under 抢单中, the others under 即将开抢 with their countdown; a tap
 * opens the area. A grab runs the same checks as the recommend page before the info-check screen.
 */
public class ResourceRobFragment extends BaseFragment {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_inner_doing)
    RecyclerView rvInnerDoing;
    @BindView(R.id.ll_doing)
    LinearLayout llDoing;
    @BindView(R.id.rv_inner_will)
    RecyclerView rvInnerWill;
    @BindView(R.id.ll_willing)
    LinearLayout llWilling;

    /**
     * Zero-based index of the page last requested; load-more raises it, a failed later page lowers
     * it back, and every reload sets it to 0.
     */
    private int page = 0;
    private RobAdapter mRobAdapter;
    /**
     * The last successful page; load-more reads its isLast flag, and while this is null (before
     * any page has arrived) load-more just stops.
     */
    private ResourceRobListResponse mResourceRobListResponse;
    /**
     * Rows of every page loaded since the last reset; the adapter is handed this same list, so
     * adapter positions index it directly.
     */
    private List<ResourceRobListResponse.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * One request object carries both the filters and the paging for every call, so a filter value
     * stays in place until a filter event overwrites it.
     */
    private ResourceRobListRequest resourceRobListRequest;

    private DoingRobAdapter mDoingRobAdapter;
    private WillingRobAdapter mWillingRobAdapter;
    /**
     * Rebuilt from each area response: areas still counting down go to mWillingList and the rest
     * to mDoingList.
     */
    private List<DQResoureListResponse.DataBean> mDoingList = new ArrayList<>();
    private List<DQResoureListResponse.DataBean> mWillingList = new ArrayList<>();

    /**
     * Set at the grab tap and read later, after the asynchronous checks, by infoCheck's fee test
     * and by pinParam.
     */
    private int mPosition;// 待确认约车点击得item
    private Float mWeight = 0f;// 宝丰称重
    /**
     * Set only when getCarInfo succeeds and never reset.
     */
    private FindCarByCarNumResponse mCarInfoRespose;
    /**
     * A single instance shared by all grabs: verifyBaoFeng sets its businessMode, and pinParam
     * sets the row's details before the object goes into the intent.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_rob;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Created only when absent, so the filters on an existing request survive a second
        // initView.
        if (resourceRobListRequest == null) {
            resourceRobListRequest = new ResourceRobListRequest();
        }
        mRobAdapter = new RobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mDoingRobAdapter = new DoingRobAdapter(mDoingList);
        rvInnerDoing.setAdapter(mDoingRobAdapter);
        rvInnerDoing.setLayoutManager(new LinearLayoutManager(mContext));
        mWillingRobAdapter = new WillingRobAdapter(mWillingList);
        rvInnerWill.setAdapter(mWillingRobAdapter);
        rvInnerWill.setLayoutManager(new LinearLayoutManager(mContext));

        // Clears the list and shows the empty view until the first page arrives.
        mList.clear();
        clearUi();
        queryResourceList(0);
        queryDQResoureList();
        // The listeners attach after the first requests have started; those responses come back
        // asynchronously, and the adapters they use already exist.
        initCallback();
        initListener();
    }

    private void initCallback() {
        // A REFRESH_ROB_LIST event reloads both the grab list and the timed areas.
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                reload();
            }
        });
        //筛选
        mRxManager.on("SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle b) {
                resourceRobListRequest.setStartPlate(b.getString("startPlate"));
                resourceRobListRequest.setCatalogId(b.getString("prodDescId"));
                resourceRobListRequest.setClienter(b.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(b.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(b.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(b.getString("catlogId"));
                resourceRobListRequest.setProdDesc(b.getString("huopinmiaoshu"));
                // An empty goodOrderId is sent unchanged; any other value gets the prefix, e.g.
                // "123" becomes "HY123".
                if (TextUtils.equals(b.getString("goodOrderId"), "")) {
                    resourceRobListRequest.setPublishNum(b.getString("goodOrderId"));
                } else {
                    resourceRobListRequest.setPublishNum("HY" + b.getString("goodOrderId"));
                }
                resourceRobListRequest.setPublishId(b.getString("publishId"));
                resourceRobListRequest.setDependNum(b.getString("dependNum"));
                resourceRobListRequest.setBillPlate(b.getString("getOrderPlate"));
                resourceRobListRequest.setPickupDetaSotr(b.getString("pickupDetaSotr"));
                // A new filter starts over from page 0 with mList cleared, so rows from the old
                // filter never mix with the new ones.
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(page);
            }
        });
        //智能推荐跳转抢货单: 按推荐的线路筛选
        mRxManager.on("REFRESH_GRAB_WITH_SELECT", new Action1<Bundle>() {
            @Override
            public void call(Bundle b) {
                // Only the two plates change here; every other filter set by an earlier
                // SCREEN_SUCCESS_GRAB stays on the request.
                resourceRobListRequest.setStartPlate(b.getString("startPlate"));
                resourceRobListRequest.setEndPlate(b.getString("endPlate"));
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(page);
            }
        });
        //定抢倒计时结束，专区开抢
        mRxManager.on("DING_QIANG_CALLBACK", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Refreshes only the timed areas; the grab list is left as it is.
                queryDQResoureList();
            }
        });
    }

    /**
     * Resets mList and page before the first request, so the answer is not appended to old rows;
     * the area lists need no reset, because their response replaces them.
     */
    private void reload() {
        mList.clear();
        clearUi();
        page = 0;
        queryResourceList(page);
        queryDQResoureList();
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page has loaded yet, so there is no isLast to check; the spinner is stopped
                // and nothing is requested.
                if (mResourceRobListResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page is raised before the check, and on a last page it drops to 0 without a
                // request; e.g. after page 2 came back as last, page goes 2 → 3 → 0 and the
                // spinner stops.
                page++;
                if (mResourceRobListResponse.getData() != null) {
                    if (mResourceRobListResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        queryResourceList(page);
                    }
                } else {
                    // A response without data has no isLast, so the next page is requested anyway.
                    queryResourceList(page);
                }
            }
        });
        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the row's publishId, under the key "PUBLISHID".
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                startActivity(ResourceDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
            }
        });
        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from the row's phone icon and its grab button; any other child
                // id is ignored.
                if (view.getId() == R.id.iv_phone_dial) {
                    callNum(position);
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    // Stored before the check starts, because the later steps read mPosition once
                    // the asynchronous answers arrive.
                    mPosition = position;
                    verifyBaoFeng(position);
                }
            }
        });
        // 抢单中的专区: 可以抢
        mDoingRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DQResoureListResponse.DataBean bean = mDoingRobAdapter.getData().get(position);
                // A grabbing area opens with robbing "Y" and second "0".
                toSpecialArea("Y", bean.getCatalogId(), "0");
            }
        });
        // 即将开抢的专区: 倒计时结束前不可以抢
        mWillingRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DQResoureListResponse.DataBean bean = mWillingRobAdapter.getData().get(position);
                // A counting-down area opens with robbing "N" and its seconds as text, e.g. 90
                // becomes "90"; the value is the one from the last area response, not the time
                // left at the tap.
                toSpecialArea("N", bean.getCatalogId(), String.valueOf(bean.getSecond()));
            }
        });
    }

    private void toSpecialArea(String robbing, String catalogId, String second) {
        Bundle bundle = new Bundle();
        bundle.putString("robbing", robbing);
        bundle.putString("catalogId", catalogId);
        bundle.putString("second", second);
        startActivity(ResourcesSpecialAreaActivity.class, bundle);
    }

    private void queryResourceList(int page) {
        // Every call asks for 20 rows of the given page, on the same request object that holds the
        // filters.
        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(page);
        ApiRef.getDefault().resoureList(CommonUtil.getRequestBody(resourceRobListRequest))
                .compose(RxSchedulers.<ResourceRobListResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListResponse resourceRobListResponse) {
                        // Stored before the data check, so load-more works from the newest page
                        // even when that page has no data; rows are appended, so pages accumulate
                        // in mList.
                        mResourceRobListResponse = resourceRobListResponse;
                        if (mResourceRobListResponse.getData() != null) {
                            mList.addAll(mResourceRobListResponse.getData().getContent());
                        }
                        // Hands the same list back each time, and load-more is switched on again
                        // after every success.
                        mRobAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // An empty content page, whatever its number, replaces the shown rows with
                        // the empty view and turns load-more off.
                        if (mResourceRobListResponse.getData() != null && mResourceRobListResponse.getData().getContent().size() == 0) {
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The field is named explicitly because the parameter page shadows it. A
                        // failed later page is rolled back so the next load-more requests it
                        // again; only a failure at page 0 shows layout_invalid.
                        if (ResourceRobFragment.this.page > 0) {
                            ResourceRobFragment.this.page--;
                        } else {
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * 定抢专区: second 为距开抢的秒数, 0 表示已开抢
     */
    private void queryDQResoureList() {
        ApiRef.getDefault().dQResoureList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<DQResoureListResponse>io_main())
                .subscribe(new RxSubscriber<DQResoureListResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DQResoureListResponse dqResoureListResponse) {
                        // Both lists are cleared first, so an area missing from the answer
                        // disappears from the screen.
                        mDoingList.clear();
                        mWillingList.clear();
                        if (dqResoureListResponse.getData() != null) {
                            for (DQResoureListResponse.DataBean bean : dqResoureListResponse.getData()) {
                                // Any positive second counts as not yet open; 0 or below counts as
                                // open, e.g. 0 lands in mDoingList.
                                if (bean.getSecond() > 0) {
                                    mWillingList.add(bean);
                                } else {
                                    mDoingList.add(bean);
                                }
                            }
                        }
                        mDoingRobAdapter.setNewData(mDoingList);
                        mWillingRobAdapter.setNewData(mWillingList);
                        // Each section is shown only when it has at least one area.
                        llDoing.setVisibility(mDoingList.size() > 0 ? View.VISIBLE : View.GONE);
                        llWilling.setVisibility(mWillingList.size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure both sections are hidden, but their lists keep the old
                        // contents until the next success.
                        llDoing.setVisibility(View.GONE);
                        llWilling.setVisibility(View.GONE);
                    }
                });
    }

    //宝方抢单验证
    private void verifyBaoFeng(final int position) {
        // The check sends the tapped row's ownerId and publishId, read from the adapter's data.
        ApiRef.getDefault().verifyBaoFeng(CommonUtil.getRequestBody(new BaoFengRequest(
                mRobAdapter.getData().get(position).getOwnerId(), mRobAdapter.getData().get(position).getPublishId())))
                .compose(RxSchedulers.<BaoFengResponseBean>io_main())
                .subscribe(new RxSubscriber<BaoFengResponseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaoFengResponseBean bean) {
                        // The checks run in order and the first one that matches ends the method:
                        // a missing or empty businessMode, then lvesFlag "0", then bankCardStatus
                        // "0" or "1". Only a row that passes all of them reaches the mode switch;
                        // e.g. mode "1" with bankCardStatus "1" shows the default-card dialog and
                        // never asks for a weight.
                        if (bean != null && bean.getData() != null && bean.getData().getBusinessMode() != null && !TextUtils.equals
                                (bean.getData().getBusinessMode(), "")) {
                            //需要排放量维护 lvesFlag "0"=不允许抢单
                            if (TextUtils.equals(bean.getData().getLvesFlag(), "0")) {
                                skipBankCard("车辆未维护排放量，不允许抢单！", "paifang");
                                return;
                            }
                            //"0"（未绑定银行卡，不可抢单）
                            if (TextUtils.equals(bean.getData().getBankCardStatus(), "0")) {
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!", "bank");
                                return;
                            }
                            //"1"（未设置默认收款银行卡，不可抢单）
                            if (TextUtils.equals(bean.getData().getBankCardStatus(), "1")) {
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!", "bank");
                                return;
                            }
                            //业务流程模式 0：正常 1：宝丰
                            if (TextUtils.equals(bean.getData().getBusinessMode(), "1")) {
                                cashierDeskInfo.setBusinessMode("1");
                                showBaoFengDialog(position);
                            } else if (TextUtils.equals(bean.getData().getBusinessMode(), "0")) {
                                cashierDeskInfo.setBusinessMode("0");
                                infoCheck(position, false);
                            } else {
                                // A mode other than "0" or "1", e.g. "2", only shows a toast and
                                // opens nothing.
                                CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                            }
                        } else {
                            CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                        }
                    }
                });
    }

    /**
     * type picks the action button: "paifang" opens the emissions screen, "bank" opens the bank
     * card list, and any other value leaves only 取消. The positive slot holds cancel and the
     * negative slot holds the action.
     */
    private void skipBankCard(String content, String type) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(content);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (TextUtils.equals(type, "paifang")) {
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        } else if (TextUtils.equals(type, "bank")) {
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    //跳转银行卡
                    startActivity(MyBankCardsActivity.class);
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    //宝丰模式先输入预装重量
    private void showBaoFengDialog(final int position) {
        // The dialog is shown before its listener is set; the grab continues only through
        // agreeClick.
        RobWeightDialog dialog = new RobWeightDialog();
        dialog.show(mContext);
        dialog.setListener(new RobWeightDialog.AgreeClickListener() {
            @Override
            public void agreeClick(Float weight) {
                // The entered weight is kept in the field so that pinParam can read it later.
                mWeight = weight;
                infoCheck(position, true);
            }
        });
    }

    //信息核对
    private void infoCheck(final int position, boolean isBaoFeng) {
        final Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        // The first four extras come from the row at position; BaoFengWeight is the current
        // mWeight, whether or not this is a mode-1 grab.
        intent.putExtra("publishId", mList.get(position).getPublishId());
        intent.putExtra("ifTaxTransport", mList.get(position).getIfTaxTransport());
        intent.putExtra("BaoFengTag", isBaoFeng);
        intent.putExtra("BaoFengWeight", mWeight);
        //费用标记 0：否 1：是
        if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) {
            intent.putExtra("feeFlag", mList.get(position).getFeeFlag());
            getCarInfo(intent);
        } else {
            startActivity(intent);
        }
    }

    private void getCarInfo(final Intent intent) {
        // The request body is empty; success and failure both continue to pinParam, so the screen
        // opens either way, and only a success refreshes mCarInfoRespose.
        ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<FindCarByCarNumResponse>io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse findCarByCarNumResponse) {
                        mCarInfoRespose = findCarByCarNumResponse;
                        pinParam(intent);
                    }

                    @Override
                    protected void _onError(String message) {
                        // 获取车辆信息失败时仍继续跳转
                        pinParam(intent);
                    }
                });
    }

    private void pinParam(Intent intent) {
        // Every row value comes from mList at mPosition, the row tapped for this grab.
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
        // The car number is set only when the response and its data exist; otherwise setCarNumber
        // is not called and the shared cashierDeskInfo keeps the value it already held.
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null)
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        // A weight of 0 means none and is sent as ""; any other weight is sent through
        // Float.toString, e.g. 32.5 gives "32.5".
        cashierDeskInfo.setBfWeight(mWeight == 0 ? "" : mWeight.toString());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        // The order type "HY" matches the prefix the filter adds to publish numbers.
        cashierDeskInfo.setDanHaoType("HY");
        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }

    private void clearUi() {
        // Used before each fresh load: it empties the adapter, shows the empty view and stops both
        // spinners, so neither keeps running into the new request.
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    private void callNum(final int position) {
        // Without CALL_PHONE the method only requests it, with request code 1, and returns; the
        // user has to tap the icon again once the permission is granted. The cast assumes mContext
        // is an Activity.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; the number is read from the adapter's data at the tapped position
                    // when the user confirms.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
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
}
