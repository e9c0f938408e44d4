/*
 * Shows the orders of a dispatch as cards, one per JYunShuDanContent, each with order number,
 * goods type, price, remaining weight and a weight field. onBindViewHolder passes every row to
 * initData, which formats the texts and attaches a TextWatcher that writes the typed weight into
 * that row's bean through setWeightInput. Because mList is the caller's own list object, the
 * caller can read the entered weights back from it. Price wording depends on the bean's valuation
 * mode and on the USER_TYPE value kept in SPUtils.
 */
package com.zallavik.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.zallavik.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * 调度详情Adapter
 */

public class CWTransportDiaoDuAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private List<JYunShuDanContent> mList;
    private Context mContext;
    private ItemClick itemClick;
    /**
     * Timers keyed by an int; onDestory cancels each one held here.
     */
    private SparseArray<CountDownTimer> mArray;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public CWTransportDiaoDuAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
        mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns 0, so this case is the one taken and the null fallback is
        // not reached.
        switch (viewType) {
            case 0:
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_diaodu_detail_cw, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        JYunShuDanContent bean = mList.get(position);
        if (holder instanceof MyViewHolder) {
            initData((MyViewHolder) holder, bean, position);
        }
    }

    private void initData(MyViewHolder holder, JYunShuDanContent bean, final int position) {
        // The 拼单 heading appears only when two or more orders are listed; a single order hides it.
        if (mList.size() > 1) {
            holder.tv_title.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setVisibility(View.GONE);
        }
        // Position is zero-based, so the first card reads 拼单1 and the third 拼单3.
        holder.tv_title.setText("拼单" + (position + 1));
        holder.tv_yunshudan.setText("运输单：" + bean.getTransNum());
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.tv_zhonglei.setText("货品种类：" + bean.getCatalogName());
        } else {
            holder.tv_zhonglei.setText("货品种类：" + bean.getCatalogName() + "（" + bean.getProdDesc() + "）");
        }

        holder.tv_weight.setText("剩余可调度重量：" + StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), false) + bean.getWeightUnit());
        holder.tv_weight_danwei_input.setText(bean.getWeightUnit() + "");
        String price_str;
        // valuMode "2" shows a 包车 total in 元; any other value, null included, shows a unit price
        // in 元 per weight unit. In both cases a USER_TYPE of "JJR" shows getPrice and every other
        // user type shows getCarryPriceTax.
        if ("2".equals(bean.getValuMode())) {
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                price_str = "包车总价：" + "<font color='#FF0000'>" + StringUtils.strDeleteDecimalPoint(bean.getPrice(), false) + "</font>" + " 元";
            } else {
                price_str = "包车总价：" + "<font color='#FF0000'>" + StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax(), false) + "</font>" + " 元";
            }
        } else {
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                price_str = "运输单价：" + "<font color='#FF0000'>" + StringUtils.strDeleteDecimalPoint(bean.getPrice(), true) + "</font>" + " 元/" + bean.getWeightUnit();
            } else {
                price_str = "运输单价：" + "<font color='#FF0000'>" + StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax(), true) + "</font>" + " 元/" + bean.getWeightUnit();
            }
        }
        // fromHtml turns the font tag into a span, so only the amount is drawn in red.
        holder.tv_price.setText(Html.fromHtml(price_str));

        //记录输入的重量
        if (holder.weightWatcher != null) {
            // Holders are recycled, so the watcher added for the previously bound bean must come
            // off first; otherwise typing here would also overwrite that old bean's weightInput.
            holder.et_weight.removeTextChangedListener(holder.weightWatcher);
        }
        // The watcher captures this call's bean and stores the whole current text on every change,
        // an empty string included when the field is cleared.
        holder.weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setWeightInput(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached before the prefill below, so that setText also fires onTextChanged and copies
        // the prefilled weight into weightInput even if the user never edits it.
        holder.et_weight.addTextChangedListener(holder.weightWatcher);
        // setFilters replaces the whole filter array, so reapplying it on each bind does not stack
        // filters.
        holder.et_weight.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 3)});
        // robDeliveryFlag "2" locks the field to the single-car weight; any other value leaves it
        // editable and starting at the remaining delivery weight.
        if ("2".equals(bean.getRobDeliveryFlag())) {
            holder.tv_weight_input.setText("*单车重量");
            holder.et_weight.setEnabled(false);
            if (mList.size() > 0) {
                if (!TextUtils.isEmpty(bean.getSingleCarWeight())) {
                    holder.et_weight.setText("" + StringUtils.strDeleteDecimalPoint(bean.getSingleCarWeight(), false));
                    // The caret goes after the last character; its length comes from the same
                    // formatted string just set, so it never exceeds the text.
                    holder.et_weight.setSelection(StringUtils.strDeleteDecimalPoint(bean.getSingleCarWeight(), false).length());
                }
            }
        } else {
            holder.tv_weight_input.setText("*重量");
            holder.et_weight.setEnabled(true);
            if (mList.size() > 0) {
                if (!TextUtils.isEmpty(bean.getDeliveryWeight())) {
                    holder.et_weight.setText("" + StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), false));
                    holder.et_weight.setSelection(StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), false).length());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        JYunShuDanContent carSourceBean = mList.get(position);
        return 0;
    }

    public static class MyViewHolder extends SuperViewHolder {
        /**
         * Package-private so the binding class in this package can assign them directly.
         */
        TextView tv_title;
        TextView tv_yunshudan;
        TextView tv_zhonglei;
        TextView tv_price;
        TextView tv_weight;
        EditText et_weight;
        TextView tv_weight_danwei_input;
        TextView tv_weight_input;
        /**
         * Kept per holder only so the next bind can remove it before adding a new one.
         */
        TextWatcher weightWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public interface ItemClick {
        void click(int position);
    }

    /**
     * Cancels every timer in mArray and skips null entries; the array itself is not emptied.
     */
    public void onDestory() {
        if (mArray == null)
            return;
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer mCountDown = mArray.get(mArray.keyAt(i));
            if (mCountDown != null)
                mCountDown.cancel();
        }
    }
}
