/*
 * Hosts the transport-order screen: two tabs, each with its own child list fragment, inside a
 * ViewPager whose tabs and pages stay in step. When a tab is selected, the fragment posts a
 * refresh event for that tab's list and records the position in a static field. Events received on
 * the fragment's RxManager move the pager to the second tab and update that tab's count label.
 * Other events carry an order, which is stored in mBean and then either opens the cashier activity
 * for the service fee or sends a cancel-dispatch request. After a successful cancel, the fragment
 * posts refresh events for the home page and both lists.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.zallavik.tma.goods.bean.ref.requestbean.CancleYunShuDanRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportSelectActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TransportListFragment extends BaseFragment {

    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 服务费支付相关
     */
    private JYunShuDanContent mBean;
    private String status;


    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    /**
     * 0：表示进入全部 1：表示进入待调度
     */
    public static int tab_Transport;

    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("运输单");
        initCallBack();
        //1. ViewPager页面数据来源
        mList = new ArrayList<>();
        mList.add(new AllTransportFragment());
        mList.add(new WaitTransportFragment());

        //2. ViewPager设置Adapter
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With only two pages, a limit of 2 keeps both child fragments alive, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        //3. TabLayout关联ViewPager
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page gets its own refresh event, so the list that comes into view reloads.
                // Positions other than 0 and 1 only update tab_Transport.
                tab_Transport = position;
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                    MobclickAgent.onEvent(mContext, "owner_ysd_all_list");
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                    MobclickAgent.onEvent(mContext, "owner_ysd_waitdispatch_list");
                }

                TransportSelectActivity.resetAllDataOpen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void initCallBack() {
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                // The indicator is moved as well as the pager, so the tab highlight matches before
                // any page-change callback runs.
                mToolbarTab.setScrollPosition(1, 0f, false);
                mViewPager.setCurrentItem(1);
            }
        });

        mRxManager.on("J_YUNSHUDAN_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum rxDDDStatusNum) {
                // Only counts for position 1 change a label. A count of exactly "0" shows the
                // plain title. Any other value is appended, so "5" shows as 待调度(5).
                if (rxDDDStatusNum.getPosition() == 1) {
                    mToolbarTab.getTabAt(1).setText("0".equals(rxDDDStatusNum.getNum()) ? "待调度" : "待调度(" + rxDDDStatusNum.getNum() + ")");
                }
            }
        });

        mRxManager.on("J_YUNSHUDAN_XINXIFEI", new Action1<JYunShuDanContent>() {
            @Override
            public void call(JYunShuDanContent s) {
                mBean = s;
                startShouYinTai();
            }
        });

        mRxManager.on("J_YUNSHUDAN_XINXIFEI_CEXIAO", new Action1<JYunShuDanContent>() {
            @Override
            public void call(JYunShuDanContent s) {
                mBean = s;
                cancleDispatch();
            }
        });
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_transport_list;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({
            R.id.ll_select})
    public void onViewClicked(View view) {
        // Only ll_select is bound to this handler, so every other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_select:
                openTransportSelectActivity();
                break;
        }
    }

    /**
     * 撤销调度
     */
    private void cancleDispatch() {
        // 取消调度
        ApiRef.getDefault().cancleDispatchJ(CommonUtil.getRequestBody(new CancleYunShuDanRequest(mBean.getTransId())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CeDanResponse>(mContext) {
                    @Override
                    protected void _onNext(CeDanResponse response) {
                      // The toast depends on two flags. feeFlag "1" with feeStatus "1" gives the
                      // refund notice. feeFlag "1" with any other status gives the cancel-success
                      // text. Any other feeFlag gives the plain success text.
                      if("1".equals(mBean.getFeeFlag())) {
                            if ("1".equals(response.getData().getFeeStatus())){
                                CommonUtil.showSingleToast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
                            } else {
                                CommonUtil.showSingleToast("取消订单成功！");
                            }
                        } else {
                            CommonUtil.showSingleToast("撤单成功！");
                        }
                        // After the toast, refresh events go to the home page and to both tab
                        // lists, so every view of the cancelled order reloads.
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Copies the stored order into a CashierDeskInfo and opens CashierDeskActivity with it, passed
     * as a Serializable extra under the key "CASHIERDESKINFO".
     */
    private void startShouYinTai() {
        CashierDeskInfo info = new CashierDeskInfo();
        info.setPayMoney(mBean.getFeeAmount());
        info.setCatalogName(mBean.getCatalogName());
        info.setProdDesc(mBean.getProdDesc());
        info.setStartPlate(mBean.getStartPlate());
        info.setEndPlate(mBean.getEndPlate());
        info.setValuMode(mBean.getValuMode());
        // Numbers are turned into strings by concatenating them with "". Both the single-car
        // weight and the weight come from robWeight.
        info.setPrice("" + mBean.getPrice());
        info.setSingleCarWeight("" + mBean.getRobWeight());
        info.setWeight("" + mBean.getRobWeight());
        // When valuMode is "2", the unit price itself becomes the total. For any other mode, the
        // order's sum is used.
        if ("2".equals(mBean.getValuMode())) {
            info.setTotalPrice(mBean.getPrice());
        } else {
            info.setTotalPrice(mBean.getSum());
        }
        info.setWeightUnit(mBean.getWeightUnit());
        info.setRemark(mBean.getPublishRemark());

        info.setDanhao("" + mBean.getTransNum());
        info.setDanHaoType("YS");

        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", info);
        Intent intent = new Intent(mContext, CashierDeskActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openTransportSelectActivity() {
        Intent intent = new Intent(mContext, TransportSelectActivity.class);
        mContext.startActivity(intent);
        MobclickAgent.onEvent(mContext, "owner_ysd_screen_button");
    }


    /**
     * Returns the fragment instances from the list it was given, by position. The page count is
     * the list size.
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
