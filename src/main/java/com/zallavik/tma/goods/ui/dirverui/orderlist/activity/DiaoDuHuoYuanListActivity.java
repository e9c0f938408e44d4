/*
 * Shows a broker's paged list of dispatched transport orders for one carrier, with a header giving
 * the broker's name and phone, and lets the user grab an order from it. initView takes the carrier
 * id from the launching intent, builds the list request and sends it through querry. Each response
 * goes to initData, which replaces or appends rows, and to addHeader. The field fromRow is the
 * shared page counter: load-more raises it, refresh resets it and a failed query steps it back. A
 * child-button click stores the row in mBean, qiangDan builds a grab request from it, and
 * qiangDan2 posts that request and closes the screen on success.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.DiaoDuHuoYuanListRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.QTransportRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.ui.dirverui.orderlist.adapter.DiaoDuDanHuoYuanAdapter;
import com.zallavik.tma.goods.widget.dialog.DiaoDuDanHuoYuanDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class DiaoDuHuoYuanListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Holds a page index, not a row offset: 0 for the first page, plus one for each load-more.
     */
    private int fromRow;
    /**
     * Page size sent as sizePerPage. initData tests a short page against the literal 10, so a
     * change here must change that test too.
     */
    private int toRow = 10;
    private DiaoDuHuoYuanListRequest request;
    private DiaoDuDanHuoYuanAdapter adapter;
    private List<JYunShuDanContent> mList;
    /**
     * The row whose grab button was clicked last. It is set before qiangDan runs and read only
     * there.
     */
    private JYunShuDanContent mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diaoduhuoyuan_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("经纪人调度货源");
        Intent intent=getIntent();
        String trans=intent.getStringExtra("trans");
        // The carrier id is the text after the last "/" of the "trans" extra, so "x/y/123" gives
        // "123". A value with no slash is used whole, because lastIndexOf returns -1. The extra
        // must be present, or this line throws on null.
        String carrierId=trans.substring(trans.lastIndexOf("/")+1);
        fromRow = 0;
        mList = new ArrayList<>();
        // The first page is set in the constructor; later pages go through setPage and
        // setSizePerPage on this same object.
        request = new DiaoDuHuoYuanListRequest(fromRow, toRow);
        request.setCarrierId(carrierId);
        adapter = new DiaoDuDanHuoYuanAdapter(mList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        // The close callback and the listeners are registered before the first query is sent.
        initCallBack();
        initListener();
        querry();
    }

    /**
     * The same query serves the first load, refresh and load-more; fromRow, read later in
     * initData, decides whether rows replace or extend the list.
     */
    private void querry() {
        ApiRef.getDefault()
                .allTransportQr(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DiaoDuHuoYuanListResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuHuoYuanListResponse o) {
                        initData(o.getData().getTransOut().getContent());
                        // The header is rebuilt from every successful response, so the broker
                        // details follow the latest page.
                        addHeader(o);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Both indicators are stopped because the caller may be either a refresh
                        // or a load-more.
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        // Steps back the page that onLoadMore advanced, so the next load-more asks
                        // for the same page again. The guard keeps the first page from going below
                        // 0.
                        if (fromRow > 0) {
                            fromRow = fromRow - 1;
                        }
                    }
                });
    }

    /**
     * On page 0 with rows, the list is replaced; otherwise the rows are appended. An empty first
     * page is appended as nothing and then cleared by the block below.
     */
    public void initData(List<JYunShuDanContent> list) {
        if (fromRow == 0 && list.size() != 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        srl.finishRefresh();
        srl.finishLoadMore();
        // An empty first page clears the adapter, shows the empty layout and stops load-more until
        // a refresh.
        if (fromRow == 0 & list.size() == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(R.layout.layout_empty, rv);
            srl.setEnableLoadMore(false);
        }
        // A page shorter than 10, the page size, is taken as the last one, so load-more is turned
        // off. A refresh turns it back on.
        if (list.size() < 10) {
            srl.setEnableLoadMore(false);
        }
    }

    /**
     * removeAllHeaderView runs first so that repeated refreshes and load-mores keep one header
     * instead of stacking them.
     */
    private void addHeader(DiaoDuHuoYuanListResponse dDisPatchListResponse) {
        View header = View.inflate(mContext, R.layout.item_header_diaoduhuoyuan, null);
        TextView tv_name = header.findViewById(R.id.tv_name);
        TextView tv_phone = header.findViewById(R.id.tv_phone);
        tv_name.setText("经纪人：" + dDisPatchListResponse.getData().getBrokerName());
        tv_phone.setText("联系方式：" + dDisPatchListResponse.getData().getBrokerPhone());
        adapter.removeAllHeaderView();
        adapter.addHeaderView(header);
    }

    private void initCallBack() {
        // Closes this list when the grab-success event arrives. qiangDan2 posts that event and
        // then calls finish itself.
        mRxManager.on("DIAODUHUOYUAN_QIANGDAN_SUCCESS", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });

    }

    private void initListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request is resent; _onError undoes this if the
                // query fails.
                fromRow = fromRow + 1;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                querry();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fromRow = 0;
                // Turns load-more back on, since initData may have disabled it after a short or
                // empty page.
                srl.setEnableLoadMore(true);
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                querry();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JYunShuDanContent item = (JYunShuDanContent) adapter.getData().get(position);
                // Both branches open DiaoDuHuoYuanDetailActivity with the item's transId, so
                // fromType does not change the target.
                if ("JK_U12".equals(item.getFromType())) {
                    Intent i = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                    i.putExtra("transId", item.getTransId());
                    startActivity(i);
                } else {
                    Intent i = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                    i.putExtra("transId", item.getTransId());
                    startActivity(i);
                }
            }


        }
        );
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored before the id check. A click on ll_qiangdan and a click on
                // ll_transport_diaodu start the same grab.
                mBean = (JYunShuDanContent) adapter.getData().get(position);
                if (view.getId() == R.id.ll_qiangdan) {
                    qiangDan();
                } else if (view.getId() == R.id.ll_transport_diaodu) {
                    qiangDan();
                }
            }
        }
        );
    }

    private void qiangDan() {
        // This local request hides the list-query field of the same name, so grabbing leaves the
        // paging request untouched.
        QTransportRequest request = new QTransportRequest();
        request.setTransId(mBean.getTransId());
        request.setDispatchQty(mBean.getQty());
        // When robDeliveryFlag is "1", the user enters the weight in a dialog and nothing is sent
        // until agreeClick. For any other value, including null, the row's deliveryWeight is sent
        // at once.
        if ("1".equals(mBean.getRobDeliveryFlag())) {
            DiaoDuDanHuoYuanDialog dialog = new DiaoDuDanHuoYuanDialog(mContext);
                    dialog.setListener(new DiaoDuDanHuoYuanDialog.ClickListener() {
                        @Override
                        public void agreeClick(String weight) {
                            request.setDispatchWeight(weight);
                            qiangDan2(request);
                        }
                    });
            dialog.show();
        } else {
            request.setDispatchWeight(mBean.getDeliveryWeight());
            qiangDan2(request);
        }
    }

    /**
     * On success, shows a toast, posts two RxBus events and closes the screen. _onError does
     * nothing here.
     */
    private void qiangDan2(QTransportRequest request) {
        ApiRef.getDefault()
                .qTransport(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {
                        CommonUtil.showSingleToast("抢单成功");
                        // The second post also reaches this activity's own subscriber from
                        // initCallBack.
                        RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "");
                        RxBus.getInstance().post("DIAODUHUOYUAN_QIANGDAN_SUCCESS", "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Clicks on the RecyclerView itself reach this handler, but the rv case does nothing.
     */
    @OnClick({R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv:
                break;
        }
    }
}
