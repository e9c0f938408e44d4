/*
 * Fills one row per item with its start and end place, payment finish date and freight amount, and
 * routes taps on tv_evaluate to the adapter's child-click listener.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.EvaluateWillResponse;
import com.zallavik.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EvaluateWillAdapter extends BaseQuickAdapter<EvaluateWillResponse.DataBean.ContentBean, BaseViewHolder> {

    public EvaluateWillAdapter(List<EvaluateWillResponse.DataBean.ContentBean> data) {
        super(R.layout.item_evaluate_will, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateWillResponse.DataBean.ContentBean item) {

        ((TextView) helper.getView(R.id.start_place)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_place)).setText(item.getEndPlate());

        // A date that is null or empty leaves tv_time untouched; any other value must be numeric
        // epoch milliseconds, or new Long throws.
        if (!TextUtils.equals(item.getPayFinishDate(), "") && item.getPayFinishDate() != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            ((TextView) helper.getView(R.id.tv_time)).setText(format.format(new Date(new Long(item.getPayFinishDate()))));
        }
        ((TextView) helper.getView(R.id.tv_money)).setText("运费：" + StringUtils.strDeleteDecimalPoint(item.getPayAmount(), false) + "元");

        // The child-click listener receives only the row position, from which the item can be
        // read.
        helper.addOnClickListener(R.id.tv_evaluate);
    }
}
