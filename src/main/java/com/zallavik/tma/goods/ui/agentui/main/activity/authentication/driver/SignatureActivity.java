/*
 * Collects a driver's handwritten signature in landscape, saves it as a JPEG under signaturePath
 * and uploads it with UploadUserInfoUtils. After a successful upload, a dialog announces the
 * review and offers two ways on. Continue runs LoginEngine.autoLogin, and dial opens the phone
 * dialer for a fixed number. The clear button wipes the pad, and the back key does nothing, so the
 * dialog is the way onward from this screen.
 */
package com.zallavik.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.utils.LoginEngine;
import com.zallavik.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.zallavik.tma.goods.widget.signature.Signature.GestureSignatureView;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

public class SignatureActivity extends Activity {

    private GestureSignatureView mMSignature;
    /**
     * An instance field, evaluated from the external storage root each time the activity is
     * created.
     */
    public String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature);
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
                try {

                    File dir = new File(signaturePath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    Date current = new Date();
                    String sig = signaturePath + "chli" + current.getTime() + ".jpg";
                    // The drawing is saved before getTouched is checked, so an empty pad still
                    // leaves a file. Only a pad that was drawn on is uploaded.
                    mMSignature.save(sig);
                    if (mMSignature.getTouched()) {
                        // Passes getBaseContext rather than the activity, and forwards the "11"
                        // argument unchanged. Only onSuccess moves the flow on, by opening the
                        // review dialog.
                        UploadUserInfoUtils.Upload(getBaseContext(), sig, new UploadUserInfoUtils.uploadListener() {

                            @Override
                            public void onSuccessXingShiZheng(XingShiZhengReadResponse response) {

                            }

                            @Override
                            public void onSuccess(UploadRegisterResponse response) {

                                dialog1("信息正在审核，请等待10分钟；10分钟后未审核通过，可电话咨询400-000-0000");

                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        }, "11");

                    } else {
                        CommonUtil.showSingleToast("您还未签名,无法保存!");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the review dialog. The positive button dismisses it and starts autoLogin, and the
     * negative button tries to reach the dialer. The dialog is created and shown at the end of the
     * chained setNegativeButton call.
     */
    private void dialog1(String msg) {
        final String mobile = "4000000000";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A new LoginEngine is created on each tap, with this activity passed to
                // autoLogin.
                new LoginEngine().autoLogin(SignatureActivity.this);
            }
        });
        builder.setNegativeButton("拨号", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Without CALL_PHONE the user either gets a toast and the dialer (ACTION_DIAL needs
                // no permission) or a permission request with code 1, and this class handles no
                // result for that request.
                if (ContextCompat.checkSelfPermission(SignatureActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//检查权限是否开启
                    if (ActivityCompat.shouldShowRequestPermissionRationale(SignatureActivity.this, Manifest.permission.CALL_PHONE)) {//用户曾拒绝过该权限时提示
                        CommonUtil.showSingleToast("未获取拨打电话权限！");
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                    } else {
                        ActivityCompat.requestPermissions(SignatureActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);

                    }
                } else {

                    // With permission already held, the dialer opens after a 500 ms delay. The
                    // timer emits a single value to onNext and then calls onCompleted, which is
                    // where the intent is started.
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mobile));//mobile为你要进行拨号的电话号码
                            startActivity(intent);//进入拨号界面
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    });
                }
            }
        }).create().show();
    }

    /**
     * Overridden with an empty body, so the review dialog's buttons are the only controls shown
     * here that lead on.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }
}
