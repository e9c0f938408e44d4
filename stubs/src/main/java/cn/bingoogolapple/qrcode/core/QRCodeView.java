// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by any registry: the camera is a
// device, so this is a plain view. When spotting starts, the text of system property
// qrcode.scan.text is what the camera "sees": it reaches the delegate's onScanQRCodeSuccess on the
// main looper; with the property unset nothing is scanned. decodeQRCode (a picture file) has no
// decoder here and answers null, the library's "nothing recognised".
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public void startSpot() {
        cameraOn = true;
        final String text = System.getProperty("qrcode.scan.text");
        if (text == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
                }
            }
        });
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void decodeQRCode(String picturePath) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(null);
                }
            }
        });
    }
}
