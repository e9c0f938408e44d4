// Stand-in for the appkey part of the vehicle-licence scan SDK (com.pelrofen.vlcardscansdk), not served by any registry: its appkey check always refuses.
package com.pelrofen.vlcardscansdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Driven by AppkeyInitTask, AppkeyCheckTask and AppkeySaveTask. No key is ever accepted.
 */
public class AppkeySDK {

	/** Returned by checkAppkey: the appkey was not accepted. */
	public static final int ERROR_APPKEY_REFUSED = -1;

	/**
	 * Nothing to load: there is no appkey service behind this stand-in.
	 */
	public void initAppkey() {
	}

	/**
	 * Always refuses, whatever key, secret and channel are given.
	 */
	public int checkAppkey(Context context, String appKey, String appSecret, String appChannel, SharedPreferences preferences) {
		return ERROR_APPKEY_REFUSED;
	}

	/**
	 * Saves nothing: no key ever passes checkAppkey.
	 */
	public void saveAppkey(Context context, String appKey, String appSecret, String appChannel, SharedPreferences preferences) {
	}
}
