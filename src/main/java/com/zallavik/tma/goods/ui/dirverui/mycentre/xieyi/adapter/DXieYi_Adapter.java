/*
 * Binds agreement list entries to row layouts chosen by each entry's item type and fills each
 * row's names, optional time text and clickable children. The constructor maps five type values to
 * layouts, and types 0 and 2 share one layout. The library picks the layout from the entry's type,
 * then calls convert with a holder for that layout. Clicks on the registered child ids go to
 * whatever child-click listener the host sets on the adapter.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;

import java.util.List;

public class DXieYi_Adapter extends BaseMultiItemQuickAdapter<XieYiResponse.DataBean.ContentBean, BaseViewHolder> {

    public DXieYi_Adapter(List<XieYiResponse.DataBean.ContentBean> data) {
        super(data);
        // Type 2 reuses this layout, but only type 2 rows get data written into it in convert.
        addItemType(0, R.layout.item_xieyi_daiqianyue_d);
        addItemType(1, R.layout.item_xieyi_yiqianyue_d);
        addItemType(2, R.layout.item_xieyi_daiqianyue_d);
        addItemType(3, R.layout.item_xieyi_yijiechu_d);
        addItemType(-1, R.layout.item_xieyi_yijujue_d);
    }

    @Override
    protected void convert(BaseViewHolder helper, XieYiResponse.DataBean.ContentBean item) {

        // The holder's view type equals the entry's item type, so each case writes only ids that
        // exist in that type's layout.
        switch (helper.getItemViewType()) {
            case 3:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                if (!TextUtils.isEmpty(item.getAgmTypeDesc())) {
                    ((TextView) helper.getView(R.id.tv_jiechufang)).setText("解除方：" + item.getAgmTypeDesc());
                }
                // A zero date means no removal time, so the label is left as the layout shows it.
                if (item.getAgmRmvDate()!=0) {
                    ((TextView) helper.getView(R.id.tv_jiechushijian)).setText("解除时间：" + TimeUtils.getTimeString(item.getAgmRmvDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                break;
            case -1:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                // Rejected rows reuse the removal-time view but fill it from getAgmDate with a
                // different prefix.
                if (item.getAgmDate()!=0){
                    ((TextView) helper.getView(R.id.tv_jiechushijian)).setText("拒绝时间：" + TimeUtils.getTimeString(item.getAgmDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                break;
            case 1:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                if (item.getAgmDate()!=0){
                    ((TextView) helper.getView(R.id.tv_time)).setText("签约时间：" + TimeUtils.getTimeString(item.getAgmDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                // Signed rows also expose tv_jiechuqianyue, so the host can tell these two clicks
                // apart by view id.
                helper.addOnClickListener(R.id.tv_jiechuqianyue);
                break;
            // Type 0 rows show the layout unchanged, with no data and no clickable children.
            case 0:
                break;
            case 2:
                // The check icon only reflects item.isCheck(). Toggling happens in the host after
                // the iv_is_check click, which then has to refresh the row.
                if (item.isCheck()) {
                    ((ImageView) helper.getView(R.id.iv_is_check)).setImageResource(R.drawable.ysd_check);
                } else {
                    ((ImageView) helper.getView(R.id.iv_is_check)).setImageResource(R.drawable.ysd_uncheck);
                }
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                if (item.getAgmSttDate()!=0) {
                    ((TextView) helper.getView(R.id.tv_time)).setText("发起时间：" + TimeUtils.getTimeString(item.getAgmSttDate()));
                }
                // Four child ids are clickable on these rows, more than any other type.
                helper.addOnClickListener(R.id.tv_qianyue);
                helper.addOnClickListener(R.id.iv_is_check);
                helper.addOnClickListener(R.id.tv_xieyi);
                helper.addOnClickListener(R.id.tv_jujue);
                break;
        }
    }
}
