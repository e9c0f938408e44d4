/*
 * Lets the driver enter a new phone number, request an SMS code for it, and submit both to change
 * the account's phone. initView shows the number stored under DRIVER_MOBILE. onViewClicked
 * receives taps on the code and commit views from the binding class. It either requests a code for
 * the typed number or posts a ChangePhoneRequest with the typed number and code. After a
 * successful change, the agree button of the confirmation dialog opens login, logs out and
 * finishes the activities tracked by ActivityManager, so the user signs in again with the new
 * number.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.ActivityManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.ChangePhoneRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;

public class ChangePhoneActivity extends BaseActivity {
    EditText etPhoneNumber;
    EditText etVerifyCode;
    TextView tvVerifyCode;
    TextView tvCommit;

    TextView tv_phone;

    /**
     * Starts as the stored number, then is replaced by the typed new number each time the code
     * button is pressed; the commit branch reads the EditText directly instead of this field.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("修改手机号");
        // SPUtils.get returns an Object, hence the cast; the empty-string default is used when no
        // number was saved.
        phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");
        tv_phone.setText(""+phoneNumber);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                phoneNumber = etPhoneNumber.getText().toString();
                // Only a number accepted by NumberUtil.isMobileNum triggers a request; the code
                // type "7" is the same one ChangePhoneCodeActivity sends.
                if (NumberUtil.isMobileNum(phoneNumber)) {
                    ApiRef.getDefault()
                            .sendCodeMessage(CommonUtil.getRequestBody(new SendCodeMessageRequest(phoneNumber, "7")))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    CommonUtil.showSingleToast("发送成功");
                                    // Runs only in _onNext, so a 60-second countdown on the code
                                    // button, switching between the two register drawables, starts
                                    // only after the server accepted the send.
                                    CommonUtil.startCountDownTime(60L, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_commit:
                String messCode = etVerifyCode.getText().toString();
                String trim = etPhoneNumber.getText().toString();
                // The request is built before validation; it is only sent when both values pass
                // the check below.
                ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
                changePhoneRequest.setMessCode(messCode);//验证码
                changePhoneRequest.setNewPhone(trim);//新手机号

                // Only emptiness is checked here; the mobile-number format test applies only in
                // the code-request branch.
                if (!TextUtils.isEmpty(messCode) && !TextUtils.isEmpty(trim)) {
                    ApiRef.getDefault().changePhoneByDriverOrBroker(CommonUtil.getRequestBody(changePhoneRequest))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    BasicDialog basicDialog = new BasicDialog(ChangePhoneActivity.this.mContext);
                                    basicDialog.hideTitle();
                                    basicDialog.setMyContent("手机号修改成功,退出后请使用新手机号进行登录");
                                    basicDialog.show();
                                    // Nothing navigates until the agree button is pressed; the
                                    // dialog shows the success text first.
                                    basicDialog.setListener(new BasicDialog.ClickListener() {
                                        @Override
                                        public void agreeClick() {
                                            // LoginActivity is started before CommonUtil.logOut
                                            // clears the session and ActivityManager finishes its
                                            // tracked activities.
                                            Intent intent = new Intent(ChangePhoneActivity.this.mContext, LoginActivity.class);
                                            ChangePhoneActivity.this.mContext.startActivity(intent);
                                            CommonUtil.logOut(ChangePhoneActivity.this.mContext);
                                            ActivityManager.getAppManager().finishAllActivity();
                                        }
                                    });
                                }
                            });
                }else {
                    CommonUtil.showSingleToast("请输入账号或验证码");
                }
                break;
        }
    }
}
