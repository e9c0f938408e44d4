/*
 * Shows a paged, pull-to-refresh list of dispatch records from the dispatch list endpoint, either
 * unfiltered or filtered by a request posted on the event bus. The fragment fills mList, which is
 * shared with the adapter: a page-zero response replaces its contents and later pages are
 * appended. Refresh, load-more and the bus handlers all read and reset two shared fields: the
 * fromRow page index and the stored filter request. initView must run first, because it builds the
 * adapter before the listeners and bus handlers are attached to it. Most row actions are forwarded
 * as bus events, but calling the driver fetches a phone number and offers the dial pad.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.zallavik.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class JYunShuZhongDispatchFragment extends BaseFragment {
    @BindView(R.id.lrv_content)
    LRecyclerView mRecyclerView = null;

    /**
     * Holds mList itself, so changes to mList appear once notifyDataSetChanged is called.
     */
    private JDispatchAdapter mDataAdapter = null;
    /**
     * This wrapper, not mDataAdapter, is the adapter set on mRecyclerView, and row clicks are
     * registered on it.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    //网络请求相关
    private int fromRow;//页标
    /**
     * Page size sent with every unfiltered request; the end-of-data checks in both fetch callbacks
     * compare against the same size of 10.
     */
    private int toRow = 10;//数据

    /**
     * Same instance given to the adapter, so it must never be reassigned after initView, only
     * cleared or appended to.
     */
    private List<JDisPatchContent> mList;


    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_yunshuzhong_dispatch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Starting at page zero makes the first response replace the list instead of appending to
        // it.
        fromRow = 0;
        mList = new ArrayList<>();

        mDataAdapter = new JDispatchAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();

        // Must follow the creation of mDataAdapter, since initCallback attaches the row-action
        // listener to it.
        initCallback();
        // The first load is always unfiltered because request is still null here.
        query(fromRow);
    }

    private void initCallback() {
        // A refresh event reloads page zero in unfiltered mode, because query also discards any
        // stored filter.
        mRxManager.on("J_DDD_REFRESH_YUNSHUZHONG", new Action1<String>() {
            @Override public void call(String refresh) {
                fromRow = 0;
                query(fromRow);
            }
        });

        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override public void call(DispatchListRequest2 request) {
                // Every tab receives this event, but only the tab at position 1 takes the filter.
                // Storing the request switches refresh and load-more to querySelect until query
                // runs again.
                if (DispatchListFragment.tabPosition_ddd_j == 1) {
                    JYunShuZhongDispatchFragment.this.request = request;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });

        // Each row action looks up the tapped item by position in mList and posts it to the bus
        // under its own event key; the isUp argument of shangchuanhuidan is not forwarded.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override public void shangchuanhuidan(int i,String isUp) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(i));
            }

            @Override public void chaKanhuidan(int i) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(i));
            }

            @Override
            public void chakanyunfei(int i) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI", mList.get(i));
            }

            @Override public void querenqudan(int i) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN", mList.get(i));
            }

            @Override public void queRenZhuangHuo(int i) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO", mList.get(i));
            }

            @Override public void queRenShouHuo(int i) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO", mList.get(i));
            }

            // Unlike the other row actions, this one is handled locally rather than posted to the
            // bus.
            @Override
            public void callDriver(int i) {
                callDriverPhone(i);
            }

            @Override
            public void xiuGaiJiaGeItem(int i, String price) {

            }
        });
    }

    /**
     * Loads one unfiltered page. The parameter shadows the field, so the callbacks see the page
     * this call asked for even if the field changes while the request is in flight.
     */
    private void query(final int fromRow) {
        request = null;
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "1")))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse response) {
                        // Page zero replaces the list and later pages append. For example, with 25
                        // rows shown, a refresh resets the list and fills it with at most 10 rows.
                        if(fromRow == 0){
                            mList.clear();
                        }
                        mList.addAll(response.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();

                        // The empty view depends on the whole list, not on this page, so an empty
                        // later page keeps the existing rows visible.
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        mRecyclerView.refreshComplete(mList.size());
                        // Fewer than 10 items marks the last page. If page 2 returns 4 items,
                        // load-more stops; a full page of 10 leaves it on, even if the next page
                        // turns out to be empty.
                        if (response.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(0);
                        // The page is rolled back only while the field still holds this request's
                        // page, so a refresh that reset it to zero mid-flight is not overwritten.
                        // A failed page zero is never rolled back.
                        if (fromRow > 0 && JYunShuZhongDispatchFragment.this.fromRow == fromRow) {
                            JYunShuZhongDispatchFragment.this.fromRow = fromRow - 1;
                        }
                    }
                });
    }

    /**
     * Null means unfiltered mode. The SELECT_DDD_DATA handler sets it and query clears it.
     */
    private DispatchListRequest2 request;

    /**
     * Same flow as query, but it sends the stored filter. request must be non-null, and every
     * caller here checks or sets it first. setPage changes the stored object, so the page it
     * carries persists into later calls.
     */
    private void querySelect(final int fromRow) {
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse response) {
                        if(fromRow == 0){
                            mList.clear();
                        }
                        mList.addAll(response.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();

                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        mRecyclerView.refreshComplete(mList.size());
                        if (response.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(0);
                        if (fromRow > 0 && JYunShuZhongDispatchFragment.this.fromRow == fromRow) {
                            JYunShuZhongDispatchFragment.this.fromRow = fromRow - 1;
                        }
                    }
                });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {

        // Reloads page zero in whichever mode, filtered or unfiltered, is current.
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

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // fromRow is incremented before the request and is rolled back on error, so a
                // failed load-more retries that page on the next attempt.
                fromRow++;

                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });

        // Position i indexes mList directly and opens the detail screen with the row's deliveryId
        // under the extra key "deliveryId".
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                String deliveryId = mList.get(i).getDeliveryId();
                Intent intent=new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId",deliveryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guards against a detach before initView created the adapter.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }

    /**
     * Looks up the driver's phone for the row's deliveryId and shows the dialog only for a
     * non-empty number. The empty _onError adds no handling of its own.
     */
    private void callDriverPhone(int i) {
        GetDriverPhoneRequest request=new GetDriverPhoneRequest();
        request.setDeliveryId(mList.get(i).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GetDriverPhoneRespose>io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose respose) {
                        if(!TextUtils.isEmpty(respose.getData())){
                            showPhoneDialog(respose.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 弹出拨打电话的Dialog提示方式
     *
     * @param phone
     */
    private void showPhoneDialog(final String phone) {
        // An empty number shows a toast and returns before any dialog is built.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The negative button carries the confirm label. ACTION_DIAL opens the dial pad with the
        // number filled in, so no call starts until the user presses dial there.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // The positive button carries the cancel label and only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
