/*
 * Builds a one-page pager holding ComplainPlatformFragment and copies the contact phone from this
 * activity's intent into that fragment's arguments. The pager and the tab bar are tied together
 * both ways, so swiping selects the matching tab and tapping a tab moves the pager.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.ComplainPlatformFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 投诉与反馈: hosts the complaint form under its tab. The extra "phoneNumber" (the phone shown on
 * the my-centre header, "--" when none) is handed to the form as its contact phone.
 */
public class ComplainActivity extends BaseActivity {

    @BindView(R.id.toolbar_tab)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("投诉与反馈");
        ComplainPlatformFragment platformFragment = new ComplainPlatformFragment();
        Bundle bundle = new Bundle();
        // A missing extra puts null under "phoneNumber"; fragment arguments survive the fragment
        // being recreated by the system, which a constructor argument would not.
        bundle.putString("phoneNumber", getIntent().getStringExtra("phoneNumber"));
        platformFragment.setArguments(bundle);
        mList = new ArrayList<>();
        mList.add(platformFragment);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // The two listeners work as a pair: page changes select a tab by position and tab taps set
        // the pager item. The tabs are not built from the adapter, so tab positions must match
        // positions in mList.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * Returns fragments straight from the activity's list; FragmentPagerAdapter keeps each created
     * fragment in the manager, so getItem is asked only once per position.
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
