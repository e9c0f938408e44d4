/*
 * Gates BaseSDK.recognize behind the inherited initialized flag, returning null before
 * initialization.
 */
package com.pelrofen.vlcardscansdk;

public class VLCardScanSDK extends BaseSDK {
	@Override
	public ResultData recognize(byte[] data, int width, int height, String resourcePath) {
		if (!initialized) {
			return null;
		}
		return super.recognize(data, width, height, resourcePath);
	}
}
