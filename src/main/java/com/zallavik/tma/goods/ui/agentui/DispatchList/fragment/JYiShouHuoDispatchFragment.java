/*
 * Shows a paged, pull-to-refresh list of dispatch records from the dispatch-list API in one of two
 * modes: a plain query, or a filtered query using a request received over the event bus. The
 * `request` field picks the mode: query clears it, the filter event sets it, and both refresh and
 * load-more check it. `fromRow` is the page counter all paths share; refresh and bus events reset
 * it to 0, and load-more advances it. Item buttons are either forwarded as bus events carrying the
 * item or handled here (price change, driver call).
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 调度单页
 */

public class JYiShouHuoDispatchFragment extends BaseFragment {


    /**
     * Both views are assigned by JYiShouHuoDispatchFragment_ViewBinding, which also sets them back
     * to null on unbind.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Backing list shared with mDataAdapter; it is cleared only when page 0 arrives and appended
     * to otherwise, so the positions the listeners receive index straight into it.
     */
    private List<JDisPatchContent> mList;
    /**
     * Zero-based page index used by every query path; it is sent as the page of the request.
     */
    private int fromRow;
    /**
     * Never changed; its 10 matches the literal threshold the response handlers use to decide
     * there are no more pages.
     */
    private int toRow = 10;
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_yishouhuo_dispatch;
    }

    @Override
    protected void initView() {


        fromRow = 0;
        mList = new ArrayList<>();
        // The adapter wraps this same mList instance, so later changes to mList become visible
        // after notifyDataSetChanged.
        mDataAdapter = new JDispatchAdapter(mContext,mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // initListener and initCallback must run after both adapters above exist, because they
        // register listeners on mLRecyclerViewAdapter and mDataAdapter.
        initListener();
        initCallback();

        // The first load is a plain query for page 0.
        query(fromRow);
    }

    private void initCallback() {

        //货物调度列表刷新
        mRxManager.on("J_DDD_REFRESH_YISHOUHUO", new Action1<String>() {
            @Override
            public void call(String s) {
                // Restarts at page 0 with a plain query, which also drops any active filter
                // because query clears request.
                fromRow = 0;
                query(fromRow);
            }
        });
        //点击查询调度数据
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 request) {
                // Only when tab index 2 is selected does this fragment take the filter; for any
                // other tab the event is ignored here.
                if (DispatchListFragment.tabPosition_ddd_j==2){
                    // Storing the request switches refresh and load-more to querySelect until the
                    // next plain query clears it.
                    JYiShouHuoDispatchFragment.this.request =request;
                    fromRow = 0;
                    querySelect(fromRow);
                }


            }
        });
