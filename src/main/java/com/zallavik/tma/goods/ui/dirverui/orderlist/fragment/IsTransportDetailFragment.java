/*
 * Shows items fetched from the dispatchList API as a horizontal card gallery and moves the
 * selected item through its status steps. initView builds the gallery and loads the list with
 * query. After that, each settled scroll or adapter button click points the shared field mBean at
 * one card before any network helper runs, and every helper reads that field. Confirm clicks fetch
 * a delivery rule and open a DDialogCheckChangeOrderStatus with the next status code; its
 * callbacks either open the upload screen or post the new status through updateDispatchStatus,
 * which reloads the list. Position comes from LocationService's last fix, a stored JSON message or
 * a LocationClient started on demand, and RxBus events close or notify the host screen.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.LocationMessage;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.requestbean.PaiDuiQuHaoRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.QuXiaoPaiDuiRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.zallavik.tma.goods.service.LocationService;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.IsTransportAdapter;
import com.zallavik.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.utils.PermissionUtil;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.ShouHuoSuccessDialog;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Is also the gallery's click listener, but the card and button clicks that matter arrive through
 * IsTransportAdapter.MyItemClick, set in initGallary.
 */
public class IsTransportDetailFragment extends BaseFragment implements GalleryRecyclerView.OnItemClickListener {
    private List<DDisPatchContent> mList;
    public BDLocation location = new BDLocation();
    GalleryRecyclerView mRecyclerView;
    private IsTransportAdapter adapter;
    private PhotoAlbumFactory albumFactory;
    /**
     * Only read, never reassigned here, so every query call asks for rows 0 to 10 and replaces the
     * whole list instead of appending a page.
     */
    private int fromRow = 0;
    private int toRow = 10;
    private int position = 0;

    /**
     * Stays true unless query finds no items or fails. While it is true, onDestroyView posts the
     * TO_DISPATCH__YUNSHUZHONG_LIST event with an empty string; the early-exit paths post "2"
     * themselves and clear this flag so that second post is skipped.
     */
    private boolean isToYunShuZhong = true;

    /**
     * Tab index kept as the string received from the bus, so items loaded later by query get the
     * same tab; it must hold a decimal integer, because Integer.parseInt throws otherwise.
     */
    private String index = "0";

    private MapView mMapView; // 地图相关
    private BaiduMap mBaiduMap; // 地图相关

    LocationClient mLocClient; //定位相关


    /* 当前位置的经纬度 */
    private LatLng currentLatLng = null;
    /* 是否首次定位 */
    boolean isFirstLoc = true;
    /**
     * Lets the listener animate the map to currentLatLng only on the first location callback that
     * gets past its null checks.
     */
    boolean isFirstunfold = true;

    /**
     * Request code shared by checkPersissionGps and onRequestPermissionsResult; the two must stay
     * equal for the GPS grant to trigger getNowLocation.
     */
    private int GPS_CODE = 8;
    private LocationMessage locationMessage;

    /**
     * Rule from the latest getDeliveryRuleShow response, kept so upLoadHuiDan can pass it to the
     * upload screen.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    /**
     * The card every action works on. It is reassigned by query, by the scroll listener and by
     * each adapter click, so async callbacks read whatever card was set last.
     */
    private DDisPatchContent mBean;

    /**
     * 1:出发地
     * 2：目的地排队
     */
    private int paiDuiStatus = 1;
    /**
     * Data from the latest getPaiDuiInfo response; canclePaiDui takes its node id from here, not
     * from the clicked card.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_is_transport_detail;
    }

    /**
     * Subscriptions go through mRxManager, which is owned by BaseFragment.
     */
    @Override
    protected void initView() {
        albumFactory = new PhotoAlbumFactory();
        mList = new ArrayList<>();
        initGallary();

        // 选项卡
        mRxManager.on("IS_TRANSPORT_ACTIVITY_TAB", new Action1<String>() {
            @Override
            public void call(String s) {
                index = s;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setTabIndex(Integer.parseInt(s));
                }
                adapter.notifyDataSetChanged();
            }
        });

