/*
 * Shows a paged, pull-to-refresh list of agreements that the server returns for list filter "1",
 * and lets the user release one. query sends the page index fromRow with size toRow, and initData
 * replaces or appends the rows and switches load-more off when a page runs short. fromRow is
 * shared by refresh, load-more, the bus event, the error path and a successful release, and each
 * sets it before calling query. After a confirmed release, faQiQianYue reloads this list and posts
 * bus events so that other lists refresh as well.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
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

import rx.functions.Action1;

public class XieYi_YiQianYueFragment extends BaseFragment {

    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    private XieYi_Adapter mAdapter = null;
    /**
     * Page index, not a row offset: load-more adds 1; refresh, the bus event and a successful
     * release reset it to 0.
     */
    private int fromRow;
    /**
     * Page size sent with every request and never changed here; the value 10 matches the size
     * checks in onLoadMore and initData.
     */
    private int toRow = 10;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    private boolean isSelectAll;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Starting at 0 makes initData replace the list with the first reply instead of appending
        // to it.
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
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow, toRow, "1");
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(xieYiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                               @Override
                               protected void _onNext(XieYiResponse xieYiResponse) {
                                   // The error path also stops the refresh and load-more
                                   // spinners and steps the page index back.
                                   initData(xieYiResponse.getData().getContent());
                               }

                               @Override
                               protected void _onError(String errorMsg) {
                                   mSrl.finishRefresh();
                                   mSrl.finishLoadMore();
                                   // Stepping back means the next load-more repeats the failed
                                   // page; page 0 has nothing to undo.
                                   if (fromRow > 0) {
                                       fromRow--;
                                   }
                               }
                           }

                );
    }

    private void initCallback() {
        // Any post of this name reloads from page 0. Load-more is re-enabled first because a short
        // page in initData may have turned it off.
        mRxManager.on("J_REFRESH_XIEYI_YIQIANYUE", new Action1<String>() {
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A full last page leaves a multiple of 10 rows. With 30 rows the remainder is 0,
                // so page 3 is requested; with 14 rows it is 4, so the footer shows no more data.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow++;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_jiechuqianyue) {
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    basicDialog.setMyContent("是否确认解除签约");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // Runs only when the dialog's agree button is pressed, passing flag
                            // "3" and the tapped position to faQiQianYue.
                            faQiQianYue(position, "3");
                        }
                    });
                    basicDialog.hideTitle();
                    basicDialog.show();
                } else if (view.getId() == R.id.iv_is_check) {
                    // Flips the row's check flag and redraws the list so the check icon matches.
                    if (mAdapter.getData().get(position).isCheck()) {
                        mAdapter.getData().get(position).setCheck(false);
                    } else {
                        mAdapter.getData().get(position).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.tv_xieyi) {
                    chaKanXieyi(position);
                }
            }
        });
    }

    public void initData(List<XieYiResponse.DataBean.ContentBean> list) {
        // Data replaces the rows only on page 0 with data. An empty page 0 falls through to
        // addData with nothing and is cleared just below; later pages append, so 10 rows on page 1
        // grow 10 rows to 20.
        if (fromRow == 0 && list.size() != 0) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();

        boolean isRefresh = fromRow == 0 ? true : false;
        boolean isNoData = list.size() == 0;
        // Both operands are plain booleans, so & gives the same result here as &&.
        if (isRefresh & isNoData) {
            //没有数据
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // A short page ends paging: 4 rows on page 0 disable load-more. A full page keeps it on,
        // and an empty next page turns it off here.
        if (list.size() < 10) {
            //条目小于10不再请求
            mSrl.setEnableLoadMore(false);
        }
    }

    private void chaKanXieyi(int position) {
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        // The flag and ids become strings by concatenation before they are put into the extras.
        intent.putExtra("agmFlag", bean.getAgmFlag() + "");
        intent.putExtra("brokerId", bean.getBrokerId() + "");
        intent.putExtra("driverId", bean.getDriverId() + "");
        startActivity(intent);
    }

    //解除签约
    private void faQiQianYue(int position, String agmFlag) {
        // The row is read when the dialog is confirmed, so the position must still point at the
        // row that was tapped.
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
        FaQiQianYueRequest xieYiRequest = new FaQiQianYueRequest();
        xieYiRequest.setAgmFlag(agmFlag);
        xieYiRequest.setDriverId(bean.getDriverId() + "");
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(xieYiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                               @Override
                               protected void _onNext(BaseResposeBean baseResposeBean) {
                                   // Resetting to page 0 before query makes initData replace the
                                   // list, so the released agreement no longer shows here.
                                   fromRow = 0;
                                   query();
                                   CommonUtil.showSingleToast("解除签约成功!");
                                   // XieYi_YiJieChuFragment listens for this name and reloads its
                                   // own list from page 0; the other two names notify any further
                                   // listeners.
                                   RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", "");
                                   RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE", "");
                                   RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                               }

                               @Override
                               protected void _onError(String errorMsg) {
                               }
                           }

                );
    }
}
