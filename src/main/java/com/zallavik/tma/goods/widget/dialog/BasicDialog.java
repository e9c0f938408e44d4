/*
 * Builds a centered dialog with a title bar, a message and two buttons from one inflated layout,
 * sized to 80% of the screen width. The constructor inflates and wires everything, so the setters
 * can be called at any point after construction. Each setter overwrites only the texts it receives
 * non-empty and leaves the layout defaults otherwise. The close icon and the cancel button only
 * dismiss, while the agree button first notifies the optional ClickListener and then dismisses.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;

public class BasicDialog extends Dialog {
    private Context mContext;
    private View iv_close;
    private TextView tv_content;
    private TextView tv_agree, tv_cancel;
    private ClickListener listener;
    private View rl_title;
    private TextView tv_title;

    public BasicDialog(Context mContext) {
        super(mContext, R.style.dialog_bankcard_tips);
        this.mContext = mContext;
        initView();

    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflated with no parent, so the layout params passed to setContentView below decide the
        // size.
        View v = inflater.inflate(R.layout.dialog_basic, null);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        iv_close = (View) v.findViewById(R.id.iv_close);
        rl_title = (View) v.findViewById(R.id.rl_title);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Width uses integer math: a 1080-pixel screen gives 1080 * 8 / 10 = 864 pixels, and the
        // height follows the content.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, agree behaves exactly like cancel.
                if (listener != null)
                    listener.agreeClick();
                dismiss();
            }
        });
    }

    /**
     * Each argument is applied only when non-empty, so null or "" keeps the current text; left
     * labels the agree button and right labels the cancel button.
     */
    public void setMyContent(String title, String content, String left, String right) {
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
        if (!TextUtils.isEmpty(left))
            tv_agree.setText(left);
        if (!TextUtils.isEmpty(right))
            tv_cancel.setText(right);
    }

    public void setSpanContent(String title, CharSequence span, String left, String right) {
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(span))
            tv_content.setText(span);
        if (!TextUtils.isEmpty(left))
            tv_agree.setText(left);
        if (!TextUtils.isEmpty(right))
            tv_cancel.setText(right);

        // A zero highlight color makes the pressed-link background transparent, and the movement
        // method is what lets ClickableSpans inside span react to taps.
        tv_content.setHighlightColor(0);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance()); //此句话必须要加，否则点击无法跳转
    }

    public void setMyContent(String content) {
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
    }


    /**
     * Same empty-argument rule as setMyContent, but takes a CharSequence so styled text keeps its
     * spans; unlike setSpanContent it sets no movement method.
     */
    public void setMyContentHtml(String title, CharSequence content) {
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(content))
            tv_content.setText(content);
    }

    /**
     * 隐藏取消按钮
     */
    public void noCancle() {
        tv_cancel.setVisibility(View.GONE);
    }

    /**
     * 隐藏title
     */
    public void hideTitle() {
        // Hides the whole title container, not just the title text.
        rl_title.setVisibility(View.GONE);
    }

    public void setListener(final ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        public void agreeClick();
    }


}
