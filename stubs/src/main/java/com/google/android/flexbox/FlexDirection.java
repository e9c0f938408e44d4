// Stand-in for flexbox-layout (com.google.android.flexbox), not served by any registry: the main-axis directions.
package com.google.android.flexbox;

/**
 * Only ROW is defined; the library also has ROW_REVERSE, COLUMN and COLUMN_REVERSE.
 */
public final class FlexDirection {

    /** Items run left to right. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
