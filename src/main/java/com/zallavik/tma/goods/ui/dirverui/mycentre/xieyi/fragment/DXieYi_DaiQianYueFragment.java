/*
 * Shows the driver's agreements that are still waiting to be signed, loaded page by page from the
 * server into a checkable list with pull-to-refresh and load-more. Each row can be signed, refused
 * or opened, and checked rows can be signed together in one batch. Before any signing the server
 * is asked whether a liveness check is needed; if it is, a separate screen opens and the signing
 * resumes later from the bus event that carries its liveId. The fields fromRow, mPosition,
 * qianYueOneOrMore, huoTiList and liveId carry state between these asynchronous steps, so each
 * must be set before checkIfLive runs.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.zallavik.tma.goods.bean.driver.requestbean.DFaQiQianYueMoreRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.DFaQiQianYueRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.XieYiIfLiveRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.DDDChangeBankCardIfCheckResponse;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity.XieYiLiveWidgetActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.adapter.DXieYi_Adapter;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 司机-协议待签约
 */

public class DXieYi_DaiQianYueFragment extends BaseFragment {

    /**
     * Filled in by DXieYi_DaiQianYueFragment_ViewBinding and set back to null by its unbind.
     */
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    LinearLayout ll_cw_show;
    TextView tv_piliang_num;
    ImageView iv_select_all;

