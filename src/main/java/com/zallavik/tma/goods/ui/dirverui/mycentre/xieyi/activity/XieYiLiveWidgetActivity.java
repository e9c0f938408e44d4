/*
 * Starts a liveness capture through LiveWidgetUtils as soon as the screen opens and handles its
 * result in onActivityResult under request code 0. A success code of 1 Base64-encodes the captured
 * bytes and sends them, with the process ids from the intent parsed as integers, to
 * certificationDriverBusiness. Code 0 calls checkStop, and other codes call checkFail. If the
 * server reports the certification as passed, the success callback closes the screen and posts the
 * returned live id on RxBus under "LIVINGVALIDATION_XIEYI".
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CertificationDriverBusinessRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CertificationDriverBusinessResponse;
import com.zallavik.tma.goods.utils.LiveWidgetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议活体检测
 */
public class XieYiLiveWidgetActivity extends BaseActivity {
    /**
     * The process ids arrive as strings and are only converted to integers when the request is
     * built.
     */
    private ArrayList<String> processId;
    private List<Integer> processIdList;

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("真人检测");
        processId = getIntent().getStringArrayListExtra("processId");
        LiveWidgetUtils.getInstance(mContext).startLive();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled, and other request codes are ignored after the super
        // call.
        if (requestCode == 0) {
            if (resultCode == 1) {
                byte[] byteArrayExtra = data.getByteArrayExtra("data");
                // NO_WRAP produces a single line with no line breaks, which fits as one string
                // field in the request.
                String out = Base64.encodeToString(byteArrayExtra, Base64.NO_WRAP);
                Log.e("out", out);
                certificationDriverBusiness(out);
            } else if (resultCode == 0) {
                // 检测终止，采集没有完成
                LiveWidgetUtils.getInstance(mContext).checkStop();
            } else {
                // 采集失败
                Log.e("liveWidget", "采集失败:" + resultCode);
                LiveWidgetUtils.getInstance(mContext).checkFail();
            }
        }
    }

    /**
     * 活体校验认证接口
     *
     */
    private void certificationDriverBusiness(String out) {
        processIdList = new ArrayList<Integer>();
        // Each entry must parse as an int, because a non-numeric string makes Integer.parseInt
        // throw. For example, ["12","7"] becomes [12, 7].
        for (int i = 0; i < processId.size(); i++) {
            processIdList.add(Integer.parseInt(processId.get(i)));
        }
        ApiRef.getDefault().certificationDriverBusiness(CommonUtil.getRequestBody(new CertificationDriverBusinessRequest(out, "3", processIdList))).compose(RxSchedulers.<CertificationDriverBusinessResponse>io_main()).subscribe(new RxSubscriber<CertificationDriverBusinessResponse>(mContext, true) {
            @Override
            protected void _onNext(final CertificationDriverBusinessResponse certificationDriverResponse) {
                // A missing response or missing data produces no callback, so LiveWidgetUtils is
                // not told about the result.
                if (certificationDriverResponse == null || certificationDriverResponse.getData() == null) return;


                if (!certificationDriverResponse.getData().isCertificationStatus()) {
                    // 认证失败回调
                    LiveWidgetUtils.getInstance(mContext).AuthenticationFail(certificationDriverResponse.getData().getMsg());
                } else {
                    // 认证成功回调
                    LiveWidgetUtils.getInstance(mContext).AuthenticationSuccess(new LiveWidgetUtils.SuccessCallback() {
                        @Override
                        public void onSuccessCallback() {
                            // 关闭页面并通知活体结果
                            finish();
                            // finish() only schedules the close, so this post still runs, and the
                            // live id reaches subscribers after the activity has been asked to
                            // finish.
                            RxBus.getInstance().post("LIVINGVALIDATION_XIEYI", certificationDriverResponse.getData().getLiveId());

                        }
                    });
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        // The capture itself is started through LiveWidgetUtils, and this layout serves as the
        // host screen behind it.
        return R.layout.activity_live_result;
    }
}
