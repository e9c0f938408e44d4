/*
 * Shows a paged list of dispatch orders loaded through ApiRef.dispatchList, with pull-to-refresh,
 * load-more, an empty view and per-row actions. initView builds the adapter over mList, wires the
 * list widget, registers listeners and bus callbacks, then loads page 0. Paging runs in one of two
 * modes chosen by the request field: when it is null, query() builds a fresh DispatchListRequest2
 * on each call; when it is set, querySelect() reuses the filter received on the D_SELECT_DDD_DATA
 * event. Both modes share fromRow and mList, and refresh, load-more and the bus events reset or
 * advance fromRow before calling them. Row buttons post the tapped row on RxBus, while a row tap
 * opens DispatchListDetailActivity.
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

public class AllOrderFragment extends BaseFragment {

    @BindView(R.id.lrv_content)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Index of the last requested page: 0 after initView, a refresh or a bus reset, one higher on
     * each load-more, and stepped back by one when that load-more fails.
     */
    private int fromRow;
    /**
     * Second argument of every unfiltered DispatchListRequest2; kept at 10, the same count the
     * response handlers use to decide whether more pages exist.
     */
    private int toRow = 10;
    /**
     * Rows shown in the list; only cleared and appended in place after initView, and every click
     * handler indexes into it by position.
     */
    private List<DDisPatchContent> mList;
    /**
     * Active filter: null sends refresh and load-more to query(), non-null sends them to
     * querySelect(). query() sets it back to null, so any unfiltered reload ends filter mode.
     */
    private DispatchListRequest2 request;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        // A new list and a new adapter on each initView, so rows from an earlier view are not
        // carried over.
        mList = new ArrayList<>();
        mDataAdapter = new OrderAdapter2(mList);
        // Every row action except chakanXiangQing posts the tapped DDisPatchContent on RxBus under
        // its own tag; index is the row's position in mList.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int index,String id) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN", mList.get(index));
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
                // Same navigation as a plain row tap: the delivery id goes to the detail screen as
                // the deliveryId extra.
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
                RxBus.getInstance().post("DDD_TIDANJIAOYAN", mList.get(index));
            }
        });
        // LRecyclerView takes this wrapper rather than OrderAdapter2 directly, and initListener
        // registers the item-click listener on it, so it has to exist before initListener runs.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置分割线
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 加载样式
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created empty just above, so this branch always shows the empty view until the
        // first response fills the list.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // The first load is always the unfiltered page 0, requested only after the listeners and
        // bus callbacks are in place.
        query(fromRow);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initCallback() {
        // A REFRESH_ALL_ORDER event reloads page 0 unfiltered; because query() nulls request, an
        // active filter is dropped.
        mRxManager.on("REFRESH_ALL_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });
        // DaiZhiFuOrderFragment subscribes to the same event, so the static tab position decides
        // which fragment applies the filter; this one acts only when it is 0.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 request) {
                //判断tabtitle
                if (OrderListFragment.tabPosition_ddd_d == 0) {
                    // Storing the request switches refresh and load-more to querySelect() until
                    // query() runs again.
                    AllOrderFragment.this.request = request;
                    //重置index
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }

    /**
     * The parameter shadows the field: the handlers compare this captured page with the field to
     * tell whether a later reset or load-more has moved it since.
     */
    private void query(final int fromRow) {
        request = null;
        // The request is built from the page, toRow and a fixed third argument, then converted to
        // a request body by CommonUtil.
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "0")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {
                        // Page 0 replaces the rows and later pages append: after pages 0 and 1
                        // each return 10 rows, mList holds 20.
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
                        // Only this page's size counts, not the size of mList: 10 rows keep
                        // load-more on, 9 or fewer turn it off.
                        if (dispatchListResponse.getData().getContent().size() < 10)
                            mRecyclerView.setNoMore(true);
                        else
                            mRecyclerView.setNoMore(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a failed first page the list is wiped and the empty view shown. A failed
                        // load-more keeps the rows and steps the page index back.
                        if (fromRow == 0) {
                            mList.clear();
                            mDataAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else if (AllOrderFragment.this.fromRow == fromRow) {
                            AllOrderFragment.this.fromRow--;
                        }
                        // Reached on both failure branches, so the refresh or load-more indicator
                        // always stops.
                        mRecyclerView.refreshComplete(0);
                    }
                });

    }

    private void querySelect(final int fromRow) {
        // Requires request to be non-null; every caller sets or checks it first. The page is
        // written into the stored filter object, so it always carries the last requested page.
        request.setPage(fromRow);

        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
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
                        // End of data is judged by this page alone; for example, a filtered page
                        // of 4 rows turns load-more off.
                        if (dispatchListResponse.getData().getContent().size() < 10)
                            mRecyclerView.setNoMore(true);
                        else
                            mRecyclerView.setNoMore(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Unlike query(), a failed filtered load keeps the current rows also on
                        // page 0; a failed load-more steps its page back.
                        if (fromRow > 0 && AllOrderFragment.this.fromRow == fromRow) {
                            AllOrderFragment.this.fromRow--;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * Builds a gray divider from dimension and color resources and adds it as an item decoration.
     */
    private void initDivide() {
        //设置分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        // A pull-to-refresh resets to page 0 and keeps the current mode: filtered if a request is
        // held, otherwise unfiltered.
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
        // Load-more stays enabled here; each response handler then sets setNoMore from the size of
        // the page it received.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // fromRow is bumped before the call and is stepped back on error, so a failed page
                // is requested again next time.
                fromRow++;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        // A row tap opens the detail screen for the row at the given position in mList.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a detach before initView has created the adapter.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }

}
