/*
 * Lists dispatch orders in a pull-to-refresh, load-more recycler view, loading pages of 10 from
 * the dispatchList API either unfiltered (query, status "1") or with a filter request received on
 * the bus (querySelect). fromRow is the page counter both paths share: refresh or a new filter
 * resets it to 0, load-more increments it, and a failed later page steps it back. A non-null
 * request field selects the filtered path, and each unfiltered query clears it. Row buttons post
 * the tapped DDisPatchContent on RxBus under per-action keys, while tapping a row or its detail
 * button opens DispatchListDetailActivity with its deliveryId.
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
import com.commonlib.util.SPUtils;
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

public class YunShuZhongOrderFragment extends BaseFragment {
    @BindView(R.id.lrv_content)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<DDisPatchContent> mList;
    /**
     * Zero-based page index that query and querySelect share; it is set to 0 on refresh or a new
     * filter and incremented on load-more.
     */
    private int fromRow;
    /**
     * Page size sent in the unfiltered request; the response handlers compare against the literal
     * 10, so the two must change together.
     */
    private int toRow=10;
    /**
     * Last filter received over the bus; while it is non-null, refresh and load-more go through
     * querySelect instead of query.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_yunshuzhong;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        mDataAdapter = new OrderAdapter2(mList);
        // Every row action except the detail one only posts the row's item on RxBus under its own
        // key, so the handling lives with whatever subscribes to those keys.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String fileName) {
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
            public void chakanXiangQing(int position) {
                String deliveryId = mList.get(position).getDeliveryId();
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

            @Override
            public void tiDanJiaoYan(int position) {
                RxBus.getInstance().post("DDD_TIDANJIAOYAN", mList.get(position));

            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created empty, so the empty view shows until the first response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        query(fromRow);
    }



    @Override
    public void initPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initCallback() {
        // Any refresh event reloads page 0 unfiltered, and because query nulls request, an active
        // filter is dropped.
        mRxManager.on("REFRESH_YUNSHUZHONG_ORDER", new Action1<String>() {
            @Override
            public void call(String selectType) {
                fromRow = 0;
                query(fromRow);
            }
        });
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 request2) {
                // The filter applies only when the shared tab index equals 1; otherwise the event
                // is ignored here.
                if (OrderListFragment.tabPosition_ddd_d == 1){
                    request = request2;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }


    /**
     * Loads one unfiltered page and first sets request to null so later refresh and load-more stay
     * on this path; the fromRow parameter shadows the field, so the handlers see the page this
     * call asked for even if the field has moved on.
     */
    private void query(final int fromRow) {
        //行车单运输中列表
        request = null;
        ApiRef.getDefault()
                .dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "1")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {

                        // Page 0 replaces the list and later pages append; for example, a full
                        // page 2 grows 20 rows to 30.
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
                        if (dispatchListResponse.getData().getContent().size() < 10) {//本页不足一页
                            // A short page, such as 7 rows, marks the end of the data; a full page
                            // of 10 leaves loading enabled, so a total of exactly 20 rows takes a
                            // third, empty request to reach the end.
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }

                        //保存首条运单ID
                        if (dispatchListResponse.getData().getContent().size() >=1){
                            // This runs for every successful unfiltered page, load-more included,
                            // so the key holds the first row of the latest page, and an empty page
                            // removes it.
                            SPUtils.put("DELIVERY_ID", dispatchListResponse.getData().getContent().get(0).getDeliveryId());
                        }else {
                            SPUtils.remove("DELIVERY_ID");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed unfiltered load keeps the current rows, stops the refresh
                        // indicator and steps the page counter back so the page is retried.
                        if (fromRow > 0 && YunShuZhongOrderFragment.this.fromRow == fromRow) {
                            // The field check skips the step-back if a refresh has already reset
                            // the counter; for example, if page 2 fails the counter goes back to 1
                            // and the next load-more asks for 2 again.
                            YunShuZhongOrderFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * Loads one page with the stored filter, whose page is set in place on that shared object;
     * request must be non-null, and each caller reaches this only after setting it or checking it.
     */
    private void querySelect(final int fromRow) {
        //条件筛选列表
        request.setPage(fromRow);
        ApiRef.getDefault()
                .dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {

                        // Same replace-or-append and end-of-data rules as query, but the
                        // DELIVERY_ID key is left untouched.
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
                        if (dispatchListResponse.getData().getContent().size() < 10) {//本页不足一页
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Unlike query, a failed filtered first page empties the list and shows
                        // the empty view; a failed load-more keeps the rows and steps its page back.
                        if (fromRow == 0) {
                            mList.clear();
                            mDataAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else if (YunShuZhongOrderFragment.this.fromRow == fromRow) {
                            // Same guard as in query: the counter steps back only if it still
                            // holds the page this call asked for.
                            YunShuZhongOrderFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * Draws a divider between rows using shared dimension and color resources.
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
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                // An active filter survives pull-to-refresh and reloads from page 0.
                if (request != null){
                    querySelect(fromRow);
                } else
                query(fromRow);
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is incremented before the call, so the new value is the page
                // requested; the error handlers undo it if that page fails.
                ++fromRow;
                if (request != null){
                    querySelect(fromRow);
                }  else
                query(fromRow);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DDisPatchContent clickDispatchList = mList.get(position);
                String deliveryId = clickDispatchList.getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets the adapter clean up on detach; the null check covers a detach that happens before
        // initView ran.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }
}
