/*
 * Shows four child fragments in a ViewPager with a custom tab strip kept in step, plus per-tab
 * counts fetched from the server. initView registers a bus listener, builds the adapter, and links
 * pager and tabs both ways. A page change selects the matching tab, posts a refresh event for that
 * page and refetches the counts, while a tab tap moves the pager. queryNum is the single place
 * that calls xieYiNum and writes the four counts into the tabs, indexed in the same order as the
 * pages.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.XieYiNumResponse;
import com.zallavik.tma.goods.widget.tab.XieYiGuanLiTab;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class XieYiGuanLiListFragment extends BaseFragment {

    /**
     * Package-private so XieYiGuanLiListFragment_ViewBinding, in the same package, can assign this
     * and mViewPager.
     */
    XieYiGuanLiTab tb_xieyi;

    ViewPager mViewPager;

    private PagerAdapter mPagerAdapter;
    private List<Fragment> mList;
    private String status;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_xieyiguanli_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        initCallBack();

        // This order fixes the index used everywhere else: the branches in onPageSelected and the
        // four setIndexNum calls in queryNum both assume it.
        mList = new ArrayList<>();
        mList.add(new XieYi_WeiQianYueFragment());
        mList.add(new XieYi_DaiQueRenFragment());
        mList.add(new XieYi_YiQianYueFragment());
        mList.add(new XieYi_YiJieChuFragment());

        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With exactly four pages, a limit of 4 keeps every page alive once created, so switching
        // tabs doesn't recreate them; their data is refreshed through the bus posts below instead.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Each event name corresponds to one page in mList order; for example, selecting
                // position 2 posts J_REFRESH_XIEYI_YIQIANYUE with an empty payload.
                if(position==0){
                    RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE","");
                }else if(position==1){
                    RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN","");
                }else if(position==2){
                    RxBus.getInstance().post("J_REFRESH_XIEYI_YIQIANYUE","");
                }else if(position==3){
                    RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU","");
                }

                // Needed for swipes, which change the page without passing through the tab strip's
                // callback.
                tb_xieyi.setIndex(position);
                queryNum();
            }

        });

        tb_xieyi.setTabShiPinPosition(new XieYiGuanLiTab.TabShiPinPosition() {
            @Override
            public void position_now(int index) {
                // ViewPager calls onPageSelected only when the index actually changes, so tapping
                // the already current tab posts no refresh and queries no counts.
                mViewPager.setCurrentItem(index);
            }

        });


        // onPageSelected doesn't fire for the page shown when the adapter is first set, so the
        // first tab and the counts are initialised by hand. No refresh event is posted for page 0
        // at this point.
        tb_xieyi.setIndex(0);
        queryNum();
    }

    private void initCallBack() {
        mRxManager.on("J_XIEYI_READ_NUM", new Action1<String>() {
            @Override
            public void call(String s) {
                queryNum();
            }
        });
    }

    private void queryNum() {
        // Sends an empty BaseRequestBean as the body; the io_main transformer returns the result
        // to the thread the tab updates run on.
        ApiRef.getDefault().xieYiNum(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiNumResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiNumResponse xieYiNumResponse) {
                        // Tab index i matches mList position i, so getUnsignCount goes to the
                        // first page's tab and getRemoveCount to the fourth. getData() is read
                        // without a null check, so a response lacking data throws inside _onNext.
                        tb_xieyi.setIndexNum(0,xieYiNumResponse.getData().getUnsignCount());
                        tb_xieyi.setIndexNum(1,xieYiNumResponse.getData().getWaitConfirmCount());
                        tb_xieyi.setIndexNum(2,xieYiNumResponse.getData().getSignedCount());
                        tb_xieyi.setIndexNum(3,xieYiNumResponse.getData().getRemoveCount());
                    }

                    // Errors are ignored, so on failure the tabs keep whatever counts they showed
                    // before.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Static, so it holds no reference to the fragment. It returns the shared list's instances,
     * which FragmentPagerAdapter asks for only when the child fragment manager doesn't already
     * hold that page.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;


        public PagerAdapter(FragmentManager fm, List<Fragment> mList) {
            super(fm);
            this.mList = mList;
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
