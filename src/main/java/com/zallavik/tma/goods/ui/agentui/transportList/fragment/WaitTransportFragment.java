/*
 * Shows a paged, pull-to-refresh list of transport orders requested with toBeDispatch "1", and
 * lets the user open, dispatch or share each order, or check up to ten eligible orders for a
 * combined dispatch. Loading goes through the presenter with a TransportListRequest whose page
 * index is fromRow, and CallblackAllTransport either replaces or extends mList, the same list
 * instance the TransportAdapter renders. Bus events from other screens rebuild, reuse or replace
 * that request and reload page zero. Check state lives on the list items themselves, and
 * showSelectNum, checkIsSelectAll and isShowSelectAll recompute the counter label, the select-all
 * icon and the bar's visibility from it after each change.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.GaiJiaMingXiBean;
import com.zallavik.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentBankCardStatusResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.CheckBrokerConfigRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.adapter.TransportAdapter;
import com.zallavik.tma.goods.ui.agentui.transportList.contract.AllTransportContract;
import com.zallavik.tma.goods.ui.agentui.transportList.model.AllTransportModel;
import com.zallavik.tma.goods.ui.agentui.transportList.presenter.AllTransportPresenter;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.zallavik.tma.goods.widget.dialog.FenRunFangShi_Dialog;
import com.zallavik.tma.goods.widget.dialog.YunShuDanShareDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Implements the View side of AllTransportContract; mPresenter and mModel are inherited fields
 * that are connected to this view in initPresenter.
 */
