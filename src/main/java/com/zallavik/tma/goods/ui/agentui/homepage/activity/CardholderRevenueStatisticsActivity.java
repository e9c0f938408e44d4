/*
 * Lists the income of each payee card for an agent. initView wires a RecyclerView to an adapter
 * that shares the activity's list object, then asks the server for the income summary. The
 * response handler refills that same list with the cards not marked hidden and tells the adapter
 * to redraw, so the list is the only state the two share. It is changed only on the main thread,
 * after io_main. An empty-state layout is shown when no card is left.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.IncomeSummaryRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 收入统计: the home page shows the income of the first payee card only ("查看更多" opens this
 * screen); here every payee card's quarterly and annual income is listed, in red once it passes
 * the warning value.
 */
public class CardholderRevenueStatisticsActivity extends BaseActivity {

    /**
     * Filled by the generated binding before initView runs.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * The same list instance is handed to RevenueAdapter; putting a new list here instead of
     * clearing this one would leave the adapter showing the old rows.
     */
    private List<AgentBankIncomeSummaryResponse.DataBean> mList;
    private RevenueAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardholder_revenue_statistics;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("收入统计");
        // Must exist before the adapter is built, and the adapter is attached before incomeSummary
        // sends the request, so the response always has somewhere to go.
        mList = new ArrayList<>();
        mAdapter = new RevenueAdapter(mContext, mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        incomeSummary();
    }

    /**
     * 获取经纪人收入汇总(全部账户)
     */
    private void incomeSummary() {
        IncomeSummaryRequest mRequest = new IncomeSummaryRequest();
        // The request goes out with showDefault set to false.
        mRequest.setShowDefault(false);
        ApiRef.getDefault().incomeSummary(CommonUtil.getRequestBody(mRequest))
                .compose(RxSchedulers.<AgentBankIncomeSummaryResponse>io_main())
                .subscribe(new RxSubscriber<AgentBankIncomeSummaryResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentBankIncomeSummaryResponse response) {
                        // Cleared first, so a second response replaces the rows instead of
                        // appending to them.
                        mList.clear();
                        if (response.getData() != null) {
                            // A card the server marks hidden is left out, as the home page hides
                            // its block for it.
                            for (AgentBankIncomeSummaryResponse.DataBean dataBean : response.getData()) {
                                if (!dataBean.isIfHideBankCard()) {
                                    mList.add(dataBean);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // Also shown when getData is null or every card is hidden; for example,
                        // two cards that are both hidden leave size 0.
                        llEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * One row per payee card: payee name, quarterly and annual income.
     */
    private static class RevenueAdapter extends RecyclerView.Adapter<SuperViewHolder> {
        private Context mContext;
        private List<AgentBankIncomeSummaryResponse.DataBean> mList;

        RevenueAdapter(Context context, List<AgentBankIncomeSummaryResponse.DataBean> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardholder_revenue, parent, false));
        }

        @Override
        public void onBindViewHolder(SuperViewHolder holder, int position) {
            // Positions index the shared list directly, so its size must match getItemCount as of
            // the last notify.
            AgentBankIncomeSummaryResponse.DataBean dataBean = mList.get(position);
            // Both text views are kept for the colour step below. An empty or null amount is
            // displayed as "0", and any other amount goes through strDeleteDecimalPoint with
            // false.
            TextView tvQuarter = holder.getView(R.id.tv_quarterly_income);
            TextView tvYear = holder.getView(R.id.tv_annual_income);
            // 收款人姓名
            ((TextView) holder.getView(R.id.tv_payee_name)).setText(dataBean.getBankOwner());
            // 季度收入
            tvQuarter.setText(TextUtils.isEmpty(dataBean.getQuarterAmount()) ? "0" : StringUtils.strDeleteDecimalPoint(dataBean.getQuarterAmount(), false));
            // 年收入
            tvYear.setText(TextUtils.isEmpty(dataBean.getYearAmount()) ? "0" : StringUtils.strDeleteDecimalPoint(dataBean.getYearAmount(), false));
            // Both colours are set on every bind because holders are recycled; setting only red
            // would leave a reused row red after it shows a card without a warning.
            if (dataBean.isIfQuarterWarning()) {// 超过警告值
                tvQuarter.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvQuarter.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
            if (dataBean.isIfYearWarning()) {// 超过警告值
                tvYear.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvYear.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list live, so it reflects the last clear and refill.
            return mList.size();
        }
    }
}
