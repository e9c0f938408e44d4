package com.zallavik.tma.goods.utils;

/**
 * Tells a repeated tap on the same button from a new one: a second tap on the same button within
 * a second of the last counts as repeated.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    /**
     * Shared by every screen, so a tap on any other id restarts the window.
     */
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        // lastClickTime > 0 lets the very first tap through.
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        // A repeated tap does not move the window, so with taps every 0.6 s every other tap
        // passes.
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
