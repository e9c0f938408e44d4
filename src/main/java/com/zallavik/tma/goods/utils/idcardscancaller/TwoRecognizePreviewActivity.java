/*
 * Runs a full-screen portrait camera screen that finds an ID card in live preview frames and
 * returns its recognition result to the caller. onPreviewFrame hands each frame to a background
 * DetectThread. The thread asks IDCardScanSDK for the card border inside a guide rectangle and
 * scores it with isMatch. When the border fits, it runs recognition and, depending on the mode
 * extra, either stores the first side or merges both sides into the result Intent. Frames are
 * pulled one at a time with setOneShotPreviewCallback, so the thread must re-arm the callback
 * after every frame it handles. The two threads share plain fields such as lastBoolFront,
 * lastResultData, boolClosePreview and commentTipsString, with UI work pushed back through
 * runOnUiThread.
 */
package com.zallavik.tma.goods.utils.idcardscancaller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrofen.idcardscan.sdk.CommonUtil;
import com.pelrofen.idcardscan.sdk.IDCardScanSDK;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.zallavik.tma.goods.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Acts as its own camera frame callback and as the click listener for the front and back choice
 * buttons wired in initButtonGroup.
 */
public class TwoRecognizePreviewActivity extends Activity implements Camera.PreviewCallback, OnClickListener {

    /**
     * Intent extra holding the key passed to IDCardScanSDK.initIDCardScan; a non-zero init code
     * shows an error dialog that finishes the activity.
     */
    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
    /**
     * Intent extra for the scan mode, read in onCreate with a default of 1. In run, 0 needs both
     * sides in either order, 1 expects the front side, and any other value expects the back side.
     */
    public static final String EXTRA_SCAN_IDCARD_TYPE = "EXTRA_SCAN_IDCARD_TYPE";
    /**
     * Intent extra read into boolShowGroup in onCreate.
     */
    public static final String EXTRA_SCAN_GROUP_BOOL_SHOW = "EXTRA_SCAN_GROUP_BOOL_SHOW";

    private static final String TAG = "ShowPreviewActivity";

    /**
     * Created by the first preview frame that arrives, then fed every later frame until it stops;
     * onDestroy stops it and joins it.
     */
    private DetectThread mDetectThread = null;
    private Preview mPreview = null;
    private Camera mCamera = null;
    /**
     * Placeholder until onCreate reads the real display density.
     */
    private float mDensity = 2.0f;
    private IDCardScanSDK mIDCardScanSDK = null;
    /**
     * Replaced in onCreate by the app's internal files directory; recognize receives it as its
     * output folder.
     */
    private String mImageFolder = Environment.getExternalStorageDirectory() + "/idcardscan/";
    private int defaultCameraId;
    private int numberOfCameras;

    private static final int MSG_AUTO_FOCUS = 100;

    /**
     * False on the first onResume, because the new surface will fire its own holder callbacks. On
     * later resumes the camera has been reopened, so onResume calls those callbacks itself to bind
     * the new camera to the existing surface.
     */
    boolean mNeedInitCameraInResume = false;

    /**
     * Set by the detect thread once a first side is stored. Until the next button clears it,
     * onPreviewFrame drops frames without re-arming the callback, so frame delivery pauses.
     */
    boolean boolClosePreview = false;

    SoundClips.Player mSoundPlayer;

    RelativeLayout rootView;
    ImageView img_show_id;
    ImageView camera_back_img_id;
    ImageView camera_front_img_id;
    TextView camera_back_text_id;
    TextView camera_front_text_id;
    TextView camera_comment_id;

    LinearLayout camera_comment_line_id;
    LinearLayout camera_next_id;

    Vibrator vibrator;

