/*
 * Lists the messages of one type passed in the "type" extra, loading them page by page from the
 * server into a RecyclerView. Pull-to-refresh and the "UPDATE_NOTICE_LIST" bus event both clear
 * the list and reload from page 0, and load more fetches the next page until the last response
 * reports isLast. mList, page and mMessageCenterResponse are shared by the request callbacks and
 * the listeners. Tapping a row opens NoticeDetailActivity, which posts the update event after
 * marking a message read.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.MyMessageRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.MessageCenterResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.MyNoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * <p>描述：我的消息<br>
 */
public class MyNoticeActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    SmartRefreshLayout mSrl;
    RecyclerView mRv;

    MessageCenterResponse mMessageCenterResponse;
    private List<MessageCenterResponse.DataBean.ContentBean> mList;
    /**
     * This must be non-null, because initTitle calls equals on it; a value outside "1"–"5" leaves
     * the title unset.
     */
    private String type;//消息类型(1：系统消息、2：服务消息、3：活动消息、4：风控消息、5：客服消息)

    private MyNoticeAdapter mAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        type = getIntent().getStringExtra("type");
        initTitle();

        // The adapter is given this same list, and pages are appended to it, so clearing it also
        // empties the rows shown.
        mList = new ArrayList<>();

        mAdapter = new MyNoticeAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallBack();
        mList.clear();
        query(0);
    }

    private void initTitle() {
        if (type.equals("1")) {
            tvTitle.setText("系统消息");
        }
        if (type.equals("2")) {
            tvTitle.setText("服务消息");
        }
        if (type.equals("3")) {
            tvTitle.setText("活动消息");
        }
        if (type.equals("4")) {
            tvTitle.setText("风控消息");
        }
        if (type.equals("5")) {
            tvTitle.setText("客服消息");
        }
    }

    private void initCallBack() {
        // The event name must match the string NoticeDetailActivity posts after marking a message
        // read.
        mRxManager.on("UPDATE_NOTICE_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                //更新列表
                mList.clear();
                mAdapter.notifyDataSetChanged();
                page = 0;
                query(page);
            }
        });
    }

    /**
     * This is the index of the most recently requested page. Refresh, load more and error rollback
     * all change it.
     */
    private int page = 0;

    /**
     * The parameter shadows the field: inside the callbacks, page is the page that was requested
     * and MyNoticeActivity.this.page is the current field.
     */
    private void query(int page) {
        ApiRef.getDefault()
                .myNotice(CommonUtil.getRequestBody(new MyMessageRequest(type, 15, page, "20")))
                .compose(RxSchedulers.<MessageCenterResponse>io_main())
                .subscribe(new RxSubscriber<MessageCenterResponse>(mContext) {
                    @Override
                    protected void _onNext(MessageCenterResponse response) {
                        mMessageCenterResponse = response;
                        // Each response appends its content to the rows already loaded.
                        if (response.getData() != null)
                            mList.addAll(response.getData().getContent());
                        mAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // Any empty page, including a later one, swaps the rows for the empty
                        // layout and turns off load more.
                        if (response.getData() != null && response.getData().getContent().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed first page replaces the shown rows with the error view; a failed
                        // later page keeps the rows and steps the page back.
                        if (page == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        } else if (MyNoticeActivity.this.page == page) {
                            MyNoticeActivity.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before requesting page 0 so the new rows do not append to
                // the old ones.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                page = 0;
                query(page);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No response has arrived yet, because the first load is still running or has
                // failed, so there is nothing to page from and the spinner is simply stopped.
                if (mMessageCenterResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page is incremented before isLast is checked. When the latest response was the
                // last page, page is reset to 0 and no request is sent; for example, page 2 marked
                // last makes page 0.
                page++;
                if (mMessageCenterResponse.getData() != null) {
                    if (mMessageCenterResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    query(page);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                intent.putExtra("type", type);
                // The row is sent as a Serializable extra that NoticeDetailActivity reads back;
                // this cast throws if ContentBean is not Serializable.
                intent.putExtra("data", (Serializable) mAdapter.getData().get(position));
                startActivity(intent);
            }
        });

    }

    /**
     * This is the back icon's handler, wired up by the view binding.
     */
    public void onClick() {
        finish();
    }
}
