/*
 * Shows the goods sources found for the order id passed in as "goodOrderId" and takes a driver
 * through grabbing one of them. initView sets up the adapter, listeners and event-bus callbacks,
 * then clears the list and loads it through resoureListScan; pull-to-refresh and the
 * "REFRESH_SCAN_LIST" event repeat that same clear-then-query cycle, and "GRAB_SUCCESS_FINISH"
 * closes the screen. Tapping the grab button stores the row in mPosition and calls verifyBaoFeng,
 * whose answer either opens a dialog leading to the emissions or bank-card screen, or picks
 * business mode "1" (weight dialog first) or "0", both ending in infoCheck. infoCheck opens
 * ResourceInfoCheckActivity at once, or, when the row's fee flag is "1", first looks up the car
 * and fills the shared cashierDeskInfo in pinParam.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.BaoFengRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoFengResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ScanRobAdapter;
import com.zallavik.tma.goods.widget.dialog.RobWeightDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 扫码标记后资源列表
 */

public class ResourceScanninglistActivity extends BaseActivity {

    /**
     * Bound by the generated view binding from R.id.srl; it drives the pull-to-refresh and
     * load-more indicators that every query path closes again.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * Holds the latest resoureListScan response; it is read only inside that call's _onNext.
     */
    private ScanRobListResponse mRecommendRobListResponse;
    /**
     * Car info from getCarInfo; it stays null until a lookup succeeds, and pinParam sets a car
     * number only when it holds data.
     */
    private FindCarByCarNumResponse mCarInfoRespose;
    /**
     * Row index of the last grab tap; pinParam and the fee-flag check in infoCheck read their row
     * through this field rather than through a position argument.
     */
    private int mPosition;

    /**
     * Backing list for the adapter; every query path clears it before addAll, so rows from one
     * query are not added on top of the previous one.
     */
    private List<ScanRobListResponse.DataBean> mList = new ArrayList<>();
    private ScanRobAdapter mRobAdapter = null;

    /**
     * Order id from the intent; while it equals "", no query is sent.
     */
    private String publishId = "";
    /**
     * Weight entered in RobWeightDialog; pinParam turns a value of 0 into an empty bfWeight.
     */
    private Float mWeight = 0.0f;

