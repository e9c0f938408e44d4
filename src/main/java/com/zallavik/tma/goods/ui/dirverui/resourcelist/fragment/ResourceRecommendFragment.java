/*
 * Shows a pull-to-refresh list of recommended cargo listings for a driver and takes a tapped
 * listing through the grab flow. The first view, a pull-to-refresh or a bus event each clears
 * mList and the adapter, and then queryResourceList refills them from one request and sets a tab
 * badge to the row count. Tapping the grab button stores the row in mPosition. verifyBaoFeng then
 * checks the emissions flag, bank card status and business mode, and may ask for a weight.
 * infoCheck opens ResourceInfoCheckActivity, first fetching car info and filling cashierDeskInfo
 * when the row's fee flag is "1".
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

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
import com.zallavik.tma.goods.bean.ref.responsebean.BaoFengResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.RecommendRobListResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.RecommendRobAdapter;
import com.zallavik.tma.goods.widget.BadgeHelper;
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
 * Relies on BaseFragment for mContext, mRxManager and the startActivity helpers used below;
 * ResourceRecommendFragment_ViewBinding fills mSrl and mRecyclerView.
 */
public class ResourceRecommendFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private BadgeHelper badgeHelperF;
    private RecommendRobListResponse mRecommendRobListResponse;
    private List<RecommendRobListResponse.DataBean> mList = new ArrayList<>();
    private RecommendRobAdapter mRobAdapter = null;
    /**
     * Read by infoCheck and pinParam after asynchronous calls return, so it must be set before
     * verifyBaoFeng starts; a later tap on another row overwrites it.
     */
    private int mPosition;// 待确认约车点击得item
    /**
     * Stays 0 unless the weight dialog is confirmed, and nothing here resets it between grabs;
     * pinParam turns 0 into an empty string.
     */
    private Float mWeight = 0f;// 此变量用于上传抢单的重量 传输给后台 前提由宝方发送抢单动作
    /**
     * Holds the last successful car info response; it keeps its earlier value, or null, when the
     * car request fails, and pinParam then skips the car number or reuses the old one.
     */
    private FindCarByCarNumResponse mCarInfoRespose;
    //添加收银台需要请求的字段 定义实体类
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_recommend;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        badgeHelperF = new BadgeHelper(mContext);
        mRobAdapter = new RecommendRobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        mList.clear();
        clearUi();
        queryResourceList();
    }

    private void initCallback() {
        // Any "REFRESH_RECOM_LIST" event posted through mRxManager reloads the list the same way
        // as pulling to refresh; the String payload is ignored.
        mRxManager.on("REFRESH_RECOM_LIST", new Action1<String>() {
            @Override
            public void call(String o) {
                mList.clear();
                clearUi();
                queryResourceList();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // mList must be cleared before the query because _onNext appends to it; without
                // this each refresh would add the same rows a second time.
                mList.clear();
                clearUi();
                queryResourceList();
            }
        });
        // There is no paging: load-more only stops its footer indicator, and queryResourceList
        // turns load-more off when the result is empty.
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSrl.finishLoadMore();
            }
        });

        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for the row's publish id and logs an analytics event for
                // the entry.
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                startActivity(ResourceDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
            }
        });
        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only two child views react: the phone icon starts callNum, and the grab button
                // records the row in mPosition before the grab checks start.
                if (view.getId() == R.id.iv_phone_dial) {
                    callNum(position);
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    //重置mPosition的值
                    mPosition = position;
                    verifyBaoFeng(position);
                }
            }
        });
    }

    private void queryResourceList() {
        // Sends an empty base request; io_main runs it off the main thread and delivers the result
        // on it.
        ApiRef.getDefault().recommendList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<RecommendRobListResponse>io_main())
                .subscribe(new RxSubscriber<RecommendRobListResponse>(mContext) {
                    @Override
                    protected void _onNext(RecommendRobListResponse recommendRobListResponse) {
                        mRecommendRobListResponse = recommendRobListResponse;
                        // Appends rather than replaces, so it relies on callers clearing mList
                        // first; the adapter is then handed mList itself.
                        if (mRecommendRobListResponse.getData() != null)
                            mList.addAll(mRecommendRobListResponse.getData());
                        mRobAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Empty and null data take the same path: the adapter is emptied, the
                        // empty layout is shown and load-more is disabled. Only a non-empty result
                        // updates the badge, e.g. 7 rows sets it to 7.
                        if (mRecommendRobListResponse.getData() != null && mRecommendRobListResponse.getData().size() == 0) {
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        } else if (mRecommendRobListResponse.getData() == null) {
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        } else {
                            initBadge(mList.size() + "");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRobAdapter.setNewData(null);
                        // A failed request shows the invalid layout instead of the empty one, and
                        // both refresh indicators are stopped so the spinner does not hang.
                        mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    //宝方抢单验证
    private void verifyBaoFeng(final int position) {
        // Sends the row's owner id and publish id. The response gates the grab in a fixed order:
        // emissions flag, bank card status "0", bank card status "1", then business mode. The
        // first failing check shows a dialog and stops the grab.
        ApiRef.getDefault().verifyBaoFeng(CommonUtil.getRequestBody(new BaoFengRequest(
                mRobAdapter.getData().get(position).getOwnerId(), mRobAdapter.getData().get(position).getPublishId())))
                .compose(RxSchedulers.<BaoFengResponseBean>io_main())
                .subscribe(new RxSubscriber<BaoFengResponseBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaoFengResponseBean bean) {
                        // A null bean, null data, or a null or empty business mode all fall to the
                        // toast in the outer else before any other flag is read.
                        if (bean != null && bean.getData() != null && bean.getData().getBusinessMode() != null && !TextUtils.equals
                                (bean.getData().getBusinessMode(), "")) {
                            //需要排放量维护 lvesFlag "0"=不允许抢单

                            if (TextUtils.equals(bean.getData().getLvesFlag(), "0")) {
                                skipBankCard("车辆未维护排放量，不允许抢单！", "paifang");
                                return;
                            }
                            //"0"（未绑定银行卡，不可抢单）  bankCardStatus
                            if (TextUtils.equals(bean.getData().getBankCardStatus(), "0")) {
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!", "bank");
                                return;
                            }

                            //"1"（未设置默认收款银行卡，不可抢单）

                            if (TextUtils.equals(bean.getData().getBankCardStatus(), "1")) {
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!", "bank");
                                return;
                            }


                            // Mode "1" asks for a weight first and reaches infoCheck with
                            // isBaoFeng true from the dialog callback; mode "0" goes straight to
                            // infoCheck with false; any other value only shows a toast.
                            if (TextUtils.equals(bean.getData().getBusinessMode(), "1")) {
                                cashierDeskInfo.setBusinessMode("1");
                                showBaoFengDialog(position);
                            } else if (TextUtils.equals(bean.getData().getBusinessMode(), "0")) {
                                cashierDeskInfo.setBusinessMode("0");
                                infoCheck(position, false);
                            } else {
                                CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                            }

                        } else {
                            CommonUtil.showSingleToast("该货源单业务流程模式异常！请联系客服");
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // Defers to RxSubscriber's default error handling; no grab step runs after
                        // a failed check.
                        super._onError(message);
                    }
                });

    }


    /**
     * Builds a dialog whose second button opens VehicleEmissionsActivity for type "paifang" or
     * MyBankCardsActivity for "bank"; any other type gets only the dismiss button.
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


    //点击按钮后 弹出抢单后的确认框

    private void showBaoFengDialog(final int position) {
        // The listener is attached after show; infoCheck runs only when the user confirms, so
        // closing the dialog another way leaves mWeight unchanged and no screen opened.
        RobWeightDialog dialog = new RobWeightDialog();
        dialog.show(mContext);
        dialog.setListener(new RobWeightDialog.AgreeClickListener() {
            @Override
            public void agreeClick(Float weight) {
                //此处为回掉函数 可在监听内部做一些后续操作 param 为确认后传递的参数
                mWeight = weight;
                infoCheck(position, true);
            }
        });
    }


    private void infoCheck(final int position, boolean isBaoFeng) {
        // Puts the row's publish id, tax flag, the grab mode and mWeight into the intent. If the
        // row at mPosition has fee flag "1", getCarInfo and pinParam finish the intent
        // asynchronously; otherwise the screen opens at once.
        final Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("publishId", mList.get(position).getPublishId());
        intent.putExtra("ifTaxTransport", mList.get(position).getIfTaxTransport());
        intent.putExtra("BaoFengTag", isBaoFeng);
        intent.putExtra("BaoFengWeight", mWeight);
        if (TextUtils.equals(mList.get(mPosition).getFeeFlag(), "1")) {
            intent.putExtra("feeFlag", mList.get(position).getFeeFlag());
            getCarInfo(intent);
        } else {
            startActivity(intent);
        }
    }

    private void getCarInfo(final Intent intent) {
        // Success and failure both continue to pinParam, so the check screen opens either way;
        // only the car number depends on this response.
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

    /**
     * Copies the listing at mPosition into cashierDeskInfo, tags it with its publish id and type
     * "HY", attaches it to the intent and opens the screen.
     */
    private void pinParam(Intent intent) {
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
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null)
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        // Unboxes mWeight: 0 becomes an empty string, while a confirmed weight such as 12.5
        // becomes "12.5".
        cashierDeskInfo.setBfWeight(mWeight == 0 ? "" : mWeight.toString());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        cashierDeskInfo.setDanHaoType("HY");
        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }

    /**
     * Empties the adapter, shows the empty layout and stops any running refresh or load-more
     * indicator; callers clear mList separately.
     */
    private void clearUi() {
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    private void callNum(final int position) {
        // Without CALL_PHONE permission this only requests it with request code 1 and returns, so
        // the user must tap again once it is granted; mContext must be an Activity for the cast.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the row's client mobile number filled in;
                    // it does not place the call itself.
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

    /**
     * 初始化右小红点
     */
    private void initBadge(String normalNum) {
        // The caller passes mList.size() as text, which is parsed back to an int at the end; an
        // empty string returns before any badge work.
        if (TextUtils.isEmpty(normalNum))
            return;
        // The badge goes on tab index 2 (推荐) of the host activity's toolbar_tab, so the activity must
        // contain that view.
        TabLayout toolbarTabLayout = (TabLayout) getActivity().findViewById(R.id.toolbar_tab);
        // Reapplies the badge style on every call before binding it, so repeated refreshes keep
        // the same look and only the number changes, e.g. "3" shows 3.
        badgeHelperF.setBadgeType(1).setBadgeCenterVertical().setBadgeMargins
                (4, 0, 0, 15).setBadgeOverlap(false);
        badgeHelperF.bindToTargetView(toolbarTabLayout, 2);
        badgeHelperF.setBadgeEnable(true);
        badgeHelperF.setBadgeNumber(new Integer(normalNum));
    }

}
