/*
 * Runs a live face check for the driver and submits the result for certification, then tells the
 * bank-card change flow that it passed. initView reads processId from the intent and starts the
 * capture. The capture result comes back through onActivityResult. A success there is
 * Base64-encoded and passed to certificationDriverBusiness, which posts it with processId to the
 * certification API. When the server confirms, the activity finishes and the returned liveId is
 * posted on RxBus under the LIVINGVALIDATION_DDD_CHANGE_BANKCARD tag. Other results are handed
 * back to LiveWidgetUtils.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.activity;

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
 * 活体检测结果，检测成功后提交认证并通知更换银行卡流程
 */

public class DDDChangeBankCardLIveActivity extends BaseActivity {

    /**
     * Read once in initView; it is -1 when the intent carries no "processId" extra, and that -1 is
     * then what gets submitted.
     */
    private Integer processId;
    /**
     * Rebuilt on every submission so it always holds exactly one entry, the current processId.
     */
    private List<Integer> processIdList;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_result;
    }

    @Override
    public void initView() {
        setTitle("真人检测");
        processId = getIntent().getIntExtra("processId",-1);
        // The capture result returns later through onActivityResult; only requestCode 0 is acted
        // on there.
        LiveWidgetUtils.getInstance(mContext).startLive();
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data
     * 数据传回时，
     *          第二个参数resultCode：
     *              1：成功        提交检测数据进行认证
     *              0：被中止      调用接口checkStop()
     *              其它：采集失败   调用接口checkFail()
     *          第三个参数data是活体检测返回的数据, key为data, byte[]类型
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are left to the superclass alone.
        if (requestCode == 0) {
            if (resultCode == 1) {
                byte[] byteArray = data.getByteArrayExtra("data");
                // NO_WRAP keeps the encoded capture on one line with no line breaks, so it can go
                // into the request body as a single string.
                final String out = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                Log.e("out", out);
                certificationDriverBusiness(out);
            } else if (resultCode == 0) {
                //采集界面失去焦点或被中止，调用接口checkStop()
                LiveWidgetUtils.getInstance(mContext).checkStop();
            } else {
                //采集失败，调用接口checkFail()
                Log.e("liveWidget", "采集失败:" + resultCode);
                LiveWidgetUtils.getInstance(mContext).checkFail();
            }
        }
    }

    //真人检测-司机业务
    private void certificationDriverBusiness(String out){
        // A new list each call means a repeated submission never accumulates duplicate ids.
        processIdList = new ArrayList<>();
        processIdList.add(processId);
        // The request carries the encoded capture, the fixed type "2" and the one-element id list.
        ApiRef.getDefault()
                .certificationDriverBusiness(CommonUtil.getRequestBody(new CertificationDriverBusinessRequest(out,"2",processIdList)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CertificationDriverBusinessResponse>(mContext,true) {
                    @Override
                    protected void _onNext(CertificationDriverBusinessResponse certificationDriverResponse) {
                        // A null response or null data ends the flow silently, with no failure
                        // shown and no event posted.
                        if (certificationDriverResponse != null && certificationDriverResponse.getData() != null){
                            // When certification is refused, the server's message is shown as the
                            // failure text.
                            if (!certificationDriverResponse.getData().isCertificationStatus()) {
                                LiveWidgetUtils.getInstance(DDDChangeBankCardLIveActivity.this.mContext).AuthenticationFail(certificationDriverResponse.getData().getMsg());
                            }else {
                                LiveWidgetUtils.getInstance(DDDChangeBankCardLIveActivity.this.mContext).AuthenticationSuccess(new LiveWidgetUtils.SuccessCallback() {
                                    @Override
                                    public void onSuccessCallback() {
                                        // The activity closes first; the liveId is then posted so
                                        // the bank-card change screen listening on that tag can
                                        // continue.
                                        finish();
                                        //活体检测成功，通知并传回liveId
                                        RxBus.getInstance().post("LIVINGVALIDATION_DDD_CHANGE_BANKCARD",certificationDriverResponse.getData().getLiveId());
                                    }
                                });
                            }
                        }
                    }
                });
    }
}
