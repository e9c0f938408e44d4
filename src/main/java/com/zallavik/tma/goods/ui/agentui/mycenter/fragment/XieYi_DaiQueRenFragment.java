/*
 * Shows a paged, pull-to-refresh list of agreement rows fetched through xieYiList, and opens
 * JuJianXieYiActivity for a chosen row. initView builds the adapter, wires the listeners and the
 * event callback, then runs the first query. query, onRefresh, onLoadMore and the
 * J_REFRESH_XIEYI_DAIQUEREN event all share fromRow: it is reset to 0 for a full reload and
 * advanced by one for each further page. Every reply goes through initData, which replaces or
 * appends rows and decides whether load-more stays on.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class XieYi_DaiQueRenFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private XieYi_Adapter mAdapter = null;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * Page counter sent as the first request argument. A value of 0 means the list is reloading
     * from the top, and initData relies on that to choose between replacing and appending rows.
     */
    private int fromRow;
    /**
     * Sent as the second request argument on every query and never changed here. The page-size
     * checks in onLoadMore and initData use a literal 10, not this field.
     */
    private int toRow = 10;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new XieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query();

    }


    private void query() {
        // The third argument is fixed at "2" for this list, where XieYi_WeiQianYueFragment sends
        // "0".
        XieYiRequest context = new XieYiRequest(fromRow, toRow, "2");
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(context))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same fromRow again; a reload at 0 stays at 0. Both finish calls run
                        // so the spinner stops whichever gesture started the request.
                        if (fromRow > 0) {
                            fromRow = fromRow - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onNext(XieYiResponse object) {
                        initData(object.getData().getContent());
                    }
                });
    }

    private void chaKanXieyi(int i) {
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(i);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        // Each value is concatenated with "", so the activity receives String extras whatever the
        // getters return.
        intent.putExtra("agmFlag", contentBean.getAgmFlag() + "");
        intent.putExtra("brokerId", contentBean.getBrokerId() + "");
        intent.putExtra("driverId", contentBean.getDriverId() + "");
        startActivity(intent);
    }

    private void initCallback() {
        // Reloads the first page when another screen posts this tag, for example after
        // XieYi_WeiQianYueFragment starts a signing. Load-more is re-enabled first because an
        // earlier short page may have turned it off in initData.
        mRxManager.on("J_REFRESH_XIEYI_DAIQUEREN", new Action1<String>() {
            @Override
            public void call(String s) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A row count that is not a multiple of 10 means the last page came back short, so
                // there is nothing more to ask for. For example, 23 rows gives a remainder of 3
                // and loading stops, while 20 rows advances fromRow and queries again.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fromRow = fromRow + 1;
                    query();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enabled before reloading because a short or empty page may have disabled it.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.tv_qianyue) {

                } else if (view.getId() == R.id.iv_is_check) {
                    // Toggles the row's check flag, then redraws every row so the change shows.
                    if (mAdapter.getData().get(i).isCheck()) {
                        mAdapter.getData().get(i).setCheck(false);
                    } else {
                        mAdapter.getData().get(i).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_xieyi) {
                    chaKanXieyi(i);
                }
            }
        });
    }


    public void initData(List<XieYiResponse.DataBean.ContentBean> list) {
        // A first page with rows replaces the adapter contents, and later pages are appended. An
        // empty first page falls through to addData with an empty list and is then cleared below.
        if ((fromRow == 0) && (list.size() != 0)) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // An empty first page clears the adapter data, shows the shared empty layout inside mRv
        // and switches load-more off.
        boolean is_show_empty = (fromRow == 0) & (list.size() == 0);
        if (is_show_empty) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // Any page shorter than 10 rows ends paging. For example, 7 rows returned when fromRow is
        // 2 disables load-more until a refresh or the event turns it back on.
        if (list.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }
}
