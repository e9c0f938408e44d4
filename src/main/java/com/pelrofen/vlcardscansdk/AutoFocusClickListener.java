/*
 * Click listener that asks the scan activity's camera for one autofocus pass, doing nothing
 * without a camera and printing any exception.
 */
package com.pelrofen.vlcardscansdk;

import android.view.View;

final class AutoFocusClickListener implements View.OnClickListener {
	private ISBaseScanActivity activity;
	AutoFocusClickListener(ISBaseScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		try {
			if (activity.camera != null) {
				activity.camera.autoFocus(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
