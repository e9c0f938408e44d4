// Stand-in for Umeng analytics (com.umeng.analytics), not served by any registry: analytics is a
// service, so the events and errors are only kept here, in order, for the code and tests to read.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static final List<String> events = new ArrayList<>();
    private static final List<String> errors = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static synchronized void reportError(Context context, String error) {
        errors.add(error);
    }

    public static synchronized void reportError(Context context, Throwable error) {
        errors.add(String.valueOf(error));
    }

    /** The event ids sent so far, oldest first. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** The errors reported so far, oldest first. */
    public static synchronized List<String> getErrors() {
        return new ArrayList<>(errors);
    }
}
