/*
 * Reads the process id and the caller type from the intent, starts the liveness capture at once,
 * and handles its result in onActivityResult. Captured bytes are Base64-encoded and sent to the
 * certification endpoint with a one-element process-id list. LiveWidgetUtils shows the outcome,
 * and only after a successful certification does its callback close this screen and post the
 * returned live id on an RxBus event chosen by the caller type. A stopped or failed capture is
 * handed to LiveWidgetUtils and sends nothing.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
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
 * Face check before grabbing a cargo: runs the liveness capture as soon as the screen opens and
 * submits it for driver certification with business type "1" and the single "processId" passed
 * in. On success the screen that asked ("type" extra: "CashierDesk" or "ResourceInfoCheck") is
 * told through its own RxBus event and goes on with the grab.
 */
public class GrabillChangeCardLiveWidgetActivity extends BaseActivity {
    /**
     * Holds -1 when the intent carries no "processId"; the value is sent as it is.
     */
    private Integer processId;
    private String type;
    /**
     * Rebuilt on each submission, so repeated captures never send more than one id.
     */
    private List<Integer> processIdList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_result;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("真人检测");
        processId = getIntent().getIntExtra("processId", -1);
        type = getIntent().getStringExtra("type");
        // Capture starts from initView with no button press, so reopening the screen repeats the
        // capture.
        LiveWidgetUtils.getInstance(mContext).startLive();
    }

    /**
     * Result 1 carries the captured bytes under "data", 0 means the capture was stopped, any other
     * code is a failed capture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled; results for other codes go no further than super.
        if (requestCode == 0) {
            if (resultCode == 1) {
                byte[] byteArray = data.getByteArrayExtra("data");
                // NO_WRAP keeps the encoded image on one line, with no newline characters inside
                // the request field.
                String out = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                certificationDriverBusiness(out);
            } else if (resultCode == 0) {
                LiveWidgetUtils.getInstance(mContext).checkStop();
            } else {
                Log.e("liveWidget", "采集失败:" + resultCode);
                LiveWidgetUtils.getInstance(mContext).checkFail();
            }
        }
    }

    //真人检测-司机业务
    private void certificationDriverBusiness(String out) {
        processIdList = new ArrayList<>();
        processIdList.add(processId);
        ApiRef.getDefault()
                .certificationDriverBusiness(CommonUtil.getRequestBody(new CertificationDriverBusinessRequest(out, "1", processIdList)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CertificationDriverBusinessResponse>(mContext, true) {
                    @Override
                    protected void _onNext(CertificationDriverBusinessResponse certificationDriverResponse) {
                        // A null response or null data ends here with nothing shown or posted,
                        // leaving the screen open.
                        if (certificationDriverResponse != null && certificationDriverResponse.getData() != null) {
                            if (!certificationDriverResponse.getData().isCertificationStatus()) {
                                LiveWidgetUtils.getInstance(mContext).AuthenticationFail(certificationDriverResponse.getData().getMsg());
                            } else {
                                LiveWidgetUtils.getInstance(mContext).AuthenticationSuccess(new LiveWidgetUtils.SuccessCallback() {
                                    @Override
                                    public void onSuccessCallback() {
                                        // The screen closes before the event is posted; the event
                                        // carries the live id from the same response, not the
                                        // captured image.
                                        finish();
                                        // 收银台与抢单确认页各听各的事件
                                        if (TextUtils.equals(type, "CashierDesk")) {
                                            RxBus.getInstance().post("LIVINGVALIDATION_GRABILLCHANGECARD_CASHIER", certificationDriverResponse.getData().getLiveId());
                                        } else {
                                            // Reached for any type other than "CashierDesk",
                                            // including a missing type (null).
                                            RxBus.getInstance().post("LIVINGVALIDATION_GRABILLCHANGECARD", certificationDriverResponse.getData().getLiveId());
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
    }
}
