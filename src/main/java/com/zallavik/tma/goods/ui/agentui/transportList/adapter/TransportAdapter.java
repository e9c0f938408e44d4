/*
 * Binds each JYunShuDanContent row. onBindViewHolder fills the text fields and the nested child
 * list, then initActions decides from the status and fee flags which action views and which
 * countdown to show. Taps on the check box, dispatch, cancel and QR views are forwarded by
 * position to the DiaoDuClick given through setDiaoDuClick. The price-change link and child-row
 * taps start activities directly. Each holder runs at most one CountDownTimer, which is cancelled
 * when the holder is rebound; timers are also collected in mArray so onDestory can cancel them
 * all, and mPayDeadlines keeps a row's pay deadline fixed across rebinds.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.SPUtils;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.GaiJiaMingXiActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter of the transport order lists (全部 / 待调度), wrapped by LRecyclerViewAdapter, which handles
 * the row tap. A row shows route, goods, weight and price, the info-fee or loading countdown, and
 * for an order that can still be dispatched: the merge check box (拼单), "调度" or "支付信息费",
 * "撤销" for an order with an info fee, and (broker) the QR code. A combined order (getItemType 1)
 * lists its child orders below through TransportMoreAdapter.
 */
public class TransportAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private List<JYunShuDanContent> mList;
    private Context mContext;
    private DiaoDuClick diaoDuClick;
    /**
     * Timers keyed by the hashCode of each holder's countdown view, cancelled in onDestory.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Info-fee pay deadline in epoch milliseconds, fixed at the first bind of each row object.
     */
    private final Map<JYunShuDanContent, Long> mPayDeadlines = new IdentityHashMap<>();

    /**
     * The list is held by reference, not copied, so the caller's later changes show once it
     * notifies this adapter.
     */
    public TransportAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
        this.mArray = new SparseArray<>();
    }

    public void setDiaoDuClick(DiaoDuClick diaoDuClick) {
        this.diaoDuClick = diaoDuClick;
    }

    public interface DiaoDuClick {
        // 调度 / 支付信息费
        void click(int position);

        // 拼单勾选
        void checkClick(int position);

        // 撤销
        void xinXiFeiCeXiao(int position);

        // 生成二维码
        void erWeiMa(int position);

        // 查看二维码
        void erWerMaSee(int position);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The nested list gets its layout manager once per holder here rather than on every bind.
        // Nested scrolling is turned off so the child rows scroll with the outer list.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_list, parent, false));
        RecyclerView lrvContent = holder.getView(R.id.lrv_content);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lrvContent.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder superHolder, final int position) {
        final ViewHolder holder = (ViewHolder) superHolder;
        // position is captured at bind time and handed to every DiaoDuClick callback below, so the
        // listener must read the row from the same list.
        final JYunShuDanContent bean = mList.get(position);

        ((TextView) holder.getView(R.id.tv_status_dis)).setText(statusText(bean.getValStatus()));
        ((TextView) holder.getView(R.id.tv_depend_num)).setText(bean.getTransNum() + "");
        ((TextView) holder.getView(R.id.tv_start_plate)).setText(bean.getStartPlate());
        ((TextView) holder.getView(R.id.tv_end_plate)).setText(bean.getEndPlate());
        // With a product description the goods line reads like "煤（块）"; without one it shows only
        // the catalog name.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            ((TextView) holder.getView(R.id.tv_zhonglei)).setText(bean.getCatalogName());
        } else {
            ((TextView) holder.getView(R.id.tv_zhonglei)).setText(bean.getCatalogName() + "（" + bean.getProdDesc() + "）");
        }
        ((TextView) holder.getView(R.id.tv_cheshu_weidiaodu)).setText(TextUtils.isEmpty(bean.getUnscheduledCarNum()) ? "" : bean.getUnscheduledCarNum() + "车未调度");

        // Brokers ("JJR") see price, the others carryPriceTax; valuation mode "2" is a whole-vehicle
        // price.
        String price = "JJR".equals(SPUtils.get("USER_TYPE", "")) ? bean.getPrice() : bean.getCarryPriceTax();
        // A whole-vehicle order shows the rob weight and a lump price such as "包车 500元". Other
        // modes show the delivery weight and a price per weight unit, for example "80元/吨" when the
        // weight unit is 吨.
        if ("2".equals(bean.getValuMode())) {
            ((TextView) holder.getView(R.id.tv_weight)).setText(StringUtils.strDeleteDecimalPoint(bean.getRobWeight() + "", false) + bean.getWeightUnit());
            ((TextView) holder.getView(R.id.tv_price)).setText("包车 " + StringUtils.strDeleteDecimalPoint(price + "", false) + "元");
        } else {
            ((TextView) holder.getView(R.id.tv_weight)).setText(StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight() + "", true) + bean.getWeightUnit());
            ((TextView) holder.getView(R.id.tv_price)).setText(StringUtils.strDeleteDecimalPoint(price + "", false) + "元/" + bean.getWeightUnit());
        }

        // 拼单的子运输单
        RecyclerView lrvContent = holder.getView(R.id.lrv_content);
        // A combined order gets a new TransportMoreAdapter on each bind. A tap on any child row
        // opens the detail of this parent bean; the child index p is not used.
        if (bean.getItemType() == 1) {
            lrvContent.setVisibility(View.VISIBLE);
            TransportMoreAdapter moreAdapter = new TransportMoreAdapter(mContext, bean.getSpellList());
            moreAdapter.setItemClick(new TransportMoreAdapter.ItemClick() {
                @Override
                public void click(int p) {
                    toDetail(bean);
                }
            });
            lrvContent.setAdapter(moreAdapter);
        } else {
            // Removing the adapter matters because holders are recycled: without it a plain row
            // would keep the children of the combined order bound to it earlier.
            lrvContent.setVisibility(View.GONE);
            lrvContent.setAdapter(null);
        }

        // 改价明细
        View tvGaiJia = holder.getView(R.id.tv_gaijia);
        // Only ownerAdjustFlag "1" shows the price-change link, which opens GaiJiaMingXiActivity
        // with this order's transId.
        if ("1".equals(bean.getOwnerAdjustFlag())) {
            tvGaiJia.setVisibility(View.VISIBLE);
            tvGaiJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GaiJiaMingXiActivity.class);
                    intent.putExtra("transId", bean.getTransId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            tvGaiJia.setVisibility(View.GONE);
        }

        // Runs last because it may return early for rows that cannot be dispatched, and the fields
        // above apply to every row.
        initActions(holder, bean, position);
    }

    /**
     * Sets up the check box, the dispatch or pay button, the countdown text, the cancel button and
     * the QR button for one row, and starts at most one timer on the holder.
     */
    private void initActions(final ViewHolder holder, final JYunShuDanContent bean, final int position) {
        ImageView ivCheck = holder.getView(R.id.iv_check);
        TextView tvDiaodu = holder.getView(R.id.tv_diaodu);
        TextView tvCeXiao = holder.getView(R.id.tv_chexiao);
        TextView tvErWeiMa = holder.getView(R.id.tv_erweima);
        TextView tvDaojishi = holder.getView(R.id.tv_daojishi);
        View llActions = holder.getView(R.id.ll_actions);

        // A recycled holder may still run the previous row's timer. Without this cancel, that
        // timer would keep writing the old countdown into this row's views.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }

        // Rows that cannot be dispatched hide every action view and the countdown. They return
        // before any timer starts.
        if (!isDaiDiaoDu(bean)) {
            ivCheck.setVisibility(View.GONE);
            llActions.setVisibility(View.GONE);
            tvDaojishi.setVisibility(View.GONE);
            return;
        }
        llActions.setVisibility(View.VISIBLE);

        // 拼单勾选: rob-delivery "1" rows that are not combined orders themselves
        if ("1".equals(bean.getRobDeliveryFlag()) && (bean.getSpellList() == null || bean.getSpellList().size() == 0)) {
            ivCheck.setVisibility(View.VISIBLE);
            ivCheck.setImageResource(bean.isCheck() ? R.drawable.ysd_check : R.drawable.ysd_uncheck);
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calling this needs setDiaoDuClick to have been called before the first tap;
                    // the same holds for every DiaoDuClick call below.
                    diaoDuClick.checkClick(position);
                }
            });
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        // 调度 / 支付信息费
        tvDiaodu.setEnabled(true);
        // The enabled state and blue background are restored on every bind because an expired pay
        // countdown disables and greys this button. A recycled holder would otherwise keep that
        // state.
        tvDiaodu.setBackgroundColor(mContext.getResources().getColor(R.color.blue_52));
        tvDiaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaoDuClick.click(position);
            }
        });
        // The countdown is hidden first and shown again only by the branch that starts a timer.
        tvDaojishi.setVisibility(View.GONE);
        // A fee is due when feeFlag is "1" and feeStatus is anything other than "1". Such a row
        // shows the pay button instead of "调度".
        if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
            tvDiaodu.setText("支付信息费" + bean.getFeeAmount() + "元");
            tvDaojishi.setVisibility(View.VISIBLE);
            // The deadline is set on the first bind only. For example, feeDeadline 600 at bind
            // time T gives T+600000 ms; a rebind 100 s later passes 500 seconds left, not 600. The
            // map keys on object identity, so a reloaded list with new bean objects starts a new
            // deadline.
            Long payEnd = mPayDeadlines.get(bean);
            if (payEnd == null) {
                payEnd = System.currentTimeMillis() + bean.getFeeDeadline() * 1000L;
                mPayDeadlines.put(bean, payEnd);
            }
            // A zero or negative remainder makes startPayTime show the expired state at once.
            startPayTime(holder, (payEnd - System.currentTimeMillis()) / 1000L);
        } else {
            tvDiaodu.setText("调度");
            // A loading countdown starts only when takeDeliveryDate is set. The value must be
            // epoch milliseconds written in digits, because Long.parseLong throws on anything
            // else.
            if (!TextUtils.isEmpty(bean.getTakeDeliveryDate())) {
                tvDaojishi.setVisibility(View.VISIBLE);
                startLoadingTime(holder, Long.parseLong(bean.getTakeDeliveryDate()));
            }
        }

        // 撤销 (an order taken with an info fee; a paid fee is refunded)
        if ("1".equals(bean.getFeeFlag())) {
            tvCeXiao.setVisibility(View.VISIBLE);
            tvCeXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    diaoDuClick.xinXiFeiCeXiao(position);
                }
            });
        } else {
            tvCeXiao.setVisibility(View.GONE);
        }

        // 二维码: brokers only (the profit-sharing configuration is theirs). An order whose profit
        // sharing is already set has its code, which is shown; else one is generated.
        if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
            tvErWeiMa.setVisibility(View.VISIBLE);
            // An empty brokerTollType means no profit sharing is set yet, so the button offers to
            // generate the code; any other value offers to view it.
            if (TextUtils.isEmpty(bean.getBrokerTollType())) {
                tvErWeiMa.setText("生成二维码");
                tvErWeiMa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diaoDuClick.erWeiMa(position);
                    }
                });
            } else {
                tvErWeiMa.setText("查看二维码");
                tvErWeiMa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diaoDuClick.erWerMaSee(position);
                    }
                });
            }
        } else {
            tvErWeiMa.setVisibility(View.GONE);
        }
    }

    /**
     * Orders whose fromType is "JK_U12" open DBTransportDetailActivity, others
     * TransportDetailActivity; both receive the whole bean as "mBean". In this adapter only
     * child-row taps reach it.
     */
    private void toDetail(JYunShuDanContent bean) {
        if ("JK_U12".equals(bean.getFromType())) {
            Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
            intent.putExtra("mBean", bean);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, TransportDetailActivity.class);
            intent.putExtra("mBean", bean);
            mContext.startActivity(intent);
        }
    }

    /**
     * Dispatchable: status "10", or "20" with toBeDispatch "1" (as the list fragments count it).
     */
    private boolean isDaiDiaoDu(JYunShuDanContent bean) {
        // For example, status "20" with toBeDispatch "0" is not dispatchable, while status "10" is
        // dispatchable whatever toBeDispatch holds.
        return "10".equals(bean.getValStatus()) || ("20".equals(bean.getValStatus()) && "1".equals(bean.getToBeDispatch()));
    }

    /**
     * "10" and "20" share one label. Any other value, null included, gives an empty label;
     * comparing on the literal keeps null from throwing.
     */
    private String statusText(String valStatus) {
        if ("00".equals(valStatus)) {
            return "无效";
        } else if ("10".equals(valStatus) || "20".equals(valStatus)) {
            return "生效";
        } else if ("30".equals(valStatus)) {
            return "完成";
        } else if ("90".equals(valStatus)) {
            return "终止";
        }
        return "";
    }

    /**
     * Info-fee countdown: second is the time left in seconds.
     */
    private void startPayTime(final ViewHolder holder, long second) {
        final TextView tvDaojishi = holder.getView(R.id.tv_daojishi);
        final TextView tvDiaodu = holder.getView(R.id.tv_diaodu);
        // For example, 90 seconds becomes a 90000 ms timer that ticks once a second. A value of 0
        // or below skips the timer and shows the expired text straight away.
        long milliSecond = second * 1000;
        if (milliSecond > 0) {
            holder.timer = new CountDownTimer(milliSecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only elements 2 and 3 of the split time are shown, as minutes and seconds.
                    long[] aa = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    tvDaojishi.setText("" + aa[2] + "分" + aa[3] + "秒内未支付，订单将自动取消。");
                }

                @Override
                public void onFinish() {
                    // When time runs out the pay button is disabled and greyed. initActions
                    // restores it on the next bind of this holder.
                    tvDiaodu.setEnabled(false);
                    tvDiaodu.setBackgroundColor(mContext.getResources().getColor(R.color.color_999));
                    tvDaojishi.setText("此订单因长时间未支付，订单已自动取消");
                }
            };
            holder.timer.start();
        } else {
            tvDaojishi.setText("此订单因长时间未支付，订单已自动取消");
            tvDiaodu.setEnabled(false);
            tvDiaodu.setBackgroundColor(mContext.getResources().getColor(R.color.color_999));
        }
        // The entry is keyed by the countdown view, so rebinding the same holder replaces its
        // entry. When the deadline had already passed, holder.timer is null and null is stored.
        mArray.put(tvDaojishi.hashCode(), holder.timer);
    }

    /**
     * Loading countdown to an absolute deadline in epoch milliseconds.
     */
    private void startLoadingTime(final ViewHolder holder, final long loadingDeadline) {
        final TextView tvDaojishi = holder.getView(R.id.tv_daojishi);
        // The remaining time is measured against the current clock on each bind, so a rebind
        // resumes from the true remainder rather than restarting.
        long milliSecond = loadingDeadline - System.currentTimeMillis();
        if (milliSecond > 0) {
            holder.timer = new CountDownTimer(milliSecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] aa = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Elements 0, 1 and 2 of the split time are shown as days, hours and minutes,
                    // with the numbers in red.
                    tvDaojishi.setText(Html.fromHtml("装车倒计时：" + "<font color=\"#f05252\">" + aa[0] + "</font> 天 <font color=\"#f05252\">"
                            + aa[1] + "</font> 时 <font color=\"#f05252\">" + aa[2] + "</font> 分"));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the text changes to the fixed deadline time. A
                    // deadline already past shows that text directly, without a timer.
                    tvDaojishi.setText(Html.fromHtml("<font color=\"#666666\">装车截止时间：" + TimeUtils.getTimeString(loadingDeadline) + "</font>"));
                }
            };
            holder.timer.start();
        } else {
            tvDaojishi.setText(Html.fromHtml("<font color=\"#666666\">装车截止时间：" + TimeUtils.getTimeString(loadingDeadline) + "</font>"));
        }
        mArray.put(tvDaojishi.hashCode(), holder.timer);
    }

    @Override
    public int getItemCount() {
        // The count comes from the held list, so the adapter must be notified after the caller
        // changes that list.
        return mList.size();
    }

    /**
     * 取消所有倒计时
     */
    public void onDestory() {
        // Each stored timer is cancelled and null entries are skipped. The entries stay in mArray.
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Row holder; timer is the countdown currently driving this row's views.
     */
    static class ViewHolder extends SuperViewHolder {
        /**
         * Set only by startPayTime and startLoadingTime; initActions cancels it and clears it
         * before binding a new row.
         */
        CountDownTimer timer;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
