// Stand-in for the ID card OCR SDK's message table (com.pelrofen.idcardscan.sdk), not served by any registry: the text for the stand-in's error codes (its licence check always refuses).
package com.pelrofen.idcardscan.sdk;

public class CommonUtil {

	/** Returned by IDCardScanSDK.initIDCardScan: the appKey was not accepted. */
	public static final int ERROR_LICENSE_REFUSED = -1;

	/**
	 * Text for an error code of IDCardScanSDK, shown after "Msg:" in the scan screen's dialog.
	 */
	public static String commentMsg(int code) {
		switch (code) {
			case ERROR_LICENSE_REFUSED:
				return "授权校验失败，appKey 无效";
			default:
				return "未知错误:" + code;
		}
	}
}
