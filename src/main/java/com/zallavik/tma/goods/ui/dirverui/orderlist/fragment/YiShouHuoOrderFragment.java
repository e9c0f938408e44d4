/*
 * Shows a paged list of dispatch orders in a pull-to-refresh LRecyclerView, with an empty-state
 * view when there are no rows. initView builds the adapter and listeners, then loads page 0;
 * pull-to-refresh resets the page counter fromRow to 0 and load-more raises it by one. Both go
 * through query when no filter is held and through querySelect when request holds a filter
 * received with the RxBus tag D_SELECT_DDD_DATA. Most row buttons post the clicked item as RxBus
 * events for subscribers to handle, while the details action opens DispatchListDetailActivity.
 * fromRow, request and mList are shared by all these paths.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.OrderAdapter2;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class YiShouHuoOrderFragment extends BaseFragment {
    // 每次取数量
    private int toRow = 10;
    // 当前页
    private int fromRow = 0;
    //上拉刷新
    LRecyclerView mRecyclerView;
    //数据
    private List<DDisPatchContent> mList;
    /**
     * Built over mList in initView; every change to mList is followed by notifyDataSetChanged on
     * this adapter.
     */
    private OrderAdapter2 mDataAdapter = null;
    /**
     * Wraps mDataAdapter for the LRecyclerView; row clicks are registered on this wrapper, not on
     * mDataAdapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    LinearLayout llEmpty;
    /**
     * Non-null while a filter is active, so refresh and load-more then use querySelect; query sets
     * it back to null.
     */
    private DispatchListRequest2 request;//筛选条件
    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_yishouhuo;
    }

    /**
     * The list, adapter and views must be set up before the first query, because its callbacks
     * write into mList and toggle llEmpty.
     */
    @Override
    protected void initView() {
        //数据
        fromRow = 00;
        mList = new ArrayList<>();

        mDataAdapter = new OrderAdapter2(mList);
        // Most row buttons post that row's DDisPatchContent on RxBus under their own tag and leave
        // the handling to subscribers; position indexes straight into mList.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String imageJson) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI", mList.get(position));
            }

            @Override
            public void tiDanJiaoYan(int position) {
            }

            // The details action is handled here: it opens DispatchListDetailActivity with the
            // row's deliveryId, the same extra the plain row click in initListener sends.
            @Override
            public void chakanXiangQing(int position) {
                String deliveryId = mList.get(position).getDeliveryId();//配送单ID
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO", mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO", mList.get(position));
            }

            @Override
            public void xiuGaiXinXi(int position) {
                RxBus.getInstance().post("DDD_XIUGAIXINXI", mList.get(position));
            }

            @Override
            public void ceDan(int position) {
                RxBus.getInstance().post("DDD_CEDAN", mList.get(position));
            }

            @Override
            public void xinXiFei(int position) {
                RxBus.getInstance().post("DDD_XINXIFEI", mList.get(position));
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("DDD_XINXIFEI_CEXIAO", mList.get(position));
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        //设置适配器
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //添加分割线
        initDivide();
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);

        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created empty, so the empty view is always shown until the first response
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        //设置下拉刷新，和上拉加载的监听
        initListener();
        //设置接受广播
        initCallBack();
        // query also clears request, so the fragment starts unfiltered.
        query(fromRow);
    }

    /**
     * Registers handlers for two event tags: a plain reload that goes back to page 0 without a
     * filter, and a filter selection that replaces request.
     */
    private void initCallBack() {
        mRxManager.on("REFRESH_YISHOUHUO_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 bean) {
                // A filter is applied only when the static tab position in OrderListFragment is 2,
                // so a filter chosen while another tab is shown does not reload this list.
                if (OrderListFragment.tabPosition_ddd_d==2){
                    request = bean;
                    fromRow = 00;
                    querySelect(fromRow);
                }
            }
        });
    }

    /**
     * 订单查询接口
     */
    private void query(final int fromRow) {
        // Dropping the filter here means later pull-to-refresh and load-more calls also use the
        // unfiltered request until a new filter arrives.
        request = null;
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "2")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DispatchListResponse bean) {
                        // Only page 0 replaces the list; later pages are appended, so a refresh
                        // discards rows loaded before it.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(bean.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Stops the refresh or load-more indicator, passing the total row count
                        // rather than the size of this page.
                        mRecyclerView.refreshComplete(mList.size());
                        // A page shorter than the literal 10, which equals toRow, is taken as the
                        // last one: a page of 7 rows turns load-more off, while exactly 10 leaves
                        // it on even if the next page is empty.
                        if (bean.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the list is left as it was, the spinner is stopped and
                        // a failed later page is rolled back so it is requested again.
                        if (fromRow > 0 && YiShouHuoOrderFragment.this.fromRow == fromRow) {
                            // Checking the field first keeps a reset intact: if a refresh set it
                            // to 0 while page 3 was loading, it stays 0; otherwise a failed page 3
                            // sets it to 2, so the next load-more asks for 3 again.
                            YiShouHuoOrderFragment.this.fromRow = fromRow - 1;
                        }
                        // 00 is zero, so the indicator stops without reporting any new rows.
                        mRecyclerView.refreshComplete(00);
                    }
                });
    }
    /**
     * 筛选
     *
     * @param fromRow
     */
    private void querySelect(int fromRow) {
        //重新定义起始页，不加的话只能重复加载一页
        request.setPage(fromRow);
        // The stored filter object itself is sent with only its page changed, so every other
        // filter field stays the same from page to page.
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<DispatchListResponse>io_main()).subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
            @Override
            protected void _onNext(DispatchListResponse bean) {
                // Same update as in query: page 0 replaces the list, later pages append, and a
                // page of fewer than 10 rows ends load-more.
                if (fromRow == 0) {
                    mList.clear();
                }
                mList.addAll(bean.getData().getContent());
                mDataAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
                mRecyclerView.refreshComplete(mList.size());
                if (bean.getData().getContent().size() < 10) {
                    mRecyclerView.setNoMore(true);
                } else {
                    mRecyclerView.setNoMore(false);
                }
            }

            // A failed filtered load of page 0 clears the whole list and shows the empty view;
            // a failed later page keeps the loaded rows and rolls the page index back.
            @Override
            protected void _onError(String message) {
                if (fromRow == 0) {
                    mList.clear();
                    mDataAdapter.notifyDataSetChanged();
                } else if (YiShouHuoOrderFragment.this.fromRow == fromRow) {
                    YiShouHuoOrderFragment.this.fromRow = fromRow - 1;
                }
                mRecyclerView.refreshComplete(0);
                if (fromRow == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Adds one divider between rows, using the shared height, padding and gray colour resources.
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 0 and keeps the current mode: filtered while
                // request is set, unfiltered otherwise.
                fromRow = 0;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载下一页
                fromRow = fromRow + 1;
                // The counter is raised before the request, which is why the _onError handlers
                // roll it back by one when a later page fails.
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        // A row click opens the detail screen with the same deliveryId extra as the row's details
        // button.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });
    }


    /**
     * Releases the adapter's own resources when the fragment is detached; the null check covers
     * detaching before initView has run.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }
}
