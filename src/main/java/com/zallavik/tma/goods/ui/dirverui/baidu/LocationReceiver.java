/*
 * Broadcast receiver that accepts any delivered intent and does nothing with it.
 */
package com.zallavik.tma.goods.ui.dirverui.baidu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