    /**
     * One cashier-desk object reused across grabs: verifyBaoFeng sets its business mode, pinParam
     * fills the goods fields, and it travels in the intent as "cashierDeskInfo".
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("为您找到以下货源");
        // The adapter must exist before initListener runs, because that method registers the click
        // listeners on mRobAdapter.
        mRobAdapter = new ScanRobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();

        initCallback();

        // Clearing first shows the empty layout and stops any spinner until the query answers.
        mList.clear();
        clearUi();

        publishId = getIntent().getStringExtra("goodOrderId");

        if (!TextUtils.equals(publishId, "")) {
            queryResourceList(publishId);
        }

    }

    private void initCallback() {

        // A refresh request from elsewhere in the app reruns the same clear-then-query cycle as
        // pull-to-refresh.
        mRxManager.on("REFRESH_SCAN_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                if (!TextUtils.equals(publishId, "")) {
                    queryResourceList(publishId);
                }
            }
        });

        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                //抢单成功，当前页面finish
                finish();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                if (!TextUtils.equals(publishId, "")) {
                    queryResourceList(publishId);
                }
            }
        });

        // The scan query takes no page argument, so there is nothing more to load and the footer
        // is closed straight away.
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSrl.finishLoadMore();
            }
        });

        // Item点击监听
        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the row's publish id under the key "PUBLISHID".
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                startActivity(ResourceDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
            }
        });

        // 按钮控件 监听
        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The phone icon dials the row's client number; the confirm area starts the grab
                // checks for that row.
                if (view.getId() == R.id.iv_phone_dial) {
                    callNum(position);
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    //抢单
                    mPosition = position;
                    verifyBaoFeng(position);
                }
            }
        });
    }

    private void queryResourceList(String goodOrderId) {

        // The order id is parsed into an Integer for the request body, so it must be decimal
        // digits or the Integer constructor throws NumberFormatException; io_main runs the call
        // off the main thread and delivers results on it.
        ApiRef.getDefault().resoureListScan(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(new Integer(goodOrderId))))
                .compose(RxSchedulers.<ScanRobListResponse>io_main())
                .subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                    @Override
                    protected void _onNext(ScanRobListResponse scanRobListResponse) {

                        mRecommendRobListResponse = scanRobListResponse;

                        // Null data adds nothing, so the list stays as cleared before the call.
                        if (mRecommendRobListResponse.getData() != null) {
                            mList.addAll(mRecommendRobListResponse.getData());
                        }

                        mRobAdapter.setNewData(mList);

                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                        // Empty and null data take the same path: adapter data set to null,
                        // layout_empty shown and load-more turned off, so an order with no
                        // matching sources shows the empty page instead of a blank list.
                        if (mRecommendRobListResponse.getData() != null && mRecommendRobListResponse.getData().size() == 0) {
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        } else if (mRecommendRobListResponse.getData() == null) {
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed call shows layout_invalid instead of layout_empty, which tells
                        // an error apart from a true empty result, and stops both indicators.
                        mRobAdapter.setNewData(null);
                        mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }


    //抢单前校验车辆排放量、收款银行卡及业务模式
    private void verifyBaoFeng(final int position) {
        // The check is sent with the tapped row's owner id and publish id, read from the adapter
        // data.
        ApiRef.getDefault().verifyBaoFeng(CommonUtil.getRequestBody(new BaoFengRequest(mRobAdapter.getData().get(position).getOwnerId(), mRobAdapter.getData().get(position).getPublishId())))
                .compose(RxSchedulers.<BaoFengResponseBean>io_main()).subscribe(new RxSubscriber<BaoFengResponseBean>(mContext, true) {
            @Override
            protected void _onNext(BaoFengResponseBean baoFengResponseBean) {

                // The checks run in a fixed order, each returning or branching on failure: null
                // response or blank business mode gives the error toast, lvesFlag "0" the
                // emissions dialog, bankCardStatus "0" or "1" a bank dialog, and only then does
                // the business mode choose the path; with lvesFlag "0" and bankCardStatus "0"
                // together, only the emissions dialog appears.
                if (baoFengResponseBean == null) {
                    CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                    return;
                }

                if (baoFengResponseBean.getData() == null || baoFengResponseBean.getData().getBusinessMode() == null || TextUtils.equals(baoFengResponseBean.getData().getBusinessMode(), "")) {
                    CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                    return;
                }

                if (TextUtils.equals(baoFengResponseBean.getData().getLvesFlag(), "0")) {
                    skipBankCard("车辆未维护排放量，不允许抢单！", "paifang");
                    return;
                }

                // 收款银行卡信息 bankCardStatus 0=未绑定，1=绑定但未设置为默认银行账户

                if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(), "0")) {
                    skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!", "bank");
                } else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(), "1")) {
                    skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!", "bank");
                } else {
                    // Mode "1" asks for a weight first and passes true to infoCheck; mode "0" goes
                    // straight there with false; any other value shows the error toast.
                    if (TextUtils.equals(baoFengResponseBean.getData().getBusinessMode(), "1")) {
                        cashierDeskInfo.setBusinessMode("1");
                        showBaoFengDialog(position);
                    } else if (TextUtils.equals(baoFengResponseBean.getData().getBusinessMode(), "0")) {
                        cashierDeskInfo.setBusinessMode("0");
                        infoCheck(position, false);
                    } else {
                        CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                        return;
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                super._onError(message);
            }
        });
    }

    /**
     * Builds a dialog with a cancel button and an action chosen by operation: "paifang" opens
     * VehicleEmissionsActivity, "bank" opens MyBankCardsActivity, and any other string leaves only
     * the cancel button.
     */
    private void skipBankCard(String msg, final String operation) {
        SimpleDialog.Builder dialog = new SimpleDialog.Builder(mContext);
        dialog.setContent(msg);
        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        if (TextUtils.equals(operation, "paifang")) {
            dialog.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    startActivity(VehicleEmissionsActivity.class);

                    dialog.dismiss();
                }
            });
        } else if (TextUtils.equals(operation, "bank")) {
            dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    startActivity(MyBankCardsActivity.class);

                    dialog.dismiss();
                }
            });
        }

        SimpleDialog dialog1 = dialog.create();
        dialog1.show();
    }

    /**
     * infoCheck runs only from the dialog's agree callback, after the entered weight has been
     * stored in mWeight, so pinParam can read it.
     */
    private void showBaoFengDialog(final int position) {
        RobWeightDialog dialog = new RobWeightDialog();
        dialog.show(mContext);
        dialog.setListener(new RobWeightDialog.AgreeClickListener() {
            @Override
            public void agreeClick(Float editText) {
                mWeight = editText;
                infoCheck(position, true);
            }
        });
    }

    /**
     * Packs the row's publishId and ifTaxTransport, the mode tag and the stored weight into the
     * intent for ResourceInfoCheckActivity.
     */
    private void infoCheck(int position, boolean isBaoFeng) {

        Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("publishId", mList.get(position).getPublishId());
        intent.putExtra("ifTaxTransport", mList.get(position).getIfTaxTransport());
        intent.putExtra("BaoFengTag", isBaoFeng);
        intent.putExtra("BaoFengWeight", mWeight);

        // With the fee switch at "1" the screen opens only after the car lookup and pinParam have
        // added cashierDeskInfo; otherwise it opens at once without that extra.
        if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) { //收费开关 1=开启

            intent.putExtra("feeFlag", mList.get(position).getFeeFlag());

            getCarInfo(intent);

        } else {
            startActivity(intent);
        }
    }

    private void getCarInfo(Intent intent) {
        // Both success and error go on to pinParam, so a failed car lookup still opens the next
        // screen, just without a fresh car number.
        ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<FindCarByCarNumResponse>io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse response) {
                        mCarInfoRespose = response;

                        pinParam(intent);
                    }

                    @Override
                    protected void _onError(String message) {
                        pinParam(intent);
                    }
                });
    }

    private void pinParam(Intent intent) {
        // Every goods field is copied from the row at mPosition, the last row whose grab button
        // was tapped.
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

        // Without car data the car-number field is left as it already is on the reused object.
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null) {
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        }

        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        // Worked example: a stored weight of 0.0f sends "", while 12.5f sends "12.5".
        cashierDeskInfo.setBfWeight(mWeight.floatValue() == 0 ? "" : mWeight.toString());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        cashierDeskInfo.setDanHaoType("HY");

        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }

    //恢复UI
    private void clearUi() {
        // Resets the screen to its empty state: no data, the empty layout, and both refresh
        // indicators stopped.
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    private void callNum(final int position) {
        // Without CALL_PHONE permission only the request (code 1) is made; the confirm dialog
        // appears on a later tap once permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder dialog = new SimpleDialog.Builder(mContext);
            dialog.setContent("确定拨打电话吗？");
            dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the row's client number filled in; the
                    // call itself is left to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            SimpleDialog dialog1 = dialog.create();
            dialog1.show();
        }
    }

}
