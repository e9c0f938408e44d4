/*
 * Lets the user confirm a bank or payment action with a four-digit SMS code sent to the stored
 * mobile number. initView reads the "modfyt" intent extra as a flag, shows the masked number and
 * asks the presenter for a code: the delete-card request for flag 5, the update request otherwise.
 * Typing four digits either calls the presenter to change the payment password (flag 1) or posts
 * the code on RxBus under a tag chosen by the flag and closes. returnBankVerifyCode starts a
 * 30-second resend countdown, which onStop cancels and onStart rebuilds from countDownEndTime.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.requestbean.SetPaymentPasswordRequest;
import com.zallavik.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;
import com.zallavik.tma.goods.ui.agentui.mycenter.model.AngetMyBankMoedel;
import com.zallavik.tma.goods.ui.agentui.mycenter.presenter.AngetMyBankPresenter;
import com.zallavik.tma.goods.widget.VerifyEditView;

/**
 * 描述：安全验证
 */

public class AgentBankSafetyVerifyActivity extends BaseActivity<AngetMyBankPresenter, AngetMyBankMoedel> implements AngetMyBankContract.View {
    ImageView ivBack;
    TextView tvTitle;
    VerifyEditView resetTxtVerify;
    Button btnNextStep;
    TextView tvPhone;
    private String mobile;

    /**
     * Values 3, 4 and 5 are also handled when the code is entered, and 5 also selects the
     * delete-card code request.
     */
    private String flag;//1-修改支付密码，2-新增银行卡，

    private String password;//修改的密码

    private String establishRegion;
    private String peoplename;
    private String number;
    private String bank;
    private String bankIdentityCard;


    /**
     * Stays null until the first code has been sent, which is how onStart knows there is no
     * countdown to restore.
     */
    private CountDownTimer timer;

    /**
     * Deadline on the elapsedRealtime clock, kept so the countdown can be rebuilt after onStop
     * cancels the timer.
     */
    private long countDownEndTime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("验证码");
        flag = getIntent().getStringExtra("modfyt");
        mobile = (String) SPUtils.get("USER_MOBILE", "");
        // Returning here means no code is requested and no input listener is attached.
        if (TextUtils.isEmpty(mobile)) {
            CommonUtil.showSingleToast("数据异常，请联系客服");
            return;
        }
        // Masking keeps the first three characters and everything from index 7 on, so an 11-digit
        // number shows digits 1–3, four asterisks, then digits 8–11; a code is only requested when
        // the number passes this check.
        if (NumberUtil.isMobileNum(mobile)) {
            String threeHear = mobile.substring(0, 3);
            String sevenEve = mobile.substring(7, mobile.length());
            String phoneNumber = threeHear + "****" + sevenEve;
            tvPhone.setText(phoneNumber);
            if ("5".equals(flag)) {
                mPresenter.getBankDelCode();
            } else {
                mPresenter.getBankUpdataVerifyCode();
            }
        }
        // The password read here is sent along with the code when four digits are entered under
        // flag 1.
        if ("1".equals(flag)) {//修改密码
            password = getIntent().getStringExtra("password");
        } else if ("2".equals(flag)) {//新增银行卡
            establishRegion = getIntent().getStringExtra("establishRegion");
            peoplename = getIntent().getStringExtra("peoplename");
            number = getIntent().getStringExtra("number");
            bank = getIntent().getStringExtra("bank");
            bankIdentityCard = getIntent().getStringExtra("bankIdentityCard");
        }
        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Acts only at exactly four characters. Flags 2 to 5 hand the code to another
                // screen over RxBus and finish, while flag 1 stays open until
                // returnSubmissionBankInfo; under flag 2 nothing happens unless userType is "JJR".
                if (code.length() == 4) {
                    if ("1".equals(flag)) {//修改密码
                        mPresenter.getModiftPayment(new SetPaymentPasswordRequest(code, password));
                    } else if ("2".equals(flag)) {//添加银行卡
                        if ("JJR".equals(userType)) {
                            RxBus.getInstance().post("J_YANZHENGMA_ADDBANK", code);
                            finish();
                        }
                    } else if ("3".equals(flag)) {
                        RxBus.getInstance().post("J_YANZHENGMA_CHECKBANK", code);
                        finish();
                    } else if ("4".equals(flag)) {
                        RxBus.getInstance().post("J_YANZHENGMA_MORENCARD", code);
                        finish();
                    } else if ("5".equals(flag)) {//删除银行卡
                        RxBus.getInstance().post("J_YANZHENGMA_BANKCARD_DELETE", code);
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void returnSubmissionBankInfo() {
        RxBus.getInstance().post("PAYMENT_MODIFY", "");
        if (getIntent().getIntExtra("needSaveBank", 0) == 1) {
            RxBus.getInstance().post("SAVE_BANK_CONSIGNATION", "");
        }
        timer.cancel();
        finish();
    }

    @Override
    public void returnBankVerifyCode() {
        startCountDownTime(30);
    }

    /**
     * The next-step button resends a code, using the same request as initView for the current
     * flag.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                if ("5".equals(flag)) {
                    mPresenter.getBankDelCode();
                } else {
                    mPresenter.getBankUpdataVerifyCode();
                }
                break;
        }
    }


    /**
     * Disables the button, records the deadline and replaces timer with a new one that shows the
     * whole seconds left on each one-second tick; sum 30 puts the deadline 30000 ms ahead.
     */
    public void startCountDownTime(long sum) {//验证码
        btnNextStep.setClickable(false);
        countDownEndTime = SystemClock.elapsedRealtime() + sum * 1000;
        timer =new CountDownTimer(sum * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnNextStep.setText(millisUntilFinished / 1000 + "秒后重发");
            }
            @Override
            public void onFinish() {
                if (btnNextStep != null) {
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (timer != null) {
            // Integer division rounds down: coming back 12.5 s into a 30 s countdown gives 17 and
            // restarts a 17-second timer, while under one second left gives 0 and resets the
            // button through onFinish directly.
            long left = (countDownEndTime - SystemClock.elapsedRealtime()) / 1000;
            if (left > 0) {
                startCountDownTime(left);
            } else {
                timer.onFinish();
            }
        }
    }

    @Override
    protected void onStop() {
        // Stops ticks while the screen is hidden, and the stored deadline lets onStart resume the
        // countdown.
        if (timer!=null)  timer.cancel();
        super.onStop();
    }
}
