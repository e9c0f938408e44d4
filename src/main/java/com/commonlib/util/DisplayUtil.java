package com.commonlib.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels of this screen.
 */
public class DisplayUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 1 dp at 2.75
        // gives 3.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
