// Stand-in for Umeng analytics (com.umeng.analytics), not served by any registry: analytics is a
// service that only collects; nothing here reads what the app reports, so it is dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
