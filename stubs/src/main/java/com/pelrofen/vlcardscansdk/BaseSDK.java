// Stand-in for the recognition engine of the vehicle-licence scan SDK (com.pelrofen.vlcardscansdk), not served by any registry: its licence check always refuses and there is no OCR engine.
package com.pelrofen.vlcardscansdk;

import android.content.Context;

public class BaseSDK {

	/** Returned by initCardScan: the licence key was not accepted. */
	public static final int ERROR_LICENSE_REFUSED = -1;

	/**
	 * Set only by a successful initCardScan, which never happens here.
	 */
	protected boolean initialized = false;

	/**
	 * The licence check: always refuses (non-zero), and initialized stays false.
	 */
	public int initCardScan(Context context, String licenseKey) {
		return ERROR_LICENSE_REFUSED;
	}

	/**
	 * No engine: nothing is recognized in any frame.
	 */
	public ResultData recognize(byte[] data, int width, int height, String resourcePath) {
		return null;
	}
}
