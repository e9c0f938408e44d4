/*
 * AsyncTask that runs card-scan SDK initialization with a license key off the main thread, then on
 * the main thread closes the scan activity when initialization reports a failure.
 */
package com.pelrofen.vlcardscansdk;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

final class CardScanInitTask extends AsyncTask<Object, Integer, Integer> {
	
	private final String licenseKey;
	private ISCardScanActivity activity;
	
	CardScanInitTask(ISCardScanActivity activity, String licenseKey) {
		this.activity = activity;
		this.licenseKey = licenseKey;
	}
	
	@Override
	protected final Integer doInBackground(Object... pars) {
		return Integer.valueOf(activity.cardScanSDK.initCardScan(activity.getApplicationContext(), this.licenseKey));
	}
	
	@Override
	protected final void onPostExecute(Integer code) {
		// Zero means success and leaves the activity running; any other code is returned to the
		// caller as EXTRA_KEY_RESULT_ERROR_CODE with RESULT_CANCELED.
		if (code.intValue() != 0) {
			Intent data = new Intent();
			data.putExtra("EXTRA_KEY_RESULT_ERROR_CODE", code);
			activity.setResult(Activity.RESULT_CANCELED, data);
			activity.finish();
		}
	}
}
