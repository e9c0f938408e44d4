/*
 * Shows the timed-grab freight orders of one catalog, counting down to the opening time and
 * reloading the list when the countdown ends, on pull-to-refresh, or on the "REFRESH_SPECIAL_AREA"
 * event. Every reload clears mList and the adapter first, then getList appends the server's data,
 * so rows are not duplicated. Tapping a grab button stores mPosition and starts a chain:
 * verifyBaoFeng checks the emissions record and the bank card state and may ask for a weight.
 * infoCheck then opens the check screen; when the order carries a fee, getCarInfo and pinParam
 * first fill the shared cashierDeskInfo.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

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
import com.zallavik.tma.goods.bean.ref.requestbean.DQResoureListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoFengResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ResourcesSpeciaAdapter;
import com.zallavik.tma.goods.widget.dialog.RobWeightDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ResourcesSpecialAreaActivity extends BaseActivity {

    @BindView(R.id.cv_time)
    CountdownView cvTime;
    @BindView(R.id.linear_tips)
    LinearLayout linearTips;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ResourcesSpeciaAdapter mAdapter;
    //紧急抢单数据
    private DQResoureListDetailResponse mDqResoureListDetailResponse;
    /**
     * Backing list for the adapter; every refresh path clears it before getList appends to it, and
     * it is indexed by mPosition or by a click position to read the chosen order.
     */
    private List<DQResoureListDetailResponse.DataBean> mList;
    private String robbing = "N"; //是否可以抢 Y可以抢 N不可以
    /**
     * Catalog id from the launching intent; it is the only input of the list request.
     */
    private String catalogId = "";
    /**
     * Raw seconds string from the intent; initView parses it into second, which stays 0 if the
     * extra is missing or not a number.
     */
    private String secondStr = "0";
    private long second; // 秒
    /**
     * Adapter position of the last grab tap; the fee check in infoCheck and all of pinParam read
     * the order through this field rather than through a parameter.
     */
    private int mPosition;
    /**
     * Last car-info response; a failed getCarInfo leaves it unchanged, so it may be null or come
     * from an earlier request.
     */
    private FindCarByCarNumResponse mCarInfoRespose;
    /**
     * Weight entered in the weight dialog; pinParam sends a value of 0 as an empty string.
     */
    private Float mWeight = 0f;//宝丰称重
    /**
     * One instance reused for every grab: verifyBaoFeng sets its business mode, and pinParam
     * overwrites the order fields before putting it into the intent.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    @Override
    public int getLayoutId() {
        return R.layout.activity_resources_special_area;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("定时抢单");
        mList = new ArrayList<>();
        // A missing extra makes robbing null, which is handled like any value other than "N" and
        // leaves the tip banner's visibility as the layout sets it.
        robbing = getIntent().getStringExtra("robbing");
        catalogId = getIntent().getStringExtra("catalogId");
        secondStr = getIntent().getStringExtra("second");
        if ("N".equals(robbing)) { //不可以抢
            linearTips.setVisibility(View.VISIBLE);
        }
        // parseLong throws on null or non-numeric text such as "abc"; the exception is swallowed,
        // and second keeps its previous value, which is 0 by default.
        try {
            second = Long.parseLong(secondStr);
        } catch (Exception e){

        }
        initCallback();
        // The countdown takes milliseconds, so an extra of "90" gives 90000 ms.
        cvTime.start(second * 1000);
        mAdapter = new ResourcesSpeciaAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Must run after the adapter is created, because initListener registers click listeners on
        // mAdapter.
        initListener();
        // When the opening time arrives, the tip banner is hidden and the list is cleared and
        // fetched again from the server.
        cvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                linearTips.setVisibility(View.GONE);
                mList.clear();
                clearUi();
                getList();
            }
        });
        // The initial load does not wait for the countdown, so the list is shown before opening
        // time too.
        getList();
    }

    /**
     * Subscribes to two named events through mRxManager: one reloads the list in the same
     * clear-then-fetch order as pull-to-refresh, and the other closes this screen.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_SPECIAL_AREA", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                mList.clear();
                clearUi();
                getList();
            }
        });
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }


    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                getList();
            }
        });
        // Loading more is not supported; the callback only ends the load-more animation so the
        // footer does not keep spinning.
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //暂无需求
                mSrl.finishLoadMore();
            }
        });
        // One handler serves the three clickable child views of a row, told apart by view id; only
        // the grab button records mPosition.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_phone_dial){//拨打电话
                    callNum(position);
                }
                if (view.getId() == R.id.linear_noconfirm_robbing){//未开放
                    CommonUtil.showSingleToast("该专区单据还未到开放时间！");
                }
                if (view.getId() == R.id.linear_confirm_robbing){//抢单
                    // mPosition must be set before verifyBaoFeng, because infoCheck and pinParam
                    // read the order through it later, after asynchronous calls have returned.
                    mPosition = position;
                    verifyBaoFeng(position);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the publish id is passed to the detail screen, under the key "PUBLISHID".
                bundle.putSerializable("PUBLISHID",mAdapter.getData().get(position).getPublishId());
                startActivity(ResourceDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Requests the orders of catalogId and appends them to mList; it does not clear the list
     * itself, so callers clear it first to avoid duplicated rows.
     */
    private void getList() {
        DQResoureListDetailRequest dqResoureListDetailRequest = new DQResoureListDetailRequest(catalogId);
        ApiRef.getDefault().dQResoureListDetail(CommonUtil.getRequestBody(dqResoureListDetailRequest))
                .compose(RxSchedulers.<DQResoureListDetailResponse>io_main())
                .subscribe(new RxSubscriber<DQResoureListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DQResoureListDetailResponse dqResoureListDetailResponse) {
                        mDqResoureListDetailResponse = dqResoureListDetailResponse;
                        if (mDqResoureListDetailResponse.getData()!=null){
                            mList.addAll(mDqResoureListDetailResponse.getData());
                        }
                        // The adapter first receives mList; it is then reset to null if the server
                        // sent an empty or missing list.
                        mAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // An empty list and null data end the same way: the empty placeholder view
                        // is shown and load-more is switched off.
                        if (mDqResoureListDetailResponse.getData()!=null &&mDqResoureListDetailResponse.getData().size() == 0) { //数据为空
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        } else if (mDqResoureListDetailResponse.getData() == null) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the rows are dropped, the invalid-data layout is shown
                        // instead of the empty one, and both refresh indicators are stopped.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    //判断是否开通宝丰
    private void verifyBaoFeng(final int position) {
        // The owner id and publish id are taken from the adapter data at the tapped position.
        BaoFengRequest bf = new BaoFengRequest(mAdapter.getData().get(position).getOwnerId(),mAdapter.getData().get(position).getPublishId());
        ApiRef.getDefault().verifyBaoFeng(CommonUtil.getRequestBody(bf))
                .compose(RxSchedulers.<BaoFengResponseBean>io_main())
                .subscribe(new RxSubscriber<BaoFengResponseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaoFengResponseBean bean) {
                        // A null or empty businessMode rejects the order before any other check.
                        // The remaining checks run in a fixed order, so a missing emissions record
                        // is reported before bank card problems, and both come before the mode
                        // chooses the route. Mode "1" asks for a weight first, "0" goes straight
                        // to infoCheck without one, and any other value is rejected.
                        if (bean != null && bean.getData() != null && bean.getData().getBusinessMode() != null && !TextUtils.equals(bean.getData().getBusinessMode(), "")) {
                            if (TextUtils.equals(bean.getData().getLvesFlag(), "0")) {
                                skipBankCard("车辆未维护排放量，不允许抢单！","paifang");
                            } else if (TextUtils.equals(bean.getData().getBankCardStatus(), "0")) {
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!","bank");
                            } else if (TextUtils.equals(bean.getData().getBankCardStatus(), "1")) {//设置默认收款银行卡状态 1 ：无默认 2 ：有默认
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!","bank");
                            } else if (TextUtils.equals(bean.getData().getBusinessMode(), "1")) {//业务流程模式 0：正常 1：宝丰
                                cashierDeskInfo.setBusinessMode("1");
                                showBaoFengDialog(position);
                            } else if (TextUtils.equals(bean.getData().getBusinessMode(), "0")) { //直接抢单
                                cashierDeskInfo.setBusinessMode("0");
                                infoCheck(position,false);
                            } else {
                                CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                            }
                        } else {
                            CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        // Errors are left to the base subscriber's handling.
                        super._onError(message);
                    }
                });
    }
    /**
     * Shows a prompt whose cancel button only dismisses it. Type "paifang" adds a button to the
     * emissions screen and "bank" adds one to the bank card list; any other type shows no second
     * button.
     */
    private void skipBankCard(String str, String type) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(str);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        if (TextUtils.equals(type, "paifang")){
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        } else if (TextUtils.equals(type, "bank")){
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(MyBankCardsActivity.class);
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }
    /**
     * infoCheck runs only when the dialog's agree listener fires, using the weight it reports; the
     * flag true marks the BaoFeng route.
     */
    private void showBaoFengDialog(final int position) {
        RobWeightDialog robWeightDialog = new RobWeightDialog();
        robWeightDialog.show(mContext);
        robWeightDialog.setListener(new RobWeightDialog.AgreeClickListener() {
            @Override
            public void agreeClick(Float weight) {
                mWeight = weight;
                infoCheck(position,true);
            }
        });
    }

    //信息核对
    private void infoCheck(final int position,final boolean baoFengTag) {
        // Builds the intent for the check screen. The fee check reads mPosition while the extras
        // use position; on the click path both hold the tapped row. With fee flag "1", getCarInfo
        // and pinParam complete the intent asynchronously; otherwise it starts at once without
        // cashier data.
        final Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("publishId",mList.get(position).getPublishId());
        intent.putExtra("ifTaxTransport",mList.get(position).getIfTaxTransport());
        intent.putExtra("BaoFengTag",baoFengTag);
        intent.putExtra("BaoFengWeight",mWeight);
        if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) {//费用标记 0：否 1：是
            intent.putExtra("feeFlag",mList.get(position).getFeeFlag());
            getCarInfo(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Both outcomes continue to pinParam, so a failed car lookup still opens the check screen,
     * without a car number unless an earlier response is still held.
     */
    private void getCarInfo(final Intent intent) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(baseRequestBean))
                .compose(RxSchedulers.<FindCarByCarNumResponse>io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(final FindCarByCarNumResponse response) {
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
        // Every order field is read from mList at mPosition, which must still index the tapped row
        // when this runs after the asynchronous calls.
        cashierDeskInfo.setPayMoney(mList.get(mPosition).getFeeAmount());
        cashierDeskInfo.setCatalogName(mList.get(mPosition).getCatalogName()); //具体货源
        cashierDeskInfo.setProdDesc(mList.get(mPosition).getProdDesc());
        cashierDeskInfo.setStartPlate(mList.get(mPosition).getStartPlate()); //起始地
        cashierDeskInfo.setEndPlate(mList.get(mPosition).getEndPlate()); //结束地
        cashierDeskInfo.setValuMode(mList.get(mPosition).getValuMode());
        cashierDeskInfo.setDetachable(mList.get(mPosition).getDetachable()); //可拆货
        cashierDeskInfo.setIfHidePrice(mList.get(mPosition).getIfHidePrice()); //是否对司机隐藏金额
        cashierDeskInfo.setPrice(mList.get(mPosition).getPrice()); //发货单价
        cashierDeskInfo.setSingleCarWeight(mList.get(mPosition).getSingleCarWeight()); //单车重量
        cashierDeskInfo.setWeight(mList.get(mPosition).getWeight()); //总重量
        cashierDeskInfo.setTotalPrice(mList.get(mPosition).getTotalPrice()); //货值
        cashierDeskInfo.setWeightUnit(mList.get(mPosition).getWeightUnit());
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null) {
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        }
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark()); //备注
        // A weight of 0 is sent as an empty string and any other weight as Float.toString; for
        // example, 12.5f gives "12.5".
        cashierDeskInfo.setBfWeight(mWeight == 0f ? "" : mWeight.toString());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId()); //承运单号
        // The order number and its fixed type "HY" complete the cashier data before the intent is
        // started.
        cashierDeskInfo.setDanHaoType("HY");
        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }

    /**
     * Resets the list to the empty placeholder and stops both refresh indicators; the refresh
     * paths call it after clearing mList and before getList.
     */
    private void clearUi(){
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Without CALL_PHONE permission this only requests it, with request code 1, and returns; the
     * user must tap again after granting it to see the confirmation.
     */
    private void callNum(final int position){
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call; the number comes from the adapter row at the tapped position.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}
