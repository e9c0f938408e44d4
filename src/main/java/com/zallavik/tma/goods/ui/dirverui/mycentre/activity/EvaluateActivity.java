/*
 * Shows two evaluation lists in a pager tied to a tab bar. On each page change it posts an RxBus
 * event for the page that became current, with an empty string as the payload.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.EvaluateDoneFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.EvaluateWillFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 评价中心: page 0 待评价, page 1 已评价. Showing a page posts its refresh event, so the rated list
 * also shows the evaluations just made.
 */
public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("评价中心");
        // List order fixes page order: index 0 is EvaluateWillFragment and index 1 is
        // EvaluateDoneFragment, and the event chosen in onPageSelected relies on that order.
        mList = new ArrayList<>();
        mList.add(new EvaluateWillFragment());
        mList.add(new EvaluateDoneFragment());
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // opening the screen posts nothing. Only a later swipe or tab tap posts an event; for
        // example, going back from page 1 to page 0 posts REFRESH_EVALUATE_WILL.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any other position posts nothing; with two pages, no other position occurs.
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_EVALUATE_WILL", "");
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_EVALUATE_DONE", "");
                }
            }
        });
    }

    /**
     * Serves fragments from the shared list; the count is read from the list on each call, so the
     * list must not change without notifyDataSetChanged.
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
