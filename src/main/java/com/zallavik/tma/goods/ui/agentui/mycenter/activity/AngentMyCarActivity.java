/*
 * Shows the broker's vehicles ten per page in a pull-to-refresh list: query sends page fromRow
 * through the presenter, and completeVehicleForm renders the answer. Load-more adds 1 to fromRow
 * before it queries. Refresh, search, clear search, a finished status change and the
 * AGENT_LIST_CALLBACK event each turn load-more back on, set fromRow to 0 and query. The activity
 * reuses one request object, so a plate filter set by search stays in force for later refreshes
 * and pages until it is cleared.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.zallavik.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.AngentMyCarAdapter;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;
import com.zallavik.tma.goods.ui.agentui.mycenter.model.AngentMyCarModel;
import com.zallavik.tma.goods.ui.agentui.mycenter.presenter.AngentMyCarPresenter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的车辆: the broker's vehicles, paged and searchable by plate. The switch on a row stops or
 * enables the vehicle, the phone icon dials its contact, and "收纳车辆" opens the admission screen,
 * which posts AGENT_LIST_CALLBACK when a vehicle was taken in.
 */
public class AngentMyCarActivity extends BaseActivity<AngentMyCarPresenter, AngentMyCarModel> implements AngentMyCarContract.View {

    EditText mEtDeclarationUnitPrice;   // 车牌号搜索
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    Button mBtnDmissionVehicle;
    ImageView mTvCancelInput;
    ImageView mTvConfirmInput;
    RelativeLayout mRlTitle;

    private AngentMyCarAdapter mAdapter;
    private List<VehicleFormResponse.DataBean.ContentBean> mList;
    private AgentMyCarQueryRequset request;
    /**
     * This is a page index, sent as the request's page rather than as a row offset.
     */
    private int fromRow;//从0开始
    /**
     * Page size sent with every query; completeVehicleForm compares each page's length with it to
     * decide whether more pages exist.
     */
    private int toRow = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_car;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的车辆");
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new AngentMyCarAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        request = new AgentMyCarQueryRequset();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter because setNewData swaps in the response list, so
                // mList no longer holds the rows after the first page.
                VehicleFormResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_phone:
                        callPhone(bean.getContactMobile());
                        break;
                    case R.id.iv_switch:
                        // The presenter flips the status it is given ("1" in use <-> "0" stopped).
                        mPresenter.getUpdateCarstatus(new AngentVehicleStatusRequest(bean.getValStatus(), bean.getVehicleId()));
                        break;
                }
            }
        });

        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index moves forward before the request so that completeVehicleForm sees a
                // non-zero page and appends.
                fromRow++;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // An earlier short page switched load-more off, and this turns it back on before
                // starting again from page 0.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        // 收纳车辆成功后刷新
        mRxManager.on("AGENT_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        query();
    }

    private void query() {
        // Page and size are written right before each call, so callers only have to set fromRow,
        // plus the plate when searching.
        request.setPage(fromRow);
        request.setSizePerPage(toRow);
        mPresenter.getVehicleForm(request);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dmission_vehicle:// 收纳车辆
                startActivity(AngentVehicleAdmissionActivity.class);
                break;
            case R.id.tv_confirm_input:// 搜索
                String vehicleNum = mEtDeclarationUnitPrice.getText().toString().trim();
                // Blank or whitespace-only input is sent as null rather than as an empty plate.
                request.setVehicleNum(TextUtils.isEmpty(vehicleNum) ? null : vehicleNum);
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
                break;
            case R.id.tv_cancel_input:// 清空搜索
                mEtDeclarationUnitPrice.setText("");
                request.setVehicleNum(null);
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
                break;
        }
    }

    private void callPhone(final String phone) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The dialing action is on the negative-button slot and cancel is on the positive slot, so
        // moving a label means moving its listener too.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and leaves it to the user
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void completeVehicleForm(VehicleFormResponse vehicleFormResponse) {
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        List<VehicleFormResponse.DataBean.ContentBean> content = vehicleFormResponse.getData().getContent();
        // Page 0 replaces the rows and later pages are appended; for example, page 0 with 10 rows
        // followed by page 1 with 4 rows shows 14.
        if (fromRow == 0) {
            mAdapter.setNewData(content);
        } else {
            mAdapter.addData(content);
        }
        if (fromRow == 0 && content.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
        }
        // A page shorter than the page size is the last one.
        if (content.size() < toRow) {
            // With toRow 10, a page of 7 rows switches load-more off. A final page of exactly 10
            // leaves it on, so the next request returns 0 rows and switches it off then.
            mSrl.setEnableLoadMore(false);
        }
    }

    @Override
    public void completeUpdateCarstatus(BaseResposeBean baseResposeBean) {
        // The list reloads from page 0 so each row's switch shows the status as reloaded.
        mSrl.setEnableLoadMore(true);
        fromRow = 0;
        query();
    }
}
