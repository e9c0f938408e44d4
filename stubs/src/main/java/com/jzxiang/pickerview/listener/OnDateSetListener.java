// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: the picked-date callback.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    /** The user confirmed; millseconds is the picked date (at the time of day of the first shown date). */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
