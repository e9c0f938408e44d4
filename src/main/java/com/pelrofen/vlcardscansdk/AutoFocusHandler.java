/*
 * Handler that keeps autofocus running: a message with what 100 focuses the activity's camera and
 * then, while a camera is still open, queues the same message again through the activity's
 * focusHandler.
 */
package com.pelrofen.vlcardscansdk;

import android.os.Handler;
import android.os.Message;

final class AutoFocusHandler extends Handler {
	
	private ISBaseScanActivity activity;
	
	AutoFocusHandler(ISBaseScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// Any other message code skips focusing and goes only to the base Handler.
		if (msg.what == 100) {
			try {
				if (activity.camera != null) {
					activity.camera.autoFocus(null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// keep refocusing every two seconds while the camera is open
			if (activity.camera != null) {
				activity.focusHandler.sendEmptyMessageDelayed(100, 2000);
			}
		}
		super.handleMessage(msg);
	}
}
