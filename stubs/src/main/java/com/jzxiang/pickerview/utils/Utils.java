// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: date comparisons for the wheels.
package com.jzxiang.pickerview.utils;

import com.jzxiang.pickerview.data.WheelCalendar;

public class Utils {

    /**
     * Whether the calendar has these leading values: year, then month, day and hour as given.
     * For example (calendar of 2020-03-05, 2020, 3) is true.
     */
    public static boolean isTimeEquals(WheelCalendar calendar, int... params) {
        int[] values = {calendar.year, calendar.month, calendar.day, calendar.hour};
        for (int i = 0; i < params.length; i++) {
            if (values[i] != params[i]) {
                return false;
            }
        }
        return true;
    }
}
