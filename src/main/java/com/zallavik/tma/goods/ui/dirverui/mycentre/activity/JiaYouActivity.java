/*
 * Shows a point balance and two record lists for the stored oil user. Each onResume and each
 * pull-to-refresh runs query, which rereads the stored id and, if the id is set, fires three
 * independent requests: the balance, the moved-in list and the recycled list. The two lists share
 * one RecyclerView, and the selected tab decides which adapter is attached; both adapters keep
 * their data, so switching tabs needs no request. The last balance read is kept in totalPoints and
 * passed to SellPointCardActivity by the 转出 button.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zallavik.tma.goods.OilRxSubscriber;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.driver.requestbean.OilRecordRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.GetAllResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.OilSellRecorOutResoseBean;
import com.zallavik.tma.goods.bean.driver.responsebean.RointCardEnterResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.GetAllRequest;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.OutRecordAdapter;
import com.zallavik.tma.goods.ui.dirverui.mycentre.adapter.PointCardInAdapter;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的点卡: the oil user's point balance, with the points moved in (调入记录) and the points
 * recycled to the bank (转出记录). 转出 opens SellPointCardActivity with the balance; 消费记录 opens
 * OizdetitleActivity. Everything is read again each time the screen shows, with the oil user id
 * the "my centre" tile stores (OIL_USER_ID) — its lookup runs alongside this screen's start.
 */
public class JiaYouActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Reread from SPUtils on every query, so an id stored after this screen opened is picked up by
     * the next resume or refresh.
     */
    private String oilUserId;
    /**
     * Shared between the balance reply, which writes it, and the 转出 click, which reads it.
     */
    private double totalPoints = 0.0;
    private PointCardInAdapter mInAdapter;
    /**
     * Owned here and handed to the in adapter; each moved-in reply clears and refills it in place.
     */
    private List<RointCardEnterResponse.DataBean.ContentBean> mInList;
    private OutRecordAdapter mOutAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiayou;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("flag"));
        // A missing extra shows as the text "null", since string concatenation turns a null into
        // that word.
        tvName.setText(getIntent().getStringExtra("loginName") + "  " + getIntent().getStringExtra("userPhone"));
        mInList = new ArrayList<>();
        mInAdapter = new PointCardInAdapter(mInList);
        mOutAdapter = new OutRecordAdapter(mContext);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The moved-in adapter is attached at start to match the first tab, before any tab event
        // arrives.
        mRv.setAdapter(mInAdapter);
        // Tab 0 调入记录, tab 1 转出记录
        mToolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mRv.setAdapter(tab.getPosition() == 0 ? mInAdapter : mOutAdapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A pull reruns the same query; only the balance reply, its error, or an empty id ends the
        // refresh animation.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query();
            }
        });
    }

    /**
     * Querying here rather than once in initView refreshes the balance and the lists after
     * returning from SellPointCardActivity or any other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        query();
    }

    private void query() {
        oilUserId = (String) SPUtils.get("OIL_USER_ID", "");
        // No oil user is stored yet: nothing to ask the server for.
        if ("".equals(oilUserId)) {
            // The pull animation is ended here because no balance reply will come to end it.
            mSrl.finishRefresh();
            return;
        }
        // The three calls start back to back and their replies may arrive in any order; each reply
        // updates only its own view or list.
        getAll();
        getRechargeList();
        getSellRecord();
    }

    /**
     * 点卡余额
     */
    private void getAll() {
        OilApi.getDefault()
                .getAll(CommonUtil.getRequestBody(new GetAllRequest(oilUserId)))
                .compose(RxSchedulers.<GetAllResponse>io_main())
                .subscribe(new OilRxSubscriber<GetAllResponse>(mContext) {
                    @Override
                    protected void _onNext(GetAllResponse getAllResponse) {
                        mSrl.finishRefresh();
                        if (getAllResponse.getData() != null && !TextUtils.isEmpty(getAllResponse.getData().getPoints())) {
                            // For example, points "1200.5" parse to 1200.5, which is both shown
                            // and kept for the turn-out screen.
                            totalPoints = Double.parseDouble(getAllResponse.getData().getPoints());
                        } else {
                            totalPoints = 0.0;
                        }
                        tvPoints.setText(StringUtils.strDeleteDecimalPoint(totalPoints, false));
                    }

                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                    }
                });
    }

    /**
     * 调入记录
     */
    private void getRechargeList() {
        OilApi.getDefault()
                .rechargeList(CommonUtil.getRequestBody(new OilRecordRequest(oilUserId, 0)))
                .compose(RxSchedulers.<RointCardEnterResponse>io_main())
                .subscribe(new OilRxSubscriber<RointCardEnterResponse>(mContext, false) {
                    @Override
                    protected void _onNext(RointCardEnterResponse rointCardEnterResponse) {
                        // Clearing first means a reply with no content empties the list instead of
                        // keeping the old rows.
                        mInList.clear();
                        if (rointCardEnterResponse.getData() != null && rointCardEnterResponse.getData().getContent() != null) {
                            mInList.addAll(rointCardEnterResponse.getData().getContent());
                        }
                        mInAdapter.setNewData(mInList);
                        if (mInList.size() == 0) {
                            mInAdapter.setEmptyView(R.layout.layout_empty, mRv);
                        }
                    }
                });
    }

    /**
     * 转出（回收）记录
     */
    private void getSellRecord() {
        OilApi.getDefault()
                .oilSellRecord(CommonUtil.getRequestBody(new OilRecordRequest(oilUserId, 0)))
                .compose(RxSchedulers.<OilSellRecorOutResoseBean>io_main())
                .subscribe(new OilRxSubscriber<OilSellRecorOutResoseBean>(mContext, false) {
                    @Override
                    protected void _onNext(OilSellRecorOutResoseBean oilSellRecorOutResoseBean) {
                        // A fresh list is built for each reply; missing content yields an empty
                        // list rather than the old rows.
                        List<OilSellRecorOutResoseBean.DataBean.ContentBean> list = new ArrayList<>();
                        if (oilSellRecorOutResoseBean.getData() != null && oilSellRecorOutResoseBean.getData().getContent() != null) {
                            list.addAll(oilSellRecorOutResoseBean.getData().getContent());
                        }
                        mOutAdapter.setDataList(list);
                    }
                });
    }

    @OnClick({R.id.tv_turn_out, R.id.tv_consume_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_turn_out:
                Intent intent = new Intent(mContext, SellPointCardActivity.class);
                // Passed as a double holding whatever getAll last stored, or 0.0 if no balance has
                // arrived yet.
                intent.putExtra("totalPoints", totalPoints);
                startActivity(intent);
                break;
            case R.id.tv_consume_record:
                Intent intent1 = new Intent(mContext, OizdetitleActivity.class);
                intent1.putExtra("OIL_POINT_CARD_CALLBACK_LIST", "0");
                startActivity(intent1);
                break;
        }
    }
}
