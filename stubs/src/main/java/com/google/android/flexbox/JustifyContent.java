// Stand-in for flexbox-layout (com.google.android.flexbox), not served by any registry: the main-axis alignments.
package com.google.android.flexbox;

/**
 * Only FLEX_START is defined; the library also has FLEX_END, CENTER, SPACE_BETWEEN and
 * SPACE_AROUND.
 */
public final class JustifyContent {

    /** Items of a line are packed at its start. */
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
