/*
 * Builds, but does not show, a single-wheel WheelDialogFragment that lists the names of the given
 * emission-standard entries; the caller shows the returned fragment. Confirming writes the chosen
 * name into the target TextView and colours it R.color.blue, while cancelling only dismisses.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.bean.driver.responsebean.PaiFangBiaoZhunResponse;

import java.util.ArrayList;
import java.util.List;

public class VehicleEmissionsDialog {
    /**
     * 获取排放标准选择框
     *
     * @param textView 显示选中项的控件
     * @param dicBeans 排放标准列表
     * @param mContext 上下文
     * @return
     */
    public static WheelDialogFragment getWhellDialog(final TextView textView, List<PaiFangBiaoZhunResponse.DataBean> dicBeans, final Context mContext) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Wheel position i matches dicBeans.get(i), so the list order sets the display order; an
        // empty list gives an empty wheel.
        for (int i = 0; i < dicBeans.size(); i++) {
            arrayList.add(dicBeans.get(i).getLvesName());
        }
        String[] whellCarLevel = arrayList.toArray(new String[arrayList.size()]);
        // The Bundle uses the same keys and values as TimeSelector.getWhellDialog, so both wheels
        // share the same flags and button labels.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", false);
        mBundle.putBoolean("dialog_cancelable", false);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
        mBundle.putString("dialog_left", "取消");
        mBundle.putString("dialog_right", "确定");
        mBundle.putStringArray("dialog_wheel", whellCarLevel);
        WheelDialogFragment dialog = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class,
                mBundle);
        //弹出dialog
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment fragment, String wheel) {
                fragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment fragment, String wheel, int selected) {


                // The selected index is not stored; only the text and its colour change. A caller
                // that needs the entry has to match the text back to dicBeans.
                fragment.dismiss();
                textView.setText(wheel);
                textView.setTextColor(mContext.getResources().getColor(R.color.blue));
            }

            @Override
            public void onValueChanged(DialogFragment fragment, String wheel) {

            }
        });
        return dialog;
    }
}
