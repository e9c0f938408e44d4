// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry: the settings of one picker.
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * Filled by TimePickerDialog.Builder. mMinCalendar is the earliest date that can be picked (no
 * limit until set); mCurrentCalendar is the date shown first, now by default.
 */
public class PickerConfig {

    public Type mType = Type.YEAR_MONTH_DAY;
    public int mThemeColor = 0xFF333333;

    public String mCancelString = "取消";
    public String mSureString = "确定";
    public String mTitleString = "";

    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";

    public boolean cyclic = true;

    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());

    public OnDateSetListener mCallBack;
}