    /**
     * Created on the UI thread during construction, so autoFocus always runs on the main looper
     * whether the message comes from onPreviewFrame or the focus callback.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_AUTO_FOCUS: {

                    autoFocus();

                    break;
                }
                default:
                    break;
            }
        }

    };

    boolean isFocus = false;
    /**
     * Keeps focus going in a loop. A successful focus schedules the next attempt 2000 ms later,
     * and a failed one retries at once. onDestroy ends the loop by removing pending messages.
     */
    Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {

            if (success) {
                if (camera != null) {

                    isFocus = true;
                    mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 2000);
                }
            } else {

                if (camera != null) {

                    isFocus = false;
                    mHandler.sendEmptyMessage(MSG_AUTO_FOCUS);
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is fixed here, which the rest of the file relies on: preview sizes, frame
        // coordinates and border points are all swapped between the landscape sensor and the
        // portrait view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // API 12 to 18 get a single visibility call, while API 19 and later use immersive sticky
        // mode to hide the navigation and status bars.
        if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }


        // From KitKat on, translucent bars let the preview draw behind the system bars.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mDensity = metrics.density;

        // Internal storage replaces the external default, and mkdirs creates the folder when it is
        // missing.
        mImageFolder = this.getFilesDir().getPath();
        Log.e("mImageFolder", mImageFolder);
        File dir = new File(mImageFolder);
        if (!dir.exists()) {
            dir.mkdirs();
        }


        // Preview owns the SurfaceView, an info text and the DetectView overlay; the detect thread
        // draws through it with showBorder.
        mPreview = new Preview(this);

        float density = getResources().getDisplayMetrics().density;

        RelativeLayout layout = new RelativeLayout(this);
        // The same dim colour that DetectView paints outside the guide rectangle.
        layout.setBackgroundColor(0xb3000000);
        RelativeLayout.LayoutParams itemParams;
        itemParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


        // The preview fills the root layout, and later views such as the button group and the tip
        // texts are stacked above it.
        layout.addView(mPreview, itemParams);


        itemParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        itemParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        itemParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

        itemParams.bottomMargin = (int) (50 * density);


        setContentView(layout);
        rootView = layout;

        // Must follow setContentView, because initButtonGroup adds the inflated controls to
        // rootView and later code uses the views it looks up.
        initButtonGroup();

        // Read after initButtonGroup, so changeFrontAndBack can style views that already exist.
        selectIdCardStatus = getIntent().getIntExtra(EXTRA_SCAN_IDCARD_TYPE, 1);
        boolShowGroup = getIntent().getBooleanExtra(EXTRA_SCAN_GROUP_BOOL_SHOW, false);
        changeFrontAndBack(selectIdCardStatus);

        // Leaves defaultCameraId at the last back-facing camera index, or at 0 when no camera
        // faces back.
        numberOfCameras = Camera.getNumberOfCameras();
        CameraInfo cameraInfo = new CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                defaultCameraId = i;
            }
        }

        // A tap starts a one-off focus with no callback, so it does not re-post the handler loop;
        // returning false leaves the touch unconsumed.
        mPreview.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (mCamera != null) {

                    mCamera.autoFocus(null);
                }
                return false;
            }
        });


        // SDK init runs on a worker thread and its code comes back on the UI thread. Zero means
        // success; anything else shows a non-cancellable dialog whose button finishes the
        // activity.
        mIDCardScanSDK = new IDCardScanSDK();
        String appKey = getIntent().getStringExtra(EXTRA_KEY_APP_KEY);
        new AsyncTask<Void, Void, Integer>() {

            @Override
            protected Integer doInBackground(Void... params) {
                return mIDCardScanSDK.initIDCardScan(TwoRecognizePreviewActivity.this, appKey);
            }

            @Override
            protected void onPostExecute(Integer result) {

                int retCode = result;
                if (retCode != 0) {

                    AlertDialog alertDialog = new AlertDialog.Builder(TwoRecognizePreviewActivity.this)
                            .setMessage("Error：" + result + "\nMsg:" + CommonUtil.commentMsg(result))
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog.show();
                }

            }

        }.execute();
        // Released and cleared in onDestroy.
        mSoundPlayer = SoundClips.getPlayer(TwoRecognizePreviewActivity.this);

    }

    /**
     * Opens the chosen camera again each time the activity becomes visible, because onPause
     * releases it. If opening fails, the screen shows a dialog and returns before touching the
     * preview.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            mCamera = Camera.open(defaultCameraId);
        } catch (Exception e) {
            e.printStackTrace();
            showFailedDialogAndFinish();
            return;
        }

        mPreview.setCamera(mCamera);


        // isFlight persists across pauses, so the torch state the user chose is reapplied to the
        // new camera.
        if (isFlight) {
            turnLightOn(mCamera);
        } else {
            turnLightOff(mCamera);
        }

        // Needs mCamera to be open, which is why it comes after the open succeeds.
        setDisplayOrientation();

        // Arms the first frame; afterwards only resumePreviewCallback or the next button requests
        // more.
        try {
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mNeedInitCameraInResume) {
            mPreview.surfaceCreated(mPreview.mHolder);
            mPreview.surfaceChanged(mPreview.mHolder, 0, mPreview.mSurfaceView.getWidth(), mPreview.mSurfaceView.getHeight());
        }

        // Set after the check so only resumes after the first one rebind the surface by hand.
        mNeedInitCameraInResume = true;


    }

    /**
     * Clears mCamera before releasing so code that tests the field sees null. It also detaches the
     * callback and the Preview's copy before release, so nothing calls a released camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            Camera mcamera = mCamera;
            mCamera = null;
            mcamera.setOneShotPreviewCallback(null);
            mPreview.setCamera(null);
            mcamera.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDetectThread != null) {
            // Enqueues the one-byte stop frame for the detect loop, then waits for the loop to end
            // so the SDK is no longer in use when it is released.
            mDetectThread.stopRun();
            try {
                mDetectThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Released only after the join, so no detectBorder or recognize call can still be running
        // on it.
        if (mIDCardScanSDK != null) {
            mIDCardScanSDK.release();
        }
        // Stops the pending autofocus loop so it does not touch a camera after the activity is
        // gone.
        mHandler.removeMessages(MSG_AUTO_FOCUS);

        if (mSoundPlayer != null) {
            mSoundPlayer.release();
            mSoundPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }

    }

    /**
     * Runs once per armed one-shot callback on the thread that opened the camera.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // While a stored first side waits for the next button, frames are dropped and the callback
        // is not re-armed.
        if (!boolClosePreview) {
            int width, height;
            // The size is read from the camera on every frame and handed to the thread together
            // with the frame bytes.
            Camera.Size size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            // The first frame starts both the detect thread and, 100 ms later, the autofocus loop.
            if (mDetectThread == null) {
                mDetectThread = new DetectThread();
                mDetectThread.start();
                mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 100);
            }
            // Never blocks: addDetect drops any unprocessed frame, so the thread always works on
            // the newest one.
            mDetectThread.addDetect(data, width, height);
        }
    }

    /**
     * Used when Camera.open throws; the dialog cannot be cancelled, so the user can only leave
     * through its button.
     */
    private void showFailedDialogAndFinish() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.fail_to_contect_camcard)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        finish();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Called from the detect thread after it handles a frame. The null check covers the camera
     * having been released in onPause in the meantime.
     */
    private void resumePreviewCallback() {
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Converts the sensor mounting angle into a display rotation for a back camera.
     */
    private void setDisplayOrientation() {
        CameraInfo cameraInfo = new CameraInfo();
        Camera.getCameraInfo(defaultCameraId, cameraInfo);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // For example, a sensor at 90 with the display at ROTATION_0 gives 90, and at ROTATION_90
        // gives (90 - 90 + 360) % 360 = 0.
        int result = (cameraInfo.orientation - degrees + 360) % 360;
        mCamera.setDisplayOrientation(result);
    }


    /**
     * Lays out its children by index: child 0 is the SurfaceView and child 1 the info TextView,
     * which onLayout uses by position, and the DetectView follows them.
     */
    private class Preview extends ViewGroup implements SurfaceHolder.Callback {
        private final String TAG = "Preview";

        SurfaceView mSurfaceView = null;
        SurfaceHolder mHolder = null;
        android.hardware.Camera.Size mPreviewSize = null;
        List<Camera.Size> mSupportedPreviewSizes = null;
        /**
         * A separate field from the activity's camera, kept in step by setCamera.
         */
        Camera mCamera = null;
        private DetectView mDetectView = null;
        private TextView mInfoView = null;
        private TextView mCopyRight = null;

        Preview(Context context) {
            super(context);

            mSurfaceView = new SurfaceView(context);
            addView(mSurfaceView);

            mInfoView = new TextView(context);
            addView(mInfoView);

            mDetectView = new DetectView(context);
            addView(mDetectView);


            mHolder = mSurfaceView.getHolder();
            mHolder.addCallback(this);

        }

        /**
         * A null camera only clears the field. A real camera loads its supported sizes and
         * requests layout, so onMeasure picks mPreviewSize before surfaceChanged uses it.
         */
        public void setCamera(Camera cameraDevice) {
            this.mCamera = cameraDevice;

            if (mCamera != null) {
                mSupportedPreviewSizes = cameraDevice.getParameters().getSupportedPreviewSizes();
                requestLayout();
            }
        }

        /**
         * Takes the size the parent offers. Once supported sizes are known, it picks the preview
         * size whose height is nearest a target.
         */
        @Override
        protected void onMeasure(final int widthMeasureSpec,
                                 final int heightMeasureSpec) {

            int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(width, height);
            Log.e(TAG, "xxxx onMesaure " + width + " " + height);
            if (mSupportedPreviewSizes != null) {

                // The target is 720 unless the view width lies in (720, 1080], in which case the
                // width itself is used; a 1080-wide view targets 1080.
                int minSize = 720, maxSize = 1080;
                if (width > minSize && width <= maxSize) {
                    minSize = maxSize = width;
                }
                // Height and width are passed swapped, so the wanted ratio is view height over
                // width, in the landscape sense that camera sizes use; a 1080x2160 view asks for a
                // ratio of 2.0.
                mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, height, width, minSize);


            }
        }

        /**
         * Fits the surface and the overlay inside the view at the preview's aspect ratio and
         * centres them, without stretching the image.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (changed && getChildCount() > 0) {
                final View child = getChildAt(0);

                final int width = r - l;
                final int height = b - t;

                // With no preview size yet, the view's own size is used, so the surface fills it.
                int previewWidth = width;
                int previewHeight = height;
                // The camera size is landscape and the view portrait, so its width and height
                // trade places.
                if (mPreviewSize != null) {
                    previewWidth = mPreviewSize.height;
                    previewHeight = mPreviewSize.width;
                }

                // Center the child SurfaceView within the parent.
                if (width * previewHeight > height * previewWidth) {
                    final int scaledChildWidth = previewWidth * height / previewHeight;
                    child.layout((width - scaledChildWidth) / 2, 0,
                            (width + scaledChildWidth) / 2, height);
                    mDetectView.layout((width - scaledChildWidth) / 2, 0,
                            (width + scaledChildWidth) / 2, height);
                } else {
                    // For example, a 1080x2000 view and a 1280x720 preview: 1080*1280 = 1382400 is
                    // not greater than 2000*720 = 1440000, so scaledChildHeight = 1280*1080/720 =
                    // 1920, placed from 40 to 1960.
                    final int scaledChildHeight = previewHeight * width / previewWidth;
                    child.layout(0, (height - scaledChildHeight) / 2,
                            width, (height + scaledChildHeight) / 2);
                    mDetectView.layout(0, (height - scaledChildHeight) / 2,
                            width, (height + scaledChildHeight) / 2);
                }
                // The info view is laid out over the whole rectangle this view was given.
                getChildAt(1).layout(l, t, r, b);
            }
        }


        /**
         * Binds the surface to the camera; preview starts later, in surfaceChanged.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                if (mCamera != null) {
                    mCamera.setPreviewDisplay(holder);
                }
            } catch (IOException exception) {
                Log.e(TAG, "IOException caused by setPreviewDisplay()", exception);
            }
        }

        /**
         * Stops preview before the surface goes away; releasing the camera is left to onPause.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mCamera != null) {
                mCamera.stopPreview();
            }
        }


        /**
         * Two passes. The first keeps sizes whose width/height ratio is within 0.2 of w/h and
         * picks the height nearest targetSize. If none qualifies, the second pass drops the ratio
         * test. The result is null only for a null or empty list.
         */
        private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h, int targetSize) {
            final double ASPECT_TOLERANCE = 0.2;
            double targetRatio = (double) w / h;
            if (sizes == null) return null;

            Camera.Size optimalSize = null;
            double minDiff = Double.MAX_VALUE;

            // Try to find an size match aspect ratio and size
            for (Camera.Size size : sizes) {
                double ratio = (double) size.width / size.height;
                // For example, against a target ratio of 2.0, 1920x1080 (1.78) and 640x480 (1.33)
                // both miss; the fallback pass then picks 1920x1080 for a target of 1080.
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
                if (Math.abs(size.height - targetSize) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetSize);
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                // Only reached when no size met the aspect test.
                minDiff = Double.MAX_VALUE;
                for (Camera.Size size : sizes) {
                    if (Math.abs(size.height - targetSize) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - targetSize);
                    }
                }
            }
            return optimalSize;
        }


        /**
         * Applies the chosen size and restarts preview whenever the surface changes. onResume also
         * calls it directly after rebinding a reopened camera.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                // Relies on onMeasure having set mPreviewSize once setCamera supplied the sizes.
                parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                // NV21 is the byte layout the frames carry into detectBorder and recognize.
                parameters.setPreviewFormat(ImageFormat.NV21);
                requestLayout();
                // DetectView needs the preview size to build its guide rectangle on the next draw.
                mDetectView.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                mCamera.setParameters(parameters);
                mCamera.startPreview();
            }
        }


        /**
         * Callable from the detect thread, because DetectView.showBorder only stores values and
         * uses postInvalidate.
         */
        public void showBorder(int[] border, boolean isBorderMatch) {
            mDetectView.showBorder(border, isBorderMatch);
        }

        public void changeTitle() {
        }
    }

    /**
     * Consumes preview frames on its own thread, so the SDK calls never block the camera callback.
     * It ends on the stop frame, on any exception, or after returning a result.
     */
    private class DetectThread extends Thread {
        private int width = 0, height = 0;
        /**
         * Capacity 1, so at most one frame waits and older ones are thrown away.
         */
        private ArrayBlockingQueue<byte[]> mPreviewQueue = new ArrayBlockingQueue<byte[]>(1);
        /**
         * Tally isMatch's near and far corner counts across a batch of frames to choose a distance
         * tip.
         */
        int biggerNumSum = 0, smallerNumSum = 0, countSum = 0;


        public void stopRun() {
            // a one-byte frame tells the loop to stop
            byte[] data = new byte[]{0};
            addDetect(data, -1, -1);
        }

        /**
         * Per frame: compute the guide in frame pixels, detect the border there, rotate the
         * corners into portrait coordinates, score them, and recognize when they fit. Every path
         * that keeps the loop alive re-arms the one-shot callback.
         */
        @Override
        public void run() {
            boolean isBorderMatch = false;
            byte[] data;

            while (true) {
                try {
                    // Blocks until onPreviewFrame or stopRun supplies data.
                    data = mPreviewQueue.take();
                    // Only the stop frame has length 1; real NV21 frames are far larger.
                    if (data.length == 1) {
                        break;
                    }
                    // The frame is landscape, so the portrait guide is computed with its height as
                    // the width and its width as the height.
                    int isHeight = height;
                    int isWith = width;

                    // isVertical is false here, so the ratio arguments of 1 do not change the
                    // rectangle.
                    Map<String, Float> areaPosition = getPositionWithArea(isHeight, isWith, 1, 1);
                    float left = areaPosition.get("left");
                    float right = areaPosition.get("right");
                    float top = areaPosition.get("top");
                    float bottom = areaPosition.get("bottom");

                    // The portrait guide is mapped back into frame axes. For a 1280x720 frame the
                    // guide is left 90, right 630, top about 203, bottom about 1077, which becomes
                    // x from 203 to 1076 and y from 720 - 630 = 90 to 720 - 90 = 630.
                    int borders[] = mIDCardScanSDK.detectBorder(data, width, height, (int) top, (int) (height - right), (int) (bottom), (int) (height - left));

                    // With no card found, the overlay's border is cleared and the next frame is
                    // requested.
                    if (borders == null) {
                        mPreview.showBorder(null, false);
                        resumePreviewCallback();
                        continue;
                    }

                    // Four corner points, each stored as an x,y pair, are rotated from frame to
                    // portrait coordinates as (x, y) to (height - y, x); with height 720, (100,
                    // 50) becomes (670, 100).
                    for (int i = 0; i < 4; i++) {
                        int tempx = borders[2 * i + 0];
                        borders[2 * i + 0] = height - borders[2 * i + 1];
                        borders[2 * i + 1] = tempx;
                    }

                    // isMatch also rewrites commentTipsString and the distance counters as a side
                    // effect.
                    isBorderMatch = isMatch((int) left, (int) top, (int) right, (int) bottom, borders);

                    mPreview.showBorder(borders, isBorderMatch);
                    // Vibrator pattern: wait 100 ms, vibrate 400 ms, and the repeat index of -1
                    // means it plays once.
                    long pattern[] = {100, 400};
                    if (isBorderMatch) {
                        ResultData resultdata = mIDCardScanSDK.recognize(data, width, height, mImageFolder);
                        if (resultdata != null) {

                            // Mode 0 accepts either side first. It stores that side, remembers
                            // which side it was, and pauses frames until the next button. The
                            // following recognized frame must be the opposite side.
                            if (selectIdCardStatus == 0) {

                                // lastBoolFront 0 means nothing is stored yet; 1 means a front is
                                // stored and 2 a back.
                                if (lastBoolFront == 0) {

                                    vibrator.vibrate(pattern, -1);
                                    lastBoolFront = resultdata.isFront() ? 1 : 2;

                                    lastResultData = resultdata;
                                    boolClosePreview = true;
                                    changeFrontAndBackThread(4);
                                } else {

                                    // An opposite-side result completes the pair. showResult
                                    // finishes the activity, and returning ends this thread.
                                    if (resultdata.isFront() && lastBoolFront == 2
                                            || !resultdata.isFront() && lastBoolFront == 1) {
                                        vibrator.vibrate(pattern, -1);
                                        showResult(resultdata);
                                        return;
                                    }

                                    // The same side was scanned again, so the tips and side image
                                    // switch to ask for the other side.
                                    if (lastBoolFront == 1) {
                                        showVoiceTips(2);
                                        changeFrontAndBackThread(2);
                                        showTopTips("请将带有国徽页放入预览框识别");
                                    } else {
                                        showVoiceTips(1);
                                        changeFrontAndBackThread(1);
                                        showTopTips("请将带有头像页放入预览框识别");
                                    }
                                }

                            } else if (selectIdCardStatus == 1) {   //识别正面


                                // Preset for showOtherTips and overwritten by the branches below.
                                commentTipsString = "再次提醒您，请更换正面识别";

                                // The first front result is stored and falls through to
                                // showResult, which finishes with that single result. A back
                                // result instead shows a tip, re-arms the callback and waits.
                                if (lastBoolFront == 0) {

                                    if (resultdata.isFront()) {

                                        vibrator.vibrate(pattern, -1);
                                        lastBoolFront = 1;
                                        lastResultData = resultdata;
                                        boolClosePreview = true;
                                        changeFrontAndBackThread(4);

                                    } else {

                                        // showVoiceTips has an empty body, so only the side image
                                        // and text tips change.
                                        showVoiceTips(1);

                                        changeFrontAndBackThread(1);

                                        commentTipsString = "请先识别正面";
                                        showOtherTips();
                                        showTopTips("请将带有头像页放入预览框识别");
                                        resumePreviewCallback();
                                        continue;


                                    }
                                }

                                // In mode 1 control reaches showResult and returns after the
                                // first front frame. A back frame re-arms the callback instead,
                                // as a front frame does in mode 2.
                                showResult(resultdata);

                                return;


                            } else {     //识别反面


                                // Mirrors mode 1 with the sides reversed: the first back result
                                // goes straight to showResult, and a front one asks for the back
                                // side.
                                commentTipsString = "再次提醒您，请更换反面识别";

                                // When the back is stored here, showResult's swap leaves it in
                                // place, because result and lastResultData are the same object.
                                if (lastBoolFront == 0) {

                                    if (!resultdata.isFront()) {

                                        vibrator.vibrate(pattern, -1);
                                        lastBoolFront = 2;
                                        lastResultData = resultdata;
                                        boolClosePreview = true;
                                        changeFrontAndBackThread(4);

                                    } else {

                                        showVoiceTips(2);
                                        changeFrontAndBackThread(2);

                                        commentTipsString = "请先识别反面";
                                        showOtherTips();
                                        showTopTips("请将带有国徽页放入预览框识别");
                                        resumePreviewCallback();
                                        continue;

                                    }
                                }

                                showResult(resultdata);

                                return;
                            }

                        } else {

                            showOtherTips();

                        }

                    } else {

                        showOtherTips();

                    }

                    // Reached after a non-match, a failed recognition, or a first side being
                    // stored. In the stored case the next frame is dropped by onPreviewFrame until
                    // the next button is pressed.
                    resumePreviewCallback();
                } catch (Exception e) {

                    e.printStackTrace();
                    break;
                }
            }
        }


        /**
         * Posts both strings to addTipsView, which shows only the first.
         */
        public void showHidTips(final String tips, final String ctips) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    addTipsView(tips, ctips);

                }
            });
        }

        /**
         * Shows the text in the overlay tip view and clears it 500 ms later. The Handler is
         * created inside the UI runnable, so it posts to the main looper.
         */
        public void showTopTips(final String tips) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    addTipsViewChange(tips);


                    // The clear runs even if a newer tip arrived meanwhile, so the later tip can
                    // be cleared early.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            addTipsViewChange("");

                        }

                    }, 500);

                }
            });
        }

        /**
         * The array holds four corners as x,y pairs. From the comparisons, pairs 0 to 3 sit at the
         * top-right, bottom-right, bottom-left and top-left. It returns true once at least three
         * corners lie near the guide edges. Otherwise it picks a distance tip from a batch of
         * frames.
         */
        public boolean isMatch(int left, int top, int right, int bottom, int[] array) {

            int matchTime = 0;

            // A corner counts when each coordinate differs from its guide edge by strictly between
            // 0 and 30 px one way or 0 and 120 px the other. An exact hit of 0 does not count; for
            // example, left 54 and x 60 gives 6, which is accepted.
            if (((left - array[6] > 0 && left - array[6] < 30) || (-left + array[6] < 120 && -left + array[6] > 0))
                    && ((top - array[7] < 30 && top - array[7] > 0) || (-top + array[7] < 120 && -top + array[7] > 0))) {
                matchTime++;
            }

            if (((right - array[0] < 30 && right - array[0] > 0) || (-right + array[0] < 120 && -right + array[0] > 0))
                    && ((top - array[1] < 30 && top - array[1] > 0) || (-top + array[1] < 120 && -top + array[1] > 0))) {
                matchTime++;
            }

            if (((right - array[2] < 120 && right - array[2] > 0) || (-right + array[2] < 30 && -right + array[2] > 0))
                    && ((bottom - array[3] < 120 && bottom - array[3] > 0) || (-bottom + array[3] < 30 && -bottom + array[3] > 0))) {
                matchTime++;
            }

            if (((left - array[4] < 120 && left - array[4] > 0) || (-left + array[4] < 30 && - left + array[4] > 0))
                    && ((bottom - array[5] < 120 && left - array[5] > 0) || (-bottom + array[5] < 30 && - bottom + array[5] > 0))) {
                matchTime++;
            }

            // numOf counts corners that miss a 15 px closeness test, and numOfOut counts corners
            // that pass it but stick out past the guide.
            int numOf = 0, numOfOut = 0;
            if (array[6] - left <= 15 && -top + array[7] <= 15) {
                if (-array[6] + left > 0) {
                    ++numOfOut;
                }
            } else {
                ++numOf;
            }

            if (right - array[0] <= 15 && -top + array[1] <= 15) {

                if (-right + array[0] > 0) {
                    ++numOfOut;
                }
            } else {
                ++numOf;
            }

            if (right - array[2] <= 15 && bottom - array[3] <= 15) {

                if (-right + array[2] > 0) {
                    ++numOfOut;
                }
            } else {
                ++numOf;
            }

            if (-left + array[4] <= 15 && bottom - array[5] <= 15) {

                if (left - array[4] > 0) {
                    ++numOfOut;
                }
            } else {
                ++numOf;
            }
            // Three or four matching corners are enough. The counter was just incremented, so the
            // >= 1 test passes on the first such frame.
            if (matchTime > 2) {
                continue_match_time++;
                commentTipsString = "请不要晃动，正在尝试识别";

                if (continue_match_time >= 1) {
                    return true;
                }

            } else {

                // Distance tallies are skipped when the top-left x and both right-side x values
                // sit exactly on the guide edges.
                if ((array[6] - left) != 0 || (right - array[0]) != 0 || (right - array[2]) != 0) {

                    // countSum runs from 0 to 6, so six frames are summed. The seventh such frame
                    // only compares the totals and resets them, and its own counts are discarded.
                    if (countSum <= 5) {

                        countSum++;

                        smallerNumSum += numOf;

                        biggerNumSum += numOfOut;

                    } else {

                        // One tip is chosen when at least two corners miss the closeness test and
                        // the summed misses exceed the summed outside counts; otherwise the other
                        // tip is chosen. The opposite counter is zeroed each time.
                        if (numOf >= 2 && smallerNumSum > biggerNumSum) {

                            continue_match_time_bigger = 0;
                            continue_match_time_smaller++;

                            if (continue_match_time_smaller > 0)
                                commentTipsString = "距离稍远，请尝试靠近";

                        } else {

                            continue_match_time_smaller = 0;
                            continue_match_time_bigger++;

                            if (continue_match_time_bigger > 0)
                                commentTipsString = "距离稍近，请尝试远点";


                        }

                        // Starts a fresh batch for the next decision.
                        countSum = 0;
                        smallerNumSum = 0;
                        biggerNumSum = 0;
                    }


                }

                // Any frame with fewer than three matching corners resets the streak.
                continue_match_time = 0;
            }


            return false;
        }

        /**
         * Called from the camera thread and from stopRun. Clearing first keeps add from throwing
         * on the full one-slot queue. The size fields are written after the frame is queued, and
         * the stop frame sets them to -1.
         */
        public void addDetect(byte[] data, int width, int height) {
            if (mPreviewQueue.size() == 1) {
                mPreviewQueue.clear();
            }
            mPreviewQueue.add(data);
            this.width = width;
            this.height = height;
        }


        /**
         * Requires lastResultData to be set, which every call path does first. If the stored side
         * is the back, the two results swap, so lastResultData holds the front and result the
         * back. The back's fields are then copied onto the front object, and that object is
         * returned.
         */
        private void showResult(ResultData result) {

            if (!lastResultData.isFront()) {

                ResultData data = lastResultData;
                lastResultData = result;
                result = data;
            }

            // In single-side modes result and lastResultData are the same object, so these copies
            // write a result's own values into its back fields.
            lastResultData.setValidity(result.getValidity());
            lastResultData.setIssueauthority(result.getIssueauthority());
            lastResultData.setOriImagePathBack(result.getOriImagePath());
            lastResultData.setTrimImagePathBack(result.getTrimImagePath());
            lastResultData.setRegtimeBack(result.getRegtime());
            lastResultData.setIsCompleteBack(result.isComplete());
            lastResultData.setColorImageBack(result.isColorImage());


            Intent result_data = new Intent();

            result_data.putExtra("EXTRA_KEY_RESULT", lastResultData);
            // The completeness flag and image extras come from the back-side object after the
            // swap.
            result_data.putExtra("EXTRA_KEY_RESULT_IS_COMPLETE", result.isComplete());

            // The original image is preferred, and the trimmed image is used only when there is no
            // original.
            if (result.getOriImagePath() != null) {
                result_data.putExtra("EXTRA_KEY_RESULT_IMAGE", result.getOriImagePath());
            } else if (result.getTrimImagePath() != null) {
                result_data.putExtra("EXTRA_KEY_RESULT_IMAGE", result.getTrimImagePath());
            }

            if (result.getAvatarPath() != null) {
                result_data.putExtra("EXTRA_KEY_RESULT_AVATAR", result.getAvatarPath());
            }

            if (result.getIdShotsPath() != null) {

                result_data.putExtra("EXTRA_KEY_RESULT_NUMBER_IMAGE", result.getIdShotsPath());
            }

            // Finishing here is why the callers return from run right after this call.
            setResult(RESULT_OK, result_data);
            finish();
        }

        public void showVoiceTips(int type) {
        }
    }

    /**
     * Overlay that dims everything outside the guide rectangle and draws corner brackets, in the
     * match colour when the latest border fitted.
     */
    private class DetectView extends View {
        private Paint paint = null;
        private int[] border = null;
        private int previewWidth = 0;
        private int previewHeight = 0;

        private String result = null;

        private boolean match = false;

        /**
         * Bracket colours for no match and for a match, chosen in onDraw from the flag set by
         * showBorder.
         */
        private int mColorNormal = 0xFF2A7DF3;
        private int mColorMatch = 0xFF01D2FF;

        Path mClipPath = new Path();
        RectF mClipRect = new RectF();
        float mRadius = 12;

        /**
         * Recomputed as 9 dp in upateClipRegion.
         */
        int mRectWidth = 9;

        /**
         * In raw pixels; unlike the stroke width it is not scaled by density.
         */
        float cornerSize = 100;
        float cornerStrokeWidth = 6;


        /**
         * Causes the guide rectangle to be built on the first draw only; later size changes do not
         * rebuild it.
         */
        boolean boolUpdateClip = true;
        boolean boolServiceUpdateClip = false;

        public DetectView(Context context) {
            super(context);
            paint = new Paint();
            paint.setColor(Color.RED);
        }

        public void showBorder(int[] border, boolean match) {
            this.border = border;
            this.match = match;
            postInvalidate();
        }

        public void setPreviewSize(int width, int height) {
            previewWidth = width;
            previewHeight = height;
        }

        /**
         * Builds the guide rectangle path from the view size and records its top so changeTipsView
         * can place tips above it.
         */
        public void upateClipRegion(float ratioWidth, float ratioHeight) {

            float density = getResources().getDisplayMetrics().density;

            mRadius = 0;
            mRectWidth = (int) (9 * density);

            // Draws this view in a software layer so the clipPath DIFFERENCE used in onDraw
            // renders.
            if (android.os.Build.VERSION.SDK_INT > 11) {

                setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            }

            cornerStrokeWidth = density * 6;

            // The guide uses the same geometry as the detect thread, scaled to view pixels instead
            // of frame pixels.
            Map<String, Float> areaPosition = getPositionWithArea(getWidth(), getHeight(), ratioWidth, ratioHeight);
            float left = areaPosition.get("left");
            float right = areaPosition.get("right");
            float top = areaPosition.get("top");
            float bottom = areaPosition.get("bottom");


            // Read only when changeTipsView first creates the tip views.
            topMarginValue = (int) top;

            mClipPath.reset();
            mClipRect.set(left, top, right, bottom);
            mClipPath.addRoundRect(mClipRect, mRadius, mRadius, Path.Direction.CW);

        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);


        }

        @Override
        public void onDraw(Canvas canvas) {

            // The preview size comes from surfaceChanged. If it is still 0 the ratios are
            // infinite, but with isVertical false they do not affect the rectangle.
            if (boolUpdateClip) {

                // Preview width pairs with view height because the preview image is rotated into
                // portrait.
                float ratioWidth = (float) getWidth() / previewHeight;
                float ratioHeight = (float) getHeight() / previewWidth;

                upateClipRegion(ratioWidth, ratioHeight);
                boolUpdateClip = false;
            }


            canvas.save();

            // Clipping to the outside of the guide lets drawColor dim only the area around the
            // rectangle.
            canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
            canvas.drawColor(0xb3000000);
            canvas.drawRoundRect(mClipRect, mRadius, mRadius, paint);
            canvas.restore();

            // The paint starts red in the constructor, and its colour changes here only after the
            // dimmed fill has been drawn.
            if (match) {
                paint.setColor(mColorMatch);
            } else {
                paint.setColor(mColorNormal);
            }

            paint.setStrokeWidth(cornerStrokeWidth);

            float startX, starY;

            //left-top

            startX = mClipRect.left;
            starY = mClipRect.top;
            // Horizontal segments reach half a stroke past the corner so they meet the vertical
            // stroke without a notch.
            canvas.drawLine(startX - cornerStrokeWidth / 2, starY, startX + cornerSize, starY, paint);
            canvas.drawLine(startX, starY, startX, starY + cornerSize, paint);

            //right-top

            startX = mClipRect.right - cornerSize;
            starY = mClipRect.top;
            canvas.drawLine(startX, starY, mClipRect.right + cornerStrokeWidth / 2, mClipRect.top, paint);
            canvas.drawLine(mClipRect.right, mClipRect.top, mClipRect.right, mClipRect.top + cornerSize, paint);


            //right-down
            startX = mClipRect.right - cornerSize;
            starY = mClipRect.bottom;
            canvas.drawLine(startX, starY, mClipRect.right + cornerStrokeWidth / 2, mClipRect.bottom, paint);

            startX = mClipRect.right;
            starY = mClipRect.bottom - cornerSize;
            canvas.drawLine(startX, starY, mClipRect.right, mClipRect.bottom, paint);


            //left-down
            startX = mClipRect.left;
            starY = mClipRect.bottom;

            canvas.drawLine(startX - cornerStrokeWidth / 2, starY, startX + cornerSize, starY, paint);

            startX = mClipRect.left;
            starY = mClipRect.bottom - cornerSize;
            canvas.drawLine(startX, starY, startX, starY + cornerSize, paint);


            if (border != null) {
                paint.setStrokeWidth(2);
            }
        }
    }

    /**
     * Created on the first changeTipsView call and reused afterwards, with mHasAddTips guarding
     * creation.
     */
    TextView tips = null, ctips = null;
    boolean mHasAddTips = false;

    /**
     * Returns the guide rectangle for a portrait area of the given size. In the horizontal layout
     * it keeps 12.5% side margins and a height of the remaining width divided by 0.618, centred
     * vertically. The vertical layout uses 5% margins, a top of 200 times the height factor, and a
     * height of 0.618 times the width.
     */
    public Map<String, Float> getPositionWithArea(int width, int height, float isWidthMutiply, float isHeightMutiply) {


        Map<String, Float> mapList = new HashMap<String, Float>();

        float top;
        float left;
        float right;
        float bottom;
        // isVertical is only ever false in the code shown, so the else branch supplies the
        // rectangle.
        if (isVertical) {


            left = width * 0.05f;
            right = width - left;
            top = 200 * isHeightMutiply;
            bottom = top + 0.618f * (right - left);


        } else {


            left = width * 0.125f;
            right = width - left;
            // For 720x1280: left 90, right 630, span 540, height 540 / 0.618 ≈ 873.8, top ≈ (1280
            // - 873.8) / 2 ≈ 203.1, bottom ≈ 1076.9.
            top = (height - (right - left) / 0.618f) / 2.0f;
            bottom = height - top;
        }

        mapList.put("left", left);
        mapList.put("right", right);
        mapList.put("top", top);
        mapList.put("bottom", bottom);

        return mapList;

    }

    /**
     * Selects the guide geometry in getPositionWithArea and the tip layout in changeTipsView.
     */
    boolean isVertical = false;
    int ivalue = 0;
    String commentTitleTips = "";

    /**
     * Records which side is stored: 0 none, 1 front, 2 back. resetState does not clear it.
     */
    int lastBoolFront = 0;
    ResultData lastResultData = null;
    /**
     * Written by the detect thread and read by showOtherTips on the UI thread.
     */
    String commentTipsString = "请将证件放入预览框";


    /**
     * Shows the current commentTipsString in the bottom comment line, posted to the UI thread
     * because the detect thread calls it.
     */
    public void showOtherTips() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                voiceStart = System.currentTimeMillis();
                // Shows the tip when voiceEnd is 0 or more than 3000 ms older than now.
                if (voiceEnd == 0 || (voiceStart - voiceEnd) > 3000) {
                    addTipsView(commentTipsString, "");
                }
            }
        });
    }

    long voiceStart = 0, voiceEnd = 0;
    int continue_match_time = 0;
    int continue_match_time_smaller = 0;
    int continue_match_time_bigger = 0;


    /**
     * An empty tip hides the comment line; ctipsValue is not shown here.
     */
    void addTipsView(final String tipsValue, final String ctipsValue) {

        if (TextUtils.isEmpty(tipsValue)) {

            camera_comment_line_id.setVisibility(View.GONE);
        } else {
            camera_comment_line_id.setVisibility(View.VISIBLE);
            camera_comment_id.setText(tipsValue);
        }
    }

    void addTipsViewChange(final String tipsValue) {

        changeTipsView(tipsValue, "");
    }

    /**
     * On the first call it creates the two tip TextViews and adds them to rootView; later calls
     * only replace their text.
     */
    void changeTipsView(final String tipsValue, final String ctipsValue) {

        int canterYValue = topMarginValue;

        // Layout choices made at creation, including topMarginValue, stay fixed after that.
        if (mHasAddTips) {

            tips.setText(tipsValue);
            ctips.setText(ctipsValue);
            return;
        }

        tips = new TextView(this);
        tips.setTextSize(16);
        tips.setTextColor(getResources().getColor(R.color.result_text_color));
        tips.setText(tipsValue);
        ctips = new TextView(this);
        ctips.setTextSize(16);
        ctips.setTextColor(Color.RED);
        ctips.setText(ctipsValue);


        RelativeLayout.LayoutParams rulesParams = null, rulesCParams = null;

        // In the horizontal layout the tips are rotated 90 degrees, to be read against the turned
        // card.
        if (!isVertical && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

            int widthPixel = getResources().getDisplayMetrics().widthPixels;

            float density = getResources().getDisplayMetrics().density;

            rulesParams = new RelativeLayout.LayoutParams(widthPixel, LayoutParams.WRAP_CONTENT);
            // A negative margin of half the screen width, plus 20 dp, pulls the rotated full-width
            // text to a strip along the right edge.
            rulesParams.rightMargin = (int) (density * 20) - widthPixel / 2;

            tips.setRotation(90);
            tips.setGravity(Gravity.CENTER);
            rulesParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            rulesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

            rulesCParams = new RelativeLayout.LayoutParams(widthPixel, LayoutParams.WRAP_CONTENT);

            ctips.setRotation(90);
            ctips.setGravity(Gravity.CENTER);
            rulesCParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        } else {

            // Above the guide: topMarginValue minus twice 16 dp, matching the 16 sp text size at
            // normal font scale.
            rulesParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            tips.setGravity(Gravity.CENTER_HORIZONTAL);
            rulesParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            rulesParams.topMargin = (int) (canterYValue - 16 * (getResources().getDisplayMetrics().density) * 2);
        }


        rootView.addView(tips, rulesParams);
        rootView.addView(ctips, rulesCParams);
        mHasAddTips = true;

    }


    /**
     * Top of the guide rectangle in view pixels, set when DetectView first draws.
     */
    int topMarginValue = 0;

    /**
     * Overwritten from the intent in onCreate and changed by the front and back buttons.
     */
    int selectIdCardStatus = 0;
    boolean boolShowGroup = false;
    /**
     * Torch state toggled by the flash button and reapplied in onResume.
     */
    boolean isFlight = false;

    /**
     * Inflates the control layer, caches its views and wires the next, side, close and flash
     * buttons.
     */
    private void initButtonGroup() {


        float density = getResources().getDisplayMetrics().density;

        RelativeLayout.LayoutParams itemParams;
        itemParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        itemParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

        // No parent is given, so itemParams supplies the layout params when the view is added at
        // the end.
        View cameraButtonsLayout = getLayoutInflater().inflate(R.layout.camera, null);
        img_show_id = (ImageView) cameraButtonsLayout.findViewById(R.id.img_show_id);
        camera_comment_line_id = (LinearLayout) cameraButtonsLayout.findViewById(R.id.camera_comment_line_id);
        camera_next_id = (LinearLayout) cameraButtonsLayout.findViewById(R.id.camera_next_id);
        camera_next_id.setVisibility(View.GONE);
        // Resumes scanning after a first side is stored: it clears the pause flag and re-arms the
        // one-shot callback.
        camera_next_id.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                showOtherTips();
                boolClosePreview = false;
                resumePreviewCallback();
            }
        });

        camera_comment_id = (TextView) cameraButtonsLayout.findViewById(R.id.camera_comment_id);
        camera_back_text_id = (TextView) cameraButtonsLayout.findViewById(R.id.camera_back_text_id);
        camera_front_text_id = (TextView) cameraButtonsLayout.findViewById(R.id.camera_front_text_id);
        camera_back_img_id = (ImageView) cameraButtonsLayout.findViewById(R.id.camera_back_img_id);
        camera_front_img_id = (ImageView) cameraButtonsLayout.findViewById(R.id.camera_front_img_id);

        // Runs before onCreate reads the show-group extra, so it sees the field's initial value.
        if (!boolShowGroup) {

            camera_back_text_id.setVisibility(View.GONE);
            camera_front_text_id.setVisibility(View.GONE);
            camera_back_img_id.setVisibility(View.GONE);
            camera_front_img_id.setVisibility(View.GONE);
        }

        ((LinearLayout) cameraButtonsLayout.findViewById(R.id.camera_back_btn_id)).setOnClickListener(this);
        ((LinearLayout) cameraButtonsLayout.findViewById(R.id.camera_front_btn_id)).setOnClickListener(this);
        ((ImageView) cameraButtonsLayout.findViewById(R.id.camera_close_fox_id)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Canceling returns no result Intent.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        final ImageView camera_flight_id = (ImageView) cameraButtonsLayout.findViewById(R.id.camera_flight_fox_id);
        // The icon, the torch and isFlight change together, so onResume reapplies the state the
        // user sees.
        camera_flight_id.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFlight) {

                    camera_flight_id.setImageDrawable(getResources().getDrawable(R.drawable.ui3_flashlight_closed));
                    turnLightOff(mCamera);
                    isFlight = false;

                } else {

                    camera_flight_id.setImageDrawable(getResources().getDrawable(R.drawable.ui3_flashlight));
                    turnLightOn(mCamera);
                    isFlight = true;
                }
            }
        });


        rootView.addView(cameraButtonsLayout, itemParams);
    }

    /**
     * Receives clicks from the front and back buttons registered in initButtonGroup.
     */
    @Override
    public void onClick(View v) {
        resetState(v.getId());

    }

    /**
     * Only those two ids change the mode; any other id just restyles with the current mode.
     */
    private void resetState(int buttonId) {

        if (buttonId == R.id.camera_front_btn_id) {
            selectIdCardStatus = 1;
        } else if (buttonId == R.id.camera_back_btn_id) {
            selectIdCardStatus = 2;
        }

        changeFrontAndBack(selectIdCardStatus);

    }

    /**
     * Lets the detect thread update views by posting to the UI thread.
     */
    public void changeFrontAndBackThread(final int selectIdCardStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                changeFrontAndBack(selectIdCardStatus);
            }
        });
    }

    /**
     * Applies the hint image and button styling for a mode. Values other than 0, 1, 2 and 4 change
     * nothing.
     */
    public void changeFrontAndBack(int selectIdCardStatus) {
        switch (selectIdCardStatus) {

            // Mode 0 hides the side hint image and the side buttons' images and texts.
            case 0:
                img_show_id.setVisibility(View.GONE);
                camera_back_img_id.setVisibility(View.GONE);
                camera_front_img_id.setVisibility(View.GONE);
                camera_back_text_id.setVisibility(View.GONE);
                camera_front_text_id.setVisibility(View.GONE);
                break;

            case 1:

                img_show_id.setVisibility(View.VISIBLE);
                img_show_id.setImageDrawable(getResources().getDrawable(R.drawable.is_camera_head));

                camera_back_img_id.setImageDrawable(getResources().getDrawable(R.drawable.ui3_back_idcard));
                camera_front_img_id.setImageDrawable(getResources().getDrawable(R.drawable.ui3_front_scan_choosed));

                camera_back_text_id.setTextColor(getResources().getColor(R.color.white));
                camera_front_text_id.setTextColor(getResources().getColor(R.color.color_ui3_text));
                break;

            case 2:

                img_show_id.setVisibility(View.VISIBLE);
                img_show_id.setImageDrawable(getResources().getDrawable(R.drawable.is_camera_emblem));


                camera_front_img_id.setImageDrawable(getResources().getDrawable(R.drawable.ui3_back_idcard));
                camera_back_img_id.setImageDrawable(getResources().getDrawable(R.drawable.ui3_front_scan_choosed));

                camera_front_text_id.setTextColor(getResources().getColor(R.color.white));
                camera_back_text_id.setTextColor(getResources().getColor(R.color.color_ui3_text));
                break;

            // Used after a side is stored: it hides the hint image and the bottom comment line
            // while frames are paused.
            case 4:

                img_show_id.setVisibility(View.GONE);
                img_show_id.setVisibility(View.GONE);

                camera_comment_line_id.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Static, so it acts on whichever camera is passed. It does nothing for a null camera, null
     * parameters, no flash modes, torch already on, or torch unsupported.
     */
    public static void turnLightOn(Camera mCamera) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if camera flash exists
        if (flashModes == null) {
            return;
        }
        String flashMode = parameters.getFlashMode();

        // Writing the parameters only on a real change avoids a needless setParameters call.
        if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
            // Turn on the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
            }
        }
    }

    /**
     * Mirrors turnLightOn, but logs when the camera has flash modes and none of them is off.
     */
    public static void turnLightOff(Camera mCamera) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        String flashMode = parameters.getFlashMode();
        // Check if camera flash exists
        if (flashModes == null) {
            return;
        }
        // Parameters are written only when the flash is not already off.
        if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
            // Turn off the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            } else {
                Log.e(TAG, "FLASH_MODE_OFF not supported");
            }
        }
    }

    /**
     * A null list counts as unsupported rather than throwing.
     */
    public boolean isSupported(String value, List<String> supported) {
        return supported == null ? false : supported.indexOf(value) >= 0;
    }

    /**
     * Starts one focus pass whose result re-posts the loop through focusCallback.
     */
    private void autoFocus() {

        if (mCamera != null) {

            // If autoFocus throws, no callback arrives and the focus loop stops.
            try {
                mCamera.autoFocus(focusCallback);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

}
