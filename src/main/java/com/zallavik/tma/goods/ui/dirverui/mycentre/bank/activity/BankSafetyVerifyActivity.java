/*
 * Verifies a four-digit SMS code for bank-card and payment-password actions, where the "modfyt"
 * intent extra picks the action. initView shows the masked login number, asks the presenter for a
 * code that suits the flag, and watches the code box. When four characters are typed, flag "1"
 * submits the code with the password extra through the presenter. Flags "2" to "5" post the code
 * on RxBus under a tag for that flag and close the screen. The presenter answers through
 * returnBankVerifyCode, which starts a 30-second resend countdown, and through
 * returnSubmissionBankInfo, which broadcasts success and closes.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.NumberUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.bean.ref.requestbean.UpdateCodeRequest;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankContract;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.model.MyBankMoedel;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.presenter.MyBankPresenter;
import com.zallavik.tma.goods.widget.VerifyEditView;

public class BankSafetyVerifyActivity extends BaseActivity<MyBankPresenter, MyBankMoedel> implements MyBankContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.resetTxtVerify)
    VerifyEditView resetTxtVerify;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Action selector read from the "modfyt" extra: "1" changes the payment password and "5"
     * deletes a card, and any other value uses the bank update code request.
     */
    private String flag;
    // 密码
    private String password;

    /**
     * Resend countdown, kept so that onStop and a successful submit can cancel it.
     */
    private CountDownTimer timer;

    private String establishRegion;
    private String peoplename;
    private String number;
    private String bank;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initView() {

        setTitle("验证码");

        flag = getIntent().getStringExtra("modfyt");

        // Masking and the first code request run only when NumberUtil accepts the login name as a
        // mobile number; otherwise no code is requested until the button is pressed.
        if (NumberUtil.isMobileNum(getLoginName())) {
            String login = getLoginName();
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // shows as "138****5678"; the substring needs at least seven characters.
            String pLogin = login.substring(0, 3) + "****" + login.substring(7, login.length());
            tvPhone.setText(pLogin);
            if ("1".equals(flag)) {
                mPresenter.getModiftVerifyCode(new UpdateCodeRequest("", getLoginName()));
            } else if ("5".equals(flag)) {
                mPresenter.getBankDelCode();
            } else {
                mPresenter.getBankUpdataVerifyCode();
            }
        }

        // Flag "1" needs the password so it can be sent with the code; flag "2" receives the card
        // details as extras.
        if (("1").equals(flag)) {

            password = getIntent().getStringExtra("password");

        } else if (("2").equals(flag)) {

            establishRegion = getIntent().getStringExtra("establishRegion");
            peoplename = getIntent().getStringExtra("peoplename");
            number = getIntent().getStringExtra("number");
            bank = getIntent().getStringExtra("bank");

        }

        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Acts only when the text is exactly four characters long, so deleting the last
                // digit and typing it again submits a second time.
                if (s.length() == 4) {
                    if (("1").equals(flag)) {
                        mPresenter.getModiftPayment(new SetPaymentPasswordRequest(s, password));


                    } else if (("2").equals(flag)) {
                        //验证码

                        RxBus.getInstance().post("YANZHENGMA_ADDBANK", s);
                        // The code is handed off on RxBus and the screen closes without checking
                        // the code here.
                        finish();

                    } else if (("3").equals(flag)) {
                        //代收检查银行卡可以使用
                        RxBus.getInstance().post("YANZHENGMA_CHECKBANK", s);
                        finish();

                    } else if (("4").equals(flag)) {
                        //默认银行卡
                        RxBus.getInstance().post("YANZHENGMA_MORENCARD", s);
                        finish();

                    } else if (("5").equals(flag)) {
                        //删除银行卡
                        RxBus.getInstance().post("YANZHENGMA_BANKCARD_DELETE", s);
                        finish();
                    }

                }
            }
        });

    }


    @Override
    public void returnSubmissionBankInfo() {

        // Announces the payment change on "PAYMENT_MODIFY"; if the opener passed needSaveBank=1,
        // it also posts "SAVE_BANK_CONSIGNATION".
        RxBus.getInstance().post("PAYMENT_MODIFY", "");

        if (getIntent().getIntExtra("needSaveBank", 0) == 1) {
            RxBus.getInstance().post("SAVE_BANK_CONSIGNATION", "");
        }


        // Stops the countdown before closing so that no further ticks touch the button.
        if (null != timer)
            timer.cancel();
        finish();
    }


    @Override
    public void returnBankVerifyCode() {
        // Runs once a code has been sent and blocks resending for 30 seconds.
        startCountDownTime(30);
    }

    /**
     * Resends a code using the same flag-to-request mapping as initView.
     */
    @OnClick({R.id.btn_next_step})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_next_step:

                if (("1").equals(flag)) {
                    mPresenter.getModiftVerifyCode(new UpdateCodeRequest("", getLoginName()));

                } else if (("5").equals(flag)) {
                    mPresenter.getBankDelCode();

                } else {
                    mPresenter.getBankUpdataVerifyCode();
                }
                break;

        }

    }


    /**
     * 更新验证码倒计时
     *
     * @param time 倒计时秒数
     */
    public void startCountDownTime(long time) {
        btnNextStep.setClickable(false);
        // Runs for time seconds in one-second ticks; the label shows the whole seconds left, from
        // integer division of the remaining milliseconds, so 29999 ms shows 29.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnNextStep.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Null check, because unbinding may already have cleared the button when the timer
                // ends.
                if (btnNextStep != null) {
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onStop() {
        // Cancelling here stops the ticks once the screen is no longer visible.
        if (null != timer)
            timer.cancel();
        super.onStop();
    }
}
