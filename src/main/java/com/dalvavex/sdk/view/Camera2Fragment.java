package com.dalvavex.sdk.view;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvavex.sdk.CameraType;
import com.dalvavex.sdk.IPresenter;

import java.io.IOException;

/**
 * Camera preview for a presenter. The presenter's view (a TextureView) shows the preview of the
 * camera chosen by setCameraType, and every preview frame drawn there goes to
 * presenter.updatePreview as a Bitmap. The camera is opened once the view's surface exists and
 * the fragment is resumed, and closed on pause. The camera is driven through
 * android.hardware.Camera; where no camera of the asked facing exists, or the surface never
 * becomes available (no display), no camera opens and no frame is delivered. One the system
 * re-creates has no presenter and shows nothing; its parent puts a new one in its place.
 */
public class Camera2Fragment extends Fragment implements TextureView.SurfaceTextureListener {

    private IPresenter presenter;
    private CameraType cameraType = CameraType.FONT;
    private TextureView textureView;
    private Camera camera;

    public static Camera2Fragment newInstance(IPresenter presenter) {
        Camera2Fragment fragment = new Camera2Fragment();
        fragment.presenter = presenter;
        return fragment;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.init(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = presenter == null ? null : presenter.getView(inflater, container, savedInstanceState);
        if (view instanceof TextureView) {
            textureView = (TextureView) view;
            textureView.setSurfaceTextureListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (textureView != null && textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (isResumed()) {
            openCamera(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        closeCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // A new preview frame has been drawn into the view.
        if (camera != null) {
            Bitmap bitmap = textureView.getBitmap();
            if (bitmap != null) {
                presenter.updatePreview(bitmap);
            }
        }
    }

    private void openCamera(SurfaceTexture surface) {
        if (camera != null) {
            return;
        }
        int cameraId = findCameraId();
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(getDisplayOrientation(cameraId));
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        presenter.onCameraOpened();
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        presenter.onCameraClosed();
    }

    /**
     * The first camera facing the asked way, or -1 when there is none.
     */
    private int findCameraId() {
        int facing = cameraType == CameraType.FONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns the sensor image upright for the current screen rotation; a front camera's preview is
     * mirrored, so its angle is counted the other way.
     */
    private int getDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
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
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
