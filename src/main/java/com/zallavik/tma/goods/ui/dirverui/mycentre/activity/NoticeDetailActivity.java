/*
 * Shows the one message passed in the "data" extra: its title, its content and its creation time.
 * If the message's read flag is not "2", it calls updateNotice to set the flag to "2", and on
 * success it posts "UPDATE_NOTICE_LIST" so the message list reloads.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateNoticeRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.MessageCenterResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>描述：消息详情<br>
 */
public class NoticeDetailActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    TextView tvContentTitle;

    TextView tvDetailContent;
    TextView tvDetailDate;

    private String type;//消息类型(1：系统消息、2：服务消息、3：活动消息、4：风控消息、5：客服消息)
    private MessageCenterResponse.DataBean.ContentBean mBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("公告详情");
        type = getIntent().getStringExtra("type");
        // getSerializableExtra returns null when "data" is absent, and the next line would then
        // throw.
        mBean = (MessageCenterResponse.DataBean.ContentBean) getIntent().getSerializableExtra("data");

        tvContentTitle.setText(mBean.getColName());
        tvDetailContent.setText(mBean.getColContent());

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The creation time is read as milliseconds since the epoch and formatted in the device's
        // default time zone.
        tvDetailDate.setText(formatter.format(new Date(new Long(mBean.getCreatedTime()).longValue())));

        // The request below sets the flag to "2", so a message that has already been updated is
        // not sent again.
        if(!mBean.getReadFlag().equals("2")){
            query(mBean.getGtMesId());
        }
    }

    private void query(String messageId) {
        ApiRef.getDefault()
                .updateNotice(CommonUtil.getRequestBody(new UpdateNoticeRequest(type,messageId,"2")))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // The event name must match the one MyNoticeActivity subscribes to,
                        // otherwise the list keeps its old read state.
                        RxBus.getInstance().post("UPDATE_NOTICE_LIST","");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    public void onClick() {
        finish();
    }
}
