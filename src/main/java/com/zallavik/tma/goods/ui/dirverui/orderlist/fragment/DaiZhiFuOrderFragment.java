/*
 * Lists dispatch orders for the tab at position 3, with the same paging, refresh, filter and
 * row-action flow as AllOrderFragment. initView creates mList and the adapter, wires the widget,
 * registers listeners and bus callbacks, then loads page 0 unfiltered. The request field chooses
 * the mode: when it is null, query() sends a fresh DispatchListRequest2 with the fixed third
 * argument "9"; when it is set, querySelect() resends the filter from D_SELECT_DDD_DATA with the
 * page written into it. Both modes share fromRow and mList. The two modes handle a failed page 0
 * in the opposite way from AllOrderFragment.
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

import butterknife.BindView;
import rx.functions.Action1;

public class DaiZhiFuOrderFragment extends BaseFragment {

    @BindView(R.id.lrv_content)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Index of the last requested page: reset to 0 by initView, a refresh or a bus event, raised
     * by load-more, and lowered again when that load-more fails.
     */
    private int fromRow;
    /**
     * Passed as the second argument of every unfiltered request; it equals the 10 that the
     * response handlers compare the page size with.
     */
    private int toRow = 10;
    /**
     * Backing rows for the adapter and for every click handler; after initView it is only cleared
     * or appended to in place.
     */
    private List<DDisPatchContent> mList;
    /**
     * Filter mode switch: non-null routes refresh and load-more through querySelect(), null
     * through query(), which also resets it to null.
     */
    private DispatchListRequest2 request;
    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_daizhifu;
    }

    @Override
    protected void initView() {

        fromRow = 0;
        // Rebuilt on every initView together with a fresh adapter, so no earlier rows remain.
        mList = new ArrayList<>();
        mDataAdapter = new OrderAdapter2(mList);
        // Row actions post the tapped row on RxBus under the same tags AllOrderFragment uses,
        // while chakanXiangQing opens the detail screen instead.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int index,String id) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN",mList.get(index));
            }
            @Override
            public void chaKanhuidan(int index) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN", mList.get(index));
            }

            @Override
            public void chakanyunfei(int index) {
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI", mList.get(index));
            }

            @Override
            public void chakanXiangQing(int index) {
                // Opens the same detail screen as a row tap, passing the row's delivery id as the
                // deliveryId extra.
                String deliveryId = mList.get(index).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int index) {
                RxBus.getInstance().post("DDD_QUEREN_QUDAN", mList.get(index));
            }

            @Override
            public void queRenZhuangHuo(int index) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO", mList.get(index));
            }

            @Override
            public void queRenShouHuo(int index) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO", mList.get(index));
            }

            @Override
            public void xiuGaiXinXi(int index) {
                RxBus.getInstance().post("DDD_XIUGAIXINXI", mList.get(index));
            }

            @Override
            public void ceDan(int index) {
                RxBus.getInstance().post("DDD_CEDAN", mList.get(index));
            }

            @Override
            public void xinXiFei(int index) {
                RxBus.getInstance().post("DDD_XINXIFEI", mList.get(index));
            }

            @Override
            public void xinXiFeiCeXiao(int index) {
                RxBus.getInstance().post("DDD_XINXIFEI_CEXIAO", mList.get(index));
            }

            @Override
            public void tiDanJiaoYan(int index) {

            }
        });
        // The wrapper must exist before initListener, which sets the item-click listener on it.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置分割线
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 加载样式
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList is still empty at this point, so the empty view is shown until data arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // The first load always asks for the unfiltered page 0.
        query(fromRow);

    }
    private void initCallback() {
        // REFRESH_DAIZHIFU_ORDER reloads page 0 unfiltered and, through query(), drops any active
        // filter.
        mRxManager.on("REFRESH_DAIZHIFU_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });
        // The filter event is shared with AllOrderFragment; the static tab position makes only the
        // fragment for the visible tab apply it, here tab 3.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 request) {
                //筛选条件后返回的订单
                //判断tabtitle
                if (OrderListFragment.tabPosition_ddd_d == 3) {
                    // Keeping the request makes later refreshes and load-mores use querySelect().
                    DaiZhiFuOrderFragment.this.request = request;
                    //重置index
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }

    /**
     * The final parameter shadows the field so the handlers can compare the requested page with
     * the current index.
     */
    private void query(final int fromRow) {
        request = null;
        // The request is built from the page, toRow and the fixed "9", then turned into a body by
        // CommonUtil.
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow,"9")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false,false) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {
                        // Page 0 replaces the rows and later pages append; pages 0 to 2 of 10 rows
                        // each leave 30 rows.
                        if(fromRow==0){
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // Only the newly received page decides the end: fewer than 10 rows sets
                        // no-more, exactly 10 keeps load-more available.
                        if (dispatchListResponse.getData().getContent().size() < 10)
                            mRecyclerView.setNoMore(true);
                        else
                            mRecyclerView.setNoMore(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        // An unfiltered failure keeps the existing rows also on page 0. This is the
                        // opposite of AllOrderFragment, where the filtered path does so.
                        if (fromRow > 0 && DaiZhiFuOrderFragment.this.fromRow == fromRow) {
                            DaiZhiFuOrderFragment.this.fromRow--;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });

    }

    private void querySelect(final int fromRow) {
        // Requires a non-null request, as every caller ensures; the page number is written into
        // that shared filter object.
        request.setPage(fromRow);

        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {
                        // Same merge rule as query(): page 0 replaces the rows and later pages
                        // append.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // A filtered page of fewer than 10 rows, say 3, turns load-more off.
                        if (dispatchListResponse.getData().getContent().size() < 10)
                            mRecyclerView.setNoMore(true);
                        else
                            mRecyclerView.setNoMore(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed filtered first page empties the list and shows the empty view. A
                        // failed load-more keeps the rows and steps the page index back.
                        if (fromRow == 0) {
                            mList.clear();
                            mDataAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else if (DaiZhiFuOrderFragment.this.fromRow == fromRow) {
                            DaiZhiFuOrderFragment.this.fromRow--;
                        }
                        // Reached on every failure, so the loading indicator stops either way.
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    private void initDivide() {
        // Gray divider built from dimension and color resources and added between rows.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        // A refresh goes back to page 0 in the current mode, filtered when a request is held.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        // Load-more stays enabled; each response turns no-more on or off from the size of its
        // page.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request and is stepped back if the request fails.
                fromRow++;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        // A row tap opens the detail screen for the row at that position in mList.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The check covers a detach that happens before initView has created the adapter.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }

}
