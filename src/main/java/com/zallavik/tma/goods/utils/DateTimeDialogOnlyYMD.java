package com.zallavik.tma.goods.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A picker of a year, a year and month, or a full date (no time), as wheels in a dialog. Which
 * wheels show is set at construction; the chosen date reaches the listener with the type of
 * choice: 1 a year, 2 a year and month, 3 a day. Hidden fields count as their first value (January,
 * the 1st). The wheels start at today and reach back ten years.
 */
public class DateTimeDialogOnlyYMD {
    private static final int YEARS_BACK = 10;

    private final MyOnDateSetListener listener;
    private final int type;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final AlertDialog dialog;

    /**
     * @param isDayVisible   whether the day wheel shows
     * @param isMonthVisible whether the month wheel shows
     * @param isYearVisible  whether the year wheel shows
     */
    public DateTimeDialogOnlyYMD(Activity activity, MyOnDateSetListener listener,
                                 boolean isDayVisible, boolean isMonthVisible, boolean isYearVisible) {
        this.listener = listener;
        // The day wheel decides first: (true, false, true) gives type 3 even with the month
        // hidden.
        this.type = isDayVisible ? 3 : isMonthVisible ? 2 : 1;
        Calendar today = Calendar.getInstance();

        yearPicker = new NumberPicker(activity);
        // Eleven years, this one and the ten before it.
        yearPicker.setMinValue(today.get(Calendar.YEAR) - YEARS_BACK);
        yearPicker.setMaxValue(today.get(Calendar.YEAR));
        yearPicker.setValue(today.get(Calendar.YEAR));
        monthPicker = new NumberPicker(activity);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        dayPicker = new NumberPicker(activity);
        dayPicker.setMinValue(1);
        // Starts at the length of the current month; monthLength keeps it in step after that.
        dayPicker.setMaxValue(today.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));
        // The last day follows the chosen year and month, e.g. 29 for February of a leap year.
        // NumberPicker pulls a day past the new end back to it, so 31 becomes 30 in April.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        yearPicker.setVisibility(isYearVisible ? View.VISIBLE : View.GONE);
        monthPicker.setVisibility(isMonthVisible ? View.VISIBLE : View.GONE);
        dayPicker.setVisibility(isDayVisible ? View.VISIBLE : View.GONE);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        wheels.addView(dayPicker);

        dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    private void onConfirm() {
        Calendar chosen = Calendar.getInstance();
        // clear leaves the time at midnight, so the same choice always gives the same Date.
        chosen.clear();
        // The month wheel runs 1 to 12, while Calendar months run 0 to 11.
        chosen.set(yearPicker.getValue(),
                type >= 2 ? monthPicker.getValue() - 1 : Calendar.JANUARY,
                type == 3 ? dayPicker.getValue() : 1);
        // Reached only through the 确定 button; 取消 has no listener and just closes the dialog.
        listener.onDateSet(chosen.getTime(), type);
    }

    /**
     * Opens the dialog, or closes it when it is open.
     */
    public void hideOrShow() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public interface MyOnDateSetListener {
        /**
         * @param type 1 a year was chosen, 2 a year and month, 3 a day
         */
        void onDateSet(Date date, int type);
    }
}
