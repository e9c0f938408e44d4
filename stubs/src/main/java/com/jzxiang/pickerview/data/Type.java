// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: which wheels the picker shows.
package com.jzxiang.pickerview.data;

/**
 * Only YEAR_MONTH_DAY exists in this stub, while the library's Type also has ALL and other sets of
 * wheels.
 */
public enum Type {
    /** Year, month and day wheels. */
    YEAR_MONTH_DAY
}
