/*
 * First step of changing the phone number: the driver requests an SMS code for the number stored
 * under DRIVER_MOBILE and enters it. Only when verifyCode reports true does it open
 * ChangePhoneActivity and finish itself. The stored number is never edited here. The send and
 * verify requests both use it with code type "7", so the code checked is the one sent to the
 * current number.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.VerifyCodeRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.VerifyCodeResponse;

public class ChangePhoneCodeActivity extends BaseActivity {
    EditText etVerifyCode;
    TextView tvVerifyCode;

    TextView tv_phone;

    /**
     * Loaded once in initView and reused unchanged by both the send and the verify requests.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_code;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("修改手机号");
        phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");
        tv_phone.setText(""+phoneNumber);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                // A stored number that fails isMobileNum gets a toast instead of a request.
                if (NumberUtil.isMobileNum(phoneNumber)) {
                    ApiRef.getDefault()
                            .sendCodeMessage(CommonUtil.getRequestBody(new SendCodeMessageRequest(phoneNumber, "7")))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    CommonUtil.showSingleToast("发送成功");
                                    // The countdown starts only after the server accepted the
                                    // send, so a failed request leaves no countdown running.
                                    CommonUtil.startCountDownTime(60L, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_commit:
                String verifyCode = etVerifyCode.getText().toString();
                // Only emptiness is checked locally; whether the code is right is decided by the
                // server.
                if (!TextUtils.isEmpty(verifyCode)) {
                    //先验证验证码
                    ApiRef.getDefault()
                            .verifyCode(CommonUtil.getRequestBody(new VerifyCodeRequest(phoneNumber, "7", verifyCode)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<VerifyCodeResponse>(mContext) {
                                @Override
                                protected void _onNext(VerifyCodeResponse verifyCodeResponse) {
                                    // A null response does nothing; getData() true means the code
                                    // matched, false shows the retry toast.
                                    if (verifyCodeResponse != null) {
                                        if (verifyCodeResponse.getData()) {
                                            //验证码正确，跳转修改手机号界面
                                            Intent intent = new Intent(ChangePhoneCodeActivity.this.mContext, ChangePhoneActivity.class);
                                            startActivity(intent);
                                            // Finishing removes this step, so pressing back on the
                                            // next screen does not return to the code check.
                                            finish();
                                        } else {
                                            CommonUtil.showSingleToast("验证码有误，请重新输入");
                                        }
                                    }
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入验证码");
                }
                break;
        }
    }
}
