/*
 * Shows a pull-to-refresh, paged list of agreement rows fetched with filter "3", and opens a
 * detail screen for a tapped row. initView builds the adapter, wires the listeners and the bus
 * callback, then calls query for page 0. Every later fetch also goes through query, whose
 * successful result lands in initData. The page index fromRow is the shared state: refresh and the
 * bus event reset it to 0, load-more increments it, and a failed request steps it back.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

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
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.adapter.DXieYi_Adapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DXieYi_YiJieChuFragment extends BaseFragment {
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    private DXieYi_Adapter mAdapter=null;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * Page index sent to the server; 0 marks the first page, which initData replaces rather than
     * appends.
     */
    private int fromRow;
    /**
     * Page size sent with every request; the literal 10 in the load-more and end-of-list checks
     * assumes it stays 10.
     */
    private int toRow=10;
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
        fromRow=0;
        mList=new ArrayList<>();
        mAdapter = new DXieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query();
    }

    private void initCallback() {
        // The signed-list fragment posts this event after a successful unbind, so this list
        // reloads from page 0 with load-more enabled again.
        mRxManager.on("D_REFRESH_XIEYI_YIJIECHU", new Action1<String>() {
            @Override
            public void call(String result) {
                mSrl.setEnableLoadMore(true);
                fromRow=0;
                query();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A row count that is not a multiple of 10 means the last page came back short;
                // e.g. 23 rows gives 3 and stops, while 20 rows moves fromRow on and fetches the
                // next page.
                if(mAdapter.getData().size()%10!=0){
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow++;
                query();
            }
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                mSrl.setEnableLoadMore(true);
                fromRow=0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.tv_jiechuqianyue){

                }else if(view.getId() == R.id.iv_is_check){
                    // Flips the row's check flag; notifyDataSetChanged then redraws every row, not
                    // only this one.
                    if (mAdapter.getData().get(position).isCheck()){
                        mAdapter.getData().get(position).setCheck(false);
                    }else {
                        mAdapter.getData().get(position).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();

                }else if(view.getId() == R.id.tv_xieyi){
                    chaKanXieyi(position);
                }
            }
        });
    }

    /*****获取协议数据*******/
    public void initData(List<XieYiResponse.DataBean.ContentBean> companyList) {
        // A non-empty first page replaces the rows, while later pages and an empty first page go
        // to addData. companyList must not be null, since size() is called on it.
        if(fromRow==0 && companyList.size()!=0){
            mAdapter.setNewData(companyList);
        }else {
            mAdapter.addData(companyList);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // An empty first page clears the adapter and shows the empty layout instead of rows.
        if(fromRow==0 & companyList.size() == 0){
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // A page shorter than 10 is taken as the last one, so load-more stays off until a refresh
        // or the bus event turns it back on.
        if(companyList.size()<10){
            mSrl.setEnableLoadMore(false);
        }
    }

    /**
     * 获取协议列表
     */
    private void query() {
        // The third argument "3" is the filter for this list; the signed-list fragment passes "1".
        XieYiRequest request=new XieYiRequest(fromRow,toRow,"3");
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<XieYiResponse>io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse goodsListBean) {
                        // On error the indicators are finished and a failed page is stepped back.
                        initData(goodsListBean.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Keeps fromRow on the last page that loaded; e.g. a failed fetch of page
                        // 2 returns it to 1, so the next load-more asks for page 2 again.
                        if(fromRow>0){
                            fromRow--;
                        }
                    }
                });
    }

    private void chaKanXieyi(int position) {
        // position indexes the adapter's current rows; each field is turned into a string with ""
        // + before it goes into the Intent.
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
        intent.putExtra("agmFlag", "" + contentBean.getAgmFlag());
        intent.putExtra("brokerId", "" + contentBean.getBrokerId());
        intent.putExtra("driverId", "" + contentBean.getDriverId());
        startActivity(intent);
    }
}
