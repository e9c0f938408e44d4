/*
 * Shows the profit-distribution configurations in a pull-to-refresh list, and lets the user toggle
 * an item's status, delete an item after confirming, or open AngentMyLirunXinZengActivity to add
 * one. Every load goes through query, which runs on resume, on pull-to-refresh and after each
 * successful toggle or delete, so coming back from the add screen reloads the list. Row actions
 * arrive through the adapter's child-click callback with a position that is looked up in the
 * adapter's current data. On destroy the screen posts three refresh tags on RxBus.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.MyFenRunDeleteRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.MyFenRunKaiGuanStatusRequest;
import com.zallavik.tma.goods.bean.agent.requestbean.MyFenRunListRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.adapter.JLiRunAdapter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AngentMyLirunActivity extends BaseActivity {


    private JLiRunAdapter mAdapter = null;
    private List<MyFenRunListResponse.DataBean> mList;
    /**
     * Row window passed to query; initView resets it to 0 and 10 before the first load.
     */
    private int fromRow;
    private int toRow = 10;
    TextView tv_title;
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    TextView tvAdd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lirun;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText("利润分配配置");
        fromRow = 0;
        toRow = 10;

        mList = new ArrayList<>();
        mAdapter = new JLiRunAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        // Only two child ids act: the switch icon toggles status and the delete text opens a
        // confirmation. Other child clicks are ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.iv_kaiguan) {
                    handKaiguan(i);
                } else if (view.getId() == R.id.tv_delete) {
                    showDeleteDialog(i);
                }
            }
        });
    }


    /**
     * The position v is looked up in the adapter's data only when the user confirms, not when the
     * dialog opens.
     */
    private void showDeleteDialog(int v) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        builder.setContent("确定要删除吗？");

        // The negative button carries the confirm label and performs the delete; the positive one,
        // labeled cancel, only dismisses.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                handShanChu(v);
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
    protected void onResume() {
        super.onResume();
        // Because the load runs here and not in initView, the list is fetched again each time the
        // screen comes to the foreground, including after adding an item.
        query(fromRow, toRow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posts three tags with an empty payload so subscribers elsewhere reload; this happens on
        // every destroy, whether or not anything changed.
        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");

    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query(fromRow, toRow);
            }
        });

    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_add) {
            //添加利润
            addFenrun();

        }
    }

    private void addFenrun() {
        MobclickAgent.onEvent(mContext, "owner_mine_addbenefitdistribution_button");//利润分配-新增
        Intent intent = new Intent(mContext, AngentMyLirunXinZengActivity.class);
        startActivity(intent);
    }

    /**
     * The parameters shadow the fields of the same names; only fromRow affects how the response is
     * applied.
     */
    private void query(int fromRow, int toRow) {

        MyFenRunListRequest request = new MyFenRunListRequest();

        request.setPage(fromRow);


        ApiRef.getDefault()
                .fenRunList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MyFenRunListResponse>(mContext) {


                    @Override
                    protected void _onNext(MyFenRunListResponse response) {


                        // With fromRow 0, a non-empty page replaces the whole adapter list; an
                        // empty page falls through to the empty-view branch below.
                        if (fromRow == 0) {
                            if (response.getData().size() != 0) {
                                mAdapter.setNewData(response.getData());
                            }
                        }
                        // Runs on every success, so the refresh indicator stops and further
                        // loading is marked finished whatever the page size.
                        mSrl.finishRefreshWithNoMoreData();

                        // Example: a first page with zero items clears the rows, shows
                        // layout_empty inside mRv and turns off load-more.
                        if (fromRow == 0 && response.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // Only stops the refresh spinner; the previous rows stay on screen.
                        mSrl.finishRefresh();
                    }
                });
    }


    private void handKaiguan(int i) {
        MyFenRunKaiGuanStatusRequest request = new MyFenRunKaiGuanStatusRequest();
        // Flips the status: "1" sends "0", and any other value, including null, sends "1".
        if ("1".equals(mAdapter.getData().get(i).getValStatus())) {
            request.setValStatus("0");
        } else {
            request.setValStatus("1");
        }
        request.setBrokerConfigId(mAdapter.getData().get(i).getBrokerConfigId() + "");

        ApiRef.getDefault()
                .fenRunKaiGuanStatus(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {

                        // Reloads the whole list so the row shows the server's new status; the
                        // empty error callback below leaves the list as it was.
                        query(fromRow, toRow);
                    }

                    @Override
                    protected void _onError(String message) {


                    }
                });
    }


    private void handShanChu(int i) {
        MyFenRunDeleteRequest request = new MyFenRunDeleteRequest();
        request.setBrokerConfigId(mAdapter.getData().get(i).getBrokerConfigId() + "");


        ApiRef.getDefault()
                .fenRunDelete(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        // Shows a "deleted successfully" toast, then reloads the list from the
                        // server rather than removing the row locally.
                        CommonUtil.showSingleToast("删除成功");
                        query(fromRow, toRow);
                    }

                    @Override
                    protected void _onError(String message) {


                    }
                });
    }


    private void initCallback() {

    }


}