    private DXieYi_Adapter mAdapter = null;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * fromRow moves by one per loaded page and is reset to 0 for the first page. toRow is the page
     * size of 10, and the paging checks below also use 10. mPosition is the row whose sign or
     * refuse button was tapped last.
     */
    private int fromRow , toRow = 10 ,mPosition;
    /**
     * Set by the LIVINGVALIDATION_XIEYI event and sent with the next signing; it stays null until
     * a liveness check has finished, and then keeps its last value.
     */
    private String liveId;
    /**
     * Kept in step with the rows by checkIsSelectAll and read by clickSelectAll to choose between
     * clearing and filling the checks.
     */
    private boolean isSelectAll;
    private int qianYueOneOrMore = 1; //批量还是单个,去活体页面要标识--1表示单个签约
    /**
     * Broker ids about to be signed: the one tapped row for a single signing, or every checked row
     * for a batch. Sent to the liveness query and to the liveness screen.
     */
    private ArrayList<String> huoTiList;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_d_xieyi_weiqianyue;
    }

    @Override
    protected void initView() {
        // The lists and the adapter must exist before the listeners and the first query touch
        // them.
        fromRow = 0;
        mList = new ArrayList<>();
        huoTiList = new ArrayList<>();
        mAdapter = new DXieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Shown at first; isShowSelectAll hides the bar after a load that returns no rows.
        ll_cw_show.setVisibility(View.VISIBLE);
        initListener();
        initCallback();
        query();
    }

    private void initCallback() {
        // Lets other screens ask for a reload from the first page. Load-more is switched back on
        // because initData turns it off after a short page.
        mRxManager.on("D_REFRESH_XIEYI_WEIQIANYUE", new Action1<String>() {
            @Override
            public void call(String s) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
        // The liveness screen reports back here. Its id is stored, and the pending signing
        // resumes: single when qianYueOneOrMore is 1, otherwise batch.
        mRxManager.on("LIVINGVALIDATION_XIEYI", new Action1<String>() {
            @Override
            public void call(String liveIdRx) {
                liveId = liveIdRx;
                if (qianYueOneOrMore == 1){
                    faQiQianYue("1");
                }else{
                    faQiQianYueMore();
                }
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A row count that is not a multiple of 10 means the last page came back short.
                // For example, 23 rows stops here, while 20 rows asks for the next page.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The error handler in query steps this back if the request fails.
                fromRow = fromRow + 1;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored because the dialog callback and faQiQianYue run later and read the row
                // through this field.
                mPosition = position;
                if (view.getId() == R.id.tv_qianyue) {
                    BasicDialog dialog = new BasicDialog(mContext);
                    dialog.setMyContent("是否确认签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // A single signing sends only this row's broker id to the liveness
                            // check.
                            huoTiList.clear();
                            huoTiList.add(mAdapter.getData().get(mPosition).getBrokerId());
                            qianYueOneOrMore = 1;
                            checkIfLive();
                        }
                    });
                    dialog.hideTitle();
                    dialog.show();
                } else if (view.getId() == R.id.iv_is_check) {
                    // A plain toggle; the 10-row limit is applied only by clickSelectAll.
                    if (mAdapter.getData().get(position).isCheck()) {
                        mAdapter.getData().get(position).setCheck(false);
                    } else {
                        mAdapter.getData().get(position).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    showSelectNum();
                    checkIsSelectAll();
                } else if (view.getId() == R.id.tv_xieyi) {
                    chaKanXieyi(position);
                }else if (view.getId() == R.id.tv_jujue) {
                    BasicDialog dialog = new BasicDialog(mContext);
                    dialog.setMyContent("是否确认拒绝签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // A refusal goes straight to the server without a liveness check,
                            // using the row in mPosition.
                            faQiQianYue("-1");
                        }
                    });
                    dialog.hideTitle();
                    dialog.show();
                }
            }
        });
    }

    /**
     * 判断是否需要活体验证
     **/
    private void checkIfLive() {
        // Builds one entry per id in huoTiList, each paired with the driver id of the first loaded
        // row, so the list must hold at least one row.
        XieYiIfLiveRequest request = new XieYiIfLiveRequest();
        ArrayList<XieYiIfLiveRequest.DataBean> data = new ArrayList<>();
        for (int i = 0; i < huoTiList.size(); i++) {
            XieYiIfLiveRequest.DataBean dataBean = new XieYiIfLiveRequest.DataBean();
            dataBean.setBrokerId(huoTiList.get(i));
            dataBean.setDriverId(mAdapter.getData().get(0).getDriverId());
            data.add(dataBean);
        }
        request.setBrokerIds(data);
        Observable<DDDChangeBankCardIfCheckResponse> observable = ApiRef.getDefault().checkDriverProcessLive(CommonUtil.getRequestBody(request));
        observable.compose(RxSchedulers.<DDDChangeBankCardIfCheckResponse>io_main())
                .subscribe(new RxSubscriber<DDDChangeBankCardIfCheckResponse>(mContext) {
                    @Override
                    protected void _onNext(DDDChangeBankCardIfCheckResponse dDDChangeBankCardIfCheckResponse) {
                        // A LiveFlag of "1" opens the liveness screen, and the signing then waits
                        // for the LIVINGVALIDATION_XIEYI event. Any other value signs at once,
                        // single or batch according to qianYueOneOrMore.
                        if ("1".equals(dDDChangeBankCardIfCheckResponse.getData().getLiveFlag())) {
                            //需要活体验证
                            livingValidation();
                        }else{
                            //不需要活体
                            if (qianYueOneOrMore == 1){
                                faQiQianYue("1");
                            }else{
                                faQiQianYueMore();
                            }
                        }
                    }
                    // Nothing is signed when this check fails.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 查看协议
     **/
    private void chaKanXieyi(int mPosition) {
        // Each value is turned into a string with "" +, so a null arrives as "null".
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(mPosition);
        Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
        intent.putExtra("agmFlag", "" + bean.getAgmFlag());
        intent.putExtra("brokerId", "" + bean.getBrokerId());
        intent.putExtra("driverId", "" + bean.getDriverId());
        startActivity(intent);
    }

    /**
     * 活体验证
     **/
    private void livingValidation() {

        Intent intent = new Intent(mContext, XieYiLiveWidgetActivity.class);
        // The result comes back through the LIVINGVALIDATION_XIEYI bus event, not as an activity
        // result.
        intent.putStringArrayListExtra("processId", huoTiList);
        intent.putExtra("liveWigetTips", "为确保是您本人签约进行身份验证!");
        startActivity(intent);
    }

    /**
     * 签约-发起签约--传1为签约，传-1为拒绝签约
     **/
    private void faQiQianYue(String agmFlagNum) {

        // Acts on the row in mPosition. The broker id goes in as the company id, and liveId is
        // whatever the last liveness check left, or null if none ran.
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(mPosition);
        DFaQiQianYueRequest request = new DFaQiQianYueRequest();
        request.setAgmFlag(agmFlagNum);
        request.setCompanyId(""+bean.getBrokerId());
        request.setLiveId(liveId);

        Observable<BaseResposeBean> observable = ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request));
        observable.compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {

                        // Reloads from the first page so the handled row drops out, then posts the
                        // three refresh events below for other views.
                        fromRow = 0;
                        query();
                        if ("1".equals(agmFlagNum)){
                            CommonUtil.showSingleToast("同意签约成功！");
                        }
                        if ("-1".equals(agmFlagNum)){
                            CommonUtil.showSingleToast("拒绝签约成功！");
                        }
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE", "");
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 签约-批量发起签约
     **/
    private void faQiQianYueMore() {

        DFaQiQianYueMoreRequest request = new DFaQiQianYueMoreRequest();
        String companyIds = "";
        int checkNum = 0;

        // Joins the checked rows' broker ids, each followed by a comma; for example, checked
        // brokers A and C give "A,C,".
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                checkNum++;
                companyIds = companyIds + mAdapter.getData().get(i).getBrokerId() + ",";
            }
        }
        // This is also reached from the batch dialog when no rows are loaded, so the user sees
        // this toast then.
        if (checkNum == 0) {
            CommonUtil.showSingleToast("至少勾选一条协议！");
            return;
        }
        // Runs only after at least one id was added, so the last character is always the trailing
        // comma.
        companyIds = companyIds.substring(0, companyIds.length() - 1);

        request.setAgmFlag("1");
        request.setCompanyIds(companyIds);
        request.setLiveId(liveId);

        Observable<BaseResposeBean> observable = ApiRef.getDefault().faQiQianYueMore(CommonUtil.getRequestBody(request));
        observable.compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // Reloads the first page, then posts a different set of events than the
                        // single-signing path.
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("批量同意签约成功！");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    // 查询待签约协议列表
    private void query() {

        // The result goes to initData, which chooses between replacing and appending by fromRow.
        XieYiRequest request = new XieYiRequest(fromRow, toRow, "2");
        Observable<XieYiResponse> observable = ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(request));
        observable.compose(RxSchedulers.<XieYiResponse>io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                        initData(xieYiResponse.getData().getContent());
                    }
                    @Override
                    protected void _onError(String message) {
                        // Stops both spinners and undoes the step from onLoadMore, so the next
                        // load-more asks for the same page again.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        if (fromRow > 0) {
                            fromRow = fromRow - 1;
                        }
                    }
                });
    }

    public void initData(List<XieYiResponse.DataBean.ContentBean> data) {

        // The first page replaces the list only if it has rows. An empty first page falls through
        // to addData and is then cleared below.
        if (fromRow == 0 && data.size() != 0) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // An empty first page shows the empty layout and turns off load-more.
        if ((fromRow == 0) & (data.size() == 0)) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // Fewer than 10 rows, for example a page of 7, marks the last page.
        if (data.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
        //刷新批量操作状态
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    /**
     * The view binding routes clicks on the batch button, the select-all icon and its label here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_piliang_num:
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认批量签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // With rows loaded, every checked row's broker id is gathered for the
                        // liveness query. With none loaded, faQiQianYueMore only shows its
                        // at-least-one toast.
                        if (mAdapter.getData().size()>0){
                            // A value of 2 marks a batch, so the liveness callback resumes with
                            // faQiQianYueMore.
                            qianYueOneOrMore = 2;
                            huoTiList.clear();
                            for (int i = 0; i <mAdapter.getData().size() ; i++) {
                                if (mAdapter.getData().get(i).isCheck()){
                                    huoTiList.add(mAdapter.getData().get(i).getBrokerId());
                                }
                            }
                            checkIfLive();
                        }else{
                            faQiQianYueMore();
                        }
                    }
                });
                dialog.hideTitle();
                dialog.show();
                break;
            case R.id.iv_select_all:
            case R.id.tv_quanxuan:
                clickSelectAll();
                break;
        }
    }

    private void clickSelectAll() {
        // A full selection is cleared; otherwise rows are checked from the top until 10 are
        // checked.
        if (isSelectAll) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // The count is taken again before each row. For example, with 15 unchecked rows,
                // rows 0 to 9 get checked and the eleventh pass shows the limit toast.
                if (showSelectNum()<10){
                    mAdapter.getData().get(i).setCheck(true);
                }else{
                    CommonUtil.showSingleToast("批量发起签约不能超过10条！");
                    // Refreshes the list, icon and label before leaving early.
                    mAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }

            }
        }
        mAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * 显示批量结果
     **/
    private int showSelectNum() {
        // Counts the checked rows, puts the count into the batch button's label and returns it for
        // the 10-row limit.
        int num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                num++;
            }
        }
        if (num == 0) {
            tv_piliang_num.setText("批量同意签约");
        } else {
            tv_piliang_num.setText("批量同意签约("+num+")");
        }
        return num;
    }

    /**
     * 检测是否是全选
     **/
    private void checkIsSelectAll() {
        // With no rows the icon shows unchecked, but isSelectAll keeps its previous value.
        if (mAdapter.getData().size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        }

        // Assumes everything is checked, then reverts at the first unchecked row.
        iv_select_all.setImageResource(R.drawable.ysd_check);
        isSelectAll = true;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isCheck()) {
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                isSelectAll = false;
                return;
            }
        }
    }

    /**
     * 显示全选
     **/
    private void isShowSelectAll() {
        // The batch bar shows only while rows are loaded.
        boolean result = mAdapter.getData().size() > 0;
        if (result) {
            ll_cw_show.setVisibility(View.VISIBLE);
        }else{
            ll_cw_show.setVisibility(View.GONE);
        }
    }

}
