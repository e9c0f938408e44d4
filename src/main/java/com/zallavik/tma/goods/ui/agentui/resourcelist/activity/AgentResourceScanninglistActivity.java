/*
 * Shows the goods sources returned by a scan for one publish id taken from the launching intent,
 * and lets the user call the shipper, open a source's detail page, or grab the order. Each load
 * clears the list and the UI first, then queryResourceList appends the server rows and either
 * refreshes the adapter or shows an empty or invalid view. A grab runs checkGrabBill, then a
 * confirm dialog, an optional insurance dialog, and finally either the cashier desk screen when a
 * fee applies or the grabBill call, which posts bus events and closes the screen. mPosition
 * carries the tapped row through these dialog steps.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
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
import com.zallavik.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.ScanRobAdapter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AgentResourceScanninglistActivity extends BaseActivity {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter. It is cleared before every reload and filled only by
     * queryResourceList, and the dialogs read the selected row from it by mPosition.
     */
    private List<ScanRobListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Last scan response, read only inside the success handler that stores it.
     */
    private ScanRobListResponse mRecommendRobListResponse;
    private ScanRobAdapter mRobAdapter = null;
    /**
     * Set just before checkGrabBill and read later by getDialog, getPiccDialog, pinParam and grab,
     * because the dialog callbacks do not receive the row position.
     */
    private int mPosition;//点击的当前位置
    /**
     * Each load path skips the request only while this equals the empty string.
     */
    private String publishId = "";
    /**
     * A single instance reused for every payment; pinParam overwrites its fields each time before
     * handing it to CashierDeskActivity.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void initView() {

        setTitle("为您找到以下货源");
        mRobAdapter = new ScanRobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        //清空集合
        mList.clear();
        clearUi();
        publishId = getIntent().getStringExtra("goodOrderId");
        // The id is parsed as an integer inside queryResourceList.
        if (!TextUtils.equals(publishId, ""))
            queryResourceList(publishId);

    }

    /**
     * Subscribes to two bus events: "REFRESH_SCAN_LIST" reloads the list the same way a
     * pull-to-refresh does, ignoring its string payload, and "GRAB_SUCCESS_FINISH" closes this
     * screen.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_SCAN_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                //清空集合
                mList.clear();
                clearUi();
                if (!TextUtils.equals(publishId, "")) queryResourceList(publishId);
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
        //下拉刷新
        mSrl.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //清空集合
                mList.clear();
                clearUi();
                if (!TextUtils.equals(publishId, "")) queryResourceList(publishId);
            }

        });
        //上拉加载更多
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Paging is not supported here, so load-more only stops its spinner at once.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mSrl.finishLoadMore();
            }
        });


        //条目点击事件
        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到货源详情页
                Bundle bundle = new Bundle();
                // The detail page receives the row's publish id under the key "PUBLISHID".
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                startActivity(ResourceAgentDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_entrydetail");
            }
        });

        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id; a click on any other child view does
                // nothing.
                if (view.getId() == R.id.iv_phone_dial) {
                    //拨打电话
                    callNum(position);
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    mPosition = position;
                    checkGrabBill(position);
                }


            }
        });


    }


    /**
     * goodsOrderId must be a decimal integer string, since new Integer throws
     * NumberFormatException before any request is sent.
     */
    private void queryResourceList(String goodsOrderId) {
        ApiRef.getDefault().resoureListScan(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(new Integer(goodsOrderId))))
                .compose(RxSchedulers.<ScanRobListResponse>io_main())
                .subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {

                    @Override
                    protected void _onNext(ScanRobListResponse scanRobListResponse) {
                        // New rows are appended to mList, which every caller clears first, so
                        // after a reload the adapter holds only this response's rows.
                        mRecommendRobListResponse = scanRobListResponse;
                        if (mRecommendRobListResponse.getData() != null)
                            mList.addAll(mRecommendRobListResponse.getData());
                        mRobAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // An empty list and a null list end the same way: the adapter is emptied,
                        // the empty layout is shown and load-more is turned off.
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
                        // On failure the invalid layout replaces the list and both refresh
                        // spinners stop.
                        mRobAdapter.setNewData(null);
                        mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });

    }

    /**
     * Asks the server whether the row at position can be grabbed; the confirm dialog opens only
     * from the success callback.
     */
    private void checkGrabBill(final int position) {
        ApiRef.getDefault().checkGrabBill(CommonUtil.getRequestBody(new CheckGrabBillRequest(mRobAdapter.getData().get(position).getPublishId()))).compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        getDialog();

                    }
                });
    }

    /**
     * Builds the confirm text from the row at mPosition: the base question, an extra paragraph
     * when robDeliveryFlag is "3", and the shipper remark when it is not empty. On confirm it
     * routes the row: goodsInsuranceFlag "1" with goodsInsurancePayerType "2" goes to
     * getPiccDialog; otherwise feeFlag "1" goes to pinParam; anything else calls grab. Example:
     * flags "1", "2" and fee "1" lead to confirm, then the insurance dialog, then the cashier
     * desk.
     */
    private void getDialog() {

        SimpleDialog.Builder builder2 = new SimpleDialog.Builder(mContext);
        String dialogContent = "是否确认抢单?";
        if (TextUtils.equals(mList.get(mPosition).getRobDeliveryFlag(), "3")) {
            dialogContent += "\n\n此单为整单货源，抢单则抢全部重量。对于未调度的重量货主会根据市场情况变动价格。请您选择是否抢单？";
        }
        if (!TextUtils.isEmpty(mRobAdapter.getData().get(mPosition).getRemark()))
            dialogContent += "\n\n货主备注：" + mRobAdapter.getData().get(mPosition).getRemark();
        builder2.setContent(dialogContent);
        // The confirm action sits in the builder's negative button slot and the cancel label in
        // its positive slot.
        builder2.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (TextUtils.equals(mList.get(mPosition).getGoodsInsuranceFlag(), "1") && TextUtils.equals(mList.get(mPosition).getGoodsInsurancePayerType(), "2")) {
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
        builder2.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder2.create().show();
    }

    /**
     * Shows the insurance deduction before grabbing. For robDeliveryFlag "3" the text lists
     * vehicle count, per-vehicle amount and total; otherwise it shows only the total. Confirming
     * applies the same fee check as getDialog.
     */
    private void getPiccDialog() {
        SimpleDialog.Builder builder2 = new SimpleDialog.Builder(mContext);
        String dialogContent = "";
        if (TextUtils.equals(mList.get(mPosition).getRobDeliveryFlag(), "3")) {
            dialogContent = "当前货源单为定向货源单，" + "货源单运输结束支付运费时，会从运费中扣除一定费用作" +
                    "本次订单保险费（总共" + mList.get(mPosition).getGoodsInsuranceVehicleNum() + "车，单车保险费" +
                    mList.get(mPosition).getGoodsInsuranceVehicleAmount() + "元，共计" + mList.get(mPosition).getGoodsInsuranceAmount() + "元），" +
                    "确认要抢单吗？";
        } else {
            dialogContent = "当前货源单运输结束支付运费时，会从运费中扣除" + mList.get(mPosition).getGoodsInsuranceAmount() + "元作为本次订单保险费，确认要抢单吗？";
        }
        builder2.setContent(dialogContent);
        builder2.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) {
                    pinParam();
                } else {
                    MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_button");
                    grab(mPosition);
                }

            }
        });
        builder2.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder2.create().show();
    }

    /**
     * Copies the selected row's price, weight, route and goods fields into cashierDeskInfo, uses
     * publishId as the order number with type "HY", and opens CashierDeskActivity. grab is not
     * called on this path.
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

    /**
     * Builds a GrabBillRequest with fixed flag values and the row's publishId parsed to int, so a
     * non-numeric id throws before sending. On success it logs an analytics event, shows a toast,
     * posts "REFRESH_ROB_LIST" and "CLICK_HOME_PAGE_DAIDIAODU" for other screens, then finishes.
     */
    private void grab(int position) {
        final GrabBillRequest request = new GrabBillRequest();
        request.setSpecialVersion("1");
        request.setIfZntsFlag("0");
        request.setOperateType("APP");
        request.setPublishId(Integer.parseInt(mRobAdapter.getData().get(position).getPublishId()));

        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GrabillResponse>io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse grabillResponse) {
                        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabsuccess");
                        CommonUtil.showSingleToast("抢单成功");
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                        AgentResourceScanninglistActivity.this.finish();
                    }
                });

    }

    /**
     * Resets the list to the empty-state view and stops both refresh animations. It runs before
     * each reload so old rows do not stay visible while the request is in flight.
     */
    private void clearUi() {
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Without CALL_PHONE permission this tap only requests it, with request code 1, and does not
     * dial. The confirm dialog appears only on a tap made once the permission is held. ACTION_DIAL
     * opens the dialer with the shipper's number filled in rather than placing the call.
     */
    private void callNum(final int position) {

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PermissionChecker.PERMISSION_GRANTED) {

            // The cast needs mContext to be an Activity and throws ClassCastException otherwise.
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder2 = new SimpleDialog.Builder(mContext);
            builder2.setContent("确定拨打电话吗？");
            builder2.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            builder2.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder2.create().show();
        }
    }
}
