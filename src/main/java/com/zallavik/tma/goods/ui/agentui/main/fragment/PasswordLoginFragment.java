/*
 * Runs a login screen that signs in with a user name and password, restores saved credentials, and
 * shows an agreement line whose links open pages in HtmlActivity. initView fills the inputs from
 * SPUtils and builds the agreement text and version label, and onViewClicked then handles every
 * bound tap. A login is sent only when the rule box is ticked and both inputs are non-empty; on
 * success the first returned role goes to LoginEngine and the name is saved. Other buttons write a
 * HOST_TYPE value to SPUtils and clear the ApiRef and OilApi managers.
 */
package com.zallavik.tma.goods.ui.agentui.main.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.api.OilApi;
import com.zallavik.tma.goods.bean.ref.requestbean.LoginRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginResponse;
import com.zallavik.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.zallavik.tma.goods.utils.LoginEngine;
import com.umeng.analytics.MobclickAgent;

public class PasswordLoginFragment extends BaseFragment {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_the_password)
    TextView tvForgetThePassword;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.edit_ip)
    EditText mEditIp;
    @BindView(R.id.ll_check_host)
    LinearLayout llCheckHost;
    @BindView(R.id.ck_remember_passowrd)
    CheckBox ckRememberPassowrd;
    @BindView(R.id.ll_remember_password)
    LinearLayout llRememberPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ck_look_password)
    CheckBox ck_look_password;
    @BindView(R.id.sale_rual)
    TextView mSaleRual;
    @BindView(R.id.cb_rule)
    CheckBox mCbRule;

    /**
     * Restores the name and password saved by the last successful login. performClick toggles the
     * remember box and, through its bound listener, also reaches onViewClicked, whose remember
     * case does nothing.
     */
    @Override
    public void initView() {
        String name=(String)SPUtils.get("LOGIN_NAME","");
        String password=(String)SPUtils.get("PASSWORD","");

        etPhoneNumber.setText(name);
        etVerifyCode.setText(password);
        if(!TextUtils.isEmpty(password)){
            ckRememberPassowrd.performClick();
        }
        initXieYi();
        initVersionCode();
    }

    /**
     * Builds the 26-character agreement line and makes four ranges tappable. The offsets follow
     * character counts: 7 for the lead-in (0 to 7), 10 for the licence title with its comma (7 to
     * 17), 5 for the trading rules with comma (17 to 22) and 4 for the privacy policy (22 to 26).
     * Changing any wording shifts these offsets.
     */
    private void initXieYi(){
        SpannableString xieYi = new SpannableString("我已阅读并同意" +
                "软件许可及服务协议，" +
                "交易规则，" +
                "隐私政策");


        //用户协议
        xieYi.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The lead-in is drawn grey with no underline, unlike the blue links.
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (mCbRule.isChecked()) {
                    mCbRule.setChecked(false);
                }else {
                    mCbRule.setChecked(true);
                }
            }
        },0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        xieYi.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // HtmlActivity receives the page through the HTML_PAGE extra, and the three links
                // differ only in that value.
                intent.putExtra("HTML_PAGE", "rual_page");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        },  7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        xieYi.setSpan(new ClickableSpan() {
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
        },  17, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        xieYi.setSpan(new ClickableSpan() {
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
        }, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //用户协议
        mSaleRual.setHighlightColor(0);
        // append adds to whatever text the view already holds rather than replacing it.
        mSaleRual.append(xieYi);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initVersionCode() {
        // Reads this app's own package info. Flag 0 asks for no extra sections, and versionCode is
        // among the basic fields that are filled.
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionCode.setText("当前版本号：" + packageInfo.versionCode);
    }

    /**
     * One handler serves every bound id and dispatches on the view id. edit_ip is bound but falls
     * to default, so tapping the address field runs nothing here.
     */
    @OnClick({R.id.tv_login, R.id.tv_forget_the_password, R.id.edit_ip,
            R.id.tv_edit_ip, R.id.ck_remember_passowrd, R.id.tv_register,
            R.id.ck_look_password,R.id.ll_remember_password,
            R.id.bt_edit_yufabu,R.id.bt_dingzhi,R.id.bt_dev,R.id.bt_test,R.id.bt_verify,R.id.bt_formal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The rule box is checked before anything is stored, so an unticked box stops the
                // login without touching preferences.
                if (!mCbRule.isChecked()){
                    CommonUtil.showSingleToast("请同意并勾选协议和隐私政策");
                    return;
                }
                // login_type is written before the empty-input checks, so it is saved even when a
                // toast below ends the attempt.
                SPUtils.put("login_type","PASSWORD_LOGIN");
                final String userName = etPhoneNumber.getText().toString();
                final String password = etVerifyCode.getText().toString();

                if (TextUtils.isEmpty(userName)) {
                    CommonUtil.showSingleToast("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    CommonUtil.showSingleToast("请输入密码");
                    return;
                }

                if (!mCbRule.isChecked()){
                    CommonUtil.showSingleToast("请同意并勾选协议和隐私政策");
                    return;
                }

                // Sends the credentials as a request body built by LoginRequest.passwordlogin.
                // io_main applies the scheduler pair from RxSchedulers, and the callbacks below
                // handle the response.
                ApiRef.getDefault()
                        .login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(userName, password)))
                        .compose(RxSchedulers.<LoginResponse>io_main())
                        .subscribe(new RxSubscriber<LoginResponse>(mContext, true) {

                            @Override
                            protected void _onNext(LoginResponse loginResponse) {
                                LoginEngine loginEngine=new LoginEngine();
                                // Requires the host to be a BaseActivity and the response to list
                                // at least one role. Only the first role is passed on.
                                loginEngine.login((BaseActivity) mContext,loginResponse.getData().getRoles().get(0),userName);//登录
                               MobclickAgent.onEvent(mContext,"all_unlogin_passwordlogin_success");
                                //登录成功记住密码
                                if (ckRememberPassowrd.isChecked()){
                                    SPUtils.put("LOGIN_NAME",userName);
                                    SPUtils.put("PASSWORD",password);
                                }else {
                                    SPUtils.put("LOGIN_NAME",userName);
                                    SPUtils.put("PASSWORD","");
                                }
                            }
                            @Override
                            protected void _onError(String s) {
                                // A failed login only records an analytics event here.
                                MobclickAgent.onEvent(mContext,"all_unlogin_passwordlogin_fail");
                            }
                        });
                break;

            case R.id.tv_forget_the_password:
                startActivity(new Intent(mContext, ResetPasswordActivity1.class));

                break;

            // Stores HOST_TYPE 4 together with the typed address under TYPE_LOCATION_HOST, and
            // bt_edit_yufabu does the same with 7. The other environment buttons store only a
            // fixed HOST_TYPE.
            case R.id.tv_edit_ip:
                SPUtils.put("HOST_TYPE",4);
                SPUtils.put("TYPE_LOCATION_HOST",mEditIp.getText().toString());
                CommonUtil.showSingleToast(mContext,"已经切换为本地环境");
                // Every environment case clears both the OilApi and ApiRef managers after writing
                // HOST_TYPE, so keep the pair when adding a case.
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;
            // The checkbox toggles itself, and its state is read only when a login succeeds.
            case R.id.ck_remember_passowrd:

                break;
            case R.id.ll_remember_password:
                // Lets the whole remember row toggle the checkbox, which in turn calls back into
                // this handler's empty remember case.
                ckRememberPassowrd.performClick();
                break;
            case R.id.ck_look_password:
                // Checked sets the text class with the password variation, which masks the input.
                // Unchecked sets the visible-password variation, which shows the characters.
                if (ck_look_password.isChecked()==true){
                    etVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    etVerifyCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            break;
            case R.id.tv_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;


            case R.id.bt_dingzhi:
                SPUtils.put("HOST_TYPE",6);
                CommonUtil.showSingleToast(mContext,"已经切换为纵横环境");
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;

            case R.id.bt_dev:
                SPUtils.put("HOST_TYPE",5);
                CommonUtil.showSingleToast(mContext,"已经切换为37环境");
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;

            case R.id.bt_edit_yufabu:
                SPUtils.put("HOST_TYPE",7);
                SPUtils.put("TYPE_LOCATION_HOST",mEditIp.getText().toString());
                CommonUtil.showSingleToast(mContext,"已经切换为生产预发布环境");
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;
            case R.id.bt_test:
                SPUtils.put("HOST_TYPE",2);
                CommonUtil.showSingleToast(mContext,"已经切换为60环境");
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;
            case R.id.bt_verify:
                SPUtils.put("HOST_TYPE",3);
                CommonUtil.showSingleToast(mContext,"已经切换为UAT环境");
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;
            case R.id.bt_formal:
                SPUtils.put("HOST_TYPE",1);
                CommonUtil.showSingleToast(mContext,"已经切换为正式环境");
                OilApi.clearRetrofitManager();
                ApiRef.clearRetrofitManager();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // This layout must contain every id bound in PasswordLoginFragment_ViewBinding.
        return R.layout.fragment_password_login;
    }

    @Override
    public void initPresenter() {

    }

}
