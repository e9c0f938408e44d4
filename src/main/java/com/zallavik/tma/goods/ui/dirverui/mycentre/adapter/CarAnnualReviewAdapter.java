/*
 * Binds annual vehicle inspection application records to rows, choosing one of three layouts per
 * record. The base multi-item adapter asks each record for its item type and inflates the layout
 * registered for that type in the constructor. convert then fills the fields every layout shares,
 * plus a fixed status label that depends only on the type.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.CarsCheckResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CarAnnualReviewAdapter extends BaseMultiItemQuickAdapter<CarsCheckResponse.DataBean.ContentBean, BaseViewHolder> {


    /**
     * Types 0, 1 and 2 must be registered here before any row is created; a record reporting any
     * other type has no registered layout.
     */
    public CarAnnualReviewAdapter(List<CarsCheckResponse.DataBean.ContentBean> data) {
        super(data);
        addItemType(0,R.layout.item_car_check_00);
        addItemType(1,R.layout.item_car_check_20);
        addItemType(2,R.layout.item_car_check_30);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarsCheckResponse.DataBean.ContentBean item) {
        // The creation time is read as epoch milliseconds and formatted with this pattern in the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        switch (helper.getItemViewType()) {
            // Type 0 is the only case that also fills the audit remark view.
            case 0:
                ((TextView) helper.getView(R.id.tv_time)).setText("申请时间："+format.format(new Date(new Long(item.getCreatedTime()))));
                ((TextView) helper.getView(R.id.tv_car_number)).setText(item.getVehicleNum());
                ((TextView) helper.getView(R.id.tv_check_time)).setText(item.getAnnualDate());
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getCreatedName());
                ((TextView) helper.getView(R.id.tv_status)).setText("审核不通过");
                ((TextView) helper.getView(R.id.tv_remark)).setText(item.getAuditedRemark());
                break;
            case 1:
                ((TextView) helper.getView(R.id.tv_time)).setText("申请时间："+format.format(new Date(new Long(item.getCreatedTime()))));
                ((TextView) helper.getView(R.id.tv_car_number)).setText(item.getVehicleNum());
                ((TextView) helper.getView(R.id.tv_check_time)).setText(item.getAnnualDate());
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getCreatedName());
                ((TextView) helper.getView(R.id.tv_status)).setText("审核通过");
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_time)).setText("申请时间："+format.format(new Date(new Long(item.getCreatedTime()))));
                ((TextView) helper.getView(R.id.tv_car_number)).setText(item.getVehicleNum());
                ((TextView) helper.getView(R.id.tv_check_time)).setText(item.getAnnualDate());
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getCreatedName());
                ((TextView) helper.getView(R.id.tv_status)).setText("新增");
                // Only type 2 rows register the revocation button, so a tap on it reaches the
                // adapter's child-click listener together with that row's position.
                helper.addOnClickListener(R.id.bt_revocation);
                break;
        }
    }


}
