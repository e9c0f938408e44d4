/*
 * Hosts the driver's dispatch-order list as four tabbed child pages, and handles the row actions
 * those pages post as named events. Each action handler first stores the tapped DDisPatchContent
 * in mBean. Most then call the server through ApiRef (rule lookup, status update, cancel, pay-bill
 * query, weight update) and, on success, post REFRESH_* events so the child lists reload. Status
 * changes run through getDeliveryRuleShow, which hands off to go2QuDan, go2ZhuangChe or
 * go2ShouHuo; each builds a DDialogCheckChangeOrderStatus whose callbacks either call
 * updateDispatchStatus or open the receipt upload screen. mBean, mDeliveryRuleShowResponse,
 * dDialogCheckChangeOrderStatus and cwShouHuoRequest are shared between handlers and asynchronous
 * callbacks, so a later event replaces what an earlier pending request reads when it completes.
 * The unread-message badge is refreshed on every resume.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cc.shinichi.library.ImagePreview;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.zallavik.tma.goods.bean.driver.requestbean.CancleDispatchRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.LocationMessage;
import com.zallavik.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdateBaoFengDataRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DBaoFengBoHuiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DBoHuiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DYunFeiDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.OrderSelectActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.zallavik.tma.goods.widget.BadgeHelper;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.ShouHuoSuccessDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.YunFei_D_Dialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Event hub and tab host for the driver's dispatch orders; child list pages raise actions through
 * RxBus and this fragment performs the dialogs, permission checks and requests for them.
 */
public class OrderListFragment extends BaseFragment {

