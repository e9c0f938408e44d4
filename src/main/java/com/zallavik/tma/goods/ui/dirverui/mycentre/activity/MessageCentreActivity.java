package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 消息中心: the five message kinds with their unread counts; a tap opens that kind's list
 * (MyNoticeActivity, extra "type"). The counts are fetched again on every resume, so messages
 * read in a list show here on return.
 */
public class MessageCentreActivity extends BaseActivity {

    @BindView(R.id.tv_system_count)
    TextView tvSystemCount;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_activity_count)
    TextView tvActivityCount;
    @BindView(R.id.tv_risk_count)
    TextView tvRiskCount;
    @BindView(R.id.tv_custom_count)
    TextView tvCustomCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_centre;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("消息中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the badges follow what was read in
        // MyNoticeActivity.
        initMessageCount();
    }

    private void initMessageCount() {
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetcountNoReadResponse>io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse getcountNoReadResponse) {
                        // All five badges are hidden first. A kind missing from the response then
                        // shows no badge instead of the last count.
                        showCount(tvSystemCount, 0);
                        showCount(tvServiceCount, 0);
                        showCount(tvActivityCount, 0);
                        showCount(tvRiskCount, 0);
                        showCount(tvCustomCount, 0);
                        if (getcountNoReadResponse.getData() != null) {
                            // If one colType appears twice, the later entry's total is the one
                            // shown.
                            for (GetcountNoReadResponse.DataBean bean : getcountNoReadResponse.getData()) {
                                // colType uses the same codes "1" to "5" as the type passed in
                                // onViewClicked.
                                if ("1".equals(bean.getColType())) {
                                    showCount(tvSystemCount, bean.getTotal());
                                } else if ("2".equals(bean.getColType())) {
                                    showCount(tvServiceCount, bean.getTotal());
                                } else if ("3".equals(bean.getColType())) {
                                    showCount(tvActivityCount, bean.getTotal());
                                } else if ("4".equals(bean.getColType())) {
                                    showCount(tvRiskCount, bean.getTotal());
                                } else if ("5".equals(bean.getColType())) {
                                    showCount(tvCustomCount, bean.getTotal());
                                }
                            }
                        }
                    }
                });
    }

    private void showCount(TextView tvCount, int count) {
        // For example, 100 shows "99+" and 99 shows "99". Zero or a negative count hides the
        // badge.
        if (count > 0) {
            tvCount.setText(count > 99 ? "99+" : count + "");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    //消息类型(1：系统消息、2：服务消息、3：活动消息、4：风控消息、5：客服消息)
    @OnClick({R.id.ll_system, R.id.ll_service, R.id.ll_activity, R.id.ll_risk, R.id.ll_custom})
    public void onViewClicked(View view) {
        // Every bound row sets this. null is only left for an id not listed below.
        String type = null;
        switch (view.getId()) {
            case R.id.ll_system:
                type = "1";
                break;
            case R.id.ll_service:
                type = "2";
                break;
            case R.id.ll_activity:
                type = "3";
                break;
            case R.id.ll_risk:
                type = "4";
                break;
            case R.id.ll_custom:
                type = "5";
                break;
        }
        Intent intent = new Intent(mContext, MyNoticeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
