/*
 * Shows the oil card consumption records for the oil user id stored in shared preferences. The
 * list loads once from initView and again on each pull-to-refresh. Each load posts a request
 * through OilApi, runs it on an IO thread and delivers the result on the main thread. The result
 * replaces the adapter's data, and an empty result shows the empty layout instead. The adapter,
 * list and refresh layout are shared between the load and its callbacks.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.OilRecordRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.OilRecordResposeBean;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.ConsuRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 油卡消费记录
 */

public class OizdetitleActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Overwritten in initView by the stored value, or by "" when none is stored; "" makes every
     * load stop before any request.
     */
    private String oilUserId = "0";
    private ConsuRecordAdapter mAdapter = null;
    /**
     * This list is handed to the adapter at construction, before any data arrives.
     */
    private List<OilRecordResposeBean.DataBean.ContentBean> mList;

    @Override
    public void initView() {
        setTitle("消费记录");
        oilUserId = (String) SPUtils.get("OIL_USER_ID","");
        mList = new ArrayList<>();
        mAdapter = new ConsuRecordAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The refresh listener is attached before the first load, so a pull during that load
        // triggers another request.
        initListener();
        getOizLtitle();
    }

    private void initListener(){
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOizLtitle();
            }
        });
    }

    /**
     * 油卡消费纪录
     */
    public void getOizLtitle(){
        // With no stored id, the refresh spinner is stopped and marked as having no more data, so
        // the list stays empty.
        if ("".equals(oilUserId)){
            mSrl.finishRefreshWithNoMoreData();
            return;
        }
        OilApi.getDefault()
                .oilRecord(CommonUtil.getRequestBody(new OilRecordRequest(oilUserId,0)))
                .compose(RxSchedulers.<OilRecordResposeBean>io_main())
                .subscribe(new OilRxSubscriber<OilRecordResposeBean>(mContext) {


                    @Override
                    protected void _onNext(OilRecordResposeBean oilRecordResposeBean) {
                        // Each successful load replaces the whole list rather than appending, and
                        // ends the refresh with no-more-data because only a single page is
                        // requested.
                        mAdapter.setNewData(oilRecordResposeBean.getData().getContent());
                        mSrl.finishRefreshWithNoMoreData();
                        if (oilRecordResposeBean.getData().getContent().size() == 0){
                            // For an empty result the data is cleared, the empty layout is placed
                            // in the RecyclerView and load-more is switched off.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty,mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error only the spinner stops, so rows from an earlier successful load
                        // stay visible.
                        mSrl.finishRefresh();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oizdetitle;
    }

    @Override
    public void initPresenter() {

    }
}
