/*
 * Shows a paged list of dispatch records with pull-to-refresh, loading ten rows a page from the
 * dispatch list API. Each page comes either from a fixed unfiltered request or from a filter
 * request received over the event bus. The field fromRow is the page index shared by refresh,
 * load-more and both query methods. The field request decides which query a refresh or load-more
 * uses, and query clears it. Row buttons pass the tapped record to other screens through RxBus,
 * and the call-driver button fetches a phone number and offers to dial it.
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

import butterknife.BindView;

import com.commonlib.base.BaseFragment;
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
import com.zallavik.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.zallavik.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.zallavik.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.zallavik.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class JDaiZhiFuDispatchFragment extends BaseFragment {
    @BindView(R.id.lrv_content)
    LRecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private JDispatchAdapter mDataAdapter = null;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private List<JDisPatchContent> mList;

    /**
     * Page index, not a row offset: it is reset to 0 on refresh and on bus events, raised by one
     * on each load-more, and sent as the page of the next request.
     */
    private int fromRow;

    /**
     * Page size sent with the unfiltered request; the success handlers compare the returned count
     * against a literal 10, not this field, to decide whether more pages exist.
     */
    private int toRow = 10;

    /**
     * Filter last received through SELECT_DDD_DATA; while it is non-null, refresh and load-more go
     * through querySelect, and query sets it back to null.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_daizhifu_dispatch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
            // The adapters must be built here before initListener and initCallback run, since both
            // attach listeners to mLRecyclerViewAdapter and mDataAdapter, which are null until
            // then; the first page is then requested unfiltered.
            fromRow = 0;
            mList = new ArrayList<>();
            mDataAdapter = new JDispatchAdapter(mContext, mList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
            initDivide();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setRefreshProgressStyle(23);
            mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            mRecyclerView.setLoadingMoreProgressStyle(22);
            initListener();
            initCallback();
            query(fromRow);
    }

    private void initCallback() {
        mRxManager.on("J_DDD_REFRESH_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {

                // Reloads from page 0 through query, which also drops any stored filter.
                fromRow = 0;

                query(fromRow);
            }
        });

        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 dispatchListRequest) {
                // Acts only when the parent's tab index is 3, so filter events for other tabs
                // leave this list and its stored filter unchanged.
                if(DispatchListFragment.tabPosition_ddd_j ==3){
                    JDaiZhiFuDispatchFragment.this.request =dispatchListRequest;

                    fromRow = 0;

                    querySelect(fromRow);
                }

            }
        });

        // Each row action posts the record at that position on RxBus under its own event name; pos
        // indexes mList directly.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int pos,String id) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN",mList.get(pos));
            }

            @Override
            public void chaKanhuidan(int pos) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN",mList.get(pos));
            }

            @Override
            public void chakanyunfei(int pos) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI",mList.get(pos));
            }

            @Override
            public void querenqudan(int pos) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN",mList.get(pos));
            }

            @Override
            public void xiuGaiJiaGeItem(int pos,String jiage) {

            }

            @Override
            public void queRenZhuangHuo(int pos) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO",mList.get(pos));
            }

            @Override
            public void queRenShouHuo(int pos) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO",mList.get(pos));
            }

            @Override
            public void callDriver(int pos) {
                callDriverPhone(pos);
            }



        });
    }

    private void query(int fromRow){
        // Clearing the filter here keeps later refresh and load-more calls on the unfiltered path.
        request =null;
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow,toRow,"9")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse dispatchListResponse) {

                        // fromRow here is the parameter captured when the call was made, not the
                        // field, so a page-0 reply replaces the list and a reply for any later
                        // page appends to it.
                        if(fromRow ==0){
                            mList.clear();
                        }

                        mList.addAll(dispatchListResponse.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();

                        if(mList.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        // Passes the total row count now shown, not the size of this page.
                        mRecyclerView.refreshComplete(mList.size());
                        // A page shorter than ten rows ends paging: 10 rows keeps load-more on,
                        // while 7 rows sets no-more so the footer stops asking.
                        if(dispatchListResponse.getData().getContent().size()<10){
                            //没有更多数据了
                            mRecyclerView.setNoMore(true);
                        }else {
                            mRecyclerView.setNoMore(false);
                        }

                    }

                    @Override
                    protected void _onError(String msg)
                    {
                        // Ends the spinner without touching the list, so a failed page keeps the
                        // earlier rows shown; a failed load-more page steps fromRow back so it is
                        // requested again.
                        if (fromRow > 0 && JDaiZhiFuDispatchFragment.this.fromRow == fromRow) {
                            // The field is lowered only while it still equals the failed page, so
                            // a refresh that reset it to 0 in the meantime is kept; for example,
                            // if page 2 fails while the field is 2, the field becomes 1 and the
                            // next load-more asks for page 2 again.
                            JDaiZhiFuDispatchFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);

                    }


                });
    }



    /**
     * Handles replies the same way as query, but sends the stored filter with its page set to
     * fromRow; request must be non-null, which holds because callers reach this only after storing
     * a filter or checking request.
     */
    private void querySelect(int fromRow){

        // Writes the page into the stored filter object itself, so the same object carries the
        // current page into each later call.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse dispatchListResponse) {

                        if(fromRow ==0){
                            mList.clear();
                        }

                        mList.addAll(dispatchListResponse.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if(mList.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        mRecyclerView.refreshComplete(mList.size());
                        if(dispatchListResponse.getData().getContent().size()<10){
                            //没有更多数据了
                            mRecyclerView.setNoMore(true);
                        }else {
                            mRecyclerView.setNoMore(false);
                        }

                    }

                    @Override
                    protected void _onError(String msg)
                    {
                        // Same rollback as in query: a failed later page is stepped back by one
                        // only if the field still holds that page.
                        if (fromRow > 0 && JDaiZhiFuDispatchFragment.this.fromRow == fromRow) {
                            JDaiZhiFuDispatchFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);

                    }


                });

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
        //refresh data here
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 and keeps whichever mode, filtered or
                // unfiltered, was used last.
                fromRow = 0;

                if(request !=null){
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
                // Advances before the request; the error handlers undo this step if the page
                // fails.
                fromRow++;
                if(request !=null){
                    querySelect(fromRow);
                }else {
                    query(fromRow);
                }

            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent =new Intent(mContext, JDispatchListDetailActivity.class);
                // position comes from the wrapping LRecyclerViewAdapter and is used as an index
                // into mList to pick the record whose deliveryId opens the detail screen.
                intent.putExtra("deliveryId",mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter exists only once initView has run.
        if(mDataAdapter!=null){
            mDataAdapter.onDestory();
        }
    }

    private void callDriverPhone(int pos){

        // This local request shadows the filter field, so fetching a phone number leaves the
        // stored filter untouched.
        GetDriverPhoneRequest request =new GetDriverPhoneRequest();
        request.setDeliveryId(mList.get(pos).getDeliveryId());

        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose getDriverPhoneRespose) {
                        // The dialog opens only when the response carries a non-empty number.
                        if(!TextUtils.isEmpty(getDriverPhoneRespose.getData())){
                            showPhoneDialog(getDriverPhoneRespose.getData());
                        }
                    }

                    @Override
                    protected void _onError(String err) {

                    }
                });
    }

    private void showPhoneDialog(final String phone) {
        if(TextUtils.isEmpty(phone)){
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");

        // The negative slot carries the confirm label and opens the dialer with the number filled
        // in through ACTION_DIAL, which does not place the call by itself.
        builder.setNegativeButton("确定", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        });

        // The positive slot carries the cancel label and only dismisses.
        builder.setPositiveButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }


}
