/*
 * Runnable that defers an app-key check: the constructor captures the SDK, context, key, secret,
 * channel and preferences, and run() passes them unchanged to AppkeySDK.checkAppkey on whatever
 * thread executes it.
 */
package com.pelrofen.vlcardscansdk;

import android.content.Context;
import android.content.SharedPreferences;

final class AppkeyCheckTask implements Runnable {
	private final Context context;
	private final String appKey, appSecret, appChannel;
	private AppkeySDK sdk;
	private final SharedPreferences preferences;
	
	AppkeyCheckTask (AppkeySDK sdk, Context context,String appKey, String appSecret, String appChannel, SharedPreferences preferences) {
		this.sdk = sdk;
		this.context = context;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.appChannel = appChannel;
		this.preferences = preferences;
	}
	
	@Override
	public final void run() {
		sdk.checkAppkey(context, appKey, appSecret, appChannel, preferences);
	}
}
