/*
 * Renders each content bean with one of five layouts chosen by its item type, and every layout
 * shows getBrokerName and getDriverName plus a state-specific time or detail line.
 * BaseMultiItemQuickAdapter inflates the layout registered for the bean's type, and convert
 * switches on the same type to fill that layout's views. Taps reach the owner's child-click
 * listener only from views registered with addOnClickListener. tv_xieyi is registered in each of
 * the five types; type 0 also offers tv_qianyue and the iv_is_check toggle, and type 1 offers
 * tv_jiechuqianyue.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.TimeUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;

import java.util.List;

public class XieYi_Adapter extends BaseMultiItemQuickAdapter<XieYiResponse.DataBean.ContentBean, BaseViewHolder> {

    public XieYi_Adapter(List<XieYiResponse.DataBean.ContentBean> data) {
        super(data);
        // These type codes must match what each bean reports as its item type; convert's default
        // branch binds nothing for any other value.
        this.addItemType(0, R.layout.item_xieyi_weiqianyue);
        this.addItemType(1, R.layout.item_xieyi_yiqianyue);
        this.addItemType(2, R.layout.item_xieyi_daiqueren);
        this.addItemType(3, R.layout.item_xieyi_yijiechu);
        this.addItemType(-1, R.layout.item_xieyi_yijujue);
    }

    @Override
    protected void convert(BaseViewHolder helper, XieYiResponse.DataBean.ContentBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
                // convert only reads isCheck, so a change to it shows only after this row is bound
                // again.
                if (item.isCheck()) {//是否选中
                    ((ImageView) helper.getView(R.id.iv_is_check)).setImageResource(R.drawable.ysd_check);
                } else {
                    ((ImageView) helper.getView(R.id.iv_is_check)).setImageResource(R.drawable.ysd_uncheck);
                }
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                helper.addOnClickListener(R.id.tv_qianyue);
                helper.addOnClickListener(R.id.iv_is_check);
                helper.addOnClickListener(R.id.tv_xieyi);
                break;
            case 1:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                // A date of 0 counts as absent, and tv_time keeps whatever text the layout or a
                // recycled row of the same type left there.
                if (item.getAgmDate() != 0) {
                    ((TextView) helper.getView(R.id.tv_time)).setText("签约时间：" + TimeUtils.getTimeString(item.getAgmDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                helper.addOnClickListener(R.id.tv_jiechuqianyue);
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                if (item.getAgmSttDate() != 0) {
                    ((TextView) helper.getView(R.id.tv_time)).setText("发起时间：" + TimeUtils.getTimeString(item.getAgmSttDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                break;
            case 3:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                // The two lines are filled independently, so a row can show the removing party
                // without a time or a time without the party.
                if (!TextUtils.isEmpty(item.getAgmTypeDesc())) {
                    ((TextView) helper.getView(R.id.tv_jiechufang)).setText("解除方：" + item.getAgmTypeDesc());
                }
                if (item.getAgmRmvDate() != 0) {
                    ((TextView) helper.getView(R.id.tv_jiechushijian)).setText("解除时间：" + TimeUtils.getTimeString(item.getAgmRmvDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                break;
            case -1:
                ((TextView) helper.getView(R.id.tv_jingjiren)).setText(item.getBrokerName());
                ((TextView) helper.getView(R.id.tv_siji)).setText(item.getDriverName());
                // The -1 layout shows getAgmDate in tv_jiechushijian under a refusal label, not in
                // tv_time as type 1 does.
                if (item.getAgmDate() != 0) {
                    ((TextView) helper.getView(R.id.tv_jiechushijian)).setText("拒绝时间：" + TimeUtils.getTimeString(item.getAgmDate()));
                }
                helper.addOnClickListener(R.id.tv_xieyi);
                break;
            default:
                break;
        }
    }
}
