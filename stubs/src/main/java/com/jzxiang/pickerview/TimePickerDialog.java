// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: a bottom dialog of date wheels that returns the picked date.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows a bar (cancel, title, sure on the theme colour) over year, month and day wheels whose
 * ranges come from the project's ControllerImpl: from the minimum date set with
 * setMinMillseconds, up to 50 years on. The wheels start at the current date (or the minimum, if
 * later). Sure hands the picked date to the callback and closes; cancel just closes.
 */
public class TimePickerDialog extends DialogFragment {

    private PickerConfig mPickerConfig;
    private IController mController;

    private NumberPicker mYearWheel;
    private NumberPicker mMonthWheel;
    private NumberPicker mDayWheel;

    private static TimePickerDialog newInstance(PickerConfig config) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mPickerConfig = config;
        dialog.mController = new ControllerImpl(config);
        return dialog;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(mPickerConfig.mThemeColor);
        TextView cancel = barText(mPickerConfig.mCancelString);
        TextView title = barText(mPickerConfig.mTitleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(mPickerConfig.mSureString);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // This stub always builds exactly three wheels (year, month and day), whatever type was
        // set.
        mYearWheel = wheel(wheels, mPickerConfig.mYear);
        mMonthWheel = wheel(wheels, mPickerConfig.mMonth);
        mDayWheel = wheel(wheels, mPickerConfig.mDay);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WheelCalendar start = mController.getDefaultCalendar();
        setRange(mYearWheel, mController.getMinYear(), mController.getMaxYear());
        mYearWheel.setValue(start.year);
        updateMonths();
        mMonthWheel.setValue(start.month);
        updateDays();
        mDayWheel.setValue(start.day);

        mYearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths();
                updateDays();
            }
        });
        mMonthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClicked();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private TextView barText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, final String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value + unit;
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void setRange(NumberPicker picker, int min, int max) {
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setWrapSelectorWheel(mPickerConfig.cyclic);
    }

    private void updateMonths() {
        int year = mYearWheel.getValue();
        setRange(mMonthWheel, mController.getMinMonth(year), mController.getMaxMonth());
    }

    private void updateDays() {
        int year = mYearWheel.getValue();
        int month = mMonthWheel.getValue();
        setRange(mDayWheel, mController.getMinDay(year, month), mController.getMaxDay(year, month));
    }

    private void sureClicked() {
        WheelCalendar start = mController.getDefaultCalendar();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Hour and minute are not picked here. They come from the starting date, which is the
        // current time or the minimum date if that is later. In TimePickerDialog, types with hour
        // and minute wheels take both from the wheels.
        calendar.set(mYearWheel.getValue(), mMonthWheel.getValue() - 1, mDayWheel.getValue(), start.hour, start.minute);
        if (mPickerConfig.mCallBack != null) {
            mPickerConfig.mCallBack.onDateSet(this, calendar.getTimeInMillis());
        }
        dismiss();
    }

    public static class Builder {

        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder setType(Type type) {
            // The type is stored but never read in this stub. In TimePickerDialog the type picks
            // which wheels appear, and the ALL type adds hour and minute wheels.
            mPickerConfig.mType = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return this;
        }

        public Builder setCancelStringId(String left) {
            mPickerConfig.mCancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            mPickerConfig.mSureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mPickerConfig.mTitleString = title;
            return this;
        }

        /** Shown after each year on its wheel, e.g. "年". */
        public Builder setYearText(String year) {
            mPickerConfig.mYear = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mPickerConfig.mMonth = month;
            return this;
        }

        public Builder setDayText(String day) {
            mPickerConfig.mDay = day;
            return this;
        }

        /** true: a wheel runs on from its last value to its first. */
        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        /** The earliest date that can be picked. */
        public Builder setMinMillseconds(long millseconds) {
            mPickerConfig.mMinCalendar = new WheelCalendar(millseconds);
            return this;
        }

        /** Wheel text styling of the original; the platform wheels used here keep their own. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        /** Wheel text styling of the original; the platform wheels used here keep their own. */
        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        /** Wheel text styling of the original; the platform wheels used here keep their own. */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        /** Wheel text styling of the original; the platform wheels used here keep their own. */
        public Builder setWheelItemTextSelectorSize(int size) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mPickerConfig.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return newInstance(mPickerConfig);
        }
    }
}
