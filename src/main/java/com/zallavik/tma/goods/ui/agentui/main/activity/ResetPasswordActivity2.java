/*
 * Runs the second step of password recovery. It takes the code and phone number that step one
 * passed as extras. When the first password box loses focus, it checks that the password is not
 * empty, does not match the phone number and, at six or more characters, passes a server check. On
 * commit, both boxes must be non-empty and equal, and then the phone number, new password and code
 * go to setPassword. On success it calls ActivityManager's finishActivity and opens LoginActivity.
 * ResetPasswordActivity2_ViewBinding fills the view fields and sends commit clicks to
 * onViewClicked().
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
import com.commonlib.baseapp.ActivityManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.CheckLoginPasswordRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.CheckLoginPasswordResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.ResetPasswordRequest;
import com.umeng.analytics.MobclickAgent;

//找回密码第二步页面
public class ResetPasswordActivity2 extends BaseActivity {
    EditText etPassword1;
    EditText etPassword2;
    TextView tvCommit;
    TextView tvVersionCode;

    /**
     * Both values are copied from the intent in initView and sent back to the server in the
     * setPassword request. They are null if the starting intent had no such extras.
     */
    private String code;
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_password2;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("设置密码");
        code = getIntent().getStringExtra("code");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        initVersionCode();
        initFocusChangeListener();//密码框失去焦点时校验密码
    }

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

    //密码框失去焦点时校验密码
    private void initFocusChangeListener(){
        etPassword1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is false when focus is lost, so checks run only as the user leaves the first
                // box.
                if (!b) {
                    if (TextUtils.isEmpty(etPassword1.getText().toString().trim())){
                        CommonUtil.showSingleToast("密码不能为空");
                    }else {
                        //判断是否和登录名相同
                        if (TextUtils.equals(phoneNumber,etPassword1.getText().toString().trim())){
                            CommonUtil.showSingleToast("密码不可与登录名相同!");
                            etPassword1.setText("");
                            return;
                        }
                        // The length test uses the untrimmed text. For example, "12345" (5
                        // characters) skips the server check entirely, while "123456" is sent to
                        // checkLoginPassword.
                        if (etPassword1.getText().toString().length()>=6){
                            ApiRef.getDefault().checkLoginPassword(CommonUtil.getRequestBody(new CheckLoginPasswordRequest(etPassword1.getText().toString()))).compose(RxSchedulers.<CheckLoginPasswordResponse>io_main()).subscribe(new RxSubscriber<CheckLoginPasswordResponse>(mContext) {
                                @Override
                                protected void _onNext(CheckLoginPasswordResponse resposeBeanBase) {
                                    // A false data flag means the server rejected the password.
                                    // Only etPassword1 is cleared, and etPassword2 keeps its text.
                                    if (!resposeBeanBase.isData()) {
                                        CommonUtil.showSingleToast("密码请不要输入六位相同或连续数字!");
                                        etPassword1.setText("");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The focus checks are not repeated here; this method only tests that both boxes are filled
     * and match.
     */
    public void onViewClicked() {
        String password1 = etPassword1.getText().toString();
        String password2 = etPassword2.getText().toString();

        // The non-short-circuit | still evaluates both isEmpty calls. Since neither call has side
        // effects, the result is the same as with ||.
        if (TextUtils.isEmpty(password1) | TextUtils.isEmpty(password2)) {
            CommonUtil.showSingleToast("请输入密码");
            return;
        }

        // The comparison is exact and untrimmed, so "abc " and "abc" count as different.
        if (!password1.equals(password2)) {
            CommonUtil.showSingleToast("您输入的两次密码不一致");
            return;
        }
        ApiRef.getDefault().setPassword(CommonUtil.getRequestBody(new ResetPasswordRequest(phoneNumber, password1, code)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("密码设置成功，请用新密码登录");
                        // Runs only after setPassword succeeds: ActivityManager's no-argument
                        // finishActivity is called before LoginActivity starts.
                        ActivityManager.getAppManager().finishActivity();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext,"all_unlogin_resetpassword_success");
                    }
                });
    }
}
