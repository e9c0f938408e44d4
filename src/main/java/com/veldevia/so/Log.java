package com.veldevia.so;

/**
 * Debug-gated logging: both methods print only when DEBUG is true, and e also passes the message
 * to the optional callback, writing at debug level.
 */
public class Log {

	public static boolean DEBUG = false;
	public static Callback callback;

	public static void d(String TAG, String tag) {
		if (DEBUG) {
			android.util.Log.d(TAG, tag);
		}
	}

	public static void e(String TAG, String tag) {
		if (DEBUG) {
			android.util.Log.d(TAG, tag);
			if (callback != null) {
				callback.print(tag);
			}
		}
	}

	public static void setCallback(Callback callback) {
		Log.callback = callback;
	}

	public interface Callback {
		void print(String msg);
	}
}
