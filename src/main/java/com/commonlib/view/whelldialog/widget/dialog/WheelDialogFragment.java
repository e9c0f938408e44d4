/*
 * Shows a bottom-anchored wheel picker whose strings, button labels and cancel flags all come from
 * the fragment's arguments, built by newInstance. onCreate sets the style and whether back cancels
 * it. onCreateView fills the wheel and wires the buttons and the wheel to the listener. onStart
 * sets the outside-tap rule and places the window. Each callback reads the current string through
 * getWheelValue, which maps the picker's index into the same array.
 */
package com.commonlib.view.whelldialog.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

/**
 * A picker sheet at the bottom of the screen: a wheel of the strings in "dialog_wheel" between a
 * left ("dialog_left", cancel) and a right ("dialog_right", confirm) button. "dialog_cancelable"
 * and "dialog_cancelable_touch_out_side" say whether back and a tap outside close it. The listener
 * hears both buttons and every turn of the wheel.
 */
public class WheelDialogFragment extends DialogFragment {
    /**
     * Set by the caller after creation and not kept in the arguments, so a re-created fragment has
     * none until it is set again; every callback checks it for null.
     */
    private OnWheelDialogListener onWheelDialogListener;
    private String[] dialogWheel;
    private NumberPicker wheel;

    /**
     * A dialog fragment of the given class with args as its arguments.
     */
    public static DialogFragment newInstance(Class<? extends DialogFragment> clazz, Bundle args) {
        DialogFragment fragment;
        try {
            // Needs a public no-argument constructor; without an accessible one this ends in the
            // IllegalArgumentException below.
            fragment = clazz.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(clazz.getName() + " cannot be made", e);
        }
        // onCreate and onCreateView both read these arguments, so args is expected to be a Bundle
        // rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    public void setWheelDialogListener(OnWheelDialogListener onWheelDialogListener) {
        this.onWheelDialogListener = onWheelDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before DialogFragment builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(getArguments().getBoolean("dialog_cancelable", true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.dialog_wheel, container, false);
        TextView left = (TextView) view.findViewById(R.id.tv_wheel_left);
        TextView right = (TextView) view.findViewById(R.id.tv_wheel_right);
        wheel = (NumberPicker) view.findViewById(R.id.np_wheel);
        left.setText(args.getString("dialog_left"));
        right.setText(args.getString("dialog_right"));
        dialogWheel = args.getStringArray("dialog_wheel");
        // With no strings the picker keeps its own range and getWheelValue hands back null; with
        // ["A","B","C"] the range is 0 to 2, and value 1 shows "B".
        if (dialogWheel != null && dialogWheel.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(dialogWheel.length - 1);
            wheel.setDisplayedValues(dialogWheel);
        }
        // The wheel stops at the first and last string instead of going round.
        wheel.setWrapSelectorWheel(false);
        // Keeps the picker's inner text field from taking focus, so a value is chosen by turning
        // the wheel, not by typing.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onWheelDialogListener != null) {
                    onWheelDialogListener.onValueChanged(WheelDialogFragment.this, getWheelValue());
                }
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWheelDialogListener != null) {
                    onWheelDialogListener.onClickLeft(WheelDialogFragment.this, getWheelValue());
                }
            }
        });
        // Neither button dismisses the dialog here; the listener is handed the fragment to do
        // that. The right button also passes the raw index.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWheelDialogListener != null) {
                    onWheelDialogListener.onClickRight(WheelDialogFragment.this, getWheelValue(), wheel.getValue());
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // after DialogFragment has applied dialog_cancelable; a tap outside may close it even so
        // (and then back too), and without its own flag it goes as dialog_cancelable does
        dialog.setCanceledOnTouchOutside(getArguments().getBoolean("dialog_cancelable_touch_out_side",
                getArguments().getBoolean("dialog_cancelable", true)));
        Window window = dialog.getWindow();
        // Full width, its own height, anchored to the bottom; set after super.onStart, which has
        // shown the dialog and its window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private String getWheelValue() {
        // Null when there are no strings, which is then what every listener callback receives as
        // its value.
        return dialogWheel == null || dialogWheel.length == 0 ? null : dialogWheel[wheel.getValue()];
    }

    public interface OnWheelDialogListener {
        void onClickLeft(DialogFragment dialog, String value);

        /**
         * position is the index of value in the "dialog_wheel" strings.
         */
        void onClickRight(DialogFragment dialog, String value, int position);

        void onValueChanged(DialogFragment dialog, String value);
    }
}
