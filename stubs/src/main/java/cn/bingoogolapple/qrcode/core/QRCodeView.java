// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served by any registry: the camera is a
// device, so this is a plain view. When spotting starts, the text of system property
// qrcode.scan.text is what the camera "sees": it reaches the delegate's onScanQRCodeSuccess on the
// main looper; with the property unset nothing is scanned. decodeQRCode reads a picture file with
// zxing, answering null when it finds no code (the library's "nothing recognised").
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;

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

    /**
     * Opens no camera, unlike the library, so the delegate's onScanQRCodeOpenCameraError and
     * onCameraAmbientBrightnessChanged are never called.
     */
    public void startCamera() {
    }

    /** Drops a scan result not yet handed over; the delegate hears nothing after this. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        delegate = null;
    }

    public void startSpot() {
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

    public void decodeQRCode(final String picturePath) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(decode(BitmapFactory.decodeFile(picturePath)));
                }
            }
        });
    }

    private static String decode(Bitmap picture) {
        if (picture == null) {
            return null;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
