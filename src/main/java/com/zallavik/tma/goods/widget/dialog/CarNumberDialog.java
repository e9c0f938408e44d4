/*
 * Builds a wheel picker of one-character province abbreviations used as the prefix of a vehicle
 * plate, and writes the confirmed choice into a given TextView. The list is packed into a Bundle
 * under the keys the WheelDialogFragment reads. The fragment is then created through its
 * newInstance factory and given a listener that handles the buttons. The caller must still show
 * the returned fragment.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CarNumberDialog {

    /**
     * 获取省份简称
     */
    public static com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment getWhellDialog(final TextView textView) {
        List<String> strings = new ArrayList<>();

        strings.add("晋");
        strings.add("粤");
        strings.add("京");
        strings.add("津");
        strings.add("冀");
        strings.add("浙");
        strings.add("蒙");
        strings.add("辽");
        strings.add("黑");
        strings.add("沪");
        strings.add("吉");
        strings.add("苏");
        strings.add("皖");
        strings.add("赣");
        strings.add("鲁");
        strings.add("豫");
        strings.add("鄂");
        strings.add("湘");
        strings.add("桂");
        strings.add("琼");
        strings.add("琼");
        strings.add("渝");
        strings.add("川");
        strings.add("贵");
        strings.add("云");
        strings.add("藏");
        strings.add("陕");
        strings.add("甘");
        strings.add("青");
        strings.add("宁");
        strings.add("闽");
        strings.add("新");


        // The fragment takes a String array, so the list is converted here; list order is the
        // order shown on the wheel.
        String[] datas = strings.toArray(new String[strings.size()]);

        Bundle args = new Bundle();
        // Back and general cancel are turned off, while a touch outside still closes the picker.
        args.putBoolean("dialog_back", false);
        args.putBoolean("dialog_cancelable", false);

        args.putBoolean("dialog_cancelable_touch_out_side", true);
        args.putString("dialog_left", "取消");//可以动态更改按钮名称
        args.putString("dialog_right", "确定");//可以动态更改按钮名称
        args.putStringArray("dialog_wheel", datas);

        com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment dialog = (com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment) com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment.newInstance(com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment.class, args);
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String value) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int position) {
                dialog.dismiss();
                textView.setText(value);
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String value) {

            }
        });
        return dialog;
    }
}
