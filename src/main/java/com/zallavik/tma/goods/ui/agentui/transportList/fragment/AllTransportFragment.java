/*
 * Shows one tab of paged transport orders and lets the user dispatch orders singly or in a
 * combined batch, and share an order's QR code. initView builds the list and requests page 0
 * through the presenter. Pull-to-refresh, load-more and the RxBus events registered in
 * initCallback change `request` and `fromRow`, then ask the presenter again. Each page comes back
 * through CallblackAllTransport, which replaces or extends `mList` and recomputes the selection
 * controls. Selection is kept on the list rows themselves; the helper methods at the end all count
 * only rows that pass the same "combinable" test.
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

//全部运输单
public class AllTransportFragment extends BaseFragment<AllTransportPresenter, AllTransportModel> implements AllTransportContract.View {


    /**
     * Tapping this image toggles the check state of the rows; its drawable follows `isSelectAll`
     * as computed by checkIsSelectAll.
     */
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    /**
     * Label holding the count of checked combinable rows, written by showSelectNum; tapping it
     * starts combined dispatch through pinDanDiaodu.
     */
    @BindView(R.id.tv_diaodu_num)
    TextView tv_diaodu_num;

    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;
    /**
     * Bar holding the select-all and combined-dispatch controls. isShowSelectAll hides it after a
     * page loads if no row is dispatchable with RobDeliveryFlag "1".
     */
    @BindView(R.id.ll_cw_show)
    LinearLayout ll_cw_show;

    /**
     * Built over `mList` in initCWRv, so every change to `mList` is followed by
     * notifyDataSetChanged on this adapter.
     */
    private TransportAdapter mCWDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Zero-based page index sent as the request page. Refresh and filter events reset it to 0 and
     * load-more increments it; CallblackAllTransport clears `mList` only when it is 0.
     */
    private int fromRow;//从0开始

    /**
     * Used as the page size (sizePerPage), not as a row index; it stays 10.
     */
    private int toRow = 10;
    private List<JYunShuDanContent> mList;
    /**
     * Current query, kept between pages so filters posted through SELECT_TRANSPORT_DATA stay in
     * force for refresh and load-more. REFRESH_ALL_TRANSPORT replaces it with a blank request.
     */
    private TransportListRequest request;

    //全选
    private boolean isSelectAll;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    @Override
    public void initPresenter() {
        // Hands this fragment and the model to the presenter. initView and the list listeners use
        // the presenter to load pages, and each page arrives back in CallblackAllTransport.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // `mList` must exist before initCWRv, which builds the adapter over it.
        fromRow = 0;
        mList = new ArrayList<>();
        // The adapters must exist before initListener, which registers the row click listener on
        // `mLRecyclerViewAdapter`.
        initCWRv();
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);  //设置下拉刷新箭头
        mRecyclerView.setLoadingMoreProgressStyle(22);  //设置上拉加载更多Progress的样式

        // `mList` was just created, so the empty placeholder shows until the first page arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();

        // An existing request is kept, so its filter fields persist if the view is built again;
        // only page and size are reset.
        if (request == null) {
            request = new TransportListRequest();
        }
        request.setPage(fromRow);
        request.setSizePerPage(toRow);
        mPresenter.allTransportPresenter(request);

    }


    private void initCWRv() {
        mCWDataAdapter = new TransportAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCWDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // Callbacks from the buttons inside a row; each position indexes `mList` directly.
        mCWDataAdapter.setDiaoDuClick(new TransportAdapter.DiaoDuClick() {
            @Override
            public void click(int position) {
                // Three-way choice. An order with FeeFlag "1" whose FeeStatus is not "1" still
                // needs its info fee, so it is posted on RxBus instead of being dispatched.
                // Otherwise, RobDeliveryFlag "1" or "2" goes to getDiaoduDataLiang, and anything
                // else goes to single dispatch. Example: FeeFlag "1", FeeStatus "0" posts the fee
                // event even when RobDeliveryFlag is "1".
                if ("1".equals(mList.get(position).getFeeFlag()) && !"1".equals(mList.get(position).getFeeStatus())) {
                    //需要填写信息费
                    RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI", mList.get(position));

                } else if ("1".equals(mList.get(position).getRobDeliveryFlag()) || "2".equals(mList.get(position).getRobDeliveryFlag())) {
                    mPresenter.getDiaoduDataLiang(mList.get(position));
                } else {
                    //单笔调度，获取调度数据
                    mPresenter.getDiaoduData(mList.get(position));
                }
            }

            @Override
            public void checkClick(int position) {
                // Unchecking always works; checking works only while fewer than 10 are counted.
                // showSelectNum counts only combinable rows, so checking a non-combinable row
                // never raises the count.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else {
                    if (showSelectNum() < 10) {
                        mList.get(position).setCheck(true);
                    } else {
                        CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    }
                }

                // After any toggle, the rows, the counter label and the select-all icon are
                // refreshed together.
                mCWDataAdapter.notifyDataSetChanged();
                showSelectNum();
                checkIsSelectAll();
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                //撤销信息费
                RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI_CEXIAO", mList.get(position));
            }

            // New QR codes go through queryFenRun with yongNaGe 0; the YSD_XIUGAIJIAGE event path
            // passes 1 instead.
            @Override
            public void erWeiMa(int position) {
                //生成二维码
                queryFenRun(position, 0);
            }

            @Override
            public void erWerMaSee(int position) {
                // Viewing an existing code reuses the row's stored broker toll amount and price
                // diff with mode 4. ifFenRun is false, so no config check runs and the share
                // dialog opens at once.
                getErWeiMa(4,mList.get(position).getBrokerTollAmount(),mList.get(position).getBrokerTollPriceDiff(),position,false);
            }

        });

    }

    /**
     * Decides how the share dialog opens for a row. The bean carries index 0, the value the
     * YSD_XIUGAIJIAGE handler in initCallback accepts, and the row position. When the stored
     * IfSpecial flag is set, the dialog opens directly with fixed arguments 2, "1", "0". Otherwise
     * the broker config is fetched first.
     */
    private void queryFenRun(int position, int yongNaGe) {
        GaiJiaMingXiBean bean = new GaiJiaMingXiBean();
        bean.setIndex(0);
        bean.setPosition(position);

        // The default false means a missing flag takes the broker-config path.
        if ((boolean) SPUtils.get("IfSpecial", false)) {
            YunShuDanShareDialog.Builder builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setData(mList.get(position), 2, "1", "0");
            builder.setData(bean);
            builder.create().show();
        } else {
            //经纪人
            ApiRef.getDefault()
                    .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse response) {
                            // An empty ValStatus means no profit split is set. An admin (if_admin
                            // "Y") is sent to AngentMyLirunActivity; others get a notice dialog
                            // marked noCancle.
                            if (TextUtils.isEmpty(response.getData().getValStatus())) {
                                //未分润设置弹框
                                if ("Y".equals(if_admin)) {
                                    //经纪人
                                    Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                                    startActivity(intent);
                                } else {
                                    BasicDialog basicDialog = new BasicDialog(mContext);
                                    basicDialog.setTitle("提示");
                                    basicDialog.noCancle();
                                    basicDialog.setMyContent("未设置分润方式，请联系总账号经纪人设置分润方式后在生成二维码");
                                    basicDialog.show();
                                }

                            } else {
                                // An admin picks the split in an editable FenRunFangShi_Dialog
                                // seeded with the config and yongNaGe. The chosen mode, amount and
                                // diff then go to getErWeiMa with the server check on.
                                if ("Y".equals(if_admin)) {
                                    //经纪人
                                    FenRunFangShi_Dialog.Builder builder1 = new FenRunFangShi_Dialog.Builder(mContext);
                                    builder1.setmBean(response.getData(), mList.get(position), yongNaGe);
                                    builder1.create().show();
                                    builder1.canChange(true);
                                    builder1.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
                                        @Override
                                        public void fengRun(int fangshi_string, String num, String jiacha) {
                                            getErWeiMa(fangshi_string, num, jiacha, position,true);
                                        }
                                    });
                                } else {
                                    //派单员
                                    int yongyonggeyonggeyongye;
                                    String brokerTollAmount;
                                    String tollPriceDiff;
                                    // A non-admin uses the configured split without a choice. Type
                                    // "1" gives mode 1 with the amount and diff "0". Type "2"
                                    // gives mode 2 with the ratio passed as the amount. Any other
                                    // type, null included, gives mode 3 with the amount and the
                                    // price diff. Example: type "2" with ratio "5" calls
                                    // getErWeiMa(2, "5", "0", position, true).
                                    if ("1".equals(response.getData().getBrokerTollType())) {
                                        yongyonggeyonggeyongye = 1;
                                        brokerTollAmount = response.getData().getBrokerTollAmount();
                                        tollPriceDiff = "0";
                                    } else if ("2".equals(response.getData().getBrokerTollType())) {
                                        yongyonggeyonggeyongye = 2;
                                        brokerTollAmount = response.getData().getBrokerTollRatio();

                                        tollPriceDiff = "0";
                                    } else {
                                        yongyonggeyonggeyongye = 3;
                                        brokerTollAmount = response.getData().getBrokerTollAmount();
                                        tollPriceDiff = response.getData().getBrokerTollPriceDiff();
                                    }
                                    getErWeiMa(yongyonggeyonggeyongye, brokerTollAmount, tollPriceDiff, position,true);
                                }
                            }
                        }

                        // A failed config request is ignored here, so no dialog opens.
                        @Override
                        protected void _onError(String message) {

                        }
                    });

        }

    }

    /**
     * With ifFenRun true, the split is sent to checkBrokerConfig and the share dialog opens only
     * if that call succeeds. With false, the dialog opens straight away. Either way the dialog
     * receives the same mode, num and jiacha.
     */
    private void getErWeiMa(int fangshi_string, String num, String jiacha, int position, boolean ifFenRun) {
        GaiJiaMingXiBean bean2 = new GaiJiaMingXiBean();
        bean2.setIndex(0);
        bean2.setPosition(position);
        //校验分润配置
        if (ifFenRun){
            CheckBrokerConfigRequest checkBrokerConfigRequest = new CheckBrokerConfigRequest();
            checkBrokerConfigRequest.setTransId(mList.get(position).getTransId());
            // The mode is sent as text. Mode 1 fills only the amount, mode 2 only the ratio, and
            // mode 3 the amount and price diff; the unused fields are sent as "0". Any other mode
            // sets none of the three toll fields.
            checkBrokerConfigRequest.setBrokerTollType(fangshi_string + "");
            if (fangshi_string == 1) {
                checkBrokerConfigRequest.setBrokerTollAmount(num);
                checkBrokerConfigRequest.setBrokerTollRatio("0");
                checkBrokerConfigRequest.setBrokerTollPriceDiff("0");
            } else if (fangshi_string == 2) {
                checkBrokerConfigRequest.setBrokerTollAmount("0");
                checkBrokerConfigRequest.setBrokerTollRatio(num);
                checkBrokerConfigRequest.setBrokerTollPriceDiff("0");
            } else if (fangshi_string == 3) {
                checkBrokerConfigRequest.setBrokerTollAmount(num);
                checkBrokerConfigRequest.setBrokerTollRatio("0");
                checkBrokerConfigRequest.setBrokerTollPriceDiff(jiacha);
            }
            ApiRef.getDefault()
                    .checkBrokerConfig(CommonUtil.getRequestBody(checkBrokerConfigRequest))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        // Runs only after the server accepts the split; an error leaves the screen
                        // unchanged.
                        @Override
                        protected void _onNext(BaseResposeBean response) {
                            YunShuDanShareDialog.Builder builder = new YunShuDanShareDialog.Builder(mContext);
                            builder.setData(mList.get(position), fangshi_string, num, jiacha);
                            builder.setData(bean2);
                            builder.create().show();

                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }else{
            YunShuDanShareDialog.Builder builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setData(mList.get(position), fangshi_string, num, jiacha);
            builder.setData(bean2);
            builder.create().show();
        }
    }

    private void initCallback() {
        //刷新运输单列表
        mRxManager.on("REFRESH_ALL_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String s) {
                // Discards any filters, so the reload shows every order.
                request = null;
                request = new TransportListRequest();
                fromRow = 0;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                mPresenter.allTransportPresenter(request);
            }
        });

        //按筛选条件刷新
        mRxManager.on("SELECT_TRANSPORT_DATA", new Action1<TransportListRequest>() {
            @Override
            public void call(TransportListRequest o) {
                // Reacts only while TransportListFragment.tab_Transport is 0, so filter events for
                // other tabs do not reload this list.
                if (TransportListFragment.tab_Transport == 0) {
                    // The posted request object becomes `request` itself, so later refresh and
                    // load-more calls keep its filters.
                    request = o;
                    fromRow = 0;
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(o);
                }

            }
        });
        mRxManager.on("YSD_XIUGAIJIAGE", new Action1<GaiJiaMingXiBean>() {
            @Override
            public void call(GaiJiaMingXiBean o) {
                // Only index 0 is handled here, matching the beans built in queryFenRun and
                // getErWeiMa. The row's QR flow then restarts with yongNaGe 1.
                if (o.getIndex() == 0) {
                    queryFenRun(o.getPosition(), 1);
                }

            }
        });


    }

    /**
     * Thin grey separator between rows, sized from dimension resources.
     */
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
                // Pull-to-refresh restarts at page 0 but keeps the current request, so active
                // filters survive.
                fromRow = 0;

                if (request != null) {
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);

                } else {
                    request = new TransportListRequest();
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);
                }


            }
        });
        //启用加载更多功能
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page. Because `fromRow` is then non-zero, the response is
                // appended rather than replacing the list.
                fromRow++;
                if (request != null) {
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);

                } else {
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);
                }
            }
        });

        // A row tap opens its detail screen with the row as the "mBean" extra. FromType "JK_U12"
        // opens DBTransportDetailActivity; every other value opens TransportDetailActivity.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JYunShuDanContent mBean = mList.get(position);
                if ("JK_U12".equals(mList.get(position).getFromType())) {
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("mBean", mBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("mBean", mBean);
                    startActivity(intent);

                }
            }

        });


    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Lets the adapter release its resources through onDestory. The null check covers a detach
        // before initCWRv has run.
        if (null != mCWDataAdapter) {
            mCWDataAdapter.onDestory();
        }

    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_all_dispatch;
    }

    /**
     * Page 0 replaces the list and later pages are appended. Example: with `fromRow` at 2, a
     * 10-row page grows a 20-row list to 30.
     */
    @Override
    public void CallblackAllTransport(TransportListResponse mAlladRefData) {
        if (fromRow == 0) {
            mList.clear();
        }

        List<JYunShuDanContent> tempList = mAlladRefData.getData().getContent();

        mList.addAll(tempList);

        if (null != mCWDataAdapter) {
            mCWDataAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // The list receives the total row count, not the size of this page.
        mRecyclerView.refreshComplete(mList.size());
        // A page shorter than 10 rows is taken as the last one. Example: 7 rows turns load-more
        // off. A full page of exactly 10 leaves it on, and the next request may return nothing.
        if (mAlladRefData.getData().getContent().size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // Selection state is recomputed over the whole list after every page, since the set of
        // rows has changed.
        checkIsSelectAll();
        showSelectNum();


        isShowSelectAll();

    }

    @Override
    public void CallbackBankCardStatus(AgentBankCardStatusResponse mCheckBankData) {

    }


    /**
     * Routes the two bar controls: the image toggles select-all and the label starts combined
     * dispatch.
     */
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
     * 拼单调度
     */
    private void pinDanDiaodu() {
        // Keeps checked rows that are combinable: dispatchable per isDaiDiaoDu, RobDeliveryFlag
        // "1", and a null or empty spell list. The same test is used in showSelectNum and
        // checkIsSelectAll.
        List<JYunShuDanContent> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())
                    && (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0)) {
                if (mList.get(i).isCheck()) {
                    list.add(mList.get(i));
                }
            }
        }
        if (list.size() == 0) {
            CommonUtil.showSingleToast("请先选择运输单！");
        } else {
            // Every chosen row must share FromType, ExtPlatCode and PublishType. Only then is the
            // broker config fetched and passed with the list to TransportDiaoDuLiangActivity.
            if (isAllSameCode(list)) {
                //调用获取经纪人配置接口，然后跳转到调度页面
                ApiRef.getDefault()
                        .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                        .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                        .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                            @Override
                            protected void _onNext(TransportGetBorkerConfigResponse response) {
                                Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
                                // The ArrayList goes into the intent as a Serializable extra.
                                intent.putExtra("list", (Serializable) list);
                                intent.putExtra("mConfig",response);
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
    }

    /**
     * 全选
     */
    private void clickSelectAll() {
        // When everything is selected, every row is unchecked, combinable or not. Otherwise rows
        // are checked in list order until the combinable count reaches 10. Example: with 15
        // combinable rows, the first 10 get checked; at the next one the toast appears and the
        // loop stops.
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (showSelectNum() < 10) {
                    mList.get(i).setCheck(true);
                } else {
                    CommonUtil.showSingleToast("拼单调度不能超过10条！");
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
     * 显示可调度可拼单数目
     */
    private int showSelectNum() {
        // Counts checked combinable rows and writes the label. Zero shows the plain label; 3 shows
        // the same label followed by "(3)". The count is also returned for the 10-row limit
        // checks.
        int selectNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())
                    && (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0)) {
                if (mList.get(i).isCheck()) {
                    selectNum++;
                }
            }
        }
        if (selectNum == 0) {
            tv_diaodu_num.setText("拼单调度");
        } else {
            tv_diaodu_num.setText("拼单调度(" + selectNum + ")");
        }
        return selectNum;
    }

    /**
     * 检验是否全选
     */
    private void checkIsSelectAll() {
        // With no rows, only the icon is reset, and `isSelectAll` keeps its previous value.
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            // Starts by assuming everything is selected; the first unchecked combinable row
            // switches the icon and flag off. Non-combinable rows are ignored, so a list without
            // combinable rows shows as selected.
            iv_select_all.setImageResource(R.drawable.ysd_check);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())
                        && (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0)) {
                    if (!mList.get(i).isCheck()) {
                        iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                        isSelectAll = false;
                        return;
                    }
                }
            }

        }
    }

    /**
     * 拼单调度ll是否显示
     */
    private void isShowSelectAll() {
        // The bar shows if any row is dispatchable with RobDeliveryFlag "1". The spell list is not
        // checked here, unlike the counting methods.
        boolean isSelect = false;
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                isSelect = true;
            }
        }
        if (isSelect) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }

    /**
     * Checks three fields in turn against the first row. If the first row's value is null or
     * empty, every row must also be empty; otherwise each row must equal it. Example: first
     * FromType "JK_U12" and another row with null fails. The list must be non-empty; pinDanDiaodu
     * checks this before calling.
     */
    private boolean isAllSameCode(List<JYunShuDanContent> list) {
        if (TextUtils.isEmpty(list.get(0).getFromType())) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getFromType())) {
                    continue;
                } else {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(0).getFromType().equals(list.get(i).getFromType())) {
                    continue;
                } else {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(list.get(0).getExtPlatCode())) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getExtPlatCode())) {
                    continue;
                } else {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(0).getExtPlatCode().equals(list.get(i).getExtPlatCode())) {
                    continue;
                } else {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(list.get(0).getPublishType())) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getPublishType())) {
                    continue;
                } else {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(0).getPublishType().equals(list.get(i).getPublishType())) {
                    continue;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 是否可以调度
     */
    private boolean isDaiDiaoDu(JYunShuDanContent bean) {
        // A row is dispatchable when ValStatus is "10", or when it is "20" and ToBeDispatch is
        // "1". Example: ValStatus "20" with ToBeDispatch "0" is not dispatchable.
        if ("10".equals(bean.getValStatus()) || ("20".equals(bean.getValStatus()) && "1"
                .equals(bean.getToBeDispatch()))) {
            return true;
        } else {
            return false;
        }
    }
}
