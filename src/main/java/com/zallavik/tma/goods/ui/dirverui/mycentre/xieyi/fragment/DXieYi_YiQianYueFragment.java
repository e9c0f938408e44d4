/*
 * Shows a pull-to-refresh, paged list of agreement rows fetched with filter "1". The user can open
 * a row or, after confirming in a dialog, send an unbind request for it. initView wires the
 * listeners and the bus callback, then queries page 0. query hands each page to initData, and
 * fromRow holds the page index that refresh, load-more, failures and bus events move. After a
 * successful unbind, faQiQianYue reloads this list from page 0 and posts bus events so other lists
 * refresh too.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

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
import com.zallavik.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.zallavik.tma.goods.bean.driver.requestbean.DFaQiQianYueRequest;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.adapter.DXieYi_Adapter;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DXieYi_YiQianYueFragment extends BaseFragment {
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    private DXieYi_Adapter mAdapter = null;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * Page index for query; 0 is the first page, which initData uses to decide between replacing
     * and appending.
     */
    private int fromRow;
    /**
     * Rows per page; the load-more and short-page checks hard-code the same 10.
     */
    private int toRow = 10;
    private boolean isSelectAll;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new DXieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query();
    }

    /**
     * 获取协议列表
     */
    private void query() {
        // "1" is this list's filter; the released-list fragment passes "3" in the same position.
        XieYiRequest request = new XieYiRequest(fromRow, toRow, "1");
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<XieYiResponse>io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse goodsListBean) {
                        initData(goodsListBean.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                        // Steps the index back so that fromRow names the last page that loaded;
                        // e.g. a failed page 3 request leaves fromRow at 2 and load-more retries
                        // page 3.
                        if (fromRow > 0) {
                            fromRow--;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initCallback() {
        // Any poster of this event makes the list restart from page 0 and lets load-more run
        // again.
        mRxManager.on("D_REFRESH_XIEYI_YIQIANYUE", new Action1<String>() {
            @Override
            public void call(String result) {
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
                // A count that is not a multiple of 10 means a short last page already arrived;
                // e.g. 17 rows ends loading, while 30 rows requests the next page.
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

                    // agreeClick runs only when the user confirms, and passes "3" as the agmFlag
                    // for the row at position.
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    basicDialog.setMyContent("是否确认解除签约");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue(position, "3");
                        }
                    });
                    basicDialog.hideTitle();
                    basicDialog.show();

                } else if (view.getId() == R.id.iv_is_check) {
                    // Toggles the row's check flag, then notifyDataSetChanged redraws the whole
                    // list.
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


    /*****获取协议数据*******/
    public void initData(List<XieYiResponse.DataBean.ContentBean> companyList) {
        // A non-empty first page replaces the rows, and every other case appends; companyList must
        // not be null, because size() is called on it.
        if (fromRow == 0 && companyList.size() != 0) {
            mAdapter.setNewData(companyList);
        } else {
            mAdapter.addData(companyList);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // With no rows on the first page, the adapter is cleared and the empty layout is shown.
        if (fromRow == 0 & companyList.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // Fewer than 10 rows means no further page, so load-more stays off until a refresh or the
        // bus event enables it.
        if (companyList.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
    }


    private void faQiQianYue(int position, String agmFlag) {
        // Reads the row at request time; only its brokerId is sent, as the companyId.
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(position);
        DFaQiQianYueRequest request = new DFaQiQianYueRequest();
        request.setAgmFlag(agmFlag);
        request.setCompanyId(contentBean.getBrokerId() + "");

        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean s) {
                        // Resets to page 0 so that initData replaces the list with fresh rows
                        // instead of appending them.
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("解除签约成功！");
                        // DXieYi_YiJieChuFragment listens for this first event and reloads; the
                        // other two events are posted for their own listeners.
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE", "");
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void chaKanXieyi(int position) {
        // Each field is made a string with "" + and passed as an extra to DJuJianXieYiActivity.
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
        intent.putExtra("agmFlag", "" + contentBean.getAgmFlag());
        intent.putExtra("brokerId", "" + contentBean.getBrokerId());
        intent.putExtra("driverId", "" + contentBean.getDriverId());
        startActivity(intent);
    }
}
