/*
 * Runs a liveness capture as soon as the screen opens. When the capture returns image bytes, it
 * sends them Base64-encoded, together with the process id, to the driver certification endpoint.
 * initView reads the process id and starts the capture. onActivityResult chooses between
 * submitting the result, stopping, or reporting failure. certificationDriverBusiness posts the
 * request and, on a passing result, closes the screen and broadcasts the returned live id over
 * RxBus under the set-default-card key.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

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

public class SetDefaultCardLiveWidgetActivity extends BaseActivity {
    /**
     * Process id taken from the launching intent; it is -1 when the extra is absent, and that
     * value is then sent unchanged in the request.
     */
    private Integer processId;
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
        LiveWidgetUtils.getInstance(mContext).startLive();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled here; result code 1 carries the captured bytes, 0 means
        // the capture was stopped, and any other code is logged and reported as a failure.
        if (requestCode == 0) {
            if (resultCode == 1) {
                byte[] byteArray = data.getByteArrayExtra("data");
                // Base64.DEFAULT is zero, so these flags amount to NO_WRAP alone and the encoded
                // image comes out as a single line with no trailing newline.
                String out = Base64.encodeToString(byteArray, Base64.NO_WRAP | Base64.DEFAULT);
                certificationDriverBusiness(out);
            } else if (resultCode == 0) {
                LiveWidgetUtils.getInstance(mContext).checkStop();
            } else {
                Log.e("liveWidget", "采集失败:" + resultCode);
                LiveWidgetUtils.getInstance(mContext).checkFail();
            }
        }
    }

    private void certificationDriverBusiness(String out) {
        // A fresh one-element list wrapping processId is built for each submission, and the
        // request also carries the fixed type string "4".
        processIdList = new ArrayList<>();
        processIdList.add(processId);
        ApiRef.getDefault().certificationDriverBusiness(
                CommonUtil.getRequestBody(new CertificationDriverBusinessRequest(out, "4", processIdList)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<CertificationDriverBusinessResponse>(mContext, true) {
            @Override
            protected void _onNext(CertificationDriverBusinessResponse certificationDriverResponse) {
                // A null response or null data does nothing at all, so the screen stays open with
                // no further feedback to the user.
                if (certificationDriverResponse != null && certificationDriverResponse.getData() != null) {
                    if (!certificationDriverResponse.getData().isCertificationStatus()) {
                        LiveWidgetUtils.getInstance(mContext).AuthenticationFail(certificationDriverResponse.getData().getMsg());
                    } else {
                        LiveWidgetUtils.getInstance(mContext).AuthenticationSuccess(new LiveWidgetUtils.SuccessCallback() {
                            @Override
                            public void onSuccessCallback() {
                                // finish runs before the post, so subscribers to the
                                // set-default-card event receive the live id after this screen has
                                // already begun closing.
                                finish();
                                RxBus.getInstance().post("LIVINGVALIDATION_SETDEFAULTCARD", certificationDriverResponse.getData().getLiveId());
                            }
                        });
                    }
                }
            }
        });
    }
}
