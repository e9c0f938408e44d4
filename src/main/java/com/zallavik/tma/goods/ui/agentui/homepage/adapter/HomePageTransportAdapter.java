/*
 * Shows a list of transport orders, one row per order, and sends taps on a row to a detail screen,
 * a cashier screen for an unpaid information fee, or one of two dispatch screens. The dispatch
 * screen is chosen after a broker configuration request. Binding fills the row from its order,
 * picks the per-unit or whole-vehicle price block, and starts at most one countdown per holder:
 * either the fee payment window or the loading deadline. Each started timer is also recorded in
 * mArray, keyed by its label, so onDestory can cancel them all. mPayStart keeps the first-seen
 * time of each unpaid row so that rebinding resumes its payment countdown.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.zallavik.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.zallavik.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.zallavik.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class HomePageTransportAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * The backing list is used as given, not copied. Positions and the last-row divider check read
     * it directly, so the owner must notify the adapter after changing it.
     */
    private List<JYunShuDanContent> mList;
    /**
     * Used to start every screen, to read colours and to log the analytics event.
     */
    private Context mContext;
    /**
     * Timers keyed by the hashCode of a holder's countdown label. Putting a timer under the same
     * key on rebind replaces that holder's earlier entry, so the array grows only with the number
     * of distinct labels.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Time of the first bind of each fee row, so a rebind continues the countdown instead of restarting it.
     */
    private Map<JYunShuDanContent, Long> mPayStart = new IdentityHashMap<>();


    /**
     * Only an empty timer array is made here; no countdown runs until rows are bound.
     */
    public HomePageTransportAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
        this.mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_transport, parent, false);
        // viewType is ignored here, so codes 0 and 10 both get a Status10ViewHolder from the same
        // layout. The codes still make RecyclerView recycle holders separately by type.
        return new Status10ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final JYunShuDanContent bean = mList.get(position);
        Status10ViewHolder status10ViewHolder = (Status10ViewHolder) holder;
        initStatus10Data(status10ViewHolder, bean);
        // The divider is hidden only at the final position. Other rows set it visible again, so a
        // recycled holder never keeps a hidden divider from an earlier last row.
        if (position == mList.size() - 1) {
            status10ViewHolder.view_line.setVisibility(View.GONE);
        } else {
            status10ViewHolder.view_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 已发布
     * 1：吨价
     * 2：包车
     */
    private void initStatus10Data(Status10ViewHolder holder, final JYunShuDanContent bean) {
        // Rewrites each text, block visibility, listener and countdown of the holder from this
        // bean, because the holder may still carry state from a row bound earlier.
        holder.tv_start_plate.setText(bean.getStartPlate());
        holder.tv_end_plate.setText(bean.getEndPlate());
        // When the count is empty the text is cleared, so a recycled holder shows no previous
        // row's count.
        if (!TextUtils.isEmpty(bean.getUnscheduledCarNum())){
            holder.tv_cheshu_weidiaodu.setText(bean.getUnscheduledCarNum() + "车");
        } else {
            holder.tv_cheshu_weidiaodu.setText("");
        }

        // With no description, only the catalog name is shown; otherwise the description follows
        // in full-width brackets.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.tv_zhonglei.setText("" + bean.getCatalogName());
        } else {
            holder.tv_zhonglei.setText(bean.getCatalogName() + "（" + bean.getProdDesc() + "）");
        }

        // Mode "2" shows the whole-vehicle block with robWeight and a lump-sum price. Every other
        // mode shows deliveryWeight and a price per weight unit. Both visibilities are set in each
        // branch, so a recycled row never shows both blocks.
        if ("2".equals(bean.getValuMode())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_baoche.setVisibility(View.VISIBLE);

            holder.tv_weight_baoche.setText("" + StringUtils.strDeleteDecimalPoint(bean.getRobWeight() + "", false) + bean.getWeightUnit());
            // The stored user type picks the price. "JJR" shows getPrice; any other value,
            // including a missing one read as "", shows carryPriceTax. The per-unit branch applies
            // the same rule.
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_price_baoche.setText("" + StringUtils.strDeleteDecimalPoint(bean.getPrice() + "", false) + "元");
            } else {
                holder.tv_price_baoche.setText("" + StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax() + "", false) + "元");
            }

        } else {
            holder.ll_price_info.setVisibility(View.VISIBLE);
            holder.ll_price_info_baoche.setVisibility(View.GONE);

            // The per-unit weight passes true as the second strDeleteDecimalPoint argument, unlike
            // the price calls and the whole-vehicle weight.
            holder.tv_weight.setText("" + StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight() + "", true) + bean.getWeightUnit());
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_price.setText("" + StringUtils.strDeleteDecimalPoint(bean.getPrice() + "", false) + "元/" + bean.getWeightUnit());
            } else {
                holder.tv_price.setText("" + StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax() + "", false) + "元/" + bean.getWeightUnit());
            }
        }


        /**
         * 调度
         */
        holder.tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures that bind's bean, so a
                // recycled holder acts on its current row. An unpaid fee (feeFlag "1" with
                // feeStatus other than "1") sends the tap to the cashier screen instead of
                // dispatch; the same test picks the button text below.
                if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                    startShouYinTai(bean);
                } else {

                    // An empty weight skips this check. A parsed weight of 0 or less, such as
                    // "0.00", stops dispatch with a toast.
                    if (!TextUtils.isEmpty(bean.getDeliveryWeight())) {
                        if (Double.parseDouble(bean.getDeliveryWeight()) <= 0) {
                            CommonUtil.showSingleToast("没有可调度的重量!");
                            return;
                        }
                    }

                    // Status "90" blocks dispatch even when weight remains.
                    if ("90".equals(bean.getValStatus())) {
                        CommonUtil.showSingleToast("该运输订单经被终止，不能调度!");
                        return;
                    }

                    // The event is logged before the config request, so the tap counts even if the
                    // request fails.
                    MobclickAgent.onEvent(mContext,"owner_homepage_dispatch_button");
                    // The broker configuration is fetched on every tap and passed to whichever
                    // dispatch screen opens; no screen opens until it arrives.
                    ApiRef.getDefault()
                            .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                            .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                            .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {

                                // Failures take no action here, so a failed request opens no
                                // screen.
                                @Override
                                protected void _onError(String s) {


                                }

                                @Override
                                protected void _onNext(TransportGetBorkerConfigResponse bean1) {

                                    // A robDeliveryFlag of "1" or "2" opens the weight dispatch
                                    // screen. Any other value, null included, opens the car-count
                                    // screen.
                                    if ("1".equals(bean.getRobDeliveryFlag()) || "2".equals(bean.getRobDeliveryFlag())){
                                        diaoDuCw(bean,bean1);
                                    } else {
                                        diaoDu(bean,bean1);
                                    }

                                }
                            });

                }

            }
        });

        /**
         * 详情
         */
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Orders with fromType "JK_U12" open a different detail screen. Both screens
                // receive the same extras: "from" = 1 and the bean under "mBean".
                if ("JK_U12".equals(bean.getFromType())){
                    Intent intent1 = new Intent(mContext, DBTransportDetailActivity.class);
                    intent1.putExtra("from", 1);
                    intent1.putExtra("mBean", bean);
                    mContext.startActivity(intent1);
                }else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("mBean", bean);
                    mContext.startActivity(intent);
                }

            }
        });

        // The first bind of an unpaid row stores the current time in mPayStart, and later binds
        // subtract the seconds since then from feeDeadline. For example, feeDeadline 300 with a
        // rebind 45 s after the first bind gives 300 - 45000/1000 = 255 seconds left.
        if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
            holder.tv_diaodu.setText("支付信息费" + bean.getFeeAmount() + "元");
            // The map compares by object identity, so only the same bean instance resumes its
            // countdown. A refreshed list of new objects starts each countdown afresh.
            Long payStart = mPayStart.get(bean);
            if (payStart == null) {
                payStart = System.currentTimeMillis();
                mPayStart.put(bean, payStart);
            }
            startPayTime(holder, bean.getFeeDeadline() - (System.currentTimeMillis() - payStart) / 1000);
        } else {
            // Text, enabled state and colour are reset here because a recycled holder may still
            // show a disabled, grey fee button.
            holder.tv_diaodu.setText("调度");
            holder.tv_diaodu.setEnabled(true);
            holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.blue_52));
            // takeDeliveryDate is parsed as an absolute time in milliseconds, which
            // startLoadingTime compares with System.currentTimeMillis.
            if (!TextUtils.isEmpty(bean.getTakeDeliveryDate())) {
                startLoadingTime(holder, Long.parseLong(bean.getTakeDeliveryDate()));
            } else {
                // Without a loading deadline, the holder's old timer is stopped and the label
                // cleared, so an earlier row's countdown stops writing into it. mArray is left
                // unchanged.
                if (holder.timerZhuangche != null) {
                    holder.timerZhuangche.cancel();
                }
                holder.tv_daojishi.setText("");
            }
        }

    }


    private void startShouYinTai(JYunShuDanContent data) {
        // Copies the order into the cashier payload. The amount to pay is the fee amount, while
        // the total price depends on the valuation mode.
        CashierDeskInfo cInfo = new CashierDeskInfo();
        cInfo.setPayMoney(data.getFeeAmount());
        cInfo.setCatalogName(data.getCatalogName());
        cInfo.setProdDesc(data.getProdDesc());
        cInfo.setStartPlate(data.getStartPlate());
        cInfo.setEndPlate(data.getEndPlate());
        cInfo.setValuMode(data.getValuMode());
        cInfo.setPrice(data.getPrice() + "");
        // Both the single-car weight and the total weight come from robWeight.
        cInfo.setSingleCarWeight(data.getRobWeight() + "");
        cInfo.setWeight(data.getRobWeight() + "");
        // Mode "2" uses the lump-sum price as the total; other modes use getSum.
        if ("2".equals(data.getValuMode())) {
            cInfo.setTotalPrice(data.getPrice());
        } else {
            cInfo.setTotalPrice(data.getSum());
        }
        cInfo.setWeightUnit(data.getWeightUnit());
        cInfo.setRemark(data.getPublishRemark());
        cInfo.setDanhao(data.getTransNum() + "");
        cInfo.setDanHaoType("YS");
        Bundle bundle = new Bundle();
        // The whole payload travels as one Serializable extra under "CASHIERDESKINFO".
        bundle.putSerializable("CASHIERDESKINFO", cInfo);
        Intent intent = new Intent(mContext, CashierDeskActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 调度重量
     */
    private void diaoDuCw(JYunShuDanContent data, TransportGetBorkerConfigResponse bean) {
        // The weight dispatch screen takes a list, so the single order is wrapped in a one-item
        // list and passed as Serializable.
        List<JYunShuDanContent> list = new ArrayList<>();
        list.add(data);
        Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
        intent.putExtra("list",(Serializable) list);
        intent.putExtra("mConfig",bean);
        mContext.startActivity(intent);
    }

    /**
     * 调度车数
     */
    private void diaoDu(JYunShuDanContent data, TransportGetBorkerConfigResponse bean) {
        // The car-count screen instead takes the single bean under "mBean", with the config under
        // "mConfig" as in diaoDuCw.
        Intent intent1 = new Intent(mContext, TransportDiaoDuActivity.class);
        intent1.putExtra("mBean", data);
        intent1.putExtra("mConfig", bean);
        mContext.startActivity(intent1);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        JYunShuDanContent bean = mList.get(position);
        // Statuses "10" and "20" map to 10; every other value, null included, maps to 0.
        if ("00".equals(bean.getValStatus())) {  //未发布，由oms创建
            return 0;
        } else if ("10".equals(bean.getValStatus())  // 已发布
        ) {
            return 10;
        } else if ("20".equals(bean.getValStatus())) {   //承运中
            return 10;
        } else if ("30".equals(bean.getValStatus())) {    // 已签收
            return 0;
        } else if ("60".equals(bean.getValStatus())) {    // 已完成
            return 0;
        } else {
            return 0;
        }

    }

    /**
     * 取消所有倒计时
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        // Cancels each timer recorded by startPayTime and startLoadingTime. Entries stay in
        // mArray, so a repeated call just cancels the same timers again.
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            // An entry can be null when a row's time had already run out at bind and its holder
            // had never run a timer.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    private void startPayTime(final Status10ViewHolder holder, long second) {
        // Stops whichever timer this holder drove before, fee or loading. Both kinds share
        // timerZhuangche and would otherwise write into the same label.
        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }

        // second is the remaining time in seconds; for example, 255 becomes 255000 ms, with a tick
        // every 1000 ms.
        long milliSecond = second * 1000;
        if (milliSecond > 0) {
            holder.timerZhuangche = new CountDownTimer(milliSecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Indices 2 and 3 of the returned array fill the minutes and seconds slots of
                    // the label; days and hours are not displayed.
                    long[] aa = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.tv_daojishi.setText("" + aa[2] + "分" + aa[3] + "秒内未支付，订单将自动取消。");
                    // Each tick re-enables the button and restores blue, undoing any grey disabled
                    // state the holder may carry.
                    holder.tv_diaodu.setEnabled(true);
                    holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.blue_52));

                }

                @Override
                public void onFinish() {
                    // At zero, the button is disabled and greyed and the label reports the
                    // automatic cancel. No list refresh is posted, unlike when the loading
                    // countdown ends.
                    holder.tv_diaodu.setEnabled(false);
                    holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.color_999));
                    holder.tv_daojishi.setText("此订单因长时间未支付，订单已自动取消");
                }
            };
            holder.timerZhuangche.start();
        } else {
            // When the time is already used up, the cancelled state is shown at once and no timer
            // starts. holder.timerZhuangche stays the just-cancelled timer or null.
            holder.tv_daojishi.setText("此订单因长时间未支付，订单已自动取消");
            holder.tv_diaodu.setEnabled(false);
            holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.color_999));
        }

        // Records the holder's current timer under its label's hashCode, replacing the entry from
        // this holder's previous bind.
        mArray.put(holder.tv_daojishi.hashCode(), holder.timerZhuangche);
    }

    private void startLoadingTime(final Status10ViewHolder holder, final long loadingDeadline) {


        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }

        // The remaining time comes from the wall clock at bind time; for example, a deadline 90000
        // ms ahead gives a 90-second countdown.
        long milliSecond = loadingDeadline - System.currentTimeMillis();
        if (milliSecond > 0) {
            holder.timerZhuangche = new CountDownTimer(milliSecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Indices 0 to 2 fill the day, hour and minute slots, with the numbers in red
                    // through Html markup. Seconds are not displayed, although ticks come every
                    // second.
                    long[] aa = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.tv_daojishi.setText(Html.fromHtml("装车倒计时：" + "<font color=\"#f05252\">" + aa[0] + "</font> 天 <font color=\"#f05252\">"
                            + aa[1] + "</font> 时 <font color=\"#f05252\">" + aa[2] + "</font> 分"));

                }

                @Override
                public void onFinish() {

                    // When the deadline passes, the label switches to the formatted deadline in
                    // grey, and "REFRESH_HOME_PAGE" is posted on RxBus so a subscriber can reload.
                    holder.tv_daojishi.setText(Html.fromHtml("<font color=\"#666666\">装车截止时间：" + TimeUtils.getTimeString(loadingDeadline) + "</font>"));
                    RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                }
            };
            holder.timerZhuangche.start();
        } else {
            // A deadline already past shows the same grey text without posting a refresh, so
            // binding a late row does not set off a reload.
            holder.tv_daojishi.setText(Html.fromHtml("<font color=\"#666666\">装车截止时间：" + TimeUtils.getTimeString(loadingDeadline) + "</font>"));
        }

        mArray.put(holder.tv_daojishi.hashCode(), holder.timerZhuangche);
    }


    /**
     * Holds one row's views and the single countdown that may currently update them.
     */
    public static class Status10ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_daojishi)
        TextView tv_daojishi;
        @BindView(R.id.tv_start_plate)
        TextView tv_start_plate;
        @BindView(R.id.tv_zhonglei)
        TextView tv_zhonglei;
        @BindView(R.id.tv_end_plate)
        TextView tv_end_plate;
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_diaodu)
        TextView tv_diaodu;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.ll_root)
        View ll_root;
        @BindView(R.id.ll_price_info)
        View ll_price_info;
        @BindView(R.id.ll_price_info_baoche)
        View ll_price_info_baoche;
        @BindView(R.id.tv_weight_baoche)
        TextView tv_weight_baoche;
        @BindView(R.id.tv_price_baoche)
        TextView tv_price_baoche;
        @BindView(R.id.tv_cheshu_weidiaodu)
        TextView tv_cheshu_weidiaodu;

        /**
         * Shared by both countdown kinds; startPayTime and startLoadingTime each cancel it before
         * replacing it.
         */
        CountDownTimer timerZhuangche;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields above through the generated binding class,
            // looking views up under getRootView().
            ButterKnife.bind(this, getRootView());
        }
    }


}
