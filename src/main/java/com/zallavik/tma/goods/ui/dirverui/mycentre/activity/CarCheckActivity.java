/*
 * Shows a two-page tabbed screen, with a form page first and a list page second. initView builds
 * the page list, reuses the first page if the fragment manager already holds it, and links the
 * ViewPager and the TabLayout in both directions. An RxBus event switches to the list page.
 * Activity results are forwarded to the first-page fragment.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.CarCheckFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.CarCheckListFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 车辆年审
 */
public class CarCheckActivity extends BaseActivity {

    TabLayout mToolbarTab;
    ViewPager mViewPager;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    private CarCheckFragment fragment;

    @Override
    public void initPresenter() {
        setTitle("车辆年审");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check;
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and the
        // position. After the activity is recreated, this lookup finds the attached first page, so
        // the fragment field points at the instance that is actually showing.
        Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + mViewPager.getId() + ":0");
        fragment = restored instanceof CarCheckFragment ? (CarCheckFragment) restored : new CarCheckFragment();
        mList.add(fragment);
        mList.add(new CarCheckListFragment());

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // The two listeners keep the tab selection and the page in sync whichever one the user
        // changes.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        initCallback();
    }

    /**
     * Serves pages straight from the shared list, so the page count is the list's size, which is
     * two.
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

    private void initCallback() {
        // Switches to the list page whenever this event is posted.
        mRxManager.on("VEHICLE_DATE_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                mViewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the first-page fragment, and the fragment field must
        // already be set by initView when this runs.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
