/*
 * Fills the rows of a RecyclerView list of dispatch orders. onBindViewHolder takes the
 * DDisPatchContent at a position and sets texts, visibility and click listeners on a possibly
 * recycled MyVH, then picks the status text and action button from the fee and status fields.
 * Clicks on the action, queue and cancel-queue views go back to the MyItemClick callback with the
 * bound position; phone icons open a dial confirmation through showPhoneDialog, and getQrPic
 * fetches the QR image fresh on each bind. Rows with an unpaid fee run a per-holder CountDownTimer
 * from a deadline kept in mPayDeadlines, and each started timer is recorded in mArray so that
 * onDestory can cancel it.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.commonlib.MyApplication;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.zallavik.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter for orders in transport. Each row shows one DDisPatchContent; the queue
 * state set through setPaiDuiStatus shows only on the row of the order it belongs to, the other
 * rows offer to take a number.
 */
public class IsTransportAdapter extends RecyclerView.Adapter<IsTransportAdapter.MyVH> {
    /**
     * Backing list, held by reference. Positions passed to callbacks index into it, and
     * getItemCount reads its current size, so the owner must notify the adapter after changing it.
     */
    private List<DDisPatchContent> dates;
    private Context context;
    /**
     * Timers recorded by startPayTime, keyed by the hash code of each holder's action button. A
     * rebind of the same holder overwrites its entry, and only onDestory reads the array.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Pay deadline in epoch milliseconds, fixed at the first bind of each row object.
     */
    private final Map<DDisPatchContent, Long> mPayDeadlines = new IdentityHashMap<DDisPatchContent, Long>();
    /**
     * Receiver of row actions. The listeners set in onBindViewHolder call it without a null check,
     * so it must be set before any action, queue or cancel-queue view is clicked.
     */
    private MyItemClick myItemClick;
    /**
     * The value 1 shows the block for getting a queue number; any other value shows, on the row of
     * order paiDuiDeliveryId, the queue entry taken from mPaiDuiQuHaoResponse.
     */
    private int paiDuiStatus;
    /**
     * Queue entry shown on the matching row when paiDuiStatus is not 1. It may be null; in that
     * case the row's queue texts are left as they were.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    /**
     * Delivery id of the order that the queue entry belongs to. Each row's id is compared with it
     * through TextUtils.equals.
     */
    private String paiDuiDeliveryId;

