/*
 * Runs the agent's goods-order list screen: a two-page ViewPager kept in step with a TabLayout,
 * plus a filter button and a scan button. When the user switches tabs, the fragment posts an RxBus
 * refresh event for the page now shown. One ResoureListRequest holds the filter state.
 * Filter-drawer results fill it in full and "CHECK_TO_GRAB" events fill its plates. It is sent
 * back to the drawer each time the filter button is pressed. Scanned code text arrives as a bus
 * event and is routed, by its content, to a detail activity or a scan-list activity. initView
 * registers these subscriptions through initCallback before the adapter is attached.
 */
package com.zallavik.tma.goods.ui.agentui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanninglistActivity;
import com.zallavik.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

//代理货源列表页面fragment
public class ResourceListFragment extends BaseFragment {
    /**
     * The matching _ViewBinding class fills these view fields from layout ids and nulls them on
     * unbind, so they are only usable between bind and unbind.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    TabLayout mToolbarTab;
    TextView mTvSelect;
    ViewPager mViewPager;
    ImageView mTvScanning;
    /**
     * Page order matters: index 0 is the rob list and index 1 the offer list. Both onPageSelected
     * and the CHECK_TO_GRAB handler depend on this order.
     */
    List<Fragment> mFragmentList;
    PagerAdapter mPagerAdapter;
    /**
     * Filter state shared by the bus callbacks and onClick(). It is created lazily, so it stays
     * null until one of them first runs.
     */
    private ResoureListRequest resoureListRequest;
    /**
     * Reused across filter-button taps; each tap overwrites the same key with the current request.
     */
    private Bundle bundle;

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_list_agent;
    }

    @Override
    protected void initView() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("货源单");
        //tablayout设置
        mFragmentList=new ArrayList<Fragment>();
        mFragmentList.add(new ResourceAgentRobFragment());
        mFragmentList.add(new ResourceAgentOfferFragment());
        initCallback();
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The adapter keeps this same list, so both pages are created only once, here.
        mPagerAdapter=new PagerAdapter(getChildFragmentManager(),mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // The two listeners link both directions: swiping moves the tab indicator, and tapping a
        // tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // This extra listener reacts to the page that ends up selected, whether it was reached by
        // a swipe or by a tab tap.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 asks the rob list to reload and position 1 the offer list. Each
                // branch also logs an analytics event and makes the filter button clickable again.
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ROB_LIST", "");
                    MobclickAgent.onEvent(mContext, "owner_hyd_offer_list_entry");
                    mTvSelect.setClickable(true);
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_OFF_LIST", "");
                    MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_entry");
                    mTvSelect.setClickable(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // The pager already sits on page 0, so this call does not fire onPageSelected and no
        // refresh event is posted on first show.
        mViewPager.setCurrentItem(0);
    }

    private void initCallback() {
        // Handles a filter-drawer result. It copies each Bundle entry into the shared request,
        // then forwards the same Bundle to both list pages, so the filter applies to the hidden
        // page too. A missing key becomes null.
        mRxManager.on("AGENT_SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                resoureListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));
                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                resoureListRequest.setProdDesc(bundle.getString("prodDesc"));
                resoureListRequest.setProdDescId(bundle.getString("prodDescId"));
                resoureListRequest.setOwnershipId(bundle.getString("ownershipId"));
                // qbType is always forced to "1", whatever the Bundle holds.
                resoureListRequest.setQbType("1");
                resoureListRequest.setCatlogId(bundle.getString("catlogId"));
                resoureListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
                resoureListRequest.setPublishId(bundle.getString("publishId"));
                resoureListRequest.setDependNum(bundle.getString("dependNum"));
                // goodName takes the same "goodTypeDesc" value that goodTypeDesc gets.
                resoureListRequest.setGoodName(bundle.getString("goodTypeDesc"));
                resoureListRequest.setCompanyName(bundle.getString("companyName"));
                resoureListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                resoureListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                resoureListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                resoureListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
                resoureListRequest.setPickupDetaSotr(bundle.getString("pickupDetaSotr"));
                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_OFFER", bundle);
                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_GRAB", bundle);
            }
        });
        // Switches to the rob page and updates only the start and end plates, copying each into
        // both its plate field and its new-plate field. All other filter fields keep their earlier
        // values.
        mRxManager.on("CHECK_TO_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                mViewPager.setCurrentItem(0);
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                resoureListRequest.setEndNewPlte(bundle.getString("endPlate"));
                resoureListRequest.setStartNewPlte(bundle.getString("startPlate"));
                RxBus.getInstance().post("REFRESH_GRAB_WITH_SELECT", bundle);

            }
        });
        mRxManager.on("RESOURCE_SWEEP_CODE_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                // publishId is the text after the last "/". For example, "a/detail/123" yields
                // "123". With no "/", lastIndexOf returns -1 and the whole string is used.
                String publishId = s.substring(s.lastIndexOf("/") + 1);
                // "detail" is checked before "query", so a string containing both opens the detail
                // page. Anything else only shows a toast saying this is not a grab-order code.
                if (s.contains("detail")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PUBLISHID", publishId);
                    startActivity(ResourceAgentDetailActivity.class, bundle);
                } else if (s.contains("query")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("goodOrderId", publishId);
                    startActivity(AgentResourceScanninglistActivity.class, bundle);

                } else {
                    CommonUtil.showSingleToast("非抢单二维码,解析错误");
                }
            }
        });

    }

    //筛选条件页面选择点击
    public void onClick() {
        // Because the request and bundle are created lazily, a tap before any filter has been
        // applied sends an empty request to the drawer.
        if (resoureListRequest == null) {
            resoureListRequest = new ResoureListRequest();
        }

        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT", resoureListRequest);
        RxBus.getInstance().post("AGENT_SHOW_SCREEN_DRAWLAYOUT", bundle);

        MobclickAgent.onEvent(mContext, "owner_hyd_screen_button");

    }

    /**
     * Only the tv_scanning id has an effect. Without camera permission it requests it with code 1
     * and does not open the scanner, so the user must tap again after granting. mContext must be
     * an Activity for these casts.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_scanning) {
            if (!CommonUtil.jurisductionCamera((Activity) mContext)) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                Bundle bundle = new Bundle();
                // The "resources" type is what CaptureActivity receives to tell this scan apart
                // from others.
                bundle.putString("type", "resources");
                startActivity(CaptureActivity.class, bundle);
            }
        }


    }

    /**
     * A static nested class, so it keeps no reference to the fragment. Pages are returned by index
     * straight from the list passed in.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);

            this.mList = list;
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
