/*
 * Runnable that calls AppkeySDK.initAppkey, printing any exception instead of letting it escape
 * the thread.
 */
package com.pelrofen.vlcardscansdk;

final class AppkeyInitTask implements Runnable {
	private AppkeySDK sdk;
	
	AppkeyInitTask (AppkeySDK sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public final void run() {
		try {
			sdk.initAppkey();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
