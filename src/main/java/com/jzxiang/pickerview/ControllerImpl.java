/*
 * Supplies the lower and upper bounds for each wheel of a date-time picker, using the minimum
 * calendar held in the config. A lower bound is raised only when every higher field equals the
 * minimum. So in the minimum year the month wheel starts at the minimum month, and in that month
 * the day wheel starts at the minimum day. Otherwise each wheel starts at its natural floor. When
 * the minimum reports no range, the year, month, day and hour getters return fixed floors, with
 * years starting at 2015.
 */
package com.jzxiang.pickerview;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.utils.Utils;

import java.util.Calendar;

public class ControllerImpl implements IController {

    PickerConfig mPickerConfig;
    /**
     * The reference is taken once from the config at construction, so reassigning the config's
     * mMinCalendar later is not seen here.
     */
    WheelCalendar mCalendarMin;

    public ControllerImpl(PickerConfig config) {
        mPickerConfig = config;
        mCalendarMin = mPickerConfig.mMinCalendar;
    }

    @Override
    public int getMinYear() {
        if(isNoRange()) {
            return 2015;
        }

        return mCalendarMin.year;
    }

    @Override
    public int getMaxYear() {
        // The span is fixed at fifty years, e.g. a minimum year of 2020 gives a maximum of 2070.
        return getMinYear() + 50;
    }

    @Override
    public int getMinMonth(int year) {
        int month = 1;
        if(isNoRange()) {
            return month;
        }

        // Example: with a minimum of 2020-03, year 2020 gives 3 and year 2021 gives 1.
        if(Utils.isTimeEquals(mCalendarMin, year)) {
            month = mCalendarMin.month;
        }

        return month;
    }

    @Override
    public int getMaxMonth() {
        return 12;
    }

    @Override
    public int getMinDay(int year, int month) {
        int day = 1;
        if(isNoRange()) {
            return day;
        }

        if(Utils.isTimeEquals(mCalendarMin, year, month)) {
            day = mCalendarMin.day;
        }

        return day;
    }

    @Override
    public int getMaxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The day is set to 1 before the month so that the current day-of-month cannot push a
        // short month into the next one; the month argument is 1-based, hence month - 1, e.g. year
        // 2024, month 2 gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getMinHour(int year, int month, int day) {
        int hour = 0;
        if(isNoRange()) {
            return hour;
        }
        if(Utils.isTimeEquals(mCalendarMin, year, month, day)) {
            hour = mCalendarMin.hour;
        }
        return hour;
    }

    @Override
    public int getMaxHour() {
        return 23;
    }

    @Override
    public int getMinMinute() {
        // The minimum's minute is returned whatever year, month, day or hour is selected.
        return mCalendarMin.minute;
    }

    @Override
    public int getMaxMinute() {
        return 59;
    }

    @Override
    public boolean isMinYear(int year) {
        return Utils.isTimeEquals(mCalendarMin, year);
    }

    @Override
    public boolean isMinMonth(int year, int month) {
        return Utils.isTimeEquals(mCalendarMin, year, month);
    }

    @Override
    public boolean isMinDay(int year, int month, int day) {
        return Utils.isTimeEquals(mCalendarMin, year, month, day);
    }

    @Override
    public boolean isMinHour(int year, int month, int day, int hour) {
        return Utils.isTimeEquals(mCalendarMin, year, month, day, hour);
    }

    @Override
    public boolean isNoRange() {
        return mCalendarMin.isNoRange();
    }

    @Override
    public WheelCalendar getDefaultCalendar() {
        return mPickerConfig.mCurrentCalendar;
    }
}
