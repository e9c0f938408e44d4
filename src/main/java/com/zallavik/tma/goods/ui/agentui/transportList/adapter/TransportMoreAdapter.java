/*
 * Feeds a RecyclerView with one row per transport record in the list handed to the constructor,
 * and wires each row's phone and tap actions. getItemViewType reports 10 for every position, and
 * onCreateViewHolder turns type 10 into a Status10ViewHolder and type 0 into a
 * Status00MoreItemViewHolder. onBindViewHolder dispatches on the holder's class to
 * initStatus10Data or initStatus00Data, which copy route, goods, price, weight and contact fields
 * into the views. Rows with price mode "2" show the second price block and hide the first; all
 * other rows do the reverse. Row taps go to the ItemClick callback, and phone taps open a confirm
 * dialog that starts the dialer.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.utils.StringUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TransportMoreAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * The caller's list is kept as given and not copied here; getItemCount and onBindViewHolder
     * read it directly, so changes to it need the usual notify calls.
     */
    private List<JYunShuDanContent> mList;
    /**
     * Used for colors, dialogs, starting the dialer and analytics events; startActivity is called
     * on it directly.
     */
    private Context mContext;
    /**
     * Must be set through setItemClick before any row is tapped; both row listeners call it
     * without a null check.
     */
    private ItemClick itemClick;

    /**
     * Countdown timers keyed by int; onDestory cancels each one held here.
     */
    private SparseArray<CountDownTimer> mArray;


    //设置回调
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    /**
     * Receives the adapter position that was captured when the row was last bound.
     */
    public interface ItemClick {
        void click(int p);
    }


    /**
     * Also creates the empty timer map, so onDestory finds it non-null for any adapter built here.
     */
    public TransportMoreAdapter(Context mContext, List<JYunShuDanContent> data) {
        this.mContext = mContext;
        this.mList = data;

        mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder viewHolder;
        // View type 0 maps to the Status00 row layout and 10 to the Status10 row layout; any other
        // type yields null.
        switch (viewType) {
            case 0:
                // 00的item
                viewHolder = new Status00MoreItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_transport_00_more_item, parent, false));
                break;
            case 10:
                // 10的item
                viewHolder = new Status10ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_transport_10_more_item, parent, false));
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        // The bean is fetched by position, and the holder's runtime class, not the view type,
        // picks which fill method runs.
        final JYunShuDanContent bean = mList.get(position);
        if (holder instanceof Status00MoreItemViewHolder) {
            initStatus00Data((Status00MoreItemViewHolder) holder, bean, position);
        } else if (holder instanceof Status10ViewHolder) {
            initStatus10Data((Status10ViewHolder) holder, bean, position);
        }
    }

    private void initStatus00Data(final Status00MoreItemViewHolder holder, final JYunShuDanContent bean, final int position) {
        // 状态
        if (position == 0) {
            holder.mTvStatusDis.setVisibility(View.VISIBLE);
            holder.iv_more_status.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatusDis.setVisibility(View.GONE);
            holder.iv_more_status.setVisibility(View.GONE);
        }
        // Status mapping: 00 gives gray 无效, 10 or 20 yellow 生效, 30 blue 完成, 90 red 终止. Any other
        // value sets nothing, so a recycled holder keeps the previous row's status text, color and
        // icon.
        if ("00".equals(bean.getValStatus())) {
            //灰色
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            holder.iv_more_status.setImageResource(R.drawable.more_999);
            holder.mTvStatusDis.setText("无效");
        } else if ("20".equals(bean.getValStatus()) || "10".equals(bean.getValStatus())) {
            //10、20 生效
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            holder.iv_more_status.setImageResource(R.drawable.more_ff8);
            holder.mTvStatusDis.setText("生效");
        } else if ("30".equals(bean.getValStatus())) {
            //30 完成
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            holder.iv_more_status.setImageResource(R.drawable.more_528);
            holder.mTvStatusDis.setText("完成");
        } else if ("90".equals(bean.getValStatus())) {
            //90 终止
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            holder.iv_more_status.setImageResource(R.drawable.more_ff1);
            holder.mTvStatusDis.setText("终止");
        }

        // 起始地点
        holder.mTvStartPlate.setText(bean.getStartPlate());

        // 目的地
        holder.mTvEndPlate.setText(bean.getEndPlate());

        //车数待调度
        if (!TextUtils.isEmpty(bean.getUnscheduledCarNum())) {//未调度的车数
            // Reached when the count is neither null nor empty. The same text goes into both count
            // views so whichever price block is visible shows it, and the else branch blanks both
            // so a recycled row shows no stale count.
            holder.tv_cheshu_weidiaodu.setText(bean.getUnscheduledCarNum() + "");
            holder.tv_cheshu_weidiaodu_baoche.setText(bean.getUnscheduledCarNum() + "");
        } else {
            holder.tv_cheshu_weidiaodu.setText("");
            holder.tv_cheshu_weidiaodu_baoche.setText("");
        }

        // 商品描述
        if ("".equals(bean.getProdDesc())) {
            // Only an exact empty description drops the parentheses: catalog "Steel" with
            // description "coil" shows "Steel(coil)", and with "" shows "Steel".
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        // The same weight unit feeds all three unit labels across both price blocks.
        holder.tv_weight_danwei.setText(bean.getWeightUnit() + "");
        holder.tv_weight_danwei2.setText(bean.getWeightUnit() + "");
        holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit() + "");

        // 判断价格类型
        if ("2".equals(bean.getValuMode())) {
            //包车
            holder.ll_price_info.setVisibility(View.GONE);
            // Price mode "2" swaps the layouts, hiding ll_price_info and showing ll_price_info_2,
            // and the else branch does the opposite, so each bind resets both visibilities.
            holder.ll_price_info_2.setVisibility(View.VISIBLE);
            // The stored USER_TYPE decides which price fills this block: "JJR" shows getPrice,
            // while any other value, including the default used when nothing is stored, shows
            // getCarryPriceTax.
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), false) + "");
            } else {
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax(), false) + "");
            }
            holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(bean.getRobWeight(), false) + "");
        } else {
            holder.ll_price_info.setVisibility(View.VISIBLE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            // 重量
            holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getRobWeight(), false));
            // 单价
            holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));

            // 发货量
            holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), true));
        }
        // 数目
        holder.mTvDependNum.setText(bean.getTransNum() + "");

        // 联系方式
        holder.tv_shipper.setText("货主：" + bean.getContactPerson());
        //点击电话
        holder.ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog and reads the number from the bean captured at bind
                // time; the dial intent only opens the dialer with that number and does not place
                // the call.
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                // The button labelled 确定 is registered through setNegativeButton and is the one
                // that dials; the 取消 button, set as positive, only closes the dialog.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getContactMobile()));
                        // startActivity runs on mContext, so the adapter needs a context that can
                        // start activities; the analytics event is logged only after the user
                        // confirms.
                        mContext.startActivity(intent);
                        // 统计联系货主
                        MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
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
        });
        // The position is captured when the row binds, so the callback receives the index from
        // that bind.
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransportMoreAdapter.this.itemClick.click(position);
            }
        });

    }


    /**
     * Fills a Status10ViewHolder the same way initStatus00Data fills its holder, minus the status
     * text and icon, and routes phone taps through call() instead of an inline dialog.
     */
    private void initStatus10Data(final Status10ViewHolder holder, final JYunShuDanContent bean, final int position) {
        // 起始地点
        holder.mTvStartPlate.setText(bean.getStartPlate());

        // 目的地
        holder.mTvEndPlate.setText(bean.getEndPlate());

        // 商品描述
        if ("".equals(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        holder.tv_weight_danwei.setText(bean.getWeightUnit() + "");
        holder.tv_weight_danwei2.setText(bean.getWeightUnit() + "");
        holder.tv_baoche_weight_danwei.setText(bean.getWeightUnit() + "");
        // 判断价格类型
        if ("2".equals(bean.getValuMode())) {
            //包车
            holder.ll_price_info.setVisibility(View.GONE);
            // Same price-mode swap as the Status00 path: mode "2" shows ll_price_info_2 and hides
            // ll_price_info.
            holder.ll_price_info_2.setVisibility(View.VISIBLE);
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), false) + "");
            } else {
                holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax(), false) + "");
            }
            holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(bean.getRobWeight(), false) + "");
        } else {
            holder.ll_price_info.setVisibility(View.VISIBLE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            // 重量
            holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getRobWeight(), false));
            // 单价
            holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));

            // 发货量
            holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), true));
        }
        // 数目
        holder.mTvDependNum.setText(bean.getTransNum() + "");

        // 联系方式
        holder.tv_shipper.setText("货主：" + bean.getContactPerson());
        //车数待调度
        if (!TextUtils.isEmpty(bean.getUnscheduledCarNum())) {//未调度的车数
            holder.tv_cheshu_weidiaodu.setText(bean.getUnscheduledCarNum() + "");
            holder.tv_cheshu_weidiaodu_baoche.setText(bean.getUnscheduledCarNum() + "");
        } else {
            holder.tv_cheshu_weidiaodu.setText("");
            holder.tv_cheshu_weidiaodu_baoche.setText("");
        }
        //点击电话
        holder.ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // call() handles an empty number with a toast and no dialog. The analytics event
                // below is logged on every phone tap, whether or not a dialog opens or the user
                // confirms.
                call(bean.getContactMobile());
                // 统计联系货主
                MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
            }
        });
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; with no ItemClick set, this throws
                // NullPointerException.
                itemClick.click(position);
            }
        });
    }


    /**
     * Shows a toast and returns when phone is null or empty. Otherwise it asks for confirmation
     * and, on 确定, opens the dialer with a tel: URI of the number.
     */
    private void call(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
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

    @Override
    public int getItemCount() {
        // Row count is the live size of mList.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 所有条目都使用10的item
        JYunShuDanContent bean = mList.get(position);
        // Every position reports type 10, so onCreateViewHolder builds a Status10ViewHolder for
        // each row.
        return 10;
    }


    /**
     * Holder for the item_transport_00_more_item layout, with the status text and status icon
     * fields that Status10ViewHolder lacks.
     */
    public static class Status00MoreItemViewHolder extends SuperViewHolder {
        @BindView(R.id.ll_root)
        View ll_root;
        // 项目标题
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        // 数量
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        // 类型描述
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        // 单价
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        // 重量
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        // 发货量
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        // 始发地
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        // 目的地
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        // 价格
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;

        // 联系货主
        @BindView(R.id.tv_shipper)
        TextView tv_shipper;
        @BindView(R.id.ll_phone)
        View ll_phone;

        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.iv_more_status)
        ImageView iv_more_status;

        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;

        @BindView(R.id.tv_weight_danwei2)
        TextView tv_weight_danwei2;

        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_cheshu_weidiaodu)
        TextView tv_cheshu_weidiaodu;
        @BindView(R.id.tv_cheshu_weidiaodu_baoche)
        TextView tv_cheshu_weidiaodu_baoche;

        public Status00MoreItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from the view getRootView returns; the
            // fields are package-private because the binding class assigns them directly.
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for the item_transport_10_more_item layout, used for every row that getItemViewType
     * reports.
     */
    public static class Status10ViewHolder extends SuperViewHolder {
        @BindView(R.id.ll_root)
        View ll_root;
        // 项目标题
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        // 数量
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        // 类型描述
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        // 单价
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        // 重量
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        // 发货量
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        // 始发地
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        // 目的地
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        // 价格
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;

        // 联系货主
        @BindView(R.id.tv_shipper)
        TextView tv_shipper;
        @BindView(R.id.ll_phone)
        View ll_phone;

        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_weight_danwei2)
        TextView tv_weight_danwei2;


        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_cheshu_weidiaodu)
        TextView tv_cheshu_weidiaodu;
        @BindView(R.id.tv_cheshu_weidiaodu_baoche)
        TextView tv_cheshu_weidiaodu_baoche;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * 释放占用的倒计时资源
     */
    public void onDestory() {
        // A null map leaves nothing to cancel.
        if (mArray == null) {
            return;
        }
        int size = mArray.size();
        // Walks the map by index, reads each key and looks its timer up by that key. Null entries
        // are skipped, and cancelled timers are left in the map.
        for (int i = 0; i < size; ++i) {
            int key = mArray.keyAt(i);
            CountDownTimer timer = mArray.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }


    }


    /**
     * Holder with a nested LRecyclerView and the ll_transport_diaodu view; its constructor binds
     * both through ButterKnife.
     */
    public static class Status10MoreViewHolder extends SuperViewHolder {
        @BindView(R.id.lrv_content)
        LRecyclerView lrv_content;
        @BindView(R.id.ll_transport_diaodu)
        View ll_transport_diaodu;

        public Status10MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

}