public class WaitTransportFragment extends BaseFragment<AllTransportPresenter, AllTransportModel> implements AllTransportContract.View {

    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.ll_cw_show)
    LinearLayout ll_cw_show;
    @BindView(R.id.tv_diaodu_num)
    TextView tv_diaodu_num;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Renders mList directly, so any change to mList has to be followed by notifyDataSetChanged
     * before it shows up.
     */
    private     TransportAdapter                                mCWDataAdapter   = null;
    /**
     * Wraps the data adapter for LRecyclerView; item clicks are registered on this wrapper rather
     * than on the data adapter.
     */
    private     LRecyclerViewAdapter                            mLRecyclerViewAdapter = null;

    //加载更多页码请参考以下写法
    private     int                                             fromRow = 0;
    /**
     * Current query, kept between loads so that filters taken from SELECT_TRANSPORT_DATA survive
     * paging and refresh; REFRESH_WAIT_TRANSPORT swaps it for an empty one.
     */
    private     TransportListRequest                            request;
    /**
     * Page size. The no-more check in CallblackAllTransport compares against the literal 10, so
     * the two values must change together.
     */
    private     int                                             toRow = 10;

    /**
     * Mirrors the select-all icon as last set by checkIsSelectAll; clickSelectAll reads it to
     * choose between clearing and selecting.
     */
    private boolean isSelectAll;

    /**
     * Shared with mCWDataAdapter by reference, so after initCWRv it is only changed in place with
     * clear and addAll, never reassigned.
     */
    private List<JYunShuDanContent> mList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_transport_wait;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        // Created before initCWRv because the adapter keeps this list instance.
        mList = new ArrayList<>();
        initCWRv();
        // Visible at first; isShowSelectAll hides it after the first response if no row qualifies.
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // The list is still empty at this point, so the empty view stays visible until the first
        // response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Must run after initCWRv, because initListener registers the item click on
        // mLRecyclerViewAdapter.
        initListener();
        initCallback();
        // Reuses an existing request and its filters; a new one is created only when none is held.
        if (request == null){
            request = new TransportListRequest();
        }
        request.setPage(fromRow);
        request.setSizePerPage(toRow);
        request.setToBeDispatch("1");

        // Loads page 0 with a page size of 10; the reply is handled in CallblackAllTransport.
        mPresenter.allTransportPresenter(request);
    }

    private void initCWRv() {
        mCWDataAdapter = new TransportAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCWDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mCWDataAdapter.setDiaoDuClick(new TransportAdapter.DiaoDuClick() {
            @Override
            public void click(int position) {
                // Branch order matters. A row with feeFlag "1" and a feeStatus other than "1" goes
                // to the bus post even when its robDeliveryFlag is "1" or "2". Those flags send
                // the row to getDiaoduDataLiang, and every other row goes to getDiaoduData.
                if ("1".equals(mList.get(position).getFeeFlag()) && !"1".equals(mList.get(position).getFeeStatus())) {
                    //发布信息费
                    RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI", mList.get(position));
                } else if ("1".equals(mList.get(position).getRobDeliveryFlag()) || "2".equals(mList.get(position).getRobDeliveryFlag())){
                    //多条调度
                    mPresenter.getDiaoduDataLiang(mList.get(position));
                } else {
                    //单条调度
                    mPresenter.getDiaoduData(mList.get(position));
                }
            }

            @Override
            public void checkClick(int position) {
                // Unchecking is always allowed. Checking is refused once showSelectNum already
                // counts 10: with 10 eligible rows checked, an 11th tap leaves that row unchecked
                // and shows the toast.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else {
                    if (showSelectNum() < 10) {
                        mList.get(position).setCheck(true);
                    } else {
                        CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    }
                }
                // Refreshes the rows, the counter label and the select-all icon after either a
                // toggle or a refusal.
                mCWDataAdapter.notifyDataSetChanged();
                showSelectNum();
                checkIsSelectAll();
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI_CEXIAO", mList.get(position));
            }

            @Override
            public void erWeiMa(int position) {
                // Passes 0 as yongNaGe; the YSD_XIUGAIJIAGE handler passes 1 for the same
                // position.
                queryFenRun(position,0);
            }

            @Override
            public void erWerMaSee(int position) {
                // Opens the share dialog straight away with fangshi 4, the row's own
                // brokerTollAmount and a price difference of "0"; isInput false skips the
                // checkBrokerConfig call.
                getErWeiMa(4, mList.get(position).getBrokerTollAmount(), "0", position, false);
            }
        });
    }

    /**
     * Decides how the share dialog for the row at position gets its toll settings. With the
     * IfSpecial preference set, it opens at once with fixed values; otherwise it fetches the
     * broker config and branches on that reply.
     */
    private void queryFenRun(int position, int yongNaGe) {
        GaiJiaMingXiBean bean = new GaiJiaMingXiBean();
        bean.setIndex(1);
        bean.setPosition(position);
        // SPUtils.get returns the stored value typed by its default, hence the cast; a missing key
        // yields false.
        if ((boolean) SPUtils.get("IfSpecial",false)) {
            YunShuDanShareDialog.Builder builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setData(mList.get(position), 2, "1", "0");
            builder.setData(bean);
            builder.create().show();
        } else {
            ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse mConfig) {
                            // With an empty valStatus no share dialog is built. Admins (if_admin
                            // "Y", an inherited field) are sent to AngentMyLirunActivity, and
                            // everyone else gets a notice dialog that has no cancel.
                            if (TextUtils.isEmpty(mConfig.getData().getValStatus())) {
                                if ("Y".equals(if_admin)) {
                                    Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                                    startActivity(intent);
                                } else {
                                    BasicDialog basicDialog = new BasicDialog(mContext);
                                    basicDialog.setTitle("提示");
                                    basicDialog.noCancle();
                                    basicDialog.setMyContent("未设置分润方式，请联系总账号经纪人设置分润方式后在生成二维码");
                                    basicDialog.show();
                                }
                            } else if ("Y".equals(if_admin)) {
                                FenRunFangShi_Dialog.Builder builder = new FenRunFangShi_Dialog.Builder(mContext);
                                builder.setmBean(mConfig.getData(),mList.get(position),yongNaGe);
                                builder.create().show();
                                builder.canChange(true);
                                builder.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
                                    @Override
                                    public void fengRun(int fangshi, String num, String jiacha) {
                                        getErWeiMa(fangshi, num, jiacha,position, true);
                                    }
                                });
                            } else {
                                // Non-admins use the config as it stands. A brokerTollType of "1"
                                // sends the amount and "2" sends the ratio; any other value,
                                // including null, falls through to type 3 with the amount plus the
                                // price difference.
                                int fangshi = 0;//1为固定数字，2为百分比，3为固定数字加差价
                                String num;
                                String jiacha;
                                if ("1".equals(mConfig.getData().getBrokerTollType())) {
                                    fangshi = 1;
                                    num = mConfig.getData().getBrokerTollAmount();
                                    jiacha = "0";
                                } else if ("2".equals(mConfig.getData().getBrokerTollType())) {
                                    fangshi = 2;
                                    num = mConfig.getData().getBrokerTollRatio();
                                    jiacha = "0";
                                } else {
                                    fangshi = 3;
                                    num = mConfig.getData().getBrokerTollAmount();
                                    jiacha = mConfig.getData().getBrokerTollPriceDiff();
                                }
                                getErWeiMa(fangshi, num, jiacha, position, true);
                            }

                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    /**
     * Opens YunShuDanShareDialog for the row at position with the given toll type and values. When
     * isInput is true, the values are first sent to checkBrokerConfig, and the dialog opens only
     * from that call's _onNext.
     */
    private void getErWeiMa(int fangshi, String num, String jiacha, int position, boolean isInput) {
        // Index 1 and the row position are the fields that the YSD_XIUGAIJIAGE handler in
        // initCallback reads back from a GaiJiaMingXiBean.
        GaiJiaMingXiBean gaiJiaMingXiBean = new GaiJiaMingXiBean();
        gaiJiaMingXiBean.setIndex(1);
        gaiJiaMingXiBean.setPosition(position);
        if (isInput) {
            CheckBrokerConfigRequest request = new CheckBrokerConfigRequest();
            request.setTransId(mList.get(position).getTransId());
            request.setBrokerTollType(fangshi+"");

            // Only the field for the chosen type carries num, and the others are sent as "0". For
            // example, fangshi 2 with num "5" sends amount "0", ratio "5" and diff "0". Any other
            // fangshi leaves all three fields unset.
            if (fangshi==1){
                request.setBrokerTollAmount(num);
                request.setBrokerTollRatio("0");
                request.setBrokerTollPriceDiff("0");
            }else if (fangshi==2){
                request.setBrokerTollAmount("0");
                request.setBrokerTollRatio(num);
                request.setBrokerTollPriceDiff("0");
            }else if (fangshi==3){
                request.setBrokerTollAmount(num);
                request.setBrokerTollRatio("0");
                request.setBrokerTollPriceDiff(jiacha);
            }

            ApiRef.getDefault().checkBrokerConfig(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean mConfig) {
                            YunShuDanShareDialog.Builder builder = new YunShuDanShareDialog.Builder(mContext);
                            builder.setData(mList.get(position), fangshi, num, jiacha);
                            builder.setData(gaiJiaMingXiBean);
                            builder.create().show();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        } else {
            YunShuDanShareDialog.Builder builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setData(mList.get(position), fangshi, num, jiacha);
            builder.setData(gaiJiaMingXiBean);
            builder.create().show();
        }
    }

    /**
     * Registers bus handlers on mRxManager. Each handler resets fromRow to 0, so its response
     * replaces the list instead of appending to it.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_WAIT_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String aBoolean) {
                // Starting from a fresh request drops any filters that were applied earlier.
                request = null;
                request = new TransportListRequest();
                fromRow = 0;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                request.setToBeDispatch("1");
                mPresenter.allTransportPresenter(request);
            }
        });

        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                // Keeps the current request and its filters, which relies on request already being
                // set, as initView does.
                fromRow = 0;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                request.setToBeDispatch("1");
                mPresenter.allTransportPresenter(request);
            }
        });

        mRxManager.on("SELECT_TRANSPORT_DATA", new Action1<TransportListRequest>() {
            @Override
            public void call(TransportListRequest transportListRequest) {
                // Acts only while tab_Transport is 1, so requests posted for other tabs leave this
                // list alone. The posted object itself becomes this fragment's request, so later
                // paging writes to that same instance.
                if (TransportListFragment.tab_Transport == 1) {
                    request = transportListRequest;
                    fromRow = 0;
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    transportListRequest.setToBeDispatch("1");
                    mPresenter.allTransportPresenter(transportListRequest);
                }
            }
        });

        mRxManager.on("YSD_XIUGAIJIAGE", new Action1<GaiJiaMingXiBean>() {
            @Override
            public void call(GaiJiaMingXiBean bean) {
                // Only index 1 events, this tab's share dialogs, are handled here.
                if (bean.getIndex() == 1) {
                    // Passes 1 as yongNaGe, unlike the 0 used by the first erWeiMa tap.
                    queryFenRun(bean.getPosition(), 1);
                }
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        // Adds the gray divider between rows, using the default divider height and padding
        // dimensions.
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 with the current filters and creates a
                // request only when none exists.
                fromRow = 0;
                if (request != null){
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    request.setToBeDispatch("1");
                    mPresenter.allTransportPresenter(request);
                } else  {
                    request = new TransportListRequest();
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    request.setToBeDispatch("1");
                    mPresenter.allTransportPresenter(request);
                }

            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page index, relying on request having been set, as initView
                // does before the list is shown.
                fromRow++;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                request.setToBeDispatch("1");
                mPresenter.allTransportPresenter(request);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows whose fromType is "JK_U12" open DBTransportDetailActivity and all others
                // open TransportDetailActivity; both receive from = 1 and the row bean.
                JYunShuDanContent cBean = mList.get(position);
                if ("JK_U12".equals(mList.get(position).getFromType())){
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("from",1);
                    intent.putExtra("mBean",cBean);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext,TransportDetailActivity.class);
                    intent.putExtra("from",1);
                    intent.putExtra("mBean",cBean);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void CallblackAllTransport(TransportListResponse response) {
        if (fromRow == 0){
            mList.clear();
        }

        List<JYunShuDanContent> refreshList = response.getData().getContent();
        mList.addAll(refreshList);
        if (mCWDataAdapter != null) {
            mCWDataAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // refreshComplete receives the total row count, not the size of this page.
        mRecyclerView.refreshComplete(mList.size());

        //判断是否有更多
        if (response.getData().getContent().size() < 10){
            mRecyclerView.setNoMore(true);
        }else {
            mRecyclerView.setNoMore(false);
        }
        // Recomputes the select-all icon, the counter label and the bar visibility, because the
        // set of rows has changed.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @Override
    public void CallbackBankCardStatus(AgentBankCardStatusResponse response) {

    }

    @Override
    public void onDetach() {
        // Calls the adapter's onDestory hook when the fragment detaches.
        super.onDetach();
        if (mCWDataAdapter != null) {
            mCWDataAdapter.onDestory();
        }
    }

    @OnClick({R.id.iv_select_all, R.id.tv_diaodu_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_diaodu_num:
                pinDanDiaodu();
                break;
        }
    }

    /**
     * Collects the checked rows that pass the same test as showSelectNum (isDaiDiaoDu,
     * robDeliveryFlag "1", and a null or empty spellList). It requires at least one such row and
     * that all of them share fromType, extPlatCode and publishType, then fetches the broker config
     * and starts TransportDiaoDuLiangActivity with both.
     */
    private void pinDanDiaodu(){
        List<JYunShuDanContent> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                if (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0) {
                    if (mList.get(i).isCheck()) {
                        list.add(mList.get(i));
                    }
                }
            }
        }
        if (list.size() == 0) {
            CommonUtil.showSingleToast("请先选择运输单！");
            return;
        }

        if (isAllSameCode(list)) {
            ApiRef.getDefault()
                    .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse mConfig) {
                            Intent intent = new Intent(mContext,TransportDiaoDuLiangActivity.class);
                            // The cast selects the Serializable overload of putExtra for the
                            // ArrayList.
                            intent.putExtra("list",(Serializable)list);
                            intent.putExtra("mConfig",mConfig);
                            mContext.startActivity(intent);
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        } else {
            CommonUtil.showSingleToast("单据类型不匹配");
        }
    }

    /**
     * When isSelectAll is set, every row is unchecked. Otherwise it walks the list, checking each
     * row until showSelectNum reaches 10. Only eligible rows raise that count, so ineligible rows
     * along the way are checked too. Example: with 12 eligible rows, the first 10 get checked, and
     * the 11th iteration sees 10, shows the toast and returns.
     */
    private void clickSelectAll(){
        if (this.isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (showSelectNum() < 10) {
                    mList.get(i).setCheck(true);
                } else {
                    CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    // The early return skips the shared refresh at the end of the method, so the
                    // same refresh is done here.
                    mCWDataAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mCWDataAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * Counts the checked rows that are eligible for combined dispatch and, as a side effect,
     * writes that count into tv_diaodu_num; a count of zero shows the plain label.
     */
    private int showSelectNum(){
        int count = 0;
        for (int j = 0; j < mList.size(); j++) {
            if (isDaiDiaoDu(mList.get(j)) && "1".equals(mList.get(j).getRobDeliveryFlag())) {
                if (mList.get(j).getSpellList() == null || mList.get(j).getSpellList().size() == 0) {
                    if (mList.get(j).isCheck()) {
                        count++;
                    }
                }
            }
        }
        if (count == 0) {
            tv_diaodu_num.setText("拼单调度");
        } else {
            tv_diaodu_num.setText("拼单调度(" + count + ")");
        }
        return count;
    }

    /**
     * The icon is checked only when no eligible row is unchecked, so a non-empty list with no
     * eligible rows also ends with isSelectAll true. On an empty list only the icon changes, and
     * isSelectAll keeps its previous value.
     */
    private void checkIsSelectAll(){
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            this.isSelectAll = true;
            for (int j = 0; j < mList.size(); j++) {
                if (isDaiDiaoDu(mList.get(j)) && "1".equals(mList.get(j).getRobDeliveryFlag())) {
                    if (mList.get(j).getSpellList() == null || mList.get(j).getSpellList().size() == 0) {
                        if (!mList.get(j).isCheck()) {
                            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                            this.isSelectAll = false;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the selection bar when at least one row is isDaiDiaoDu with robDeliveryFlag "1";
     * unlike the counting methods, it ignores spellList.
     */
    private void isShowSelectAll(){
        boolean isShow = false;
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                isShow = true;
            }
        }
        if (isShow) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a non-empty list, which pinDanDiaodu ensures. For each of fromType, extPlatCode and
     * publishType, if the first row's value is empty then every row must be empty, with null and
     * "" counted alike. Otherwise every row must equal the first exactly, so a null in a later row
     * returns false.
     */
    private boolean isAllSameCode(List<JYunShuDanContent> list) {
        if (TextUtils.isEmpty(list.get(0).getFromType())) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getFromType())) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(0).getFromType().equals(list.get(i).getFromType())) {
                    return false;
                }
            }
        }

        if (TextUtils.isEmpty(list.get(0).getExtPlatCode())) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getExtPlatCode())) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(0).getExtPlatCode().equals(list.get(i).getExtPlatCode())) {
                    return false;
                }
            }
        }

        if (TextUtils.isEmpty(list.get(0).getPublishType())) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPublishType())) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(0).getPublishType().equals(list.get(i).getPublishType())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Because && binds tighter than ||, this is true for valStatus "10" whatever toBeDispatch
     * holds, or for valStatus "20" together with toBeDispatch "1".
     */
    private boolean isDaiDiaoDu(JYunShuDanContent item) {
        return "10".equals(item.getValStatus()) || "20".equals(item.getValStatus()) && "1".equals(item.getToBeDispatch());
    }

}
