/*
 * Shows one list fed by a single query method, which three triggers call: opening the page,
 * pulling to refresh and the submit event from the form page. A successful revoke also calls it.
 * The adapter and the fragment share the same list object, so query clears and refills it in place
 * and then hands it to the adapter again. Revoking asks for confirmation in a dialog before it
 * sends the audit id.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.VehicleUndoYearDateRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CarsCheckResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.CarAnnualReviewAdapter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 车辆年审-审核记录: the driver's annual-review requests (rejected, approved, new); a new one can
 * be revoked. Reloads on pull and after a submit ("VEHICLE_DATE_CALLBACK").
 */
public class CarCheckListFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private CarAnnualReviewAdapter mAdapter;
    /**
     * Owned here and passed to the adapter by reference; the position in a child click indexes
     * straight into it.
     */
    private List<CarsCheckResponse.DataBean.ContentBean> mList;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_car_check_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mAdapter = new CarAnnualReviewAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bt_revocation) {
                    // Only clicks on the revoke button act; the position picks the row from the
                    // shared list.
                    revocation(mList.get(position));
                }
            }
        });
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query();
            }
        });
        // Fires on the event posted after a successful submit on the form page; the bundle is not
        // read, and the whole list is fetched again.
        mRxManager.on("VEHICLE_DATE_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                query();
            }
        });
        // First load, started after the listeners are in place.
        query();
    }

    private void query() {
        ApiRef.getDefault()
                .vehicleAudit(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CarsCheckResponse>(mContext, false) {
                    @Override
                    protected void _onNext(CarsCheckResponse carsCheckResponse) {
                        mSrl.finishRefresh();
                        // The list is cleared before the null checks, so a response without data
                        // or content shows an empty list rather than the old rows.
                        mList.clear();
                        if (carsCheckResponse.getData() != null && carsCheckResponse.getData().getContent() != null) {
                            mList.addAll(carsCheckResponse.getData().getContent());
                        }
                        mAdapter.setNewData(mList);
                        // The empty layout is set only when no rows came back; for example,
                        // content with zero items shows layout_empty inside the recycler view.
                        if (mList.size() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure only the refresh indicator stops, so the old rows stay on
                        // screen; nothing else is done here.
                        mSrl.finishRefresh();
                    }
                });
    }

    /**
     * 撤销新增的年审申请
     */
    private void revocation(final CarsCheckResponse.DataBean.ContentBean item) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定撤销该年审申请？");
        // The button set through setPositiveButton is labelled 取消 and only closes the dialog; the
        // one set through setNegativeButton, labelled 确定, sends the revoke request.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ApiRef.getDefault()
                        .cancellationvehicleAuditAudit(CommonUtil.getRequestBody(new VehicleUndoYearDateRequest(item.getVehicleAuditId())))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("撤销成功");
                                // Reloads the list so the revoked request's new state comes from
                                // the server instead of being patched locally.
                                query();
                            }
                        });
            }
        });
        builder.create().show();
    }
}
