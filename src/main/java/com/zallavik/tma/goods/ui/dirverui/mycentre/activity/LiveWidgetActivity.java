package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CertificationDriverRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.CertificationDriverResponse;
import com.zallavik.tma.goods.utils.LiveWidgetUtils;

/**
 * 身份验证: runs the liveness capture as soon as the screen opens (tips from the "liveWigetTips"
 * extra) and submits the captured face for the driver's own certification. The "my centre"
 * dashboard reads the new live status when it shows again.
 */
public class LiveWidgetActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_result;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("身份验证");
        // Capture starts as soon as the view is set up. Its outcome comes back through
        // onActivityResult with request code 0.
        LiveWidgetUtils.getInstance(mContext).startLive();
    }

    /**
     * Result 1 carries the captured bytes under "data", 0 means the capture was stopped, any other
     * code is a failed capture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode == 0) {
            if (resultCode == 1) {
                // Only result 1 reads this extra.
                byte[] byteArray = data.getByteArrayExtra("data");
                // NO_WRAP keeps the text on one line for the request body. Every 3 bytes become 4
                // characters, so 3000 bytes give 4000 characters with no line breaks.
                String out = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                certificationDriver(out);
            } else if (resultCode == 0) {
                LiveWidgetUtils.getInstance(mContext).checkStop();
            } else {
                Log.e("liveWidget", "采集失败:" + resultCode);
                LiveWidgetUtils.getInstance(mContext).checkFail();
            }
        }
    }

    //真人检测-司机认证
    private void certificationDriver(String out) {
        ApiRef.getDefault()
                .certificationDriver(CommonUtil.getRequestBody(new CertificationDriverRequest(out)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CertificationDriverResponse>(mContext, true) {
                    @Override
                    protected void _onNext(CertificationDriverResponse certificationDriverResponse) {
                        // The screen finishes only from the success callback, so the success page
                        // is seen before it closes.
                        LiveWidgetUtils.getInstance(mContext).AuthenticationSuccess(new LiveWidgetUtils.SuccessCallback() {
                            @Override
                            public void onSuccessCallback() {
                                finish();
                            }
                        });
                    }

                    // A refusal (code 1) carries the reason in msg; the fail page offers a retry.
                    @Override
                    protected void _onError(String message) {
                        // The server's message is passed on as the reason the fail page shows.
                        LiveWidgetUtils.getInstance(mContext).AuthenticationFail(message);
                    }
                });
    }
}
