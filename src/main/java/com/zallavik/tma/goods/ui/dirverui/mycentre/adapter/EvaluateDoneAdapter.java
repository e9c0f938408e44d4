/*
 * Fills one fixed row layout per evaluated item with its start and end place, payment finish date
 * and freight amount. It also sets an icon and a label chosen from the comment level.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.EvaluateDoneResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EvaluateDoneAdapter extends BaseQuickAdapter<EvaluateDoneResponse.DataBean.ContentBean, BaseViewHolder> {

    public EvaluateDoneAdapter(List<EvaluateDoneResponse.DataBean.ContentBean> data) {
        super(R.layout.item_evaluate_done, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDoneResponse.DataBean.ContentBean item) {

        ((TextView) helper.getView(R.id.start_place)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_place)).setText(item.getEndPlate());

        // A null or empty date is skipped, and tv_time keeps whatever text it already had.
        // Otherwise the string is parsed as decimal epoch milliseconds, and a non-numeric value
        // throws NumberFormatException.
        if (!TextUtils.equals(item.getPayFinishDate(), "") && item.getPayFinishDate() != null) {
            // The pattern shows year, month and day only, with no time of day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            ((TextView) helper.getView(R.id.tv_time)).setText(format.format(new Date(new Long(item.getPayFinishDate()))));
        }
        ((TextView) helper.getView(R.id.tv_money)).setText("运费：" + StringUtils.strDeleteDecimalPoint(item.getPayAmount(), false) + "元");

        // Levels "1", "2" and "3" each set their own icon and label; any other value, null
        // included, changes neither view.
        if (TextUtils.equals(item.getCommentLevel(), "1")) {
            ((ImageView) helper.getView(R.id.iv_evaluate)).setImageResource(R.drawable.high_evaluate_smal);
            ((TextView) helper.getView(R.id.tv_evaluate_result)).setText("好评");
        } else if (TextUtils.equals(item.getCommentLevel(), "2")) {
            ((ImageView) helper.getView(R.id.iv_evaluate)).setImageResource(R.drawable.middle_evaluate_smal);
            ((TextView) helper.getView(R.id.tv_evaluate_result)).setText("中评");
        } else if (TextUtils.equals(item.getCommentLevel(), "3")) {
            ((ImageView) helper.getView(R.id.iv_evaluate)).setImageResource(R.drawable.low_evaluate_small);
            ((TextView) helper.getView(R.id.tv_evaluate_result)).setText("差评");
        }
    }

}
