/*
 * Dialog button listener that finishes the scan activity, whichever button or index triggered it.
 */
package com.pelrofen.vlcardscansdk;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
	private ISBaseScanActivity activity;
	FinishOnClickListener(ISBaseScanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}
}
