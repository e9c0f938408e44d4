/*
 * A refresh layout drives paged loading. Refresh resets to page 0, load-more advances the page,
 * and both call query, which copies the page number and size into one reused request and passes it
 * to the presenter. The presenter's answer arrives in completeSelectDriverForm, which replaces or
 * appends rows depending on the current page and turns load-more off at the last page. Row taps
 * either confirm and open the dialer, or ask the presenter to change the driver's status. After a
 * status change, updataDrivrtCallback reloads from page 0.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.AgentMyDriverAdapter;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;
import com.zallavik.tma.goods.ui.agentui.mycenter.model.AgentMyDriverModel;
import com.zallavik.tma.goods.ui.agentui.mycenter.presenter.AgentMyDriverPresenter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的司机: the drivers of the agent's vehicles, paged. The phone icon dials the driver, the switch
 * turns the driver's order taking (接单) on or off.
 */
public class AgentMyDriverActivity extends BaseActivity<AgentMyDriverPresenter, AgentMyDriverModel> implements AgentMyDriverContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private AgentMyDriverAdapter mAdapter;
    /**
     * Only seeds the adapter. setNewData later installs each response's list, so rows are read
     * through mAdapter.getData() rather than through this field.
     */
    private List<AgentMyDriverResponse.DataBean.ContentBean> mList;
    private AgentMyDriverListRequest request;
    /**
     * A page index sent as the request's page, not a row offset. The value 0 marks the first page
     * and decides between replacing and appending.
     */
    private int fromRow;//从0开始
    /**
     * Page size of 10 rows per request. It is also the threshold for detecting the last page.
     */
    private int toRow = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_driver;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的司机");
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new AgentMyDriverAdapter(mList, userType);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        request = new AgentMyDriverListRequest();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgentMyDriverResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_phone:
                        callPhone(bean.getPhone());
                        break;
                    case R.id.iv_switch:
                        // 接单开关: the presenter flips acceptStatus.
                        mPresenter.updatedriverStatus(bean);
                        break;
                }
            }
        });

        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before querying, so the response handler sees a non-zero page and
                // appends.
                fromRow++;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enabled because an earlier short page may have switched load-more off.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        // The first page (page 0) is requested as soon as the view is set up.
        query();
    }

    private void query() {
        // The same request object is reused; only the page and size change between calls.
        request.setPage(fromRow);
        request.setSizePerPage(toRow);
        mPresenter.getSelectDriver(request);
    }

    private void callPhone(final String phone) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // Confirming opens the dialer with the number filled in. ACTION_DIAL does not place the
        // call itself.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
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
    public void completeSelectDriverForm(AgentMyDriverResponse selectDriverResponse) {
        // Both indicators are finished, whichever gesture started the request.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        List<AgentMyDriverResponse.DataBean.ContentBean> content = selectDriverResponse.getData().getContent();
        // Page 0 replaces the list, so a refresh discards earlier pages; any later page is
        // appended.
        if (fromRow == 0) {
            mAdapter.setNewData(content);
        } else {
            mAdapter.addData(content);
        }
        // The empty view is set only when the first page is empty; an empty later page just ends
        // paging.
        if (fromRow == 0 && content.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
        }
        // A page shorter than the page size is the last one.
        if (content.size() < toRow) {
            // With 23 drivers, page 0 gives 10 rows, page 1 gives 10 and page 2 gives 3; since 3 <
            // 10, load-more stops. With exactly 20, page 2 returns 0 rows, appends nothing, and
            // stops load-more.
            mSrl.setEnableLoadMore(false);
        }
    }

    @Override
    public void updataDrivrtCallback(BaseResposeBean baseResposeBean) {
        // After a status change the whole list is queried again from page 0, so the changed row is
        // shown as the fresh query returns it. Load-more is re-enabled, just as on refresh.
        mSrl.setEnableLoadMore(true);
        fromRow = 0;
        query();
    }
}
