/*
 * Settings screen for an agent account. It shows the stored mobile number, labels the title
 * differently for one particular driver API host, and turns clicks into an update check, a
 * phone-change screen, account closure or logout. Account closure takes several steps: a
 * confirmation dialog, then a server check, then the verification-code screen. The closeAccount
 * event handler registered in initView is what finally submits a code, and on success it forces
 * the user back to login. Logout first asks the push service to drop this user's alias, then
 * clears the session and finishes all activities.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ChangePhoneCodeActivity;
import com.zallavik.tma.goods.ui.dirverui.mycentre.activity.ZhuXiaoZhangHaoPhoneCodeActivity;
import com.zallavik.tma.goods.utils.UpdateUtils;
import com.zallavik.tma.goods.widget.dialog.BasicDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import rx.functions.Action1;

public class AngentMysettingActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    LinearLayout layoutUpdata;
    Button btnExitApplication;
    TextView tv_phone;
    /**
     * Read once in initView from shared preferences; it is only displayed.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_configuration;

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // The event handler is registered during setup, so it already exists before the user can
        // reach the verification-code step.
        initCallback();
        // The "" default means a missing stored number shows as empty text.
        phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");
        tv_phone.setText(phoneNumber + "");
        // Compares the full host string exactly; any other host, including a variant of the same
        // address, gets the normal title resource.
        if (ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("http://10.0.161.60:9980/v1/")) {
            tvTitle.setText("设置(测试环境)");
        } else {
            tvTitle.setText(R.string.configuratio);

        }
    }

    private void initCallback() {
        // The String payload of this event is used as the verification code for the closure
        // request.
        mRxManager.on("closeAccount", new Action1<String>() {
            @Override
            public void call(String s) {
                ZhuXiaoZhangHaoRequest request = new ZhuXiaoZhangHaoRequest();
                request.setVerifyCode(s);
                // io_main runs the request off the main thread and delivers the result on the main
                // thread, which the dialog code in _onNext needs.
                ApiRef.getDefault().closeAccount_j(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                BasicDialog instance = new BasicDialog(mContext);
                                instance.setMyContent("该账号已注销");
                                // The dialog has no cancel option and cannot be dismissed by
                                // outside touch or back, so agreeing is the only way out of it.
                                instance.noCancle();
                                instance.setCanceledOnTouchOutside(false);
                                instance.setCancelable(false);
                                instance.setListener(new BasicDialog.ClickListener() {
                                    @Override
                                    public void agreeClick() {
                                        // Starts login first, then clears the stored session and
                                        // finishes every tracked activity, so no screen of the
                                        // closed account stays on the back stack.
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        mContext.startActivity(intent);
                                        CommonUtil.logOut(mContext);
                                        ActivityManager.getAppManager().finishAllActivity();
                                    }
                                });
                                instance.show();
                                //注销账号
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_updata:
                UpdateUtils.checkUpdate1(mContext);
                break;
            case R.id.ll_change_phone:
                Intent intent = new Intent(mContext, ChangePhoneCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zhuxiao:
                showZhuXiaoDialog();

                break;
            case R.id.btn_exit_application:
                // Records an analytics event before logging out.
                MobclickAgent.onEvent(mContext, "owner_mine_exit_button");
                PushAgent mPushAgent = PushAgent.getInstance(this);


                // The alias removed depends on the role: "2#" plus the user id under type "Broker"
                // when userType is "JJR", otherwise "3#" plus the id under "Logis". The callback
                // only logs the result.
                if (userType.equals("JJR")) {
                    mPushAgent.deleteAlias("2#" + userId, "Broker", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            Log.e("别名", s);
                        }
                    });
                } else {
                    mPushAgent.deleteAlias("3#" + userId, "Logis", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            Log.e("别名", s);
                        }
                    });
                }
                // Alias removal is asynchronous, so logout goes ahead without waiting for the
                // callback.
                CommonUtil.logOut(mContext);
                ActivityManager.getAppManager().finishAllActivity();
                startActivity(LoginActivity.class);
                break;
        }
    }

    /**
     * Asks for confirmation; only agreeing starts the server check, and dismissing the dialog does
     * nothing.
     */
    private void showZhuXiaoDialog() {
        BasicDialog basicDialog = new BasicDialog(mContext);
        basicDialog.setMyContent("注销账号后,账号将被作废不可在登录,您确定要注销账号?");
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                canZhuXiao();
            }
        });
        basicDialog.show();
    }

    private void canZhuXiao() {
        // Sends an empty base request to ask whether this account may be closed. Only a successful
        // reply opens the verification-code screen; on error nothing more is done here.
        ApiRef.getDefault().closeAccountCheck_j(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        Intent intent = new Intent(mContext, ZhuXiaoZhangHaoPhoneCodeActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
