/*
 * Hosts the dispatch-order screen as a four-tab pager and carries out the actions that the tab
 * lists post on the RxBus. initView builds the pages and ties tab and pager selection together,
 * and initCallBack subscribes to the bus events. Each action handler first stores the tapped order
 * in mBean and deliveryId, then opens a dialog or screen. Dialog confirmations fill weight and
 * mCheshu, and queryConfirmReceipt reads all four fields to send the status change. Page selection
 * keeps the status filter in step with the visible tab, and that filter is handed to the filter
 * screen.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cc.shinichi.library.ImagePreview;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SoftKeyBoardListener;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.JUpdateDiaoDuStatusRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.zallavik.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.GSYunFeiDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JShangChuanHuiDaiActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JYunFeiDetailActivity;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.DiaoDuWeightDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.dialog.YunFei_GS_Dialog;
import com.zallavik.tma.goods.widget.dialog.YunFei_J_Dialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Tab pages are indexed 0 to 3 in the order they are added in initView, and every position-based
 * branch in this class relies on that order.
 */
public class DispatchListFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The same list instance is handed to PagerAdapter, so the pager reads these fragments
     * directly and does not copy them.
     */
    private List<Fragment> mList;

    private PagerAdapter mPagerAdapter;
    /**
     * Holds the filter value for the visible tab and is sent to the filter screen. It is null on
     * the "all" tab and otherwise one of "transport", "receive" or "toBePaid". queryConfirmReceipt
     * has a parameter with the same name, so it never changes this field.
     */
    private String status;

    /**
     * Written on each page selection so that code outside this instance can read which tab is
     * current. It is static, so every instance of this fragment shares it.
     */
    public static int tabPosition_ddd_j;
    /**
     * deliveryId, mBean, weight and mCheshu are set by the action handlers and dialogs, then read
     * by queryConfirmReceipt and queryPayBill. They must be assigned before those methods run.
     */
    private String deliveryId;
    private JDisPatchContent mBean;
    /**
     * Filled only from the weight dialog's callback. queryConfirmReceipt sends it as the plan car
     * number when it is non-empty and then clears it, so a value never carries over into a later
     * request.
     */
    private String mCheshu;
    private String shangChuanHuiDaiActivityTitle;
    private String weight;
    private boolean isDaZong;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_dispatch_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The back arrow is hidden here, so the toolbar shows only the title and the tabs.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("调度单");
        // Subscriptions are registered before the pager is built, so home-page tab-switch events
        // find the view pager and tabs already bound.
        initCallBack();

        status = null;
        mList = new ArrayList<>();
        mList.add(new JAllDispatchFragment());
        mList.add(new JYunShuZhongDispatchFragment());
        mList.add(new JYiShouHuoDispatchFragment());
        mList.add(new JDaiZhiFuDispatchFragment());


        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 4 is at least the three pages beside the current one. All four child
        // fragments therefore stay alive while the user switches tabs, and each can receive its
        // refresh event.
        mViewPager.setOffscreenPageLimit(4);
        // These two listeners sync in both directions: a swipe on the pager moves the tab
        // indicator, and a tap on a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For each tab, this handler posts the refresh event for that page's list, sets
                // the matching status filter and logs an analytics event. For example, selecting
                // position 3 posts J_DDD_REFRESH_DAIZHIFU and sets status to "toBePaid".
                tabPosition_ddd_j = position;
                if (position == 0) {
                    RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                    status = null;
                    MobclickAgent.onEvent(mContext, "owner_ddd_all_list");
                } else if (position == 1) {
                    RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                    status = "transport";
                    MobclickAgent.onEvent(mContext, "owner_ddd_intransit_list");
                } else if (position == 2) {
                    status = "receive";
                    RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                    MobclickAgent.onEvent(mContext, "owner_ddd_received_list");
                } else if (position == 3) {
                    status = "toBePaid";
                    RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                    MobclickAgent.onEvent(mContext, "owner_ddd_waitingpayment_list");
                }
                // Runs for every page change, so the filter screen's saved selections are reset
                // whenever the tab changes.
                JDispatchSelectActivity.resetAllDataOpen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The activity context is cast to Activity here and in the camera-permission code, so this
        // fragment expects to be attached to an Activity context.
        new SoftKeyBoardListener((Activity) mContext).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Keyboard dismissal is broadcast as J_DDD_JIANPAN_HIDE so that other subscribers
                // to that event can react to it.
                RxBus.getInstance().post("J_DDD_JIANPAN_HIDE", "");
            }
        });
    }

    /**
     * Subscriptions go through mRxManager, the base class's manager, which handles both the
     * home-page navigation events and the per-order actions that the list pages post with a
     * JDisPatchContent.
     */
    private void initCallBack() {

        mRxManager.on("CLICK_HOME_PAGE_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String string) {
                // The tab indicator is moved with no animation first, then the pager is moved.
                // Index 1 is the second page added in initView and index 3 the fourth.
                mToolbarTab.setScrollPosition(1, 0, false);
                mViewPager.setCurrentItem(1);
            }
        });
        mRxManager.on("CLICK_HOME_PAGE_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String string) {
                mToolbarTab.setScrollPosition(3, 0, false);
                mViewPager.setCurrentItem(3);
            }
        });

        //查看运费
        mRxManager.on("J_DDD_CHAKAN_YUNFEI", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // mBean must be set before queryPayBill, because that method reads the delivery
                // and settle-bill ids from this field.
                mBean = bean;
                queryPayBill();
                MobclickAgent.onEvent(mContext, "owner_ddd_list_checkfreight");
            }
        });
        //上传回单
        mRxManager.on("J_DDD_SHANGCHUAN_HUIDAN", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // The title extra is "1" when the order already has receipt pictures and "0" when
                // it has none. Both the analytics event and the value passed to the upload screen
                // depend on this split.
                if (bean.getPicUrlList().size() > 0) {
                    MobclickAgent.onEvent(mContext, "owner_ddd_list_reuploadreceipt");
                    shangChuanHuiDaiActivityTitle = "1";
                } else {
                    MobclickAgent.onEvent(mContext, "owner_ddd_list_uploadreceipt");
                    shangChuanHuiDaiActivityTitle = "0";
                }
                // The upload screen opens only when CommonUtil.jurisductionCamera returns true for
                // this activity. Otherwise the CAMERA permission is requested with request code 1
                // and no screen opens on this tap.
                if (CommonUtil.jurisductionCamera((Activity) mContext)) {
                    deliveryId = bean.getDeliveryId();

                    if ("JK_U8".equals(bean.getFromType()) || "JK_U9".equals(bean.getFromType()) || "JK_U10".equals(bean.getFromType())) {
                        isDaZong = true;
                    } else {
                        isDaZong = false;
                    }

                    Intent intent = new Intent(mContext, JShangChuanHuiDaiActivity.class);
                    // Prefixing "" turns deliveryId into a string, so a null id is sent as the
                    // text "null".
                    intent.putExtra("deliveryId", "" + deliveryId);
                    intent.putExtra("title", shangChuanHuiDaiActivityTitle);
                    intent.putExtra("mBean", bean);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CAMERA}, 1);
                }

            }
        });
        //查看回单
        mRxManager.on("J_DDD_CHAKAN_HUIDAN", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // An order with no pictures returns early and no preview opens.
                if (bean.getPicUrlList().size() == 0) return;
                List<String> value = bean.getPicUrlList();
                ArrayList<String> mData = new ArrayList<>();
                for (int i = 0; i < value.size(); i++) {
                    // Each stored path is prefixed with the picture host from ApiHostFact to build
                    // the preview URL. For example, a host of "h/" and a path of "a.jpg" give
                    // "h/a.jpg", and the list order is kept.
                    mData.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + value.get(i));
                }
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setShowCloseButton(true)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        // 设置数据源
                        .setImageList(mData)
                        // 开启预览
                        .start();
            }
        });

        //确认取单
        mRxManager.on("J_DDD_QUEREN_QUDAN", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // Both fields are stored before the dialog appears because its confirm action
                // calls queryConfirmReceipt, which reads them.
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                showEnsureOrderDialog();
            }
        });
        //确认装货
        mRxManager.on("J_DDD_QUEREN_ZHUANGHUO", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                // The bean is also passed on directly, so the dialog can check its fromType and
                // weight.
                showEnsureOrder20Dialog(bean);
            }
        });
        //确认收货
        mRxManager.on("J_DDD_QUEREN_SHOUHUO", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                showConfirmReceiptDialog(bean);
            }
        });
        //调度单状态刷新
        mRxManager.on("J_DDD_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum bean) {
                // Only positions 1 to 3 update a label, and any other position is ignored. A count
                // of "0" shows the plain tab name, and any other count is shown in brackets. For
                // example, position 2 with num "5" shows "已收货(5)".
                if (bean.getPosition() == 1) {
                    TabLayout.Tab tab1 = mToolbarTab.getTabAt(1);
                    tab1.setText("0".equals(bean.getNum()) ? "运输中" : "运输中(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 2) {
                    TabLayout.Tab tab2 = mToolbarTab.getTabAt(2);
                    tab2.setText("0".equals(bean.getNum()) ? "已收货" : "已收货(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 3) {
                    TabLayout.Tab tab3 = mToolbarTab.getTabAt(3);
                    tab3.setText("0".equals(bean.getNum()) ? "待支付" : "待支付(" + bean.getNum() + ")");
                }
            }
        });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Tapping the filter area logs an analytics event, then opens the filter screen
                // with the current tab's status.
                MobclickAgent.onEvent(mContext, "owner_ddd_screen_button");
                openJOrderSelectActivity();
                break;
        }
    }

    private void openJOrderSelectActivity() {
        Intent intent = new Intent(mContext, JDispatchSelectActivity.class);
        // When the "all" tab is showing, status is null, so the extra is null.
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }

    /**
     * 确认装货
     *
     * @param bean
     */
    private void showEnsureOrder20Dialog(JDisPatchContent bean) {
        SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
        mBuilder.setContent("确认装货？未实际装货前请不要确认装货！");
        mBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Orders with fromType "JK_U12" skip the weight dialog and send their own weight
                // as status "30". All other orders first collect weight and cheshu from the weight
                // dialog (mode 0), and the request is sent only after its agree callback runs.
                if ("JK_U12".equals(bean.getFromType())) {
                    weight = bean.getWeight() + "";
                    queryConfirmReceipt("30", "已确认装货!!");
                } else {
                    DiaoDuWeightDialog dialog2 = new DiaoDuWeightDialog();
                    dialog2.show(mContext, 0, false);
                    dialog2.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight, String cheshu) {
                            mCheshu = cheshu;
                            // The qualified name is needed because the callback parameter named
                            // weight hides the field.
                            DispatchListFragment.this.weight = weight;
                            queryConfirmReceipt("30", "已确认装货!!");
                        }
                    });
                }
                // This analytics event is logged as soon as confirm is tapped, even if the weight
                // dialog is then left without agreeing.
                MobclickAgent.onEvent(mContext, "owner_ddd_list_loading");
            }
        });
        mBuilder.create().show();
    }

    /**
     * 确认取单
     */
    private void showEnsureOrderDialog() {
        // Orders with fromType "JK_U12" cannot be taken by hand, so a toast is shown and no dialog
        // opens.
        if ("JK_U12".equals(mBean.getFromType())) {
            CommonUtil.showSingleToast("星河调度单不可手动取单");
            return;
        }
        BasicDialog basicDialog = new BasicDialog(mContext);
        // Each value is wrapped in a red font tag for Html.fromHtml. An empty client or start
        // place shows "--", and an empty end place, catalog name or product description shows
        // nothing. For example, catalog "X" with an empty description renders "X()".
        String str = "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter()) + "</font>";
        String str1 = "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate()) + "</font>";
        String str2 = "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getEndPlate()) ? "" : mBean.getEndPlate()) + "</font>";
        String str3 = "<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getCatalogName()) ? "" : mBean.getCatalogName()) + "(" + (TextUtils.isEmpty(mBean.getProdDesc()) ? "" : mBean.getProdDesc()) + ")" + "</font>";
        String str4 = "您承运是";
        String str5 = "由";
        String str6 = "拉往";
        String str7 = "的";
        String str8 = "，请确认运输信息是否正确，确认取单后不可撤销！";
        Spanned fromHtml = Html.fromHtml(str4 + str +
                str5 + str1 + str6 + str2 + str7 + str3 + str8);
        basicDialog.setMyContentHtml("确认取单", fromHtml);
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // Confirming the take sends status "20" with the weight field as it stands,
                // because this path never updates weight.
                queryConfirmReceipt("20", "已确认取单!");
                MobclickAgent.onEvent(mContext, "owner_ddd_list_takebill");
            }
        });
        basicDialog.show();
    }

    /**
     * 确认收货
     *
     * @param bean
     */
    private void showConfirmReceiptDialog(JDisPatchContent bean) {
        SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
        mBuilder.setContent("确认收货？收货人未确认收货前请不要按确认收货！");
        mBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Orders with fromType "JK_U12" send their own weight with status "90". Other
                // orders open the weight dialog in mode 1, and its last argument is true only when
                // the carrier carry mode is "1".
                if ("JK_U12".equals(bean.getFromType())) {
                    weight = bean.getWeight() + "";
                    queryConfirmReceipt("90", "已确认收货!");
                } else {
                    DiaoDuWeightDialog dialog2 = new DiaoDuWeightDialog();
                    // This reads mBean rather than bean, but the receipt handler sets both to the
                    // same object before this dialog opens.
                    boolean aBoolean = "1".equals(mBean.getCarrierCarryMode());
                    dialog2.show(mContext, 1, aBoolean);

                    dialog2.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight, String cheshu) {
                            DispatchListFragment.this.weight = weight;
                            DispatchListFragment.this.mCheshu = cheshu;
                            queryConfirmReceipt("90", "已确认收货!");
                        }
                    });
                }
                MobclickAgent.onEvent(mContext, "owner_ddd_list_receivegoods");
            }
        });
        mBuilder.create().show();
    }

    /**
     * Sends a dispatch status change for the current deliveryId. The codes used here are "20" for
     * confirming the order, "30" for confirming loading and "90" for confirming receipt. Callers
     * must set deliveryId, mBean and weight first. mCheshu is sent if it is non-empty and is
     * cleared once it has been used.
     */
    private void queryConfirmReceipt(String status, final String message) {
        JUpdateDiaoDuStatusRequest bean = new JUpdateDiaoDuStatusRequest();
        bean.setDeliveryId(deliveryId);
        bean.setWeight(weight);
        bean.setStatus(status);
        // Picture URLs are joined with commas and no trailing comma, so [a, b, c] becomes "a,b,c".
        // When the list is empty, picUrl is not set on the request at all.
        if (mBean.getPicUrlList().size() > 0) {
            String urls = "";
            for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                if (i == mBean.getPicUrlList().size() - 1) {
                    urls = urls + mBean.getPicUrlList().get(i);
                } else {
                    urls = urls + mBean.getPicUrlList().get(i) + ",";
                }
            }
            bean.setPicUrl(urls);
        }
        if (!TextUtils.isEmpty(mCheshu)) {
            bean.setPlanCarNum(mCheshu);
            mCheshu = null;
        }
        // The request is built on the IO scheduler and handled on the main thread via
        // RxSchedulers.io_main. Only the success path shows a toast and refreshes anything.
        ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean data) {
                        CommonUtil.showSingleToast(message);
                        //刷新调度单列表
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void queryPayBill() {
        // A userType of "JJR" uses the J pay-bill endpoint and dialog, and every other user type
        // uses the GS ones. Both send the same delivery and settle-bill ids taken from mBean.
        if ("JJR".equals(userType)) {
            QueryPayBillRequest bean = new QueryPayBillRequest();
            bean.setDeliveryId(mBean.getDeliveryId());
            bean.setSettleBillId(mBean.getSettleBillId());
            ApiRef.getDefault().queryPayBill_J(CommonUtil.getRequestBody(bean))
                    .compose(RxSchedulers.<QueryPayBill_J_Response>io_main())
                    .subscribe(new RxSubscriber<QueryPayBill_J_Response>(mContext) {
                        @Override
                        protected void _onNext(QueryPayBill_J_Response data) {
                            // A successful response whose data is null shows an "no information"
                            // toast instead of the freight dialog.
                            if (data.getData() == null) {
                                CommonUtil.showSingleToast("暂无相关信息");
                            } else {
                                showYunFeiDialog_J(data.getData());
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        } else {
            QueryPayBillRequest bean = new QueryPayBillRequest();
            bean.setDeliveryId(mBean.getDeliveryId());
            bean.setSettleBillId(mBean.getSettleBillId());
            ApiRef.getDefault().queryPayBill_GS(CommonUtil.getRequestBody(bean))
                    .compose(RxSchedulers.<QueryPayBill_GS_Response>io_main())
                    .subscribe(new RxSubscriber<QueryPayBill_GS_Response>(mContext) {
                        @Override
                        protected void _onNext(QueryPayBill_GS_Response data) {
                            if (data.getData() == null) {
                                CommonUtil.showSingleToast("暂无相关信息");
                            } else {
                                showYunFeiDialog_GS(data.getData());
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }

    }

    /**
     * 运费的弹出框
     *
     * @param data
     */
    private void showYunFeiDialog_J(final QueryPayBill_J_Response.DataBean data) {
        // The freight dialog's detail link opens JYunFeiDetailActivity with the same data object
        // under the "data" extra. The negative button only dismisses the dialog.
        YunFei_J_Dialog.Builder builder = new YunFei_J_Dialog.Builder(mContext)
                .setmBean(data)
                .setListener(new YunFei_J_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, JYunFeiDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }

                });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Same flow as showYunFeiDialog_J, but with the GS response type, dialog and detail activity.
     */
    private void showYunFeiDialog_GS(final QueryPayBill_GS_Response.DataBean data) {
        YunFei_GS_Dialog.Builder builder = new YunFei_GS_Dialog.Builder(mContext)
                .setmBean(data)
                .setListener(new YunFei_GS_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, GSYunFeiDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows a two-button prompt with the given message. "去设置" starts the given intent from the
     * context and then dismisses the dialog, while "取消" only dismisses it.
     */
    public void getDialog(String msg, final Intent intent) {
        SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
        mBuilder.setContent(msg);
        mBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        mBuilder.create().show();
    }

    /**
     * Being static, the adapter holds no reference to the fragment. It serves pages from the
     * shared list by index, so the count is the list's size, which is 4 here.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its fragment manager has no fragment yet
            // for that position. After that, the instance it already holds is reused.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
}