        mRxManager.on("D_PIC_HOMEPAGE", new Action1<String>() {
            @Override
            public void call(String s) {
                // Relies on a go2 method having created dDialogCheckChangeOrderStatus before this
                // event arrives.
                dDialogCheckChangeOrderStatus.setDialogPic(s);
            }
        });

        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                // Closes the host activity outright instead of refreshing this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * Asks the server for the paiDui state of mBean and passes it to the adapter. deliveryId is
     * captured when the request starts, so the adapter receives the id the request was made for,
     * even if mBean changes before the reply.
     */
    private void getPaiDuiInfo() {
        final String deliveryId = mBean.getDeliveryId();
        DispatchListDetailRequest mDispatchListDetailRequest = new DispatchListDetailRequest(deliveryId);
        ApiRef.getDefault().getPaiDuiInfo(CommonUtil.getRequestBody(mDispatchListDetailRequest)).compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse paiDuiQuHaoResponse) {
                        mPaiDuiQuHaoResponse = paiDuiQuHaoResponse.getData();
                        // A null valStatus selects state 1 and also refreshes the location, since
                        // taking a number in that state needs currentLatLng; any other value
                        // selects state 2.
                        if (paiDuiQuHaoResponse.getData().getValStatus() == null){
                            getNowLocation();
                            paiDuiStatus = 1;
                        }else {
                            paiDuiStatus = 2;
                        }
                        adapter.setPaiDuiStatus(paiDuiStatus,paiDuiQuHaoResponse.getData(),deliveryId);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Must run after mList exists, because the adapter is built on that list and query later fills
     * it in place.
     */
    private void initGallary() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));


        //初始化数据源
        adapter = new IsTransportAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);

        // 初始化画廊：滑动速度、左右卡片间距、动画系数、动画类型、点击监听、初始位置
        mRecyclerView.initFlingSpeed(9000)
                .initPageParams(-5, 40)
                .setAnimFactor(0.15f)
                .setAnimType(0)
                .setOnItemClickListener(this)
                .initPosition(0)
                .setUp();


        // 滑动停止后切换当前运单并刷新排队信息
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only once the fling settles, so one swipe causes one getPaiDuiInfo request
                // instead of one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        position = mRecyclerView.getScrolledPosition();
                        DDisPatchContent content = mList.get(position);
                        mBean = mList.get(position);

                        getPaiDuiInfo();

                    } catch (Exception e) {
                        getActivity().finish();
                    }
                }
            }
        });


        // Each callback receives the adapter position and first copies that item into mBean,
        // because the helpers it calls read mBean rather than taking an argument.
        adapter.setMyItemClick(new IsTransportAdapter.MyItemClick() {
            @Override
            public void queRenClick(int position) {
                DDisPatchContent content = mList.get(position);
                mBean = mList.get(position);
                // An item with feeFlag "1" whose feeStatus is not yet "1" goes to the cashier desk
                // first; only after that does the valStatus step apply.
                if ("1".equals(mBean.getFeeFlag()) && !"1".equals(mBean.getFeeStatus())) {
                    startShouYinTai();
                } else {

                    // The current valStatus picks the dialog, which then asks for the next status:
                    // "10" leads to go2QuDan with "20", "20" leads to go2ZhuangChe with "30", and
                    // "30" leads to go2ShouHuo with "90". Any other value does nothing.
                    if ("10".equals(mList.get(position).getValStatus())) {
                        //去取单
                        getDeliveryRuleShow("qu");
                    } else if ("20".equals(mList.get(position).getValStatus())) {
                        //装车
                        getDeliveryRuleShow("zhuang");
                    } else if ("30".equals(mList.get(position).getValStatus())) {
                        //防窜货时需在收货地所在区县确认收货
                        if ("1".equals(mBean.getAntiCrossingGoodsFlag())) {
                            // With GPS off, a dialog is shown and the confirm stops here; the user
                            // must tap again after turning GPS on.
                            if (!checkGpsIsOn(1)) {
                                return;
                            }

                            // The district comes from the JSON stored under "location" and is
                            // compared with the item's getEndPlateCountry; if they differ, a toast
                            // is shown and no request is sent.
                            getLocation();
                            if (!mBean.getEndPlateCountry().equals(locationMessage.getDistrict())) {
                                CommonUtil.showSingleToast("请在收货地确认收货！");
                                return;
                            }
                        }

                        //签收
                        getDeliveryRuleShow("shou");
                    }

                }


            }

            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }

            @Override
            public void paiDuiQuHao(int position) {
                DDisPatchContent content = mList.get(position);
                mBean = mList.get(position);
                getPaiDuiQuHao();
            }

            @Override
            public void quXiaoPaiDui(int position) {
                DDisPatchContent content = mList.get(position);
                mBean = mList.get(position);
                canclePaiDui();
            }
        });

        // The first load happens once the gallery and the click handlers are in place.
        query(fromRow, toRow);
    }

    /**
     * Copies the fields of mBean into a CashierDeskInfo and opens CashierDeskActivity with it.
     * Numeric fields are turned into strings by concatenation, getWeight fills both the single-car
     * weight and the total weight, and the type is fixed to "DD".
     */
    private void startShouYinTai() {
        CashierDeskInfo mCashierDeskInfo = new CashierDeskInfo();
        mCashierDeskInfo.setPayMoney(mBean.getFeeAmount());
        mCashierDeskInfo.setCatalogName(mBean.getCatalogName());
        mCashierDeskInfo.setProdDesc(mBean.getProdDesc());
        mCashierDeskInfo.setStartPlate(mBean.getStartPlate());
        mCashierDeskInfo.setEndPlate(mBean.getEndPlate());
        mCashierDeskInfo.setValuMode(mBean.getValuMode());
        mCashierDeskInfo.setPrice(mBean.getPrice() + "");
        mCashierDeskInfo.setSingleCarWeight(mBean.getWeight() + "");
        mCashierDeskInfo.setWeight(mBean.getWeight() + "");
        mCashierDeskInfo.setTotalPrice(mBean.getPayAmount());
        mCashierDeskInfo.setWeightUnit(mBean.getWeightUnit());
        mCashierDeskInfo.setCarNumber(mBean.getVehicleNum());
        mCashierDeskInfo.setRemark(mBean.getGoodsOwnerPs());
        mCashierDeskInfo.setDanhao(mBean.getDeliveryNum() + "");
        mCashierDeskInfo.setDanHaoType("DD");

        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", mCashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);
    }

    /**
     * Sends the request only after the user agrees in the dialog. On success it reloads the paiDui
     * state so the adapter shows the change.
     */
    private void canclePaiDui() {
        BasicDialog mCacleDialog = new BasicDialog(mContext);
        mCacleDialog.hideTitle();
        mCacleDialog.setMyContent("确定要取消排队吗？");
        mCacleDialog.show();
        mCacleDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest mPaiDuiQuHaoRequest = new QuXiaoPaiDuiRequest();
                mPaiDuiQuHaoRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                ApiRef.getDefault().quXiaoPaiDui(CommonUtil.getRequestBody(mPaiDuiQuHaoRequest)).compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                getPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }

    /**
     * Each step here runs synchronously: the GPS dialog and the permission request do not block,
     * and getNowLocation sets currentLatLng at once only when LocationService already has a last
     * fix. Otherwise a fresh client is started, and this call uses whatever currentLatLng already
     * holds.
     */
    private void getPaiDuiQuHao() {

        checkGpsIsOn(0);

        checkPersissionGps();

        getNowLocation();

        // Stops without a request when no coordinates have been obtained so far.
        if (currentLatLng == null) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }

        // The current device position is sent as the endPlate latitude and longitude of the item.
        PaiDuiQuHaoRequest mPaiDuiQuHaoRequest = new PaiDuiQuHaoRequest();
        mPaiDuiQuHaoRequest.setDeliveryId(mBean.getDeliveryId());
        mPaiDuiQuHaoRequest.setEndPlateLat(currentLatLng.latitude);
        mPaiDuiQuHaoRequest.setEndPlateLng(currentLatLng.longitude);
        ApiRef.getDefault().paiDuiQuHao(CommonUtil.getRequestBody(mPaiDuiQuHaoRequest)).compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse paiDuiQuHaoResponse) {
                        getPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * With fromRow 0 the list is cleared and replaced, keeping adapter positions in line with the
     * server rows. After a load the first item becomes mBean, so a reload always moves the paiDui
     * state back to card 0.
     */
    private void query(final int fromRow, int toRow) {
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "1")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData().getContent());
                        for (int i = 0; i < mList.size(); i++) {
                            // The items are new objects from the server, so the current tab index
                            // is applied to them again.
                            mList.get(i).setTabIndex(Integer.parseInt(index));
                        }
                        adapter.notifyDataSetChanged();


                        // An empty result closes the host activity after posting "2"; the same
                        // happens when the request fails.
                        if (mList.size() == 0) {
                            isToYunShuZhong = false;
                            RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "2");

                            getActivity().finish();
                            return;
                        }

                        mBean = mList.get(0);

                        getPaiDuiInfo();

                    }

                    @Override
                    protected void _onError(String message) {
                        isToYunShuZhong = false;
                        RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "2");

                        getActivity().finish();
                    }
                });
    }

    /**
     * dDstatus picks the dialog once the rule arrives: "qu", "zhuang" or "shou". On failure the
     * message is only logged and no dialog opens.
     */
    private void getDeliveryRuleShow(final String dDstatus) {
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId()))).compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                    @Override
                    protected void _onNext(DeliveryRuleShowResponse deliveryRuleShowResponse) {
                        mDeliveryRuleShowResponse = deliveryRuleShowResponse;
                        if (TextUtils.equals(dDstatus, "qu")) {
                            go2QuDan();
                        } else if (TextUtils.equals(dDstatus, "zhuang")) {
                            go2ZhuangChe(deliveryRuleShowResponse);
                        } else if (TextUtils.equals(dDstatus, "shou")) {
                            go2ShouHuo(deliveryRuleShowResponse);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Log.e("TransportDetail", message);
                    }
                });
    }

    /**
     * Replaced by each go2 method; the D_PIC_HOMEPAGE handler always writes to the latest
     * instance.
     */
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    /**
     * Identity token for the newest huiDanCW subscription; a bare Object is used because only
     * reference equality is compared.
     */
    private Object mShouHuoCwToken;

    /**
     * Only the upDateStatus callback does anything here; the upload callbacks are empty, so this
     * step sends its status change directly.
     */
    private void go2QuDan() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext, false);
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {

            }
        });
    }

    /**
     * The zhuangCheDan callback opens the upload screen with cWFirst "6"; status changes still go
     * through updateDispatchStatus.
     */
    private void go2ZhuangChe(DeliveryRuleShowResponse deliveryRuleShowResponse) {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, deliveryRuleShowResponse, mContext, false);
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void zhuangCheDan(View view) {
                //上传装车单
                upLoadHuiDan("6");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void shouHuoDan(View view) {

            }
        });
    }

    /**
     * The listener is attached before handleDialog is called, while the other two go2 methods
     * attach it after.
     */
    private void go2ShouHuo(DeliveryRuleShowResponse deliveryRuleShowResponse) {

        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }

            @Override
            public void huiDanCW(final UpdateStatusRequest request) {
                //上传收货的车位
                upLoadHuiDan("3");

                // A new subscription is added on every call, but only the one from the latest
                // call acts on the uploaded picture event.
                final Object token = new Object();
                mShouHuoCwToken = token;
                mRxManager.on("D_CW_SHOUHUO_HOMEPAGE", new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (token != mShouHuoCwToken) {
                            return;
                        }
                        request.setPicUrl(s);
                        updateDispatchStatus(request, "已确认收货!");
                    }
                });

            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {
                //上传收货单
                upLoadHuiDan("6");
            }

        });
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, deliveryRuleShowResponse, mContext, false);
    }

    /**
     * Posts the new status. On success, a request with status "90" first shows
     * ShouHuoSuccessDialog and waits for its confirm before the toast and reload; any other status
     * shows the toast and reloads at once. Failures are silent and leave the list as it was.
     */
    private void updateDispatchStatus(final UpdateStatusRequest request, final String message) {
        ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        if ("90".equals(request.getStatus())) {
                            //显示已确认收货dialog
                            ShouHuoSuccessDialog dialog = new ShouHuoSuccessDialog();
                            dialog.show(mContext);
                            dialog.setListener(new ShouHuoSuccessDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    CommonUtil.showSingleToast(message);
                                    // fromRow and toRow are still 0 and 10 here, so the whole list
                                    // is reloaded and mBean moves to the first item.
                                    query(fromRow, toRow);
                                }
                            });
                        } else {
                            CommonUtil.showSingleToast(message);
                            query(fromRow, toRow);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * title is "1" when mBean already has pictures in getPicUrlList and "0" when it has none; this
     * requires a non-null list.
     */
    private void upLoadHuiDan(String cWFirst) {
        String title = "0";
        if (mBean.getPicUrlList().size() > 0) {
            title = "1";
        }

        // Without camera permission it only asks for it, with request code 1, and does not open
        // the screen; the user has to trigger the upload again.
        if (!CommonUtil.jurisductionCamera((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            intent.putExtra("deliveryId", "" + mBean.getDeliveryId());
            intent.putExtra("title", title);
            intent.putExtra("mBean", mBean);
            intent.putExtra("cWFirst", cWFirst);
            // Sends the rule from the latest getDeliveryRuleShow call, which was made for the same
            // mBean just before the dialog opened.
            intent.putExtra("mDeliveryRuleShowResponse", mDeliveryRuleShowResponse);
            startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The gallery and any location client started here are released with the view, so no
        // location callbacks continue after it is gone.
        if (mRecyclerView != null)
            mRecyclerView.release();
        if (mLocClient != null)
            mLocClient.stop();

        if (isToYunShuZhong){
            RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST","");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Adapter cleanup waits until detach instead of running in onDestroyView.
        if (adapter != null)
            adapter.onDestory();
    }

    @Override
    public void onItemClick(View view, int position) {
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //mapView 销毁后不在处理新接收的位置
            if (bdLocation == null || mMapView == null) {
                return;
            }

            String address = bdLocation.getAddrStr().toString();

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    // 方向固定为100
                    .direction(100).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Because location starts as a non-null BDLocation, this branch records a position
            // only after getNowLocation has set location to null when LocationService had no last
            // fix.
            if (isFirstLoc) {
                //首次定位且没有上次定位结果时，记录当前位置
                if (location == null) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    currentLatLng = ll;
                }
            }
            if (isFirstunfold) {
                isFirstunfold = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                // Centers on currentLatLng at zoom 15, which may still hold a value from
                // getNowLocation when the first-fix branch above was skipped.
                builder.target(currentLatLng).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }
        }
    }

    /**
     * Asks for location permission with GPS_CODE; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void checkPersissionGps() {
        PermissionUtil mPermissionUtil = new PermissionUtil(mContext);
        mPermissionUtil.requestLocationPermission(GPS_CODE);
    }

    /**
     * Takes the last fix from LocationService and copies its coordinates into currentLatLng. When
     * that fix is missing, or has an empty address, a new LocationClient is started as well, whose
     * results only reach the listener later.
     */
    private void getNowLocation() {
        location = LocationService.getLastLocation();
        if (location != null) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            currentLatLng = ll;
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                String latStr = location.getAddrStr().toString();

            } else {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    /**
     * Every call stops the previous client, then creates and starts a new one that requests a fix
     * every 1000 ms in bd09ll coordinates.
     */
    private void startLocation() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(new MyLocationListenner());

        // 设置定位条件
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true); // 是否打开GPS
        option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        mLocClient.setLocOption(option);

        mLocClient.start(); // 启动定位

    }

    /**
     * 确认GPS定位是否打开，未打开时弹框引导去设置
     *
     * @return GPS是否已打开
     */
    private boolean checkGpsIsOn(final int type) {
        // Only the GPS provider is checked; network location does not count.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // The dialog is only a prompt: the method returns false at once, without waiting for the
        // user's choice.
        if (!isGpsProviderEnable) {
            BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.hideTitle();
            // type 0 is the generic GPS prompt used before taking a number; any other value is the
            // confirm-receipt wording.
            if (type == 0) {
                basicDialog.setMyContent("GPS位置未开启，前去开启");
            } else {
                basicDialog.setMyContent("未能获取到您的位置不能收货，请检查手机定位是否打开");
            }
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Falls back to the general settings screen when no activity handles the
                    // location settings action; if that also fails, nothing happens.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
            });
            basicDialog.show();
        }
        return isGpsProviderEnable;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the GPS request code is handled; a grant reads the location again so a later paiDui
        // call can use it.
        if (requestCode == GPS_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                CommonUtil.showSingleToast("你禁止了GSP");
            } else {
                getNowLocation();
            }
        }
    }

    /**
     * Reads the location message stored as JSON under "location" in SPUtils. An empty value gives
     * a new, blank LocationMessage, so the district check in queRenClick never works on a null
     * locationMessage.
     */
    private void getLocation() {
        String location = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(location)) {
            locationMessage = new Gson().fromJson(location, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }
}
