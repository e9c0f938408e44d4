/*
 * Runs the account-creation screen, which offers two paths that both end by logging in as user
 * type "GR" and opening DriverCompleteInfoActiviy11. When the screen starts, initView opens a
 * one-key login authorization page. If that page returns a token, the token is registered with
 * syRegister and then used for login by SYlogin. On the manual path the user requests a
 * verification code and fills in phone, code, two passwords and an optional referee; onClick then
 * runs conforInfo, queryRegister and finally login with the same phone and password. The
 * m-prefixed string fields are filled in onClick and read later by the request callbacks.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.CheckLoginPasswordRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.SaveDriverInfoRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.CheckLoginPasswordResponse;
import com.zallavik.tma.goods.bean.ref.requestbean.GetCodeRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.LoginRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.RegisterUserRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.SYRegisterRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginTokenBean;
import com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy11;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.umeng.analytics.MobclickAgent;

import ubortech.com.shanyan.ConfigUtils;

public class RegisterActivity extends BaseActivity {

    /**
     * These view fields are assigned by RegisterActivity_ViewBinding and set back to null by its
     * unbind, so they can only be used between binding and unbinding.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    EditText mEtPhoneNumber;
    EditText mEtVerifyCode;
    TextView mTvVerifyCode;
    EditText mEtPassword;
    EditText et_password2;
    EditText mEtReferee;
    TextView mTvRegister;
    CheckBox mCbRule;
    TextView mSaleRual;
    TextView mTvToLogin;
    TextView mTvVersionCode;

    /**
     * These are snapshots of the form taken in onClick. queryRegister, login and queryVerfyCode
     * send these values instead of reading the EditTexts again, so edits made after the tap do not
     * change the request.
     */
    private String mPhoneNumber; //手机号
    private String mPassword; //密码
    private String mPassword2; //密码
    private String mCode; //验证码
    private String mReferee; //推介人
    /**
     * This default is shown until initView replaces it with the installed package's versionName.
     */
    private String verName = "1.0.1"; //当前版本号

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("创建账号");

        // Reads the version of this app's own package for the label under the form.
        PackageManager pm = this.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(this.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        verName = pi.versionName;
        initXieYi();
        mTvVersionCode.setText("当前版本号：" + verName);
        // Called once here so the verify-code button starts in the right state for whatever the
        // phone field holds, before the text watcher takes over.
        enableCodeBtn(); //验证码按钮
        initTextChangeListener();
        initFocusChangeListener();

        // The registration-titled dialog config is set before openLoginActivity so that the
        // authorization page opens with it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getDialogUiConfig(getApplicationContext(), "注册"));
        openLoginActivity();

    }

    //拉起授权页
    private void openLoginActivity() {

        // The first listener only logs whether the page opened, where 1000 means success. A failed
        // open changes nothing on this screen, so the manual form stays usable.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {

            @Override
            public void getOpenLoginAuthStatus(int _code, String _result) {
                if (1000 == _code){//拉起授权页成功
                    Log.e("VVV", "拉起授权页成功：" + " _code==" + _code + "   _result=="+_result);
                }else{//拉起授权页失败
                    Log.e("VVV", "拉起授权页失败：" + " _code==" + _code + "   _result=="+_result);
                }
            }
        }, new OneKeyLoginListener() {  //执行登录回调后，返回此参数
            @Override
            public void getOneKeyLoginStatus(int _code, String _result) {
                // 1011 is logged as the user backing out of the page. Any code other than 1011 and
                // 1000 is logged as a failure.
                if (1011 == _code) {
                    Log.e("VVV", "用户点击授权页返回：" + " _code==" + _code + "   _result=="+_result);
                }else if(1000 == _code){
                    Log.e("VVV", "用户点击登录获取token成功：" + " _code==" + _code);
                    // Hides the SDK's loading indicator once the token has arrived.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    Gson gson = new Gson();
                    // _result is JSON that carries the token. The same token is first sent to
                    // syRegister and is reused by SYlogin only after that call succeeds.
                    LoginTokenBean loginTokenBean = gson.fromJson(_result,LoginTokenBean.class);
                    ApiRef.getDefault().syRegister(CommonUtil.getRequestBody(new SYRegisterRequest(loginTokenBean.getToken())))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                                @Override
                                protected void _onNext(BaseResposeBean o) {
                                    SYlogin(loginTokenBean.getToken());
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });

                }else{
                    Log.e("VVV", "用户点击登录获取token失败：" + " _code==" + _code + "   _result=="+_result);
                }
            }
        });
    }

    /**
     * Logs in with the token through the shared login endpoint. On success it records user type
     * "GR" and replaces this screen with DriverCompleteInfoActiviy11; finish() only schedules the
     * close, so startActivity still runs from this context.
     */
    private void SYlogin(String token){
        //进行请求登录
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.shanyanlogin(token)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LoginResponse>(mContext, true) {
                    @Override
                    protected void _onNext(LoginResponse loginResponse) {
                        SPUtils.put("USER_TYPE", "GR");
                        Intent intent = new Intent(mContext, DriverCompleteInfoActiviy11.class);
                        finish();
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    //初始化协议文本
    private void initXieYi(){
        // The text is built from four pieces of 7, 10, 5 and 4 characters, which gives the span
        // boundaries 0, 7, 17, 22 and 26 used below. Changing any piece's text means updating
        // those offsets.
        SpannableString spanableInfo = new SpannableString("我已阅读并同意" +
                "软件许可及服务协议，" +
                "交易规则，" +
                "隐私政策");

        //点击“我已阅读并同意”切换勾选状态
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Grey with no underline, so the lead-in reads as plain text even though it can be
                // tapped.
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Tapping the lead-in toggles mCbRule, the same box that conforInfo checks first.
                if (mCbRule.isChecked()) {
                    mCbRule.setChecked(false);
                } else {
                    mCbRule.setChecked(true);
                }
            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 7 to 17 cover the licence and service agreement. Each link opens
        // HtmlActivity, and its HTML_PAGE extra selects which page to show.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "rual_page");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 17 to 22, the trading rules, open page key rual_page2.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "rual_page2");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, 17, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 22 to 26, the privacy policy, open rual_page3. 26 is the full length, so this
        // span runs to the last character.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "rual_page3");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, 22, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight stops a link tap from painting a background.
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and append keeps any
        // text the layout already put in the view.
        mSaleRual.setHighlightColor(Color.TRANSPARENT);
        mSaleRual.append(spanableInfo);
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());

    }

    //对电话号码监听，进而对验证码按钮状态进行改变（可以使用返回、使用不可用）
    private void initTextChangeListener(){
        //电话号码
        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //文本改变之前执行

            }

            // Re-evaluates the button on every change, so it enables as soon as the eleventh
            // character is typed and disables again on deletion.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //文本改变时执行
                enableCodeBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //文本改变之后执行
            }
        });
    }
    //验证码按钮是否可用
    private void enableCodeBtn(){
        // The trimmed length decides the state. Empty text or fewer than 11 characters, for
        // example "138001", gives a grey, unclickable button; 11 or more makes it blue and
        // clickable. The number itself is validated only when the button is tapped.
        String phoneNumber = mEtPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)){
            mTvVerifyCode.setClickable(false);
            mTvVerifyCode.setBackgroundResource(R.drawable.register_gry);
            mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.color_999));

        }else{
            if (phoneNumber.length()<11){
                mTvVerifyCode.setClickable(false);
                mTvVerifyCode.setBackgroundResource(R.drawable.register_gry);
                mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }else{
                mTvVerifyCode.setClickable(true);
                mTvVerifyCode.setBackgroundResource(R.drawable.register);
                mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            }
        }
    }

    private void initFocusChangeListener(){
        //密码1
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // These checks run only when the first password field loses focus. Any rejection
                // clears the field, so the user has to type the password again.
                if (!hasFocus){//失去焦点
                    if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())){
                        CommonUtil.showSingleToast("密码不能为空");

                    }else{
                        // The password is compared with the trimmed phone number, so a password
                        // equal to the login name is rejected locally before any request is sent.
                        if (TextUtils.equals(mEtPhoneNumber.getText().toString().trim(), mEtPassword.getText().toString().trim())){
                            CommonUtil.showSingleToast("密码不可与登录名相同!");
                            mEtPassword.setText("");
                        }else{
                            // Passwords shorter than 6 characters skip the server check here;
                            // conforInfo rejects them when the user registers.
                            if (mEtPassword.getText().toString().length()>=6) {
                                ApiRef.getDefault().checkLoginPassword(CommonUtil.getRequestBody(new CheckLoginPasswordRequest(mEtPassword.getText().toString())))
                                        .compose(RxSchedulers.io_main())
                                        .subscribe(new RxSubscriber<CheckLoginPasswordResponse>(mContext) {
                                            @Override
                                            protected void _onNext(CheckLoginPasswordResponse checkLoginPasswordResponse) {
                                                // A false result from the server clears the field
                                                // and shows a toast asking the user not to use six
                                                // identical or consecutive digits.
                                                if (!checkLoginPasswordResponse.isData()){
                                                    CommonUtil.showSingleToast("密码请不要输入六位相同或连续数字!");
                                                    mEtPassword.setText("");
                                                }
                                            }
                                        });
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Receives clicks from the four views that RegisterActivity_ViewBinding wires to it.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back: //返回按钮
                finish();
                break;

            case R.id.tv_verify_code: //验证码
                // The raw phone text goes through NumberUtil.isMobileNum, so having 11 characters,
                // which enables the button, is not enough by itself to request a code.
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                if (NumberUtil.isMobileNum(mPhoneNumber)){//正确的手机号码
                    queryVerfyCode();
                }else{
                    CommonUtil.showSingleToast("请输入正确的手机号！！");
                }
                break;
            case R.id.tv_register: //注册
                // All five inputs are read untrimmed at tap time. conforInfo then checks them in a
                // fixed order and reports only the first problem it finds.
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                mCode = mEtVerifyCode.getText().toString();
                mPassword = mEtPassword.getText().toString();
                mPassword2 = et_password2.getText().toString();
                mReferee = mEtReferee.getText().toString();
                if (conforInfo()){
                    queryRegister();
                }
                break;

            case R.id.tv_to_login:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Platform 1 is set on the device info before the request is sent. Success records an
     * analytics event and goes straight on to login with the same phone and password; failure only
     * records an event.
     */
    private void queryRegister(){
        RegisterUserRequest registerUserRequest = new RegisterUserRequest(mPhoneNumber, mPassword, mCode,mReferee);
        registerUserRequest.getDeviceInfo().setPlatform(1);
        ApiRef.getDefault().registerUser(CommonUtil.getRequestBody(registerUserRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean s) {
                        MobclickAgent.onEvent(mContext, "all_unlogin_register_success");
                        login();
                    }

                    @Override
                    protected void _onError(String message) {
                        MobclickAgent.onEvent(mContext, "all_unlogin_register_fail");
                    }
                });
    }

    /**
     * Password login runs right after registration. On success the phone, password and user type
     * "GR" are saved through SPUtils before the screen moves on to DriverCompleteInfoActiviy11.
     */
    private void login() {
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(mPhoneNumber,mPassword)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LoginResponse>(mContext, true) {
                    @Override
                    protected void _onNext(LoginResponse loginResponse) {
                        MobclickAgent.onEvent(mContext, "all_unlogin_passwordlogin_success");
                        SPUtils.put("LOGIN_NAME", mPhoneNumber);
                        SPUtils.put("PASSWORD", mPassword);
                        SPUtils.put("USER_TYPE", "GR");
                        Intent intent = new Intent(mContext, DriverCompleteInfoActiviy11.class);
                        finish();
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {
                        MobclickAgent.onEvent(mContext, "all_unlogin_passwordlogin_fail");

                    }
                });
    }

    //修改推介人
    private void updataReferrer() {
        // An empty referee means there is nothing to send, so no request is made.
        if (TextUtils.isEmpty(mReferee)) {
            return;
        }
        // Only the referrer is set on this request.
        SaveDriverInfoRequest saveDriverInfoRequest = new SaveDriverInfoRequest();
        saveDriverInfoRequest.setReferrer(mReferee);

        ApiRef.getDefault().saveOrUpdateRgtDriver(CommonUtil.getRequestBody(saveDriverInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext,false,false) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {

                    }
                });
    }

    /**
     * Checks run in this order: agreement box, each of the four required fields for emptiness,
     * each password for at least 6 characters, then whether the two passwords match. For example,
     * "12345" fails the length check because 5 <= 5, while "123456" with "123457" passes length
     * but fails the match. The referee is never checked.
     */
    private boolean conforInfo(){
        if (!mCbRule.isChecked()) {
            CommonUtil.showSingleToast("请同意并勾选协议和隐私政策");
            return false;
        }

        if (TextUtils.isEmpty(mPhoneNumber)) {
            CommonUtil.showSingleToast("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            CommonUtil.showSingleToast("验证码不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            CommonUtil.showSingleToast("密码不能为空");
            return false;
        }
        if(TextUtils.isEmpty(mPassword2)){
            CommonUtil.showSingleToast("密码不能为空");
            return false;
        }

        if (mPassword.length()<=5 ){
            CommonUtil.showSingleToast("密码的长度至少6位");
            return false;
        }

        if (mPassword2.length()<=5 ){
            CommonUtil.showSingleToast("密码的长度至少6位");
            return false;
        }

        if (!mPassword.equals(mPassword2)){
            CommonUtil.showSingleToast("两次密码输入不一致");
            return false;
        }
        return true;
    }

    private void queryVerfyCode(){
        // Sends the phone number stored by onClick, which has already passed isMobileNum.
        ApiRef.getDefault().registerCode(CommonUtil.getRequestBody(new GetCodeRequest(mPhoneNumber)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {
                        //发送验证码后验证码按钮需要不可用30s之后再可用
                        CommonUtil.showSingleToast("验证码发送成功");
                        // The two drawables passed here are the same grey and normal backgrounds
                        // that enableCodeBtn uses.
                        CommonUtil.startCountDownTime(30, mTvVerifyCode,R.drawable.register_gry, R.drawable.register);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
