/*
 * getInstance inflates the pad layout, and ButterKnife.bind wires the annotated views. The same
 * call routes taps to onClick and long presses of delete to onLongClick. The digits typed so far
 * live only in mPassword, and every key that changes it then calls updateUi to redraw the six
 * boxes from its length. The caller puts getView() on screen, e.g. in DialogWidget, and the
 * listener decides what cancel and a complete password lead to.
 */
package com.zallavik.tma.goods.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

/**
 * Six-digit pay-password pad: the keys fill the six boxes, delete takes back the last digit (a long
 * press clears them all), and sure hands the six digits to the listener once all are entered.
 */
public class PayPasswordView {

    /**
     * Filled by ButterKnife.bind in the constructor; the key bound to sex enters the digit 6.
     */
    @BindView(R.id.pay_keyboard_del)
    ImageView del;
    @BindView(R.id.pay_keyboard_zero)
    ImageView zero;
    @BindView(R.id.pay_keyboard_one)
    ImageView one;
    @BindView(R.id.pay_keyboard_two)
    ImageView two;
    @BindView(R.id.pay_keyboard_three)
    ImageView three;
    @BindView(R.id.pay_keyboard_four)
    ImageView four;
    @BindView(R.id.pay_keyboard_five)
    ImageView five;
    @BindView(R.id.pay_keyboard_sex)
    ImageView sex;
    @BindView(R.id.pay_keyboard_seven)
    ImageView seven;
    @BindView(R.id.pay_keyboard_eight)
    ImageView eight;
    @BindView(R.id.pay_keyboard_nine)
    ImageView nine;
    @BindView(R.id.pay_cancel)
    TextView cancel;
    @BindView(R.id.pay_sure)
    TextView sure;
    /**
     * box1 to box6 are filled left to right by updateUi, one dot per digit.
     */
    @BindView(R.id.pay_box1)
    TextView box1;
    @BindView(R.id.pay_box2)
    TextView box2;
    @BindView(R.id.pay_box3)
    TextView box3;
    @BindView(R.id.pay_box4)
    TextView box4;
    @BindView(R.id.pay_box5)
    TextView box5;
    @BindView(R.id.pay_box6)
    TextView box6;
    @BindView(R.id.pay_title)
    TextView title;
    @BindView(R.id.pay_content)
    TextView content;

    private View mView;
    private OnPayListener listener;
    /**
     * Holds 0 to 6 digit characters; neither cancel nor sure clears it, so a pad kept after either
     * still shows its digits.
     */
    private StringBuilder mPassword = new StringBuilder();

    private PayPasswordView(String monney, Context context, OnPayListener listener) {
        this.listener = listener;
        // Inflated with no parent; the fields stay null until bind runs, so setText must come
        // after it.
        mView = LayoutInflater.from(context).inflate(R.layout.view_pay_password, null);
        ButterKnife.bind(this, mView);
        content.setText(monney);
    }

    /**
     * Each call builds a new pad with an empty password.
     */
    public static PayPasswordView getInstance(String monney, Context context, OnPayListener listener) {
        return new PayPasswordView(monney, context, listener);
    }

    @OnClick({R.id.pay_keyboard_del, R.id.pay_keyboard_zero, R.id.pay_keyboard_one, R.id.pay_keyboard_two,
            R.id.pay_keyboard_three, R.id.pay_keyboard_four, R.id.pay_keyboard_five, R.id.pay_keyboard_sex,
            R.id.pay_keyboard_seven, R.id.pay_keyboard_eight, R.id.pay_keyboard_nine, R.id.pay_cancel, R.id.pay_sure})
    public void onClick(View v) {
        // Digit keys only append through parseActionType; e.g. tapping one, two, three leaves
        // mPassword as "123" with three boxes dotted.
        switch (v.getId()) {
            case R.id.pay_keyboard_zero:
                parseActionType(0);
                break;
            case R.id.pay_keyboard_one:
                parseActionType(1);
                break;
            case R.id.pay_keyboard_two:
                parseActionType(2);
                break;
            case R.id.pay_keyboard_three:
                parseActionType(3);
                break;
            case R.id.pay_keyboard_four:
                parseActionType(4);
                break;
            case R.id.pay_keyboard_five:
                parseActionType(5);
                break;
            case R.id.pay_keyboard_sex:
                parseActionType(6);
                break;
            case R.id.pay_keyboard_seven:
                parseActionType(7);
                break;
            case R.id.pay_keyboard_eight:
                parseActionType(8);
                break;
            case R.id.pay_keyboard_nine:
                parseActionType(9);
                break;
            case R.id.pay_keyboard_del:
                // Delete on an empty password changes nothing but still redraws.
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                }
                updateUi();
                break;
            case R.id.pay_cancel:
                // The digits are kept; closing the pad is left to the listener.
                listener.onCancelPay();
                break;
            case R.id.pay_sure:
                // Nothing happens until all six digits are in.
                if (mPassword.length() == 6) {
                    // e.g. after six taps of one the listener gets "111111".
                    listener.onSurePay(mPassword.toString());
                }
                break;
        }
    }

    @OnLongClick(R.id.pay_keyboard_del)
    public boolean onLongClick(View v) {
        // Clears all digits; returning true consumes the long press, so delete's click does not
        // also fire after it.
        mPassword.setLength(0);
        updateUi();
        return true;
    }

    /**
     * Adds a digit; keys pressed after the sixth digit are ignored.
     */
    private void parseActionType(int number) {
        // At length 6 the tap is dropped without a redraw.
        if (mPassword.length() < 6) {
            mPassword.append(number);
            updateUi();
        }
    }

    /**
     * Each entered digit shows as a dot in its box; the remaining boxes are blank.
     */
    private void updateUi() {
        TextView[] boxes = {box1, box2, box3, box4, box5, box6};
        for (int i = 0; i < boxes.length; i++) {
            // With mPassword "12", boxes 1 and 2 show a dot and boxes 3 to 6 are blank.
            boxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    public View getView() {
        return mView;
    }

    public interface OnPayListener {
        void onCancelPay();

        void onSurePay(String password);
    }
}
