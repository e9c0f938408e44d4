/*
 * Login page using a phone number and an SMS code. initView prefills the number saved after the
 * last successful login and builds the agreement line, whose parts either toggle the checkbox or
 * open agreement pages. One click handler serves two buttons. The code button checks the number's
 * format, asks the server to send a code, and then locks itself for 60 seconds. The login button
 * requires the agreement box and both fields to be non-empty, then logs in, passes the first
 * returned role to LoginEngine and saves the number for the next prefill.
 */
package com.zallavik.tma.goods.ui.agentui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.AgentGetSmsLoginRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.LoginRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginResponse;
import com.zallavik.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.zallavik.tma.goods.utils.LoginEngine;

/**
 * 验证码登录（LoginActivity 第二页）：手机号 + 短信验证码登录。
 */
public class SMSLoginFragment extends BaseFragment {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.sale_rual)
    TextView mSaleRual;
    @BindView(R.id.cb_rule)
    CheckBox mCbRule;

    @Override
    public void initView() {
        // The default is empty when nothing has been saved. The value is written only after a
        // successful login, in the login callback below.
        String name = (String) SPUtils.get("LOGIN_NAME", "");
        etPhoneNumber.setText(name);
        initXieYi();
    }

    private void initXieYi() {
        // The span offsets below count characters of this concatenation: 7 for the lead-in, then
        // 10, 5 and 4 for the three links, 26 in all. Changing any wording means moving the
        // offsets to match.
        SpannableString xieYi = new SpannableString("我已阅读并同意" +
                "软件许可及服务协议，" +
                "交易规则，" +
                "隐私政策");

        // Tapping the lead-in text (characters 0 to 7) toggles the checkbox instead of opening a
        // page. It is drawn grey with no underline so it reads as plain text.
        xieYi.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                mCbRule.setChecked(!mCbRule.isChecked());
            }
        }, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The ranges 7–17 and 17–22 each include the link's trailing full-width comma. The key
        // given to HtmlSpan reaches HtmlActivity as the HTML_PAGE extra.
        xieYi.setSpan(new HtmlSpan("rual_page"), 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        xieYi.setSpan(new HtmlSpan("rual_page2"), 17, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        xieYi.setSpan(new HtmlSpan("rual_page3"), 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A zero highlight colour keeps a tapped span from showing a selection background.
        mSaleRual.setHighlightColor(0);
        // append adds the spans after whatever text the layout already gives this view, rather
        // than replacing that text.
        mSaleRual.append(xieYi);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 协议链接：打开 HtmlActivity 显示对应页面。
     */
    private class HtmlSpan extends ClickableSpan {
        /**
         * The page key sent to HtmlActivity, fixed for each span when it is constructed.
         */
        private final String page;

        HtmlSpan(String page) {
            this.page = page;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#6495fe"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // As an inner class, the span uses the fragment's mContext and startActivity, so the
            // fragment has to be attached when the link is tapped.
            Intent intent = new Intent();
            intent.putExtra("HTML_PAGE", page);
            intent.setClass(mContext, HtmlActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.tv_verify_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                String phone = etPhoneNumber.getText().toString();
                // The format check applies only to the code request; the login branch below checks
                // only that the number is not empty.
                if (!NumberUtil.isMobileNum(phone)) {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                    return;
                }
                ApiRef.getDefault()
                        .loginCode(CommonUtil.getRequestBody(new AgentGetSmsLoginRequest(phone)))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("验证码发送成功");
                                //发送验证码后验证码按钮60s内不可用
                                CommonUtil.startCountDownTime(60, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                            }
                        });
                break;

            case R.id.tv_login:
                // The agreement box is checked before the fields, so its message is the one shown
                // when several things are missing.
                if (!mCbRule.isChecked()) {
                    CommonUtil.showSingleToast("请同意并勾选协议和隐私政策");
                    return;
                }
                SPUtils.put("login_type", "SMS_LOGIN");
                final String userName = etPhoneNumber.getText().toString();
                final String code = etVerifyCode.getText().toString();

                if (TextUtils.isEmpty(userName)) {
                    CommonUtil.showSingleToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtil.showSingleToast("请输入验证码");
                    return;
                }

                // LoginRequest.SMSlogin builds the body from the typed number and code. The number
                // is held in a final local so the callback uses the value that was actually
                // submitted.
                ApiRef.getDefault()
                        .login(CommonUtil.getRequestBody(LoginRequest.SMSlogin(userName, code)))
                        .compose(RxSchedulers.<LoginResponse>io_main())
                        .subscribe(new RxSubscriber<LoginResponse>(mContext, true) {

                            @Override
                            protected void _onNext(LoginResponse loginResponse) {
                                LoginEngine loginEngine = new LoginEngine();
                                // Only the first role in the response is passed on. The host
                                // context must be a BaseActivity for this cast to succeed.
                                loginEngine.login((BaseActivity) mContext, loginResponse.getData().getRoles().get(0), userName);//登录
                                // Saved after LoginEngine runs, so initView prefills this number
                                // on the next visit.
                                SPUtils.put("LOGIN_NAME", userName);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_sms_login;
    }

    @Override
    public void initPresenter() {

    }

}
