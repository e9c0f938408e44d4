// Stand-in for flexbox-layout (com.google.android.flexbox), not served by any registry: the wrap modes.
package com.google.android.flexbox;

/**
 * Only WRAP is defined; the library also has NOWRAP and WRAP_REVERSE.
 */
public final class FlexWrap {

    /** An item that does not fit on the line starts the next line. */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
