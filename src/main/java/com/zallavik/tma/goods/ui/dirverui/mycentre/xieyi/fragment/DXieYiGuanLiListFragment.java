/*
 * Shows three agreement-status pages in a ViewPager under a tab strip, and keeps the tab's index
 * and per-status counts current. A tap on a tab moves the pager. Each page change posts a refresh
 * event for that page on RxBus, moves the tab highlight and fetches the counts again. Counts are
 * also fetched on start and whenever "J_XIEYI_READ_NUM" arrives, and they are written into tab
 * slots 0 to 2 in the same order as the pages.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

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
import com.zallavik.tma.goods.widget.tab.DXieYiGuanLiTab;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class DXieYiGuanLiListFragment extends BaseFragment
{
    @BindView(R.id.tb_xieyi) DXieYiGuanLiTab tb_xieyi;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutResource(LayoutInflater inflater)
    {
        return R.layout.fragment_xieyiguanli_d_list;
    }

    @Override
    public void initPresenter()
    {
    }

    @Override
    protected void initView()
    {
        // The listener is registered before the first count query, so no later read-count event is
        // missed.
        initCallBack();
        // The insertion order fixes the page indexes 0, 1, 2 that onPageSelected and setIndexNum
        // rely on.
        mList = new ArrayList<Fragment>();
        mList.add(new DXieYi_DaiQianYueFragment());
        mList.add(new DXieYi_YiQianYueFragment());
        mList.add(new DXieYi_YiJieChuFragment());
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With three pages, a limit of 3 keeps every page created, so the pages stay alive to
        // receive the refresh events posted on selection.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // The empty string is only the payload. The event name alone tells the page which
                // list to reload.
                if (position==0){
                    RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE","");
                }else if (position==1){
                    RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE","");
                }else if (position==2){
                    RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU","");
                }
                tb_xieyi.setIndex(position);
                queryNum();
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        // A tap calls setCurrentItem. If that changes the page, onPageSelected then updates the
        // tab and the counts.
        tb_xieyi.setTabShiPinPosition(new DXieYiGuanLiTab.TabShiPinPosition()
        {
            @Override
            public void position_now(int position)
            {
                mViewPager.setCurrentItem(position);
            }
        });
        // ViewPager fires no onPageSelected for the initial page, so the first tab state and
        // counts are set here directly.
        tb_xieyi.setIndex(0);
        queryNum();
    }

    /**
     * 回调初始化
     */
    private void initCallBack()
    {
        mRxManager.on("J_XIEYI_READ_NUM", new Action1<String>()
        {
            @Override
            public void call(String s)
            {
                queryNum();
            }
        });
    }

    //查询 各状态协议数量
    private void queryNum(){
        // Sends an empty base request. io_main runs the call off the main thread and delivers the
        // result on it, so the tab can be touched in _onNext.
        ApiRef.getDefault().xieYiNum(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<XieYiNumResponse>io_main())
                .subscribe(new RxSubscriber<XieYiNumResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiNumResponse xieYiNumResponse) {
                        // Slot 0 is the pending page, slot 1 the signed page and slot 2 the
                        // removed page, matching mList.
                        tb_xieyi.setIndexNum(0,xieYiNumResponse.getData().getWaitConfirmCount());
                        tb_xieyi.setIndexNum(1,xieYiNumResponse.getData().getSignedCount());
                        tb_xieyi.setIndexNum(2,xieYiNumResponse.getData().getRemoveCount());
                    }

                    // Failures are swallowed, and the tab keeps its previous counts.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * The adapter keeps the list it is given rather than a copy, so changes made to the fragment's
     * mList are seen by the pager.
     */
    private static class PagerAdapter extends FragmentPagerAdapter
    {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> mlist)
        {
            super(fm);
            mList = mlist;
        }

        @Override
        public Fragment getItem(int position)
        {
            // FragmentPagerAdapter asks for an item only when the manager holds no fragment for
            // that position yet.
            return mList.get(position);
        }

        @Override
        public int getCount()
        {
            return mList.size();
        }
    }
}