    public void setMyItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }

    /**
     * The timer array starts empty. myItemClick and the queue state stay unset until their setters
     * are called.
     */
    public IsTransportAdapter(Context context, List<DDisPatchContent> dates) {
        this.context = context;
        this.dates = dates;
        mArray = new SparseArray<>();
    }

    /**
     * Only stores the three values. Rows already on screen keep their old queue display until the
     * caller notifies the adapter to rebind them.
     */
    public void setPaiDuiStatus(int paiDuiStatus, PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse, String deliveryId) {
        this.paiDuiStatus = paiDuiStatus;
        this.mPaiDuiQuHaoResponse = mPaiDuiQuHaoResponse;
        this.paiDuiDeliveryId = deliveryId;
    }

    @Override
    public MyVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // holder looks up its views once, here, rather than on every bind.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_is_transportting, viewGroup, false);
        return new MyVH(view);
    }

    @Override
    public void onBindViewHolder(final MyVH myVH, final int i) {
        // Runs on every bind of a possibly recycled holder, so most checks below set a view both
        // ways. Any view that a branch leaves unset keeps whatever an earlier row gave it.
        final DDisPatchContent bean = dates.get(i);
        if (TextUtils.isEmpty(bean.getRemark())) {
            myVH.ll_beizhu.setVisibility(View.GONE);
        } else {
            myVH.ll_beizhu.setVisibility(View.VISIBLE);
            myVH.tv_beizhu.setText(bean.getRemark());
        }
        // Tab index 0 shows only the first tab block. Any other index shows the second block, and
        // also the third when activeQueue is "1".
        if (bean.getTabIndex() == 0) {
            myVH.ll_tab0.setVisibility(View.VISIBLE);
            myVH.ll_tab1.setVisibility(View.GONE);
            myVH.ll_tab2.setVisibility(View.GONE);
        } else {
            myVH.ll_tab0.setVisibility(View.GONE);
            myVH.ll_tab1.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getActiveQueue())){
                myVH.ll_tab2.setVisibility(View.VISIBLE);
            }else {
                myVH.ll_tab2.setVisibility(View.GONE);
            }
        }

        // Listeners capture the position i from this bind and are replaced on each rebind, so a
        // click reports the position last bound to this holder.
        myVH.tv_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.queRenClick(i);
            }
        });

        // With paiDuiStatus 1, every row shows the take-number block. Otherwise only the row whose
        // deliveryId matches paiDuiDeliveryId shows the queue entry. TextUtils.equals counts two
        // nulls as equal, so when no id is stored, a row with a null deliveryId also takes the
        // else branch.
        if (paiDuiStatus == 1 || !TextUtils.equals(bean.getDeliveryId(), paiDuiDeliveryId)) {
            myVH.ll_huoQuPaiDuiHao1.setVisibility(View.VISIBLE);
            myVH.ll_huoQuPaiDuiHao2.setVisibility(View.GONE);
        } else {
            myVH.ll_huoQuPaiDuiHao1.setVisibility(View.GONE);
            myVH.ll_huoQuPaiDuiHao2.setVisibility(View.VISIBLE);
            if (mPaiDuiQuHaoResponse != null) {
                myVH.tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                myVH.tv_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                myVH.tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                // Each queue status code sets the status text, the cancel button and the
                // vehicle-count views. Codes 10 and 20 show cancel and count and hide the status
                // text, 30 and 60 show only the status text, and 90 hides all of them. Any other
                // code changes none of these, leaving the holder's previous state.
                if ("30".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    myVH.tv_paidui_status.setText("已进场");
                    myVH.tv_quxiaopaidui.setVisibility(View.GONE);
                    myVH.view_cheliangshu.setVisibility(View.GONE);
                    myVH.ll_cheliangshu.setVisibility(View.GONE);
                    myVH.tv_paidui_status.setVisibility(View.VISIBLE);
                } else if ("60".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    myVH.tv_paidui_status.setText("已出场");
                    myVH.tv_quxiaopaidui.setVisibility(View.GONE);
                    myVH.view_cheliangshu.setVisibility(View.GONE);
                    myVH.ll_cheliangshu.setVisibility(View.GONE);
                    myVH.tv_paidui_status.setVisibility(View.VISIBLE);
                } else if ("10".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    myVH.tv_quxiaopaidui.setVisibility(View.VISIBLE);
                    myVH.tv_paidui_status.setText("新增");
                    myVH.view_cheliangshu.setVisibility(View.VISIBLE);
                    myVH.ll_cheliangshu.setVisibility(View.VISIBLE);
                    myVH.tv_paidui_status.setVisibility(View.GONE);
                } else if ("20".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    myVH.tv_quxiaopaidui.setVisibility(View.VISIBLE);
                    myVH.tv_paidui_status.setText("叫号");
                    myVH.view_cheliangshu.setVisibility(View.VISIBLE);
                    myVH.ll_cheliangshu.setVisibility(View.VISIBLE);
                    myVH.tv_paidui_status.setVisibility(View.GONE);
                } else if ("90".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    myVH.tv_paidui_status.setText("取消");
                    myVH.tv_quxiaopaidui.setVisibility(View.GONE);
                    myVH.view_cheliangshu.setVisibility(View.GONE);
                    myVH.ll_cheliangshu.setVisibility(View.GONE);
                    myVH.tv_paidui_status.setVisibility(View.GONE);
                }
                // The queue name is set for every status code, including codes that match no
                // branch.
                myVH.tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
            }
        }

        // Starts a fresh QR load for this row's delivery id on every bind.
        getQrPic(myVH, bean);

        // The product description is appended in parentheses only when it is non-empty; for
        // example, catalog A with description B gives the label followed by A(B).
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            myVH.tv_zhonglei.setText("货物名称：" + bean.getCatalogName());
        } else {
            myVH.tv_zhonglei.setText("货物名称：" + bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        myVH.tv_place_qudan.setText("取：" + bean.getBillPlate());
        myVH.tv_place_start.setText("起：" + bean.getStartPlate());
        myVH.tv_place_end.setText("终：" + bean.getEndPlate());


        myVH.tv_huoyuandan_num.setText("货源单号：" + bean.getPublishNum());
        myVH.tv_diaodu_num.setText("调度单号：" + bean.getDeliveryNum());

        myVH.tv_bill_sender.setText(bean.getBillSender());
        myVH.tv_bill_taker.setText(bean.getBiller());
        myVH.tv_sender.setText(bean.getSender());
        myVH.tv_receiver.setText(bean.getReceiver());

        //是否有装卸公司
        if (TextUtils.isEmpty(bean.getStevedoreName())) {
            myVH.ll_zhuangxiegong.setVisibility(View.GONE);
        } else {
            myVH.ll_zhuangxiegong.setVisibility(View.VISIBLE);
            // The mobile is appended after a slash only when present. Tapping the whole block
            // dials that mobile, and an empty mobile ends in the no-contact toast.
            if (TextUtils.isEmpty(bean.getStevedoreMobile())) {
                myVH.tv_name_zhuangxiegong.setText(bean.getStevedoreName());
            } else {
                myVH.tv_name_zhuangxiegong.setText(bean.getStevedoreName() + "/" + bean.getStevedoreMobile());
            }
        }

        // Each phone icon dials a different party's mobile from the bound bean. An empty number
        // ends in a toast instead of a dialog.
        myVH.iv_bill_sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getBillSenderMobile());
            }
        });

        myVH.iv_bill_taker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getBillerMobile());
            }
        });

        myVH.iv_sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getSenderMobile());
            }
        });

        myVH.iv_receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getReceiverMobile());
            }
        });

        // The empty listener makes the row root take taps without doing anything.
        myVH.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        myVH.ll_zhuangxiegong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getStevedoreMobile());
            }
        });

        myVH.tv_paiduiquhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.paiDuiQuHao(i);
            }
        });
        myVH.tv_quxiaopaidui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.quXiaoPaiDui(i);
            }
        });

        //        处理支付信息费状态
        if (myVH.timer_pay != null) {
            // Cancels a timer left on a recycled holder before the defaults below are restored, so
            // a previous row's countdown cannot change this row's button.
            myVH.timer_pay.cancel();
        }
        // Defaults for every row: dark status text on a blue box, and an enabled, visible, blue
        // action button. The branches below change only what differs.
        myVH.tv_status.setTextColor(Color.parseColor("#333333"));
        myVH.tv_status.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);
        myVH.tv_do.setTextColor(context.getResources().getColor(R.color.white));
        myVH.tv_do.setBackgroundColor(context.getResources().getColor(R.color.blue_52));
        myVH.tv_do.setEnabled(true);
        myVH.tv_do.setVisibility(View.VISIBLE);
        // The unpaid-fee check comes first. A row with feeFlag "1" and a feeStatus other than "1"
        // shows the fee text whatever its valStatus is, and the fee amount is appended to the
        // button label.
        if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
            myVH.tv_status.setText("待支付信息费");
            myVH.tv_do.setText("支付信息费" + bean.getFeeAmount() + "元");
            // Starts or restarts this row's fee countdown from the deadline fixed at its first
            // bind. In the other branches an older timer on a recycled holder is cancelled above.
            Long payEnd = mPayDeadlines.get(bean);
            if (payEnd == null) {
                // The deadline is fixed once per row object, keyed by identity. With feeDeadline
                // 600 first bound at time T, payEnd is T + 600000 ms. A rebind 120 s later passes
                // (600000 - 120000) / 1000 = 480 seconds, so the countdown continues rather than
                // restarting.
                payEnd = System.currentTimeMillis() + bean.getFeeDeadline() * 1000L;
                mPayDeadlines.put(bean, payEnd);
            }
            // Integer division drops the sub-second remainder. For example, 999 ms left gives 0
            // and the button is greyed at once; a deadline already passed gives a negative value
            // with the same result.
            startPayTime(myVH, (payEnd - System.currentTimeMillis()) / 1000L);

        } else if ("10".equals(bean.getValStatus())) {
            // These status codes set only the button label and status text, except where noted. A
            // code that matches no branch, and no unpaid fee, keeps the defaults and whatever
            // label texts the holder had before.
            myVH.tv_do.setText("确认取单");
            myVH.tv_status.setText("待取单");
        } else if ("20".equals(bean.getValStatus())) {
            myVH.tv_do.setText("确认装货");
            // When a cancellation has been requested, the action button is greyed and disabled.
            // The other status branches use the defaults set before the status checks.
            if ("1".equals(bean.getApplyCancelFlag())) {
                myVH.tv_status.setText("已申请撤单");
                myVH.tv_status.setTextColor(Color.parseColor("#666666"));
                myVH.tv_status.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                myVH.tv_do.setTextColor(Color.parseColor("#333333"));
                myVH.tv_do.setBackgroundColor(context.getResources().getColor(R.color.color_999));
                myVH.tv_do.setEnabled(false);
            } else {
                myVH.tv_status.setText("待装货");
                myVH.tv_status.setTextColor(context.getResources().getColor(R.color.green_statuszz));
                myVH.tv_status.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
                myVH.tv_do.setTextColor(context.getResources().getColor(R.color.white));
                myVH.tv_do.setBackgroundColor(context.getResources().getColor(R.color.blue_52));
                myVH.tv_do.setEnabled(true);
            }
        } else if ("30".equals(bean.getValStatus())) {
            myVH.tv_do.setText("确认收货");
            myVH.tv_status.setText("待收货");
            // When this flag is "1", the receive button is hidden. Other statuses keep the
            // visible default set before the status checks.
            if ("1".equals(bean.getBfjkFlag())) {
                myVH.tv_do.setVisibility(View.GONE);
            } else {
                myVH.tv_do.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Takes the remaining time in seconds. It cancels the holder's current timer first, so at most
     * one countdown drives a holder's button.
     */
    private void startPayTime(MyVH holder, long feeDeadline) {
        if (holder.timer_pay != null) {
            holder.timer_pay.cancel();
        }
        // Converted back to milliseconds for CountDownTimer; for example, 480 becomes 480000.
        long countTime = feeDeadline * 1000;
        if (countTime > 0) {
            // Ticks once a second. Each tick keeps the button clickable and blue, and onFinish
            // makes it unclickable and grey when the time runs out.
            holder.timer_pay = new CountDownTimer(countTime, 1000) {
                @Override
                public void onTick(long l) {
                    TimeUtils.getReduceDayHourMinitusSecond(l);
                    holder.tv_do.setClickable(true);
                    holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.blue_52));
                }

                @Override
                public void onFinish() {
                    holder.tv_do.setClickable(false);
                    holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.color_999));
                }
            };
            holder.timer_pay.start();
        } else {
            //说明超时了
            holder.tv_do.setClickable(false);
            // Only clickability and colour change here. The enabled state set in onBindViewHolder
            // stays true.
            holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.color_999));

        }

        // Records whatever timer_pay now holds. In the expired case that is the earlier, cancelled
        // timer or null, and onDestory skips null entries.
        mArray.put(holder.tv_do.hashCode(), holder.timer_pay);
    }

    /**
     * Builds the QR address from the driver host and the row's deliveryId, then loads it into
     * iv_erweima. The load result decides what a tap on the image does.
     */
    private void getQrPic(final MyVH holder, final DDisPatchContent bean) {
        try {
            //构造一个带有headers的Glideurl
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            HashSet<String> set = (HashSet<String>) SPUtils.get("cookie", new HashSet<String>());
            String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "pub/qrCode?deliveryId=" + bean.getDeliveryId();
            // Wraps the URL with the headers from the builder. A malformed URL throws here and is
            // caught below, leaving the image as it was.
            GlideUrl mGlideUrl = new GlideUrl(new URL(url), builder.build());

            // Uses the application context, so the load is not tied to an activity's lifecycle.
            // Both the memory and disk caches are skipped, so every bind and every retry fetches
            // the code from the server again.
            Glide.with(MyApplication.getAppContext())
                    .load(mGlideUrl)
                    .error(R.drawable.qr_error)
                    .listener(new RequestListener<Drawable>() {
                        // On failure, the error drawable is shown and a tap on the image retries
                        // the same load. Returning false lets Glide apply the error drawable
                        // itself.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.iv_erweima.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getQrPic(holder, bean);
                                }
                            });
                            return false;
                        }

                        // On success, the retry listener is replaced with an empty one, so tapping
                        // a loaded code does nothing. Returning false lets Glide set the image.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.iv_erweima.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            return false;
                        }
                    })
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions())
                    .into(holder.iv_erweima);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now; no header or footer rows are added.
        return dates.size();
    }

    /**
     * Holds one row's views, which ButterKnife fills in the constructor, plus the row's own pay
     * countdown.
     */
    class MyVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zhonglei)
        TextView tv_zhonglei;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_place_qudan)
        TextView tv_place_qudan;
        @BindView(R.id.tv_place_start)
        TextView tv_place_start;
        @BindView(R.id.tv_place_end)
        TextView tv_place_end;
        @BindView(R.id.iv_erweima)
        ImageView iv_erweima;
        @BindView(R.id.ll_tab0)
        View ll_tab0;
        @BindView(R.id.ll_tab1)
        View ll_tab1;
        @BindView(R.id.iv_bill_sender)
        View iv_bill_sender;
        @BindView(R.id.iv_bill_taker)
        View iv_bill_taker;
        @BindView(R.id.iv_sender)
        View iv_sender;
        @BindView(R.id.iv_receiver)
        View iv_receiver;
        @BindView(R.id.tv_bill_sender)
        TextView tv_bill_sender;
        @BindView(R.id.tv_bill_taker)
        TextView tv_bill_taker;
        @BindView(R.id.tv_sender)
        TextView tv_sender;
        @BindView(R.id.tv_receiver)
        TextView tv_receiver;
        @BindView(R.id.tv_huoyuandan_num)
        TextView tv_huoyuandan_num;
        @BindView(R.id.tv_diaodu_num)
        TextView tv_diaodu_num;
        @BindView(R.id.ll_root)
        View ll_root;
        @BindView(R.id.tv_do)
        TextView tv_do;
        @BindView(R.id.ll_beizhu)
        View ll_beizhu;
        @BindView(R.id.tv_beizhu)
        TextView tv_beizhu;
        //装卸公司的父布局
        @BindView(R.id.ll_zhuangxiegong)
        View ll_zhuangxiegong;
        @BindView(R.id.tv_name_zhuangxiegong)
        TextView tv_name_zhuangxiegong;
        @BindView(R.id.iv_phone_zhuangxiegong)
        View iv_phone_zhuangxiegong;

        @BindView(R.id.ll_paidui)
        View ll_paidui;
        @BindView(R.id.tv_paidui_num1)
        TextView tv_paidui_num1;
        @BindView(R.id.tv_paidui_num2)
        TextView tv_paidui_num2;
        @BindView(R.id.tv_paiduiquhao)
        View tv_paiduiquhao;
        @BindView(R.id.ll_huoQuPaiDuiHao1)
        View ll_huoQuPaiDuiHao1;
        @BindView(R.id.ll_huoQuPaiDuiHao2)
        View ll_huoQuPaiDuiHao2;
        @BindView(R.id.tv_paidui_status)
        TextView tv_paidui_status;
        @BindView(R.id.tv_paiduihao)
        TextView tv_paiduihao;
        @BindView(R.id.tv_duiLieMingCheng)
        TextView tv_duiLieMingCheng;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_weijinchang_num)
        TextView tv_weijinchang_num;
        @BindView(R.id.tv_quxiaopaidui)
        TextView tv_quxiaopaidui;
        @BindView(R.id.ll_cheliangshu)
        View ll_cheliangshu;
        @BindView(R.id.view_cheliangshu)
        View view_cheliangshu;

        @BindView(R.id.ll_tab2)
        View ll_tab2;

        /**
         * Countdown currently driving tv_do. It is kept on the holder so that a rebind can cancel
         * it, and it is not cleared after cancel.
         */
        CountDownTimer timer_pay;

        public MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes the phone number to dial. An empty or null number shows a toast and opens no dialog.
     */
    private void showPhoneDialog(final String billSender) {
        if (TextUtils.isEmpty(billSender)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(context);
        builder.setContent("确定拨打电话吗？");
        // The confirm action sits on the negative button. It dismisses the dialog, opens the
        // dialer with the number through ACTION_DIAL, which needs no call permission, and logs an
        // analytics event.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + billSender));
                context.startActivity(intent);
                MobclickAgent.onEvent(context, "drvier_ddd_detail_callphone");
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

    /**
     * Cancels every recorded timer and skips null entries. The array is not emptied, so its
     * entries remain after the call.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            int key = mArray.keyAt(i);
            CountDownTimer countDownTimer = mArray.get(key);
            if (countDownTimer != null) countDownTimer.cancel();
        }
    }

    /**
     * Callbacks for row actions. Each one receives the adapter position captured when the row was
     * bound.
     */
    public interface MyItemClick {
        void itemClick(int i);

        void queRenClick(int i);

        void paiDuiQuHao(int i);

        void quXiaoPaiDui(int i);
    }

}
