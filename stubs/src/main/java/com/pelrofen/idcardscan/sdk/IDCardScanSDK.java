// Stand-in for the ID card OCR engine (com.pelrofen.idcardscan.sdk), not served by any registry: its licence check (initIDCardScan) always refuses, and there is no engine, so no border or card is ever found.
package com.pelrofen.idcardscan.sdk;

import android.content.Context;

/**
 * Used by TwoRecognizePreviewActivity: initIDCardScan once, then for each preview frame
 * detectBorder and, when the card fits the guide box, recognize; release when the screen goes.
 */
public class IDCardScanSDK {

	/**
	 * The licence check: always refuses with CommonUtil.ERROR_LICENSE_REFUSED, whatever appKey is
	 * given. TwoRecognizePreviewActivity then shows "Error：code Msg:..." and closes.
	 */
	public int initIDCardScan(Context context, String appKey) {
		return CommonUtil.ERROR_LICENSE_REFUSED;
	}

	/**
	 * Would give the card's four corners (x, y pairs) in the frame; no engine, so none is found.
	 */
	public int[] detectBorder(byte[] data, int width, int height, int left, int top, int right, int bottom) {
		return null;
	}

	/**
	 * Would read the card in the frame and write its images to imageFolder; no engine, so nothing
	 * is recognized.
	 */
	public ResultData recognize(byte[] data, int width, int height, String imageFolder) {
		return null;
	}

	public void release() {
	}
}
