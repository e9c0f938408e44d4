package com.commonlib.util;

/**
 * Tells a repeated tap from a new one: a tap within a second of the last counts as repeated.
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 1000;
    /** So that the first tap is never taken for a repeat, whatever the clock starts at. */
    private static long lastClickTime = -SPACE_TIME;

    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = currentTime - lastClickTime < SPACE_TIME;
        // Only an accepted tap moves the mark, so with taps every half second, one in each second
        // still gets through.
        if (!isDoubleClick) {
            lastClickTime = currentTime;
        }
        return isDoubleClick;
    }
}
