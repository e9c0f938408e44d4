/*
 * Builds a one-page ViewPager and a TabLayout that is never linked to it, so choosing a tab does
 * not change the page. initView fills mList, wraps it in PagerAdapter and sets the adapter, then
 * registers the tab listener, whose only work is a bus broadcast.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.orderlist.fragment.IsTransportDetailFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 运输中: opened at start when an order is in transit. Hosts the gallery of in-transit orders;
 * the two tabs switch what every card shows (0 the route, 1 the contacts and the queue) through
 * the "IS_TRANSPORT_ACTIVITY_TAB" event. The fragment closes this screen when no order is left.
 */
public class IsTrantporttingActivity extends BaseActivity {

    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_is_transportting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("运输中");
        mList = new ArrayList<>();
        // With this single entry the pager has exactly one page, position 0; any further page must
        // be added before setAdapter or be followed by notifyDataSetChanged.
        mList.add(new IsTransportDetailFragment());
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        mToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is sent as a String built by concatenation, e.g. the second tab sends
                // "1", so receivers compare strings; the event fires only when the selection
                // changes, because reselecting a tab reaches onTabReselected, which does nothing.
                RxBus.getInstance().post("IS_TRANSPORT_ACTIVITY_TAB", tab.getPosition() + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Being static, the adapter keeps no reference to the activity; it holds the very list object
     * the activity created.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for
            // the position yet; after that the attached fragment is reused.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
}
