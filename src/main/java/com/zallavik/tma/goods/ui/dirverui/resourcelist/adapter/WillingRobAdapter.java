/*
 * Binds upcoming grab entries (DQResoureListResponse.DataBean) into rows showing the catalog name,
 * the start time and a countdown. When a countdown finishes, the RxBus event "DING_QIANG_CALLBACK"
 * is posted so that subscribers can react.
 */
package com.zallavik.tma.goods.ui.dirverui.resourcelist.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.baserx.RxBus;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListResponse;

import java.util.List;

public class WillingRobAdapter extends BaseQuickAdapter<DQResoureListResponse.DataBean, BaseViewHolder> {

    public WillingRobAdapter(@Nullable List<DQResoureListResponse.DataBean> data) {
        super(R.layout.item_inner_01, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DQResoureListResponse.DataBean item) {

        ((TextView) helper.getView(R.id.tv_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.tv_start_time)).setText(item.getRobDayTime() + "开始");
        CountdownView cv = helper.getView(R.id.cv_time);
        // A positive second value starts the countdown one second longer than given, so second 5
        // runs for 6000 ms. updateShow paints that value immediately.
        if (item.getSecond() > 0) {
            cv.start((item.getSecond() + 1) * 1000);
            cv.updateShow((item.getSecond() + 1) * 1000);
        }
        // The end listener is set on every bind, so a recycled view posts the event with a null
        // payload.
        cv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                RxBus.getInstance().post("DING_QIANG_CALLBACK", null);
            }
        });
    }
}
