package com.commonlib.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the backend's epoch-millisecond times into text, and splits a countdown into its parts.
 */
public class TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeString(long time) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; the device's
        // time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Month, day and time without the year: "MM-dd HH:mm:ss".
     */
    public static String getTimeStringOnlyYueRi(long time) {
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Milliseconds left as {days, hours, minutes, seconds}.
     */
    public static long[] getReduceDayHourMinitusSecond(long millis) {
        // Milliseconds under a second are dropped. For example, 90061000 ms is 90061 s, which
        // gives {1, 1, 1, 1}.
        long seconds = millis / 1000;
        long day = seconds / (24 * 60 * 60);
        long hour = seconds / (60 * 60) % 24;
        long minute = seconds / 60 % 60;
        long second = seconds % 60;
        return new long[]{day, hour, minute, second};
    }

    /**
     * Seconds left as "HH:mm:ss" of the part under a day; with a day unit (e.g. "天") the whole
     * days come first, followed by that unit.
     */
    public static String formatDateTime(long seconds, String dayUnit) {
        long day = seconds / (24 * 60 * 60);
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / (60 * 60) % 24, seconds / 60 % 60, seconds % 60);
        // Without a unit, or under one day, whole days are left out: 90061 gives 01:01:01.
        if (!TextUtils.isEmpty(dayUnit) && day > 0) {
            return day + dayUnit + time;
        }
        return time;
    }
}
