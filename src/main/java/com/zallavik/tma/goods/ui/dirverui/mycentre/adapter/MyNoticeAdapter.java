/*
 * Binds message-center entries to item_my_notice rows. Each item's read flag picks the status
 * label and background, its column name fills the title, and its creation time is shown as a
 * formatted timestamp.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.ref.responsebean.MessageCenterResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyNoticeAdapter extends BaseQuickAdapter<MessageCenterResponse.DataBean.ContentBean, BaseViewHolder> {

    public MyNoticeAdapter(List<MessageCenterResponse.DataBean.ContentBean> data) {
        super(R.layout.item_my_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterResponse.DataBean.ContentBean item) {
        // A readFlag of "2" counts as read and any other value as unread. The flag must be
        // non-null for equals to run.
        boolean isRead = item.getReadFlag().equals("2");
        ((TextView) helper.getView(R.id.tv_status)).setText(isRead ? "已读" : "未读");
        helper.getView(R.id.tv_status).setBackgroundResource(isRead ? R.drawable.notice_read : R.drawable.notice_un_read);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getColName());
        // The creation time is read as epoch milliseconds and printed in the device's default time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ((TextView) helper.getView(R.id.tv_time)).setText(format.format(new Date(new Long(item.getCreatedTime()))));
    }
}
