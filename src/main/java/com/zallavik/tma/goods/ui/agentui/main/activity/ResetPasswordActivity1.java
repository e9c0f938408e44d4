/*
 * Runs the first step of password recovery. The user enters a phone number and taps the
 * verify-code view to have a code sent. Then the commit view sends the phone number and the code
 * to the server for a check. If the check passes, ResetPasswordActivity2 opens with both values as
 * extras. The views are not looked up here: ResetPasswordActivity1_ViewBinding fills these fields
 * and sends clicks on the verify-code and commit views to onViewClicked(View). initView picks the
 * title and, in change-password mode, fills in the stored phone number.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.zallavik.tma.goods.bean.ref.requestbean.CheckRestPasswordRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.GetRestPassowrdCodeRequest;
import com.umeng.analytics.MobclickAgent;

//找回密码第一步页面
public class ResetPasswordActivity1 extends BaseActivity{

    EditText etPhoneNumber;
    EditText etVerifyCode;
    TextView tvVerifyCode;
    TextView tvCommit;
    TextView tvVersionCode;

    /**
     * Set only by the verify-code branch. The commit branch declares a local of the same name and
     * reads the box again, so the check uses whatever number is in the box at commit time.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_password1;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Only the exact value "UpdatePsd" selects change-password mode and pre-fills the stored
        // "DRIVER_MOBILE" number. A missing extra gives null, which TextUtils.equals treats as not
        // equal, so the reset title is used and the box stays empty.
        String flag = getIntent().getStringExtra("flag");
        String phone=(String) SPUtils.get("DRIVER_MOBILE","");//手机号码
        if(TextUtils.equals(flag,"UpdatePsd")){
            setTitle("修改密码");
            etPhoneNumber.setText(phone);
        }else {
            setTitle("找回密码");
        }
        initVersionCode();
    }

    /**
     * Reads this package's versionCode through PackageManager with flags 0 and shows it in
     * tvVersionCode.
     */
    private void initVersionCode(){
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionCode.setText("当前版本号："+pi.versionCode);
    }

    /**
     * Dispatches on the clicked view's id. The binding class attaches this handler only to
     * tv_verify_code and tv_commit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                phoneNumber = etPhoneNumber.getText().toString();
                // The code request is sent only when NumberUtil.isMobileNum accepts the text;
                // otherwise a toast asks for a valid number and nothing is sent.
                if (NumberUtil.isMobileNum(phoneNumber)) {
                    ApiRef.getDefault().resetPasswordCode(CommonUtil.getRequestBody(new GetRestPassowrdCodeRequest(phoneNumber)))
                            .compose(RxSchedulers.<BaseResposeBean>io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    CommonUtil.showSingleToast("发送成功");
                                    // Runs only after a successful response. It passes 60 to
                                    // CommonUtil.startCountDownTime together with the verify-code
                                    // view and the two drawables.
                                    CommonUtil.startCountDownTime(60, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }

                break;
            case R.id.tv_commit:
                final String code = etVerifyCode.getText().toString();
                final String phoneNumber = etPhoneNumber.getText().toString();
                // Either box empty stops the request. The text is not trimmed, so a box holding
                // only spaces passes this check.
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phoneNumber)) {
                    CommonUtil.showSingleToast("请输入账号或验证码");

                    return;
                }
                // 校验找回密码的验证码
                ApiRef.getDefault().checkFindPwdCode(
                        CommonUtil.getRequestBody(new CheckRestPasswordRequest(phoneNumber, code)))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {


                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                // The keys "code" and "phoneNumber" are the ones
                                // ResetPasswordActivity2.initView reads, so renaming one side
                                // breaks the hand-off.
                                Intent intent = new Intent(mContext, ResetPasswordActivity2.class);
                                intent.putExtra("code", code);
                                intent.putExtra("phoneNumber", phoneNumber);
                                startActivity(intent);
                                // Analytics event sent only after the code check succeeds and the
                                // next screen is started.
                                MobclickAgent.onEvent(mContext,"all_unlogin_forgetpassword_next");
                            }
                        });

                break;
        }
    }
}
