/*
 * Fills recycle-record rows for a list built on ListBaseAdapter, showing each entry's time,
 * recycled points, serial number and processing state. onBindItemHolder first points the adapter's
 * own annotated fields at the current row's views and then writes into them. As a result, those
 * fields always refer to the row bound most recently.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.OilSellRecorOutResoseBean;
import com.zallavik.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;

public class OutRecordAdapter extends ListBaseAdapter<OilSellRecorOutResoseBean.DataBean.ContentBean> {
    @BindView(R.id.iv_tiem)
    TextView ivTiem;
    @BindView(R.id.tv_consumption_type)
    TextView tvConsumptionType;
    @BindView(R.id.tv_consumption_point)
    TextView tvConsumptionPoint;
    @BindView(R.id.tv_flow_number)
    TextView tvFlowNumber;
    @BindView(R.id.tv_state)
    TextView tvState;

    public OutRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_out_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Binding on every call is what retargets the shared fields. Writing to them before this
        // line would change whichever row was bound last.
        ButterKnife.bind(this, holder.getRootView());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long createtime =  mDataList.get(position).getCreateTime();
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long is
        // boxed and formatted directly.
        ivTiem.setText(format.format(createtime));
        //回收点数
        if (mDataList.get(position).getRecyclePoints() == null) {
            tvConsumptionPoint.setText("- 0 点");
        } else {
            tvConsumptionPoint.setText("- " + StringUtils.strDeleteDecimalPoint(mDataList.get(position).getRecyclePoints().toString(), false) + " 点");
        }
        //流水单号
        tvFlowNumber.setText("流水号：" + mDataList.get(position).getBusinessKey());
        int state = mDataList.get(position).getRecycleStatus();
        // Status 1 shows a green processing label, 2 hides the label, and any other value shows a
        // red failure label. Visibility is set in every branch because the view is reused.
        if (state == 1) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("处理中...");
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_green));
        } else if (state == 2) {
            tvState.setVisibility(View.GONE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_red));
            tvState.setText("回收失败");
        }
    }
}
