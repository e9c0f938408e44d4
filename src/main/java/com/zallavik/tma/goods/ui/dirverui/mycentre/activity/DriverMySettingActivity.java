/*
 * Driver settings screen: shows the stored phone number, decides whether the payment-password row
 * is visible, and sends taps to update check, phone change, password screens, logout and account
 * closure. Account closure is a chain: a confirmation dialog, then a closeAccountCheck request,
 * then ZhuXiaoZhangHaoPhoneCodeActivity. The last step is a "closeAccount" event on mRxManager,
 * whose string is sent as the verification code. Logout and a completed closure both clear the
 * session with CommonUtil.logOut, finish the activities tracked by ActivityManager and open
 * LoginActivity.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.ActivityManager;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.agent.requestbean.ZhuXiaoZhangHaoRequest;
import com.zallavik.tma.goods.bean.ref.responsebean.IsSetPayPassword;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.zallavik.tma.goods.utils.UpdateUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import rx.functions.Action1;

public class DriverMySettingActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    LinearLayout linearPaymentSetup;
    LinearLayout linear_psd_setup;
    Button btnExitApplication;
    LinearLayout layoutTesting;

    TextView tv_phone;
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_driver_my_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("设置");
        // Registered during view setup, so the closure listener exists before the closure flow can
        // reach its last step.
        initCallback();

        phoneNumber= (String) SPUtils.get("DRIVER_MOBILE", "");

        tv_phone.setText(""+phoneNumber);

        // When the driver API host equals one of two fixed hosts, the title gets a suffix naming
        // that environment; any other host keeps the plain title.
        if (ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("http://10.0.161.60:9980/v1/")) {
            tvTitle.setText("设置" + "(60环境)");
        } else if (ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("http://10.0.161.37:9980/v1/")) {
            tvTitle.setText("设置" + "(37环境)");
        }

        // Asks the server about the payment password, sending an empty BaseRequestBean body.
        ApiRef.getDefault().queryPyaPassword(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<IsSetPayPassword>(mContext) {
                    @Override
                    protected void _onNext(IsSetPayPassword isSetPayPassword) {
                        // The response code alone decides visibility: 0 shows the payment-setup
                        // row and any other value hides it.
                        if (isSetPayPassword.getCode()!=0){
                            linearPaymentSetup.setVisibility(View.GONE);
                        }else{
                            linearPaymentSetup.setVisibility(View.VISIBLE);

                        }
                    }

                    // Errors are ignored, so the row keeps whatever visibility the layout gives
                    // it.
                    @Override
                    protected void _onError(String message) {
                    }

                });


    }
    private void initCallback() {
        // The string carried by the "closeAccount" event is used as-is as the verification code
        // for the closeAccount request.
        mRxManager.on("closeAccount", new Action1<String>() {
            @Override
            public void call(String s) {
                String verifyCode = s;
                ZhuXiaoZhangHaoRequest zhuXiaoZhangHaoRequest = new ZhuXiaoZhangHaoRequest();
                zhuXiaoZhangHaoRequest.setVerifyCode(verifyCode);
                ApiRef.getDefault()
                        .closeAccount(CommonUtil.getRequestBody(zhuXiaoZhangHaoRequest))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                BasicDialog basicDialog = new BasicDialog(DriverMySettingActivity.this.mContext);
                                basicDialog.setMyContent("该账号已注销");
                                basicDialog.noCancle();
                                // With outside-touch and back-key cancellation off, only the
                                // dialog's buttons can close it; agree logs out and returns to
                                // login.
                                basicDialog.setCanceledOnTouchOutside(false);
                                basicDialog.setCancelable(false);
                                basicDialog.setListener(new BasicDialog.ClickListener() {
                                    @Override
                                    public void agreeClick() {
                                        Intent intent = new Intent(DriverMySettingActivity.this.mContext, LoginActivity.class);
                                        DriverMySettingActivity.this.mContext.startActivity(intent);
                                        CommonUtil.logOut(DriverMySettingActivity.this.mContext);
                                        ActivityManager.getAppManager().finishAllActivity();
                                    }
                                });

                                basicDialog.show();
                            }

                            // A failed closeAccount is ignored here: no dialog appears and the
                            // session stays.
                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // UpdateUtils.checkUpdate1 does the whole update check with the screen's context.
            case R.id.layout_updata://检测更新
                UpdateUtils.checkUpdate1(mContext);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_change_phone:
                //修改手机号
                Intent intent = new Intent(mContext, ChangePhoneCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_payment_setup:
                MobclickAgent.onEvent(mContext, "drvier_mine_setting_paypasswordchange");
                startActivity(SetPaymentActivity.class);
                break;
            case R.id.linear_psd_setup:
                Intent intents = new Intent(mContext, ResetPasswordActivity1.class);
                intents.putExtra("flag", "UpdatePsd");
                startActivity(intents);
                break;
            case R.id.btn_exit_application:
                MobclickAgent.onEvent(mContext, "driver_mine_exit_button");
                //解除别名
                PushAgent mPushAgent = PushAgent.getInstance(this);
                // The push alias is "1#" plus userId with type "Driver"; removal is asynchronous
                // and its result is only logged, so logout does not wait for it.
                mPushAgent.deleteAlias("1#" + userId, "Driver", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.e("别名", message);
                    }
                });

                // Here the session is cleared and the tracked activities finished before
                // LoginActivity starts, the reverse of the order used after account closure.
                CommonUtil.logOut(mContext);
                ActivityManager.getAppManager().finishAllActivity();
                startActivity(LoginActivity.class);
                break;
            case R.id.ll_zhuxiao:
                //注销
                showZhuXiaoDialog();
                break;
        }
    }

    /**
     * Agreeing only starts the server-side check in canZhuXiao; the dialog itself closes nothing.
     */
    private void showZhuXiaoDialog() {
        BasicDialog zhuxiaoDialog = new BasicDialog(mContext);
        zhuxiaoDialog.setMyContent("注销账号后,账号将被作废不可在登录,您确定要注销账号?");
        zhuxiaoDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                canZhuXiao();
            }
        });
        zhuxiaoDialog.show();
    }

    private void canZhuXiao() {
        // A successful check opens the code screen for the next closure step; any error is
        // ignored, so the user stays on settings.
        ApiRef.getDefault()
                .closeAccountCheck(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        Intent intent = new Intent(DriverMySettingActivity.this.mContext, ZhuXiaoZhangHaoPhoneCodeActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
