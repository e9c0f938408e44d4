/*
 * Shows the paged agreement list fetched with status argument "0", and lets the user start signing
 * for one row or for up to 10 checked rows at once. Paging follows XieYi_DaiQueRenFragment:
 * fromRow resets to 0 on a reload, advances by one per extra page and rolls back when a request
 * fails. The check flags on the adapter's items drive three helpers, which initData and each click
 * re-run: one sets the batch button label, one sets the select-all icon and the isSelectAll flag,
 * and one shows or hides the bottom bar. A successful sign request reloads this list and posts
 * events so the other list reloads too.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.FaQiQianYueMoreRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.FaQiQianYueRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class XieYi_WeiQianYueFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Bottom bar holding the select-all control and the batch button. isShowSelectAll hides it
     * when the list is empty.
     */
    @BindView(R.id.ll_cw_show)
    LinearLayout ll_cw_show;
    @BindView(R.id.tv_piliang_num)
    TextView tv_piliang_num;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;

    private XieYi_Adapter mAdapter = null;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * Page counter shared by query, the refresh listeners and both sign callbacks; 0 means a
     * reload from the top.
     */
    private int fromRow;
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
        // Shown before the first reply arrives. If the first page is empty, initData hides it
        // again through isShowSelectAll.
        ll_cw_show.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query();
    }

    private void initCallback() {
        // Lets another screen reload this list. Load-more is re-enabled because a short page may
        // have turned it off.
        mRxManager.on("J_REFRESH_XIEYI_WEIQIANYUE", new Action1<String>() {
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
                // Stops when the loaded row count is not a multiple of 10, for example 14 rows. At
                // 10 or 20 rows it advances fromRow and queries the next page.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fromRow = fromRow + 1;
                    query();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int data) {
                if (view.getId() == R.id.tv_qianyue) {
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    // Asks for confirmation first; only agreeClick sends the single-row request,
                    // always with agmFlag "2".
                    basicDialog.setMyContent("是否确认发起签约");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue(data, "2");
                        }
                    });
                    basicDialog.hideTitle();
                    basicDialog.show();
                } else if (view.getId() == R.id.iv_is_check) {
                    if (mAdapter.getData().get(data).isCheck()) {
                        mAdapter.getData().get(data).setCheck(false);
                    } else {
                        mAdapter.getData().get(data).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    // After the toggle, the batch label count and the select-all icon are
                    // recomputed from all rows.
                    showSelectNum();
                    checkIsSelectAll();
                } else if (view.getId() == R.id.tv_xieyi) {
                    chaKanXieyi(data);
                }
            }
        });
    }

    private void chaKanXieyi(int i) {
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(i);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        // Each value is concatenated with "", so the activity receives String extras.
        intent.putExtra("agmFlag", contentBean.getAgmFlag() + "");
        intent.putExtra("brokerId", contentBean.getBrokerId() + "");
        intent.putExtra("driverId", contentBean.getDriverId() + "");
        startActivity(intent);
    }

    /**
     * data is the adapter position of the row. Only that row's driver id and the given agmFlag go
     * into the request.
     */
    private void faQiQianYue(final int data, String agmFlag) {
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(data);
        FaQiQianYueRequest faQiQianYueRequest = new FaQiQianYueRequest();
        faQiQianYueRequest.setAgmFlag(agmFlag);
        faQiQianYueRequest.setDriverId(contentBean.getDriverId() + "");
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(faQiQianYueRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(BaseResposeBean object) {
                        // On success this list reloads from the top. The J_REFRESH_XIEYI_DAIQUEREN
                        // tag makes XieYi_DaiQueRenFragment reload through its mRxManager.on
                        // callback, and J_XIEYI_READ_NUM is posted as well.
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("发起签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }
                });
    }

    private void faQiQianYueMore() {
        FaQiQianYueMoreRequest faQiQianYueMoreRequest = new FaQiQianYueMoreRequest();
        int count = 0;
        String ids = "";
        // Collects the driver ids of checked rows into a comma-separated string. For example,
        // checked ids 5 and 8 give "5,8," before the trailing comma is cut.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                count = count + 1;
                ids = ids + mAdapter.getData().get(i).getDriverId() + ",";
            }
        }
        // With nothing checked, a toast is shown and no request is sent. This check also
        // guarantees ids ends in a comma for the substring below.
        if (count == 0) {
            CommonUtil.showSingleToast("至少勾选一条协议！");
            return;
        }
        ids = ids.substring(0, ids.length() - 1);
        faQiQianYueMoreRequest.setDriverIds(ids);
        faQiQianYueMoreRequest.setAgmFlag("2");
        ApiRef.getDefault().faQiQianYueMore(CommonUtil.getRequestBody(faQiQianYueMoreRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(BaseResposeBean object) {
                        // Same follow-up as the single-row success: reload from the top and post
                        // both tags.
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("批量发起签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }
                });
    }

    private void query() {
        // The third argument is fixed at "0" for this list, while faQiQianYue and faQiQianYueMore
        // send agmFlag "2".
        XieYiRequest context = new XieYiRequest(fromRow, toRow, "0");
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(context))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // Rolls back the load-more increment so a retry asks for the same page.
                        // Both finish calls stop whichever spinner is running.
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

    public void initData(List<XieYiResponse.DataBean.ContentBean> list) {
        // A first page with rows replaces the data, and later pages append. An empty first page is
        // cleared and replaced by the empty layout below.
        if ((fromRow == 0) && (list.size() != 0)) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        boolean is_show_empty = (fromRow == 0) & (list.size() == 0);
        if (is_show_empty) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // Fewer than 10 rows means no further page, so load-more stays off until a refresh.
        if (list.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }

        // New rows can change the checked count and whether all rows are checked, and an empty
        // result hides the bottom bar, so all three helpers run after every reply.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_weiqianyue;
    }

    /**
     * True when the list is non-empty and every row is checked. Only checkIsSelectAll writes it,
     * and its early return on an empty list leaves the previous value in place.
     */
    private boolean isSelectAll;

    @OnClick({R.id.iv_select_all, R.id.tv_piliang_num, R.id.tv_quanxuan})
    public void onViewClicked(View view) {
        // The select-all icon and its text label both toggle selection. The batch button goes
        // through a confirmation dialog before faQiQianYueMore.
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_quanxuan:
                clickSelectAll();
                break;
            case R.id.tv_piliang_num:
                BasicDialog basicDialog = new BasicDialog(mContext);
                basicDialog.setMyContent("是否确认批量发起签约");
                basicDialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYueMore();
                    }
                });
                basicDialog.hideTitle();
                basicDialog.show();
                break;
        }
    }

    private void clickSelectAll() {
        // When every row is already checked, a click unchecks them all.
        if (isSelectAll) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
            }
        } else {
            // Otherwise rows are checked from the top while fewer than 10 are checked in total,
            // and showSelectNum recounts before each row. For example, 15 unchecked rows get rows
            // 0 to 9 checked; at row 10 the count is 10, so a toast is shown and the loop ends
            // after refreshing the view, icon and label.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                int i1 = showSelectNum();
                if (i1 < 10) {
                    mAdapter.getData().get(i).setCheck(true);
                } else {
                    CommonUtil.showSingleToast("批量发起签约不能超过10条！");
                    mAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * Counts the checked rows, writes the count into the batch button label (the plain label when
     * zero) and returns it. Callers use it both to refresh the label and to read the count.
     */
    private int showSelectNum() {
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                count = count + 1;
            }
        }
        if (count == 0) {
            tv_piliang_num.setText("批量发起签约");
        } else {
            tv_piliang_num.setText("批量发起签约(" + count + ")");
        }
        return count;
    }

    private void checkIsSelectAll() {
        boolean isSelects = false;
        // An empty list shows the unchecked icon and returns without touching isSelectAll.
        if (mAdapter.getData().size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        } else {
            // Starts from the checked icon and switches to unchecked at the first unchecked row.
            // For example, 3 rows with the middle one unchecked end with the unchecked icon and
            // isSelectAll false.
            iv_select_all.setImageResource(R.drawable.ysd_check);
            isSelects = true;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isCheck()) {
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                isSelects = false;
                break;
            }
        }
        isSelectAll = isSelects;
    }

    private void isShowSelectAll() {
        if (mAdapter.getData().size() > 0) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);

        }
    }

}
