/*
 * Fills each row of the service-fee trading record list with the start and end plates, the source
 * order number, a signed amount, a trade type label and the trade time. Labels are bolded through
 * their paint on every bind. The sign, color and label depend on the trade type code.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.TradingRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 货主
 * 司机
 * 交易记录
 */
public class TradingRecordAdapter extends BaseQuickAdapter<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean, BaseViewHolder> {

    /**
     * Each ContentBean in the list gives one row, with the item_trading_record layout.
     */
    public TradingRecordAdapter(List<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean> list) {
        super(R.layout.item_trading_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean bean) {
        ((TextView) helper.getView(R.id.tv_start_address)).getPaint().setFakeBoldText(true);
        ((TextView) helper.getView(R.id.tv_start_address)).setText(bean.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_address)).getPaint().setFakeBoldText(true);
        ((TextView) helper.getView(R.id.tv_end_address)).setText(bean.getEndPlate());
        ((TextView) helper.getView(R.id.tv_hy_num)).getPaint().setFakeBoldText(true);
        ((TextView) helper.getView(R.id.tv_hy_num)).setText("货源单号：" + bean.getPublishNum());
        ((TextView) helper.getView(R.id.tv_money_type)).getPaint().setFakeBoldText(true);
        // Type "1" is a fee payment, shown as "-amount" in dark text; type "2" is a refund, shown
        // as "+amount" in red. Other types leave tv_money and its label unchanged.
        // TextUtils.equals treats a null trade type as unequal to both codes.
        if (TextUtils.equals(bean.getTradeType(), "1")) {
//          订单类型；支付：1-服务费支付,2-服务费退款
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.color_333));
            ((TextView) helper.getView(R.id.tv_money)).setText("-" +  bean.getAmount());
            ((TextView) helper.getView(R.id.tv_money_type)).setText("服务费支付");
        } else if (TextUtils.equals(bean.getTradeType(), "2")) {
//          订单类型；支付：1-服务费支付,2-服务费退款
            ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.flag_red));
            ((TextView) helper.getView(R.id.tv_money)).setText("+" + bean.getAmount());
            ((TextView) helper.getView(R.id.tv_money_type)).setText("服务费退款");
        }
        // Shows month, day and time only, with no year, in the device's default time zone.
        // tradeTime is turned into a Long and read as epoch milliseconds. A new formatter is built
        // on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");

        ((TextView) helper.getView(R.id.tv_time)).setText(simpleDateFormat.format(new Date(new Long(bean.getTradeTime()))));
    }
}
