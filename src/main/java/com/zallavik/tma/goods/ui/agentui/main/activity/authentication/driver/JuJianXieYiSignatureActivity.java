/*
 * Shows a landscape signature pad and, after the user confirms in a dialog, saves the drawing as a
 * JPEG under signaturePath. The file is then uploaded through UploadImageUtils, and the URL that
 * comes back is submitted through qianMing_D. Control runs from the save button to the dialog,
 * then to GestureSignatureView.save, then to Upload, whose success callback calls save(urlPath). A
 * successful submit shows a toast and closes this screen. The clear button wipes the pad without
 * touching any saved file.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.commonlib.baseapp.ActivityManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.QianMingRequest;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.zallavik.tma.goods.utils.photoUtils.UploadImageUtils;
import com.zallavik.tma.goods.widget.dialog.SimpleDialog;
import com.zallavik.tma.goods.widget.signature.Signature.GestureSignatureView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class JuJianXieYiSignatureActivity extends Activity {

    private GestureSignatureView mMSignature;
    /**
     * Static, so it is built once from the external storage root when the class is first loaded.
     * Each save writes a uniquely named file inside this directory.
     */
    public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";
    public String userId;
    private String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Landscape is requested before the layout is set, so the pad is laid out in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature_jujianxieyi);
        initDate();
        mMSignature = (GestureSignatureView) findViewById(R.id.gsv_signature);

        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMSignature.clear();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleDialog.Builder builder = new SimpleDialog.Builder(JuJianXieYiSignatureActivity.this);
                builder.setContent("请确认该签名为本人操作，并交接信息？");
                // The confirm action is attached with setNegativeButton and the cancel action with
                // setPositiveButton. Only this listener starts the save and upload, whichever side
                // SimpleDialog draws it on.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {

                            File dir = new File(signaturePath);
                            // The result of mkdirs is not checked, and save runs inside the same
                            // IOException catch.
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            Date current = new Date();
                            // The name is chli followed by the current epoch time in milliseconds
                            // plus .jpg. Saves made in different milliseconds therefore get
                            // different files.
                            String sig = signaturePath + "chli" + current.getTime() + ".jpg";
                            // The drawing is written to disk before getTouched is checked, so a
                            // file is created even for an empty pad. Only a pad that was drawn on
                            // goes on to upload.
                            mMSignature.save(sig);
                            if (mMSignature.getTouched()) {

                                // The flow continues only from onSuccess. The server-side URL it
                                // receives, not the local file path, is what save submits.
                                UploadImageUtils.Upload(sig, new UploadImageUtils.uploadListener() {
                                    @Override
                                    public void onSuccess(String urlPath) {
                                        save(urlPath);

                                    }

                                    @Override
                                    public void onFail(String msg) {

                                    }
                                });

                            } else {
                                CommonUtil.showSingleToast("您还未签名,无法保存!");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    private void save(String urlPath) {
        // Wraps the uploaded image URL in a QianMingRequest, turns it into a request body with
        // CommonUtil.getRequestBody and calls qianMing_D. The subscriber is created with this
        // activity as its context.
        ApiRef.getDefault().qianMing_D(CommonUtil.getRequestBody(new QianMingRequest(urlPath)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(this, true) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {

                        CommonUtil.showSingleToast("认证资料提交成功，请等待客服审核");
                        // Reached only after the submit succeeds. The toast is shown before this
                        // screen is closed.
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initDate() {

    }

    private long exitTime = 0;

    /**
     * Back here logs the user out entirely instead of returning: it records an analytics event,
     * removes the driver's push alias, clears the session, closes every activity and opens the
     * login screen.
     */
    @Override
    public void onBackPressed() {
        MobclickAgent.onEvent(this, "driver_mine_exit_button");//driver 个人信息 退出按钮
        PushAgent mPushAgent = PushAgent.getInstance(this);

        // The alias removed is "1#" followed by the stored USER_ID, with type "Driver". An empty
        // string stands in when no id is stored. The callback only logs the returned message.
        mPushAgent.deleteAlias("1#" + SPUtils.get("USER_ID", ""), "Driver", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.e("别名", s);
            }
        });
        // The session is cleared first, then every activity tracked by ActivityManager is
        // finished, and LoginActivity is started last.
        CommonUtil.logOut(this);
        ActivityManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
