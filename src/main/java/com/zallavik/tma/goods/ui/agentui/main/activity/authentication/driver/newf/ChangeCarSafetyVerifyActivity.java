/*
 * Verifies the logged-in user's phone by SMS code before opening ChangeCarInfoActivity. initView
 * masks and shows the login name, requests a code, and watches the code field, which sends the
 * code for checking once it holds four characters. The button beside the field resends a code and
 * is locked by a 30-second countdown. That countdown starts both when a send succeeds and when a
 * code is submitted. The timer field holds the latest countdown so that onDestroy can cancel it.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NumberUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;
import com.zallavik.tma.goods.bean.driver.requestbean.VerifyCodeRequest;
import com.zallavik.tma.goods.bean.driver.responsebean.VerifyCodeResponse;
import com.zallavik.tma.goods.widget.VerifyEditView;

import butterknife.BindView;
import butterknife.OnClick;

public class ChangeCarSafetyVerifyActivity extends BaseActivity {

    @BindView(R.id.resetTxtVerify)
    VerifyEditView resetTxtVerify;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void initView() {
        setTitle("验证码");
        // Only a login name that passes the mobile-number check is shown and sent a code at start;
        // otherwise the phone text stays empty and no code is requested until the button is
        // pressed.
        if (NumberUtil.isMobileNum(getLoginName())){
            // Keeps the first three characters and everything from index 7 on, masking the four
            // between; for example 13800001234 shows as 138****1234. The check above is relied on
            // for the name to be at least 7 characters long.
            String phon=getLoginName().substring(0,3)+"****"+getLoginName().substring(7,getLoginName().length());
            tvPhone.setText(phon);
            getCodeMessage();//获取验证码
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
                String code=editable.toString();
                // Fires on exactly four characters, so each edit that brings the text back to
                // length four sends another verification request.
                if (code.length()==4){
                    // Locks the resend button for 30 seconds while the code is checked, and
                    // replaces the timer field with a new countdown.
                    startCountDownTime(30);
                    //验证
                    ApiRef.getDefault().verifyCode(CommonUtil.getRequestBody(new VerifyCodeRequest(getLoginName(),"0",code)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<VerifyCodeResponse>(mContext) {
                                @Override
                                protected void _onNext(VerifyCodeResponse response) {
                                    // A null response or a false data flag keeps the user on this
                                    // screen; only a true flag opens ChangeCarInfoActivity, and
                                    // false shows a retry toast.
                                    if (response!=null){
                                        if (response.getData()){
                                            Intent intent=new Intent(mContext, ChangeCarInfoActivity.class);
                                            startActivity(intent);
                                        }else {
                                            CommonUtil.showSingleToast("验证码有误，请重新输入");
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {

    }
    //获取验证码
    private void getCodeMessage(){
        ApiRef.getDefault().sendCodeMessage(CommonUtil.getRequestBody(new SendCodeMessageRequest(getLoginName(),"0")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("短信发送成功");
                        // The countdown starts only in the success callback, so a send that never
                        // reaches _onNext leaves the button as it was.
                        startCountDownTime(30);
                    }
                });
    }
    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View view) {
        // Each press requests a new code, even when the login name failed the mobile-number check
        // in initView.
        if (view.getId()==R.id.btn_next_step){
            getCodeMessage();
        }
    }

    /**
     * Disables the button, then counts down time seconds in one-second ticks, showing the
     * remaining seconds on it; on finish it restores the label and makes the button clickable
     * again.
     */
    public void startCountDownTime(final long time) {
        this.btnNextStep.setClickable(false);
        this.timer = new CountDownTimer(time * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button field is set to null when the bindings are cleared, so later ticks
                // skip the update. The label uses whole seconds, so 29500 ms left shows as 29秒后重发.
                if (btnNextStep!=null)
                    btnNextStep.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                if (btnNextStep!=null){
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };
        this.timer.start();
    }
    /**
     * Holds only the most recently started countdown, which is the one onDestroy cancels.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // The countdown runs on while the screen is hidden, so onFinish makes the button
        // clickable again; it is cancelled only when the screen goes away.
        if (this.timer != null) {
            this.timer.cancel();
        }

        super.onDestroy();
    }

}
