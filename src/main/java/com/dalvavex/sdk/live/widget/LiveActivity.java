/*
 * Hosts the liveness check screen. It asks for camera permission, then shows a tip fragment or
 * goes straight to a LiveFragment set up from the launching Intent's extras. A success returns the
 * picture bytes under "data" with result code 1, and an error uses its code as the result code.
 * Both paths close the screen after one second. On destroy, the native engine from LiveManager is
 * released.
 */
package com.dalvavex.sdk.live.widget;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvavex.sdk.live.LiveManager;
import com.dalvavex.sdk.live.widget.bean.Action;
import com.dalvavex.sdk.live.widget.fragment.LiveFragment;
import com.dalvavex.sdk.live.widget.fragment.TipFragment;

import java.util.ArrayList;

public class LiveActivity extends AppCompatActivity {

    /**
     * Boolean extra read in readyToStart; when it is missing, the tip screen is shown.
     */
    public static final String SHOW_TIP = "showTip";
    //活检动作步骤
    public static final String ACTION_ARRAY = "actionArray";
    //活检动作错误后是否停止检测，默认为false
    public static final String STOP_WHEN_WRONG = "stopWhenWrong";
    //timeout：每个动作的超时秒数，默认为0，无超时时间
    public static final String TIMEOUT = "timeout";
    //takePictureCount：比较的图片数量，默认为3
    public static final String TAKE_PICTURE_COUNT = "takePictureCount";

    /**
     * Passed unchanged to TipFragment.newInstance; it may be null when the extra is missing.
     */
    private String liveWigetTips;

    private LiveFragment liveFragment;

    private String[] permissions = new String[]{ Manifest.permission.CAMERA };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        liveWigetTips = getIntent().getStringExtra("liveWigetTips");

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Request code 9999 must match the check in onRequestPermissionsResult, or the grant will
        // never start the flow.
        if (ActivityCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 9999);
        } else {
            readyToStart();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9999) {
            // An empty result array, as Android gives when the request is cancelled, is treated as
            // a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        })
                        .setTitle("提示")
                        .setMessage("无相机权限无法使用此功能")
                        .setPositiveButton("关闭", null)
                        .create().show();
            } else {
                readyToStart();
            }
        }
    }

    private void readyToStart() {
        Intent intent = getIntent();
        // Both paths run startLiveCheck in the end: the tip path runs it when its start button is
        // clicked.
        if (intent.getBooleanExtra(SHOW_TIP, true)) {
            startShowTip();
        } else {
            startLiveCheck();
        }
    }

    private void startShowTip() {
        TipFragment fragment = TipFragment.newInstance(liveWigetTips,new TipFragment.TipCallback() {
            @Override
            public void onStartClicked() {
                startLiveCheck();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    private void startLiveCheck() {
        Intent intent = getIntent();
        ArrayList<Action> actionList = intent.getParcelableArrayListExtra(ACTION_ARRAY);
        // Without at least one Action the screen closes without setting a result.
        if (actionList == null || actionList.isEmpty()) {
            finish();
            return;
        }
        Action[] array = new Action[actionList.size()];
        actionList.toArray(array);

        liveFragment = LiveFragment.newInstance(array);
        // Defaults when extras are missing: do not stop on a wrong action, no timeout, and 3
        // pictures to compare.
        liveFragment.setStopWhenWrong(intent.getBooleanExtra(STOP_WHEN_WRONG, false));
        liveFragment.setTimeOutSecond(intent.getIntExtra(TIMEOUT, 0));
        liveFragment.setTakePicCount(intent.getIntExtra(TAKE_PICTURE_COUNT, 3));
        liveFragment.setCallback(new LiveFragment.LiveCallback() {
            @Override
            public void allActionComplete(byte[] pictureData) {
                Intent intent = new Intent();
                intent.putExtra("data", pictureData);
                // Result code 1 marks success; the picture bytes travel in the "data" extra.
                setResult(1, intent);
                // The one-second delay is posted to the main Looper, because this callback may
                // arrive on a worker thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);

            }

            @Override
            public void stopByError(int errorCode) {
                // The error code itself becomes the result code, with no data Intent.
                setResult(errorCode);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, liveFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the engine is freed whichever path closed the screen.
        LiveManager.getInstance().release();
        super.onDestroy();
    }
}