//关闭键盘后刷新列表
        mRxManager.on("J_DDD_JIANPAN_HIDE", new Action1<String>() {
            @Override
            public void call(String s) {
                // Only redraws the current rows; no data is reloaded.
                mDataAdapter.notifyDataSetChanged();
            }
        });
        //列表项内按钮点击
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int i,String transPath) {
                // These buttons post the item at i so that bus subscribers act on it; transPath is
                // not used here.
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(i));
            }

            @Override
            public void chaKanhuidan(int i) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(i));
            }

            @Override
            public void chakanyunfei(int i) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI", mList.get(i));
            }

            @Override
            public void querenqudan(int i) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN", mList.get(i));
            }

            @Override
            public void queRenZhuangHuo(int i) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO", mList.get(i));
            }

            @Override
            public void queRenShouHuo(int i) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO", mList.get(i));
            }

            @Override
            public void xiuGaiJiaGeItem(int position,String afterAmount) {
                // Price changes and driver calls are handled inside this fragment instead of being
                // posted.
                xiugaiBaojia(position, afterAmount);
            }

            @Override
            public void callDriver(int position) {
                callDriverPhone(position);
            }
        });

    }

    @Override
    public void initPresenter() {

    }

    private DispatchListRequest2 request=null;
    /**
     * 简单查询
     * @param fromRow 页码
     */
    private void query(int fromRow) {
        // Clearing request here makes every later refresh and load-more use plain queries again.
        request = null;
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "2")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse dispatchListResponse) {
                        // Here `fromRow` is the parameter, the page that was asked for, not the
                        // field; page 0 replaces the list and later pages are appended.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        // The empty view shows only when the whole list is empty, not when just
                        // this page is.
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }


                        mRecyclerView.refreshComplete(mList.size());
                        // A page with fewer than 10 items marks the end: for example, 7 items
                        // gives setNoMore(true) and load-more stops; exactly 10 keeps it on even
                        // if the next page turns out empty.
                        if (dispatchListResponse.getData().getContent().size() <10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error, fromRow has already been advanced by load-more, so it is
                        // stepped back to let the next load-more ask for the failed page again.
                        if (fromRow > 0 && JYiShouHuoDispatchFragment.this.fromRow == fromRow) {
                            // For example, load-more moved the field from 2 to 3 and page 3
                            // failed, so the field goes back to 2; the equality check skips this
                            // if a refresh has already reset the field to 0.
                            JYiShouHuoDispatchFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * 按筛选条件详细查询
     * @param fromRow 页码
     */
    private void querySelect(int fromRow) {
        // Reuses the stored request and overwrites its page; request must be non-null here, and
        // every caller either checks it or has just set it.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse dispatchListResponse) {
                        // The page handling is the same as in query: page 0 replaces the list, and
                        // a short page ends load-more.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }


                        mRecyclerView.refreshComplete(mList.size());
                        if (dispatchListResponse.getData().getContent().size() <10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Same step-back of the page counter as in query.
                        if (fromRow > 0 && JYiShouHuoDispatchFragment.this.fromRow == fromRow) {
                            JYiShouHuoDispatchFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    private void xiugaiBaojia(int position,String afterAmount){
        // Nothing is sent until the user agrees in this dialog.
        BasicDialog basicDialog=new BasicDialog(mContext);
        basicDialog.setMyContent("确定要修改该报价？");
        basicDialog.hideTitle();
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                XiuGaiBaoJiaRequest request=new XiuGaiBaoJiaRequest();
                // The item is read at the moment of agreement, using the position captured when
                // the button was pressed; its current price is sent as the before amount.
                request.setDeliveryId(mList.get(position).getDeliveryId()+"");
                request.setTransId(mList.get(position).getTransId()+"");
                request.setPublishId(mList.get(position).getPublishId()+"");
                request.setBeforeAmount(mList.get(position).getPrice()+"");
                request.setAfterAmount(afterAmount);
                ApiRef.getDefault().xiuGaiBaoJia(CommonUtil.getRequestBody(request))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean o) {
                                CommonUtil.showSingleToast("修改成功");
                                // Refreshes the all-items list and this fragment; the second event
                                // reloads page 0 through a plain query, so any active filter is
                                // dropped.
                                RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                                RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });
            }
        });
        basicDialog.show();
    }



    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 in whichever mode request currently selects.
                fromRow = 0;
                if (request!=null){
                    querySelect(fromRow);
                }else {

                    query(fromRow);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the query; the error handlers step it back if the
                // page fails.
                fromRow += 1;
                if (request!=null){
                    querySelect(fromRow);
                }else {

                    query(fromRow);
                }

            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position from LRecyclerViewAdapter is used directly as an index into mList.
                String orderId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId", orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because the adapter exists only after initView has run.
        if (mDataAdapter!=null){
            mDataAdapter.onDestory();
        }

    }

    /**
     * 拨打司机电话
     * @param i 列表位置
     */
    private void callDriverPhone(int i) {
        // Fetches the phone number of the item's driver; an empty number in the response shows
        // nothing at all.
        GetDriverPhoneRequest request = new GetDriverPhoneRequest();
        request.setDeliveryId(mList.get(i).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose getDriverPhoneRespose) {
                        if(!TextUtils.isEmpty(getDriverPhoneRespose.getData())){
                            showPhoneDialog(getDriverPhoneRespose.getData());
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showPhoneDialog(final String phone) {
        // Direct callers that pass an empty number get a toast instead of a dialog.
        if(TextUtils.isEmpty(phone)){
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The negative button, labelled confirm, dials and the positive one, labelled cancel, only
        // dismisses; ACTION_DIAL opens the dialer with the number filled in and does not place the
        // call.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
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
}
