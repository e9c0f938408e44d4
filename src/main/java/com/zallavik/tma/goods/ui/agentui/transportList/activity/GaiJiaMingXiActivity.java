/*
 * Shows the GaiJiaMingXi details for one transport. initView reads the transId extra and calls
 * query, which fetches the details through ApiRef on an IO thread and handles the result on the
 * main thread. The response fills the owner label and the original price. When its details list is
 * non-empty, it also fills a RecyclerView through GaiJiaMingXiAdapter. The view fields are set by
 * the matching ViewBinding class before use.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.responsebean.GaiJiaMingXiResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.GaiJiaMingXiAdapter;

import rx.functions.Action1;

public class GaiJiaMingXiActivity extends BaseActivity{
    TextView tvTitle;
    private String transId;
    TextView tv_weituofang;
    TextView tv_qiangdanyunjia;
    private GaiJiaMingXiAdapter adapter;
    RecyclerView rv;
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("查看改价明细");
        // This is null when no transId extra was sent, and it is passed to the request unchanged.
        transId=getIntent().getStringExtra("transId");
        query();
        initCallBack();
    }



    private void query() {
        ApiRef.getDefault().gaiJiaMingXi(transId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GaiJiaMingXiResponse>(mContext) {
                    @Override
                    protected void _onNext(GaiJiaMingXiResponse gaiJiaMingXiResponse) {
                        // getData() is dereferenced here and below without a check, so _onNext
                        // expects every successful response to carry data.
                        tv_weituofang.setText("委托方："+gaiJiaMingXiResponse.getData().getOwnerName());
                        tv_qiangdanyunjia.setText(gaiJiaMingXiResponse.getData().getOriginalPrice());
                        // With a null or empty details list, no layout manager or adapter is
                        // attached and the list stays blank; a repeated query would replace the
                        // adapter instead of updating it.
                        if (gaiJiaMingXiResponse.getData().getDetails()!=null&&gaiJiaMingXiResponse.getData().getDetails().size()>0){
                            adapter = new GaiJiaMingXiAdapter(gaiJiaMingXiResponse.getData().getDetails());
                            rv.setLayoutManager(new LinearLayoutManager(mContext));
                            rv.setAdapter(adapter);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initCallBack() {
        mRxManager.on("DRIVERCHOOSEACTIVITY", new Action1<String>() {
            @Override
            public void call(String s) {
             
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gaijiamingxi;
    }



    public void onViewClicked(View view) {
        view.getId();
    }
}
