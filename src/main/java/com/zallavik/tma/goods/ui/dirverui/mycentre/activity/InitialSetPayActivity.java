/*
 * Checks that the two typed passwords are six characters long and equal, then opens
 * BankSafetyVerifyActivity with modfyt "1" and the password. An RxBus "PAYMENT_MODIFY" event,
 * registered through mRxManager, closes this screen.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.bank.activity.BankSafetyVerifyActivity;

import rx.functions.Action1;

/**
 * 设置支付密码: the new 6-digit password, typed twice, goes on to the code screen
 * (BankSafetyVerifyActivity, modfyt "1"), which sets it with the SMS code; this screen closes with it.
 */
public class InitialSetPayActivity extends BaseActivity {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("设置支付密码");
        // BankSafetyVerifyActivity posts this once the server has taken the new password.
        mRxManager.on("PAYMENT_MODIFY", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                String password = etPassword.getText().toString();
                String passwordAgain = etPasswordAgain.getText().toString();
                // Length is checked first, so "12345" typed in both fields shows the length toast
                // and never the mismatch one.
                if (password.length() != 6) {
                    CommonUtil.showSingleToast("请输入6位数字支付密码");
                    return;
                }
                // TextUtils.equals compares contents, so "123456" against "123465" stops here; the
                // second field needs no separate length check because equality implies it.
                if (!TextUtils.equals(password, passwordAgain)) {
                    CommonUtil.showSingleToast("两次输入的密码不一致");
                    return;
                }
                Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
                intent.putExtra("modfyt", "1");
                intent.putExtra("password", password);
                // This screen is not finished here, so backing out of the code screen returns to
                // it with both fields still filled.
                startActivity(intent);
                break;
        }
    }
}
