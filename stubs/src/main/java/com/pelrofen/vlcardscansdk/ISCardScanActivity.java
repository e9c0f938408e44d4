// Stand-in for the vehicle-licence scan screen of the vehicle-licence scan SDK (com.pelrofen.vlcardscansdk), not served by any registry: its licence check (BaseSDK.initCardScan) always refuses, so the screen closes with RESULT_CANCELED and the code in EXTRA_KEY_RESULT_ERROR_CODE (CardScanInitTask).
package com.pelrofen.vlcardscansdk;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

/**
 * Intent extras: EXTRA_KEY_APP_KEY in (the licence key). Out: RESULT_OK with the recognized
 * ResultData in EXTRA_KEY_RESULT, or RESULT_CANCELED with EXTRA_KEY_RESULT_ERROR_CODE when the
 * licence is refused.
 */
public class ISCardScanActivity extends ISBaseScanActivity {

	public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
	public static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";
	public static final String EXTRA_KEY_RESULT_ERROR_CODE = "EXTRA_KEY_RESULT_ERROR_CODE";

	VLCardScanSDK cardScanSDK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cardScanSDK = new VLCardScanSDK();
		new CardScanInitTask(this, getIntent().getStringExtra(EXTRA_KEY_APP_KEY)).execute();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// recognize answers null until initCardScan has succeeded.
		ResultData result = cardScanSDK.recognize(data, size.width, size.height, getFilesDir().getPath());
		if (result != null) {
			Intent intent = new Intent();
			intent.putExtra(EXTRA_KEY_RESULT, result);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
