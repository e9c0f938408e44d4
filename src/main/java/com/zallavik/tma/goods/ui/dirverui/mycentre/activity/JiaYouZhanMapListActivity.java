package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.JiaYouZhanListFragment1;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.JiaYouZhanListFragment2;

/**
 * 加油站: tab 合作加油站 shows JiaYouZhanListFragment1 (the partner stations from the oil server) in
 * fl_jiayou1; tab 附近加油站 runs JiaYouZhanListFragment2 (the map's nearby search), which drives the
 * list and map views of this screen's own layout (ll_jiayou2, the included
 * activity_jiayouzhanlist2) and is started when that tab is first chosen.
 */
public class JiaYouZhanMapListActivity extends BaseActivity {
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.fl_jiayou1)
    View flJiayou1;
    @BindView(R.id.ll_jiayou2)
    View llJiayou2;

    private JiaYouZhanListFragment2 fragment2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiayouzhan_map_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("加油站");
        // Fragment1 is added once, when the screen starts. Tab 0 is selected first, so its pane is
        // the one shown.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_jiayou1, new JiaYouZhanListFragment1())
                .commit();
        mToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the visibility changes. Fragment1 stays added and keeps its list across tab
                // switches.
                if (tab.getPosition() == 0) {
                    flJiayou1.setVisibility(View.VISIBLE);
                    llJiayou2.setVisibility(View.GONE);
                } else {
                    flJiayou1.setVisibility(View.GONE);
                    llJiayou2.setVisibility(View.VISIBLE);
                    // Fragment2 is created only the first time tab 1 is chosen, so the nearby
                    // search does not run before then. Later switches reuse it.
                    if (fragment2 == null) {
                        // It finds its views in this screen, so it is added without a container.
                        fragment2 = new JiaYouZhanListFragment2();
                        getSupportFragmentManager().beginTransaction()
                                .add(fragment2, "JiaYouZhanListFragment2")
                                .commit();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
