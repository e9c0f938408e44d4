// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: the wheel limits the project's ControllerImpl supplies.
package com.jzxiang.pickerview;

import com.jzxiang.pickerview.data.WheelCalendar;

/**
 * The range of each wheel of the date picker, given the values picked on the wheels before it.
 * Months are 1-based.
 */
public interface IController {

    int getMinYear();

    int getMaxYear();

    int getMinMonth(int year);

    int getMaxMonth();

    int getMinDay(int year, int month);

    int getMaxDay(int year, int month);

    int getMinHour(int year, int month, int day);

    int getMaxHour();

    int getMinMinute();

    int getMaxMinute();

    boolean isMinYear(int year);

    boolean isMinMonth(int year, int month);

    boolean isMinDay(int year, int month, int day);

    boolean isMinHour(int year, int month, int day, int hour);

    boolean isNoRange();

    /** The date the wheels show first. */
    WheelCalendar getDefaultCalendar();
}
