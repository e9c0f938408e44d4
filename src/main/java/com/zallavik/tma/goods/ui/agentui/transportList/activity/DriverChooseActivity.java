/*
 * Shows two driver-list fragments in a tabbed, swipeable pager for one vehicle, and opens a search
 * screen from the search row. initView reads the vehicleId extra and builds both fragments with it
 * and the inherited userType. It then links the pager and tab strip in both directions. Each page
 * change posts an RxBus event that asks the shown list to reload. The starting page depends on
 * whether a vehicleId arrived, and a DRIVERCHOOSEACTIVITY event closes the screen.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.AboutDriverFragment;
import com.zallavik.tma.goods.ui.agentui.transportList.fragment.OtherDriverFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DriverChooseActivity extends BaseActivity{
    ViewPager mViewPager;
    TabLayout tabLayout;
    TextView tvTitle;
    /**
     * The empty default is replaced in initView by the intent extra, which is null when the caller
     * sent none; TextUtils.isEmpty treats null and empty alike.
     */
    private String vehicleId = "";
    private List<Fragment> mList;
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("司机选择");
        vehicleId=getIntent().getStringExtra("vehicleId");
        mList=new ArrayList<>();
        // This is pager position 0 and OtherDriverFragment is position 1; onPageSelected and the
        // setCurrentItem choice below both rely on this order.
        mList.add(new AboutDriverFragment(vehicleId,userType));
        mList.add(new OtherDriverFragment(vehicleId,userType));
        mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), mList));
        // The two listeners keep tabs and pages in step: a swipe moves the tab indicator, and a
        // tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to REFRESH_ABOUT_DRIVER and position 1 to REFRESH_OTHER_DRIVER,
                // matching the order of fragments in mList.
                if (position==0){
                    RxBus.getInstance().post("REFRESH_ABOUT_DRIVER", "");
                }else if (position==1){
                    RxBus.getInstance().post("REFRESH_OTHER_DRIVER", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a vehicleId the first page opens; with a null or empty extra the second page opens.
        if (!TextUtils.isEmpty(vehicleId)){
            mViewPager.setCurrentItem(0);
        }else {
           mViewPager.setCurrentItem(1);
        }
        // With only two pages, a limit of 2 keeps both fragments attached while the other one is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        initCallBack();
    }
    private void initCallBack() {
        // Any post of this event finishes the activity, and the String payload is ignored.
        mRxManager.on("DRIVERCHOOSEACTIVITY", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
             
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_choose;
    }



    public void onViewClicked(View view) {
        int i = view.getId();
        // The same vehicleId goes on to the search screen, which adds it to its requests when it
        // is non-empty.
        if (i == R.id.ll_search) {//搜索
            Intent i1 = new Intent(mContext, SearchDriverChooseActivity.class);
            i1.putExtra("vehicleId", vehicleId);
            startActivity(i1);

        }
    }
    /**
     * Returns the prebuilt fragments by position, and getCount is the list size, here 2; being
     * static, it holds no reference to the activity.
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
