/*
 * Collects a four-character verification code for changing a bank card and returns it through a
 * ClickListener. The send button asks the listener to request a code, then locks itself behind a
 * 30-second countdown. A text watcher enables the confirm button only while exactly four
 * characters are entered and stores them in code. Confirm passes code to the listener and
 * dismisses, cancel just dismisses, and onStop cancels any running timer. The listener must be set
 * before the send button is used.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.widget.VerifyEditView;

public class DDDChangeBankYanZhengMaDialog extends Dialog {
    private Context mContext;
    private TextView tv_agree, tv_cancel;
    private TextView tv;
    private TextView btn_next_step;
    private CountDownTimer timer;
    private VerifyEditView resetTxtVerify;
    private ClickListener listener;
    private String content;
    /**
     * Holds the last four-character entry; it is not cleared when the text changes later, but
     * confirm is disabled whenever the length is not four.
     */
    private String code;


    public DDDChangeBankYanZhengMaDialog(Context mContext, String content) {
        super(mContext, R.style.dialog_bankcard_tips);
        this.mContext = mContext;
        this.content = content;
        initView();

    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View v = inflater.inflate(R.layout.dialog_ddd_changebank_yanzhengma, null);
        tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv = v.findViewById(R.id.tv);
        btn_next_step = v.findViewById(R.id.btn_next_step);
        resetTxtVerify = v.findViewById(R.id.resetTxtVerify);
        setCancelable(false);
        // Back key and outside taps are off, so the cancel and confirm buttons are the only way
        // out.
        setCanceledOnTouchOutside(false);
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        // content is shown as given at construction; the empty setMyContent below does not change
        // it.
        tv.setText(content);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.agreeClick(code);
                }

                dismiss();
            }
        });
        btn_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener requests the code first, then the send button locks for 30 seconds.
                listener.getCode();
                startCountDownTime(30);
            }
        });
        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Exactly four characters enable confirm with a blue background; any other length,
                // shorter or longer, greys it out and disables it.
                if (s.length()==4){
                    tv_agree.setBackground(getContext().getDrawable(R.color.blue_52));
                    tv_agree.setClickable(true);
                    code = s;
                }else {
                    tv_agree.setBackground(getContext().getDrawable(R.color.color_999));
                    tv_agree.setClickable(false);
                }
            }
        });
        // setOnClickListener above makes the view clickable, so this call is what starts confirm
        // disabled until the watcher sees four characters.
        tv_agree.setClickable(false);
    }

    /**
     * 验证码倒计时
     */
    public void startCountDownTime(long times) {
        btn_next_step.setClickable(false);
        btn_next_step.setBackgroundResource(R.drawable.bg_card_huise_999_rad3);
        // times is in seconds: 30 gives a 30000 ms timer ticking every 1000 ms, and onTick's l /
        // 1000 truncates, so 29400 ms remaining shows 29.
        timer = new CountDownTimer(times * 1000, 1000) {
            @Override
            public void onTick(long l) {
                btn_next_step.setText(l / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Restores the blue, clickable send button and its label only while the button
                // reference is still set.
                if (null != btn_next_step) {
                    btn_next_step.setBackgroundResource(R.drawable.bg_card_blue52_rad3);
                    btn_next_step.setClickable(true);
                    btn_next_step.setText("获取验证码");
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    public void setMyContent(String content) {
    }


    @Override
    protected void onStop() {
        // Cancelling here stops the timer from updating the button after the dialog stops; timer
        // stays null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }

        super.onStop();
    }


    public void setListener(final ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        public void agreeClick(String code);

        public void getCode();


    }


}
