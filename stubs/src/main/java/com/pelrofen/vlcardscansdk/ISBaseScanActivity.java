// Stand-in for the camera screen base of the vehicle-licence scan SDK (com.pelrofen.vlcardscansdk), not served by any registry: the back camera's preview, refocused every 2 s and on a tap.
package com.pelrofen.vlcardscansdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Opens the back camera in onResume and releases it in onPause; each preview frame goes to the
 * subclass's onPreviewFrame. When no camera opens, a dialog says so and any button closes the
 * screen.
 */
public abstract class ISBaseScanActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	Camera camera;
	AutoFocusHandler focusHandler;
	private SurfaceHolder holder;
	private boolean surfaceReady;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		focusHandler = new AutoFocusHandler(this);
		SurfaceView surfaceView = new SurfaceView(this);
		surfaceView.setOnClickListener(new AutoFocusClickListener(this));
		holder = surfaceView.getHolder();
		holder.addCallback(this);
		setContentView(surfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			e.printStackTrace();
			camera = null;
		}
		if (camera == null) {
			new AlertDialog.Builder(this)
					.setMessage("无法打开相机，请检查相机权限后重试")
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok, new FinishOnClickListener(this))
					.create().show();
			return;
		}
		camera.setPreviewCallback(this);
		if (surfaceReady) {
			startPreview();
		}
		// AutoFocusHandler keeps refocusing every 2 s from here while the camera is open.
		focusHandler.sendEmptyMessageDelayed(100, 2000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		focusHandler.removeMessages(100);
		if (camera != null) {
			// Cleared first so the focus handler and the tap listener no longer reach it.
			Camera released = camera;
			camera = null;
			released.setPreviewCallback(null);
			released.stopPreview();
			released.release();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
		if (camera != null) {
			camera.stopPreview();
		}
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
