/*
 * Shows the driver's vehicles from one request made in initView and hands the tapped one back to
 * the screen that started this one. The click listener and getCarList's callbacks share mList and
 * mAdapter, so both must exist first, which initView ensures by creating them before it calls
 * getCarList.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabChageCarResponse;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter.GrabChageCarAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 更换车辆: lists the vehicles the driver has used; tapping one returns its "vehicleNum" and
 * "vehicleId" to the info-check screen with RESULT_OK.
 */
public class GrabChageCarActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private GrabChageCarAdapter mAdapter;
    private List<GrabChageCarResponse.DataBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_grab_chage_car;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("选择车辆");
        mList = new ArrayList<>();
        // The adapter starts over mList; each response refills that same list and passes it back
        // through setNewData.
        mAdapter = new GrabChageCarAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so the position matches the row that was
                // tapped.
                GrabChageCarResponse.DataBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("vehicleNum", bean.getVehicleNum());
                intent.putExtra("vehicleId", bean.getVehicleId());
                // The extras are set before finish, so the caller receives them in
                // onActivityResult with RESULT_OK; leaving with back returns RESULT_CANCELED and
                // no data.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getCarList();
    }

    private void getCarList() {
        ApiRef.getDefault().grabChageCargList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GrabChageCarResponse>io_main())
                .subscribe(new RxSubscriber<GrabChageCarResponse>(mContext) {
                    @Override
                    protected void _onNext(GrabChageCarResponse grabChageCarResponse) {
                        // Clearing first makes each response replace the list rather than extend
                        // it; a null data field leaves the list empty, and an empty list, e.g.
                        // zero vehicles, shows layout_empty.
                        mList.clear();
                        if (grabChageCarResponse.getData() != null) {
                            mList.addAll(grabChageCarResponse.getData());
                        }
                        mAdapter.setNewData(mList);
                        if (mList.size() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed request clears the rows and shows layout_invalid, which keeps a
                        // failure distinct from an empty result.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                    }
                });
    }
}
