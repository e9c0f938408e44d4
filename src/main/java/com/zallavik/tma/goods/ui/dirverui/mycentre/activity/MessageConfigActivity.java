package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CloseMsgRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.OpenMsgRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryMsgConfigResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.MessageConfigAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 消息接收配置: one switch per SMS template (valStatus "1" = on). Turning a template off adds a
 * user config for it (closeMessage, by smsTempId); turning it on deletes that config
 * (openMessage, by tblId). The list is reloaded after each change.
 */
public class MessageConfigActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private MessageConfigAdapter mAdapter;
    private List<QueryMsgConfigResponse.DataBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_config;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("消息接收配置");
        mList = new ArrayList<>();
        mAdapter = new MessageConfigAdapter(mList);
        // The adapter is built on mList, and queryMsgConfig refills that same list.
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the switch reacts. Other child views of the row are ignored.
                if (view.getId() == R.id.cb_toggle) {
                    QueryMsgConfigResponse.DataBean bean = mAdapter.getData().get(position);
                    // Only "1" means on. Any other valStatus, null included, takes the turn-on
                    // path.
                    if (TextUtils.equals("1", bean.getValStatus())) {
                        // The bean is not changed here. Its status changes only when the reload
                        // after the request comes back.
                        closeMessage(bean.getSmsTempId());
                    } else {
                        // A tblId only exists for a template turned off before, and it is taken
                        // from the latest load.
                        openMessage(bean.getTblId());
                    }
                }
            }
        });
        queryMsgConfig();
    }

    private void queryMsgConfig() {
        ApiRef.getDefault().queryMsgConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<QueryMsgConfigResponse>io_main())
                .subscribe(new RxSubscriber<QueryMsgConfigResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryMsgConfigResponse queryMsgConfigResponse) {
                        // The list is cleared and refilled in place because mAdapter holds this
                        // same list.
                        mList.clear();
                        if (queryMsgConfigResponse.getData() != null) {
                            mList.addAll(queryMsgConfigResponse.getData());
                        }
                        mAdapter.setNewData(mList);
                        if (mList.size() == 0) {
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the rows are dropped, and the invalid layout is shown instead
                        // of the empty one.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                    }
                });
    }

    //打开短信通知
    private void openMessage(String tblId) {
        ApiRef.getDefault().openMessage(CommonUtil.getRequestBody(new OpenMsgRequest(tblId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // The list is reloaded, so the switch and the tblId needed to undo this
                        // come from the server.
                        queryMsgConfig();
                    }

                    @Override
                    protected void _onError(String message) {
                        // the switch goes back to the state the list holds
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    //关闭短信通知
    private void closeMessage(String smsTempId) {
        ApiRef.getDefault().closeMessage(CommonUtil.getRequestBody(new CloseMsgRequest(smsTempId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        queryMsgConfig();
                    }

                    @Override
                    protected void _onError(String message) {
                        // The switch goes back to the state the list still holds, as in
                        // openMessage.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
