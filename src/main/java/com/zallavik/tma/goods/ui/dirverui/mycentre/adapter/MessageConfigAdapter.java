/*
 * Shows one row per message template with its name, a fixed notice line and a toggle that is
 * checked when the status is "1". Taps on the toggle go to the adapter's child-click listener and
 * are not handled here.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryMsgConfigResponse;

import java.util.List;

/**
 * 消息配置adapter
 */

public class MessageConfigAdapter extends BaseQuickAdapter<QueryMsgConfigResponse.DataBean, BaseViewHolder> {
    public MessageConfigAdapter(List<QueryMsgConfigResponse.DataBean> data) {
        super(R.layout.item_message_config, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, QueryMsgConfigResponse.DataBean item) {
        ((TextView) helper.getView(R.id.tv_msg_title)).setText(item.getTempName());
        ((TextView) helper.getView(R.id.tv_msg_content)).setText(item.getTempName() + "给到时发送信息通知");

        // Both branches set the toggle, so a recycled holder drops the earlier item's state. A
        // null status counts as unchecked.
        if (TextUtils.equals("1", item.getValStatus())) {
            ((CheckBox) helper.getView(R.id.cb_toggle)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.cb_toggle)).setChecked(false);
        }
        helper.addOnClickListener(R.id.cb_toggle);
    }
}