    @BindView(R.id.title_dingdan_list)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tb_trade_fragment)
    TabLayout mToolbarTab;
    @BindView(R.id.vp_trade_fragment)
    ViewPager mViewPager;

    /**
     * The order of this list fixes the tab index of each page (0 all, 1 in transit, 2 received, 3
     * to be paid), which onPageSelected, TO_DISPATCH__YUNSHUZHONG_LIST and D_DDD_STATUS_READ_NUM
     * all rely on.
     */
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    private PhotoAlbumFactory albumFactory;
    /**
     * Row most recently acted on. Every action event overwrites it, and helper methods and async
     * callbacks read the field when they run, not the value it had when the request started.
     */
    private DDisPatchContent mBean;
    /**
     * Latest rule response from getDeliveryRuleShow; upLoadHuiDan hands it to
     * ShangChuanHuiDaiActivity as an extra.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    /**
     * Assigned only by the go2* methods; the D_PIC_LIST handler forwards pictures to whichever
     * instance was created last.
     */
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    /**
     * Pending confirm-receipt request set by huiDanCW in go2ShouHuo and cleared by the
     * D_CW_SHOUHUO_LIST handler when it sends it.
     */
    private UpdateStatusRequest cwShouHuoRequest;
    /**
     * Status filter passed to OrderSelectActivity; null while the first tab is selected or before
     * any page change.
     */
    private String status;
    /**
     * Index of the last selected page, written in onPageSelected. Being static, it is shared by
     * all instances and keeps its value after this fragment is gone; it stays 0 until the first
     * page change.
     */
    public  static int tabPosition_ddd_d;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        albumFactory = new PhotoAlbumFactory();


        tvTitle.setText("调度单");

        // Registers every event handler before the pager and its child pages are set up.
        initCallback();

        mList = new ArrayList<>();
        mList.add(new AllOrderFragment());
        mList.add(new YunShuZhongOrderFragment());
        mList.add(new YiShouHuoOrderFragment());
        mList.add(new DaiZhiFuOrderFragment());


        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);

        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not destroy a list and the REFRESH events find it loaded.
        mViewPager.setOffscreenPageLimit(4);
        // These two listeners link tabs and pager in both directions: swiping moves the tab
        // indicator, tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // Additional listener; only onPageSelected does work, the scroll callbacks are empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps each page to its status filter and refresh event: 0 gives null and
                // REFRESH_ALL_ORDER, 1 "transport", 2 "receive", 3 "toBePaid", each with its
                // matching REFRESH event and analytics event.
                tabPosition_ddd_d=position;
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                    status=null;
                    MobclickAgent.onEvent(mContext, "drvier_ddd_all_list");
                } else if (position == 1) {
                    status = "transport";
                    RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                    MobclickAgent.onEvent(mContext, "drvier_ddd_intransit_list");
                } else if (position == 2) {
                    status = "receive";
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                    MobclickAgent.onEvent(mContext, "drvier_ddd_received_list");
                } else if (position == 3) {
                    status = "toBePaid";
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    MobclickAgent.onEvent(mContext, "drvier_ddd_waitingpayment_list");
                }
                // Runs after the branch for every selected position.
                OrderSelectActivity.resetAllDataOpen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Subscribes this fragment's handlers to named events. Handlers store the payload in mBean
     * before calling helpers because those helpers read mBean instead of taking the row as an
     * argument.
     */
    private void initCallback(){
        mRxManager.on("TO_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                // setCurrentItem fires onPageSelected only when the page actually changes, so the
                // refresh is posted here as well to cover the case where page 1 is already shown.
                mViewPager.setCurrentItem(1);
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
            }
        });


        mRxManager.on("DDD_CHAKAN_YUNFEI", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                // queryPayBill reads delivery and settle-bill ids from mBean, so it must be set
                // first.
                mBean=bean;
                queryPayBill();
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_checkfreight");
            }
        });
        mRxManager.on("DDD_SHANGCHUAN_HUIDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(final DDisPatchContent bean) {
                mBean = bean;

                // Picks the analytics event by whether the row already has pictures: a non-empty
                // list counts as a re-upload. picUrlList is expected to be non-null.
                if (mBean.getPicUrlList().size()>0){
                    MobclickAgent.onEvent(mContext, "drvier_ddd_list_reuploadreceipt");
                }else {
                    MobclickAgent.onEvent(mContext, "drvier_ddd_list_uploadreceipt");
                }
                // Fetches the delivery rules first; the upload screen opens only if the rules
                // allow it.
                ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId())))
                        .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                        .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                            @Override
                            protected void _onNext(DeliveryRuleShowResponse deliveryRuleShowResponse) {
                                mDeliveryRuleShowResponse = deliveryRuleShowResponse;

                                // Only the flag value "1" opens the upload screen with cwFirst
                                // "0"; any other value, null included, just shows a toast.
                                if ("1".equals(mDeliveryRuleShowResponse.getData().getDeliveryPicUploadFlag())) {
                                    upLoadHuiDan("0");

                                } else {
                                    CommonUtil.showSingleToast("不可上传回单！");
                                }
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });




            }
        });


        mRxManager.on("DDD_CHAKAN_HUIDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(final DDisPatchContent bean) {
                mBean = bean;

                // A row without pictures has nothing to view, so no request is made.
                if (bean.getPicUrlList().size() == 0) {
                    return;
                }
                ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId())))
                        .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                        .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                            @Override
                            protected void _onNext(DeliveryRuleShowResponse deliveryRuleShowResponse) {
                                mDeliveryRuleShowResponse = deliveryRuleShowResponse;

                                // Chooses upload over preview. Example: businessMode "2" with
                                // upload flag "1" opens the upload screen; businessMode "1" always
                                // previews, whatever the flag; flag "0" previews for any mode.
                                if (!"1".equals(mBean.getBusinessMode()) && !"0".equals(mDeliveryRuleShowResponse.getData().getDeliveryPicUploadFlag())) {
                                    upLoadHuiDan("0");
                                } else {
                                    List<String> picList = bean.getPicUrlList();
                                    List<String> images = new ArrayList<>();
                                    for (int i = 0; i < picList.size(); i++) {
                                        // Each stored path is appended to the PICTPURE host string
                                        // to form a full image address for the previewer.
                                        images.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
                                    }
                                    // Full-screen preview with close button and drag-to-close; the
                                    // download button is hidden.
                                    ImagePreview.getInstance()
                                            .setContext(mContext)
                                            .setShowCloseButton(true)
                                            .setEnableDragClose(true)
                                            .setShowDownButton(false)
                                            .setImageList(images)
                                            .start();
                                }
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });


        //确认取单
        mRxManager.on("DDD_QUEREN_QUDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                // The action key "qu" makes getDeliveryRuleShow route to go2QuDan once the rules
                // arrive.
                getDeliveryRuleShow("qu");
            }
        });

        // 确认装货
        mRxManager.on("DDD_QUEREN_ZHUANGHUO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                getDeliveryRuleShow("zhuang");
            }
        });

        // 确认收货
        mRxManager.on("DDD_QUEREN_SHOUHUO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                // With anti-crossing flag "1", receipt needs GPS switched on and the stored
                // district equal to the row's end plate country; without the flag the rule lookup
                // follows directly.
                if ("1".equals(mBean.getAntiCrossingGoodsFlag())){
                    // checkGpsIsOn(1) shows the receipt-specific location dialog and returns false
                    // while GPS is off, which stops the confirmation here.
                    if (!checkGpsIsOn(1)) {
                        return;
                    }
                    // Fills locationMessage from the last location saved in preferences, not from
                    // a new fix.
                    getLocation();
                    // Only an equal district lets the flow continue to the rule lookup; any
                    // mismatch shows a toast and returns.
                    if (mBean.getEndPlateCountry().equals(locationMessage.getDistrict())){

                    }else {
                        CommonUtil.showSingleToast("请在收货地确认收货！");
                        return;
                    }
                }

                getDeliveryRuleShow("shou");
            }
        });

        mRxManager.on("TO_DISPATCH__YUNSHUZHONG_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                // The value "2" selects the received page; any other value selects the in-transit
                // page. setScrollPosition moves the tab indicator immediately, and setCurrentItem
                // then changes the page.
                if ("2".equals(s)) {
                    mToolbarTab.setScrollPosition(2, 0, false);
                    mViewPager.setCurrentItem(2);
                } else {
                    mToolbarTab.setScrollPosition(1, 0, false);
                    mViewPager.setCurrentItem(1);
                }

            }
        });


        // Updates tab titles with counts for positions 1 to 3 only. A count of "0" restores the
        // plain title; for example position 2 with "5" gives "已收货(5)". Other positions are
        // ignored, so tab 0 never shows a count.
        mRxManager.on("D_DDD_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum bean) {
                if (bean.getPosition() == 1) {
                    mToolbarTab.getTabAt(1).setText("0".equals(bean.getNum())?"运输中":"运输中(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 2) {
                    mToolbarTab.getTabAt(2).setText("0".equals(bean.getNum())?"已收货":"已收货(" + bean.getNum() + ")");
                }else if (bean.getPosition() == 3){
                    mToolbarTab.getTabAt(3).setText("0".equals(bean.getNum())?"待支付":"待支付(" + bean.getNum() + ")");
                }

            }
        });

        //消息的刷新
        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                // Fetches and redraws the unread-message badge.
                initMessageCount();
            }
        });

        // 修改信息
        mRxManager.on("DDD_XIUGAIXINXI", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean=bean;
                // businessMode "1" opens DBaoFengBoHuiActivity and any other value opens
                // DBoHuiActivity; both receive the row under the extra key "mBean".
                if ("1".equals(mBean.getBusinessMode())){
                    Intent intent=new Intent(mContext,DBaoFengBoHuiActivity.class);
                    intent.putExtra("mBean",mBean);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(mContext,DBoHuiActivity.class);
                    intent.putExtra("mBean",mBean);
                    startActivity(intent);
                }
            }
        });

        // 设置对话框图片
        mRxManager.on("D_PIC_LIST", new Action1<String>() {
            @Override
            public void call(String picList) {
                // Forwards the picture list to the dialog helper from the latest go2* call, so one
                // of those must have run first.
                dDialogCheckChangeOrderStatus.setDialogPic(picList);
            }
        });
        // 撤单
        mRxManager.on("DDD_CEDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean=bean;
                // Asks for confirmation; the cancel request is sent only from agreeClick.
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.hideTitle();
                dialog.setMyContent("确定要撤单申请吗？");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // cancleDispatch reads mBean when the user agrees, not when the dialog was
                        // opened.
                        cancleDispatch();
                    }
                });
                dialog.show();
       }
        });
        // 信息费
        mRxManager.on("DDD_XINXIFEI", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean=bean;
                // Opens the cashier desk with payment details built from mBean.
                startShouYinTai();
            }
        });
        // 取消信息费
        mRxManager.on("DDD_XINXIFEI_CEXIAO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean=bean;
                // Sends the same cancel request as DDD_CEDAN but without a confirmation dialog.
                cancleDispatch();
            }
        });
        // 提单 调整
        mRxManager.on("DDD_TIDANJIAOYAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean=bean;
                // Sends the edited loading and delivery weights of mBean to the server.
                tiDanJiaoYan();
            }
        });
        // The confirm-receipt update waits for the uploaded picture URL. Only the request from the
        // latest huiDanCW is sent, once.
        mRxManager.on("D_CW_SHOUHUO_LIST", new Action1<String>() {
            @Override
            public void call(String picUrl) {
                if (cwShouHuoRequest == null) {
                    return;
                }
                UpdateStatusRequest request = cwShouHuoRequest;
                cwShouHuoRequest = null;
                request.setPicUrl(picUrl);
                updateDispatchStatus(request, "已确认收货!");
            }
        });
    }

    /**
     * Copies mBean into a CashierDeskInfo and passes it to CashierDeskActivity in a Bundle under
     * "CASHIERDESKINFO". The order type is fixed to "DD", and numeric fields are turned into
     * strings by concatenation with "".
     */
    private void startShouYinTai(){
        CashierDeskInfo info = new CashierDeskInfo();

        // The fee amount is what the desk charges; the pay amount is passed separately as the
        // total price.
        info.setPayMoney(mBean.getFeeAmount());
            info.setCatalogName(mBean.getCatalogName());
            info.setProdDesc(mBean.getProdDesc());
            info.setStartPlate(mBean.getStartPlate());
            info.setEndPlate(mBean.getEndPlate());
            info.setValuMode(mBean.getValuMode());
            info.setPrice("" + mBean.getPrice());
            // Both the single-car weight and the weight take the same getWeight value.
            info.setSingleCarWeight(""+mBean.getWeight());
            info.setWeight("" + mBean.getWeight());
            info.setTotalPrice(mBean.getPayAmount());
        info.setWeightUnit(mBean.getWeightUnit());
            info.setCarNumber(mBean.getVehicleNum());
            info.setRemark(mBean.getGoodsOwnerPs());
            info.setDanhao("" + mBean.getDeliveryNum());
            info.setDanHaoType("DD");

        Bundle b = new Bundle();
        b.putSerializable("CASHIERDESKINFO", info);
        startActivity(CashierDeskActivity.class, b);
    }

    /**
     * Sends an UpdateBaoFengDataRequest for mBean; on success shows a toast and refreshes only the
     * all-orders and in-transit lists.
     */
    private void tiDanJiaoYan(){
        UpdateBaoFengDataRequest request=new UpdateBaoFengDataRequest() ;
         request.setTruckLoadingWeight(mBean.getTruckLoadingWeight());
         request.setTakeDeliveryWeight(mBean.getTakeDeliveryWeight());
        // Falls back to the pound number when no loading bill id exists: an empty id with pound
        // number "P1" sends "P1" as the loading bill id.
        if (TextUtils.isEmpty(mBean.getLoadingBillId())){
            request.setLoadingBillId(mBean.getPoundNum());
        }else {
            request.setLoadingBillId(mBean.getLoadingBillId());
        }
         request.setDeliveryId(mBean.getDeliveryId());
        ApiRef.getDefault().updateBaoFengData(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("修改成功");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Cancels the dispatch for mBean's delivery id. On success it shows one of three toasts and
     * then refreshes all four lists.
     */
    private void cancleDispatch(){
        ApiRef.getDefault().cancleDispatch(CommonUtil.getRequestBody(new CancleDispatchRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<CeDanResponse>io_main())
                .subscribe(new RxSubscriber<CeDanResponse>(mContext) {
                    @Override
                    protected void _onNext(CeDanResponse bean) {
                        // Toast choice: feeFlag "1" with response feeStatus "1" gives the refund
                        // notice, feeFlag "1" with any other status gives the cancel-success
                        // toast, and any other feeFlag gives the plain withdrawal toast. mBean is
                        // read when the response arrives.
                        if ("1".equals(mBean.getFeeFlag())){
                            if ("1".equals(bean.getData().getFeeStatus())){
                                CommonUtil.showSingleToast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
                            }else {
                                CommonUtil.showSingleToast("取消订单成功！");
                            }

                        }else {
                            CommonUtil.showSingleToast("撤单成功！");
                        }
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }



    /**
     * Sums getTotal over all returned entries and shows the total as a badge on the message icon;
     * totals 2 and 3 give a badge of 5, and an empty list gives 0. A new BadgeHelper is bound on
     * each call. Runs on every resume and on MY_MESSAGE_COUNT1.
     */
    private void initMessageCount() {
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetcountNoReadResponse>io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse getcountNoReadResponse) {
                        int count = 0;
                        for (GetcountNoReadResponse.DataBean bean : getcountNoReadResponse.getData()) {
                            count += bean.getTotal();
                        }
                        final BadgeHelper helper = new BadgeHelper(mContext);
                        helper.setBadgeType(1)
                                .setBadgeMargins(4, 0, 0, 15)
                                .setBadgeOverlap(true, true);
                        helper.bindToTargetView(iv_message);
                        helper.setBadgeNumber(count);
                    }
                });
    }

    /**
     * ButterKnife binds this to ll_select only.
     */
    @OnClick({R.id.ll_select})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ll_select) {
            openOrderSelectActivity();
            MobclickAgent.onEvent(mContext, "drvier_ddd_screen_button");
        }
    }

    /**
     * Passes the current tab's status filter, which is null on the first tab.
     */
    private void openOrderSelectActivity() {
        Intent intent = new Intent(mContext, OrderSelectActivity.class);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }

    /**
     * Looks up the freight bill by delivery id and settle-bill id; a null data field shows a
     * toast, otherwise the freight dialog opens.
     */
    private void queryPayBill(){
        QueryPayBillRequest request=new QueryPayBillRequest();
         request.setDeliveryId(mBean.getDeliveryId());
        request.setSettleBillId(mBean.getSettleBillId());
        ApiRef.getDefault().queryPayBill_D(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<QueryPayBill_D_Response>io_main())
                .subscribe(new RxSubscriber<QueryPayBill_D_Response>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBill_D_Response queryPayBillResponse) {
                        if(null == queryPayBillResponse.getData()){
                            CommonUtil.showSingleToast("暂无相关信息");
                        }else{
                            showFreightDialog(queryPayBillResponse.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The detail action opens DYunFeiDetailActivity with the carrier type from mBean, read when
     * tapped, and the fetched bill data; the negative button only dismisses.
     */
    private void showFreightDialog(final QueryPayBill_D_Response.DataBean data){
        YunFei_D_Dialog.Builder builder = new YunFei_D_Dialog.Builder(mContext);
        builder.setmBean(data)
                .setListener(new YunFei_D_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent=new Intent(mContext,DYunFeiDetailActivity.class);
                        intent.putExtra("carrierType",mBean.getCarrierType());
                        intent.putExtra("data",data);
                        startActivity(intent);
                    }
                });

        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public void initPresenter() {
    }

    /**
     * Refreshes mDeliveryRuleShowResponse, then routes by the action key: "qu", "zhuang" or
     * "shou". Any other key only stores the response. Errors are only logged.
     */
    private void getDeliveryRuleShow(final String dDstatus) {
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                    @Override
                    protected void _onNext(DeliveryRuleShowResponse response) {
                        mDeliveryRuleShowResponse = response;
                        if (TextUtils.equals(dDstatus, "qu")) {
                            go2QuDan();
                        } else if (TextUtils.equals(dDstatus, "zhuang")) {
                            go2ZhuangChe(response);
                        } else if (TextUtils.equals(dDstatus, "shou")) {
                            go2ShouHuo(response);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Log.e("OrderListLog", message);
                    }
                });
    }

    // 取单
    private void go2QuDan() {
        // Passes "20" and no rule response; only the upDateStatus callback does anything for this
        // step.
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext,false);
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void huiDanCW(UpdateStatusRequest request) {
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }

            @Override
            public void shouHuoDan(View v) {
            }

            @Override
            public void zhuangCheDan(View v) {
            }
        });
    }


    // 装车
    private void go2ZhuangChe(DeliveryRuleShowResponse response) {
        // Passes "30" with the fetched rules; zhuangCheDan opens the upload screen with cwFirst
        // "5", and upDateStatus sends the status change.
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, response, mContext,false);
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void zhuangCheDan(View v) {
                upLoadHuiDan("5");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {
            }

            @Override
            public void shouHuoDan(View v) {
            }
        });
    }

    /**
     * Unlike the other two go2* methods, the listener is attached before handleDialog is called.
     * huiDanCW defers the status update until a picture URL arrives, shouHuoDan opens the upload
     * screen with "5", and upDateStatus sends the change at once.
     */
    private void go2ShouHuo(DeliveryRuleShowResponse response) {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void huiDanCW(final UpdateStatusRequest request) {
                // Opens the receipt upload screen with cWFirst "2". The confirm-receipt update
                // waits for the uploaded picture URL, which arrives via the "D_CW_SHOUHUO_LIST"
                // event registered in initCallback.
                cwShouHuoRequest = request;
                upLoadHuiDan("2");
            }

            @Override
            public void shouHuoDan(View v) {
                upLoadHuiDan("5");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }

            @Override
            public void zhuangCheDan(View v) {

            }
        });
        // Passes "90"; updateDispatchStatus gives requests with status "90" the success dialog
        // instead of a toast.
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, response, mContext,false);
    }

    /**
     * Sends the status change. For status "90" the success dialog is shown and the lists refresh
     * only when the user agrees; for any other status the message is shown as a toast and the
     * lists refresh at once. Only the all-orders and in-transit lists are refreshed. Errors are
     * only logged.
     */
    private void updateDispatchStatus(final UpdateStatusRequest request, final String message) {
        ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        if ("90".equals(request.getStatus())) {
                            ShouHuoSuccessDialog dialog = new ShouHuoSuccessDialog();
                            dialog.show(mContext);
                            dialog.setListener(new ShouHuoSuccessDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                    RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                }
                            });
                        } else {
                            CommonUtil.showSingleToast(message);
                            RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Log.e("OrderListLog", message);
                    }
                });
    }

    /**
     * Opens ShangChuanHuiDaiActivity with the delivery id, picture flag ("1" if the row has
     * pictures, else "0") under "title", the row, cwFirst and the latest rules. mContext is cast
     * to Activity, so it must be one.
     */
    private void upLoadHuiDan(String cwFirst) {
        String picFlag = "0";
        if (mBean.getPicUrlList().size() > 0) {
            picFlag = "1";
        }

        // Without camera permission the permission is requested with code 1 and the upload screen
        // does not open; the user has to trigger the action again.
        if (!CommonUtil.jurisductionCamera((Activity) mContext)) {
            String[] perms = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions((Activity) mContext, perms, 1);
        } else {
            Intent i = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            i.putExtra("deliveryId", "" + mBean.getDeliveryId());
            i.putExtra("title", picFlag);
            i.putExtra("mBean", mBean);
            i.putExtra("cWFirst", cwFirst);
            i.putExtra("mDeliveryRuleShowResponse", mDeliveryRuleShowResponse);
            startActivity(i);
        }
    }


    /**
     * Generic settings prompt: the positive button only dismisses, while the negative button
     * starts the given intent and then dismisses.
     */
    public void getDialog(String content, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(content);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Opens the message centre when the view passed in is the message icon; any other view does
     * nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_message) {
            startActivity(new Intent(mContext, MessageCentreActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts unread messages each time the fragment comes back to the foreground.
        initMessageCount();
    }


    /**
     * Checks only the GPS provider and returns its state at once, so the caller stops even if the
     * user then switches GPS on. type 0 selects the general message and any other value the
     * receipt message.
     */
    private boolean checkGpsIsOn(final int type) {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            if (type == 0) {
                dialog.setMyContent("GPS位置未开启，前去开启");
            }else {
                dialog.setMyContent("未能获取到您的位置不能收货，请检查手机定位是否打开");
            }
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // Tries the location settings screen first and falls back to the general
                    // settings screen if no activity handles it; a failure there is ignored.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
            dialog.show();
        }
        return isOpen;
    }


    /**
     * Last location read by getLocation; the receipt check compares its district.
     */
    private LocationMessage locationMessage;
    /**
     * Parses the JSON stored under "location" in preferences. When nothing is stored, an empty
     * LocationMessage is used, so locationMessage is never left null after this call.
     */
    private void getLocation() {
        String message= (String) SPUtils.get("location","");
        if (!TextUtils.isEmpty(message)){
            locationMessage =new Gson().fromJson(message,LocationMessage.class);
        }else {
            locationMessage =new LocationMessage();
        }
    }

    /**
     * Static nested adapter, so it keeps no reference to this fragment; it returns the instances
     * prebuilt in initView, in list order.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
}
