/*
 * Lets the signed-in user ask for an account-closing SMS code and then hand in the code they
 * received. Asking picks one of two endpoints by the inherited userType; once the request emits a
 * response, it shows a toast and starts a 60-second countdown on the request button. Submitting
 * only checks that the code is non-empty, posts it and finishes, so the closing request itself
 * runs wherever "closeAccount" is subscribed.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;

import rx.Observable;

/**
 * 注销账号验证码: sends the account-closing code to the signed-in number (the driver's or the
 * broker's path, by USER_TYPE) and hands the entered code back to the settings screen through the
 * RxBus event "closeAccount", which closes the account with it.
 */
public class ZhuXiaoZhangHaoPhoneCodeActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao_phone_code;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("注销账号");
        // Shows the number from the base class so the user can see where the code will be sent.
        tv_phone.setText(getLoginName());
    }

    @OnClick({R.id.tv_verify_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                Observable<BaseResposeBean> send;
                // Only the exact value "GR" selects the driver endpoint; any other userType,
                // including null, goes to the broker endpoint.
                if (TextUtils.equals(userType, "GR")) {
                    send = ApiRef.getDefault().senddriverCloseAccountCode(CommonUtil.getRequestBody(new BaseRequestBean()));
                } else {
                    send = ApiRef.getDefault().brokerCloseAccountCode(CommonUtil.getRequestBody(new BaseRequestBean()));
                }
                // io_main runs the request on a background thread and delivers the response on the
                // main thread, where the toast and the countdown may change views.
                send.compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("发送成功");
                                // This runs only when a response is emitted, so the button starts
                                // counting down (60 seconds, swapping the two drawables) only
                                // after a send has been answered.
                                CommonUtil.startCountDownTime(60L, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                            }
                        });
                break;
            case R.id.tv_commit:
                String verifyCode = etVerifyCode.getText().toString();
                // Only emptiness is checked here; any length or digit rule is left to whoever
                // handles the posted event.
                if (TextUtils.isEmpty(verifyCode)) {
                    CommonUtil.showSingleToast("请输入验证码");
                    return;
                }
                // The code travels as the event payload, and finish follows at once, so this
                // screen never sees the result of the closing request.
                RxBus.getInstance().post("closeAccount", verifyCode);
                finish();
                break;
        }
    }
}
