/*
 * Runs a QR scanner screen whose behaviour depends on the "type" extra given by the caller.
 * initView reads that extra and starts the camera scan, and it shows the album button only for
 * "resources". An image picked from the gallery comes back through onActivityResult and is decoded
 * by the same scanner view. When a code is read, onScanQRCodeSuccess posts it on the RxBus, checks
 * it with the server and opens a list or detail screen, or hands it back to the caller as a
 * result, and then it always finishes the activity. The type field is set once in initView and
 * read on every scan result.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommonUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.RxSubscriber;
import com.zallavik.tma.goods.api.ApiRef;
import com.zallavik.tma.goods.bean.ref.requestbean.CheckAcceptDriverAndVehicleRequest;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanDetailActivity;
import com.zallavik.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanListActivity;
import com.zallavik.tma.goods.utils.choosePhoto.GalleryActivity;

import java.util.ArrayList;

public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    TextView mTvAlbum;
    RelativeLayout mRlTitle;
    ZXingView mZXingView;

    /**
     * Request code that pairs the gallery launch in OnClick with the check in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 100;
    /**
     * Starts empty, so scan results arriving before initView has run match neither mode and only
     * finish the activity.
     */
    private String type = "";

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        mZXingView.setDelegate(this);
        initFoundationSetup();
        setTitle("扫码");

        // A missing extras bundle throws here and is caught, which leaves type as "" instead of
        // crashing.
        try {
            type = getIntent().getExtras().getString("type");
        } catch (Exception e) {
            type = "";
        }

        // Any value other than the two cases leaves the album button as the layout declares it.
        switch (type) {
            case "resources":
                mTvAlbum.setVisibility(View.VISIBLE);
                break;
            case "postmarket":
                mTvAlbum.setVisibility(View.GONE);
                break;
        }
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_album:
                // Opens the image picker and waits for a result, which onActivityResult matches by
                // the request code.
                Intent gallery = new Intent(mContext, GalleryActivity.class);
                gallery.putExtra("type", 2);
                startActivityForResult(gallery, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                break;
        }
    }

    /**
     * 配置基础信息
     */
    private void initFoundationSetup() {
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
        // Limits decoding to the framed scan box, so codes visible elsewhere in the camera preview
        // are ignored.
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the scanner view before the base class tears down the activity.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        if (!TextUtils.isEmpty(result)) {
            if (type.equals("resources")) {
                // Only links containing one of these two markers are checked with the server, and
                // any other result in "resources" mode is broadcast on the RxBus for a subscriber
                // to handle.
                if (result.contains("searchList") || result.contains("findTransDetails")) {
                    checkAcceptDriverAndVehicle(result);
                } else {
                    RxBus.getInstance().post("RESOURCE_SWEEP_CODE_CALLBACK", result);
                }
                Log.e("dev", result);
            } else if (type.equals("postmarket")) {
                // In "postmarket" mode the raw text goes back to the caller under "msg" with
                // RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("msg", result);
                setResult(RESULT_OK, intent);
            }
        } else {
            CommonUtil.showSingleToast("二维码未识别出");
        }
        // Runs for every outcome, including an empty result and the start of the asynchronous
        // server check, so this screen never scans twice.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The darkness hint is appended to the current tip at most once, and removed by cutting
        // the tip at the hint's position. For example, a tip "Scan" becomes "Scan" plus the hint
        // while it is dark, and goes back to "Scan" once it is light again.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts scanning before looking at the result, so the camera resumes even when the
        // picker was cancelled.
        mZXingView.startSpotAndShowRect();

        //取消的时候不做处理
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            String path = list.get(0);
            mZXingView.decodeQRCode(path);
        }
    }

    /**
     * Takes the id as the text after the last "/". For example, ".../findTransDetails/42" gives
     * transId "42", and a result with no "/" gives the whole string, because lastIndexOf returns
     * -1 and -1 + 1 = 0.
     */
    private void checkAcceptDriverAndVehicle(final String result) {
        CheckAcceptDriverAndVehicleRequest checkAcceptDriverAndVehicleRequest = new CheckAcceptDriverAndVehicleRequest();
        if (result.contains("searchList")) {
            checkAcceptDriverAndVehicleRequest.setBrokerId(result.substring(result.lastIndexOf("/") + 1));
        } else if (result.contains("findTransDetails")) {
            checkAcceptDriverAndVehicleRequest.setTransId(result.substring(result.lastIndexOf("/") + 1));
        }
        ApiRef.getDefault().checkAcceptDriverAndVehicle(CommonUtil.getRequestBody(checkAcceptDriverAndVehicleRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean request) {
                        // On success, a list link passes the full scanned text on as "trans",
                        // while a detail link recomputes the trailing id and passes it as
                        // "transId".
                        if (result.contains("searchList")) {
                            Bundle in = new Bundle();
                            in.putString("trans", result);
                            startActivity(DiaoDuHuoYuanListActivity.class, in);
                        } else if (result.contains("findTransDetails")) {
                            String transId = result.substring(result.lastIndexOf("/") + 1);
                            Bundle in = new Bundle();
                            in.putString("transId", transId);
                            startActivity(DiaoDuHuoYuanDetailActivity.class, in);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failures are broadcast under this event key so that another subscriber
                        // can show them, since this activity has already called finish.
                        RxBus.getInstance().post("YSD_ERWEIMA_ERROR", message);
                        Log.e("dev11111111", message);
                    }
                });
    }
}
