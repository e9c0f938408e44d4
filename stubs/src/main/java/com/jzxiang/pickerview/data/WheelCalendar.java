// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: a moment split into wheel values.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

/**
 * The year, month (1-based), day, hour and minute of a moment in the device's time zone. Made
 * from 0 milliseconds it stands for "no limit" (isNoRange).
 */
public class WheelCalendar {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;

    private final boolean noRange;

    public WheelCalendar(long millseconds) {
        noRange = millseconds == 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public boolean isNoRange() {
        return noRange;
    }
}
