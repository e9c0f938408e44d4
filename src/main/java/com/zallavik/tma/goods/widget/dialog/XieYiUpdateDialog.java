/*
 * Shows a modal dialog from R.layout.dialog_xieyi_update whose text may hold clickable spans, and
 * reports a tap on the agree view through ClickListener. The constructor inflates and wires
 * everything, so setSpanContent and setListener act on a ready dialog.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;

public class XieYiUpdateDialog extends Dialog {

    private Context mContext;
    private TextView tv_content, tv_agree;

    public XieYiUpdateDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
        mContext = context;
        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_xieyi_update, null);
        tv_content = view.findViewById(R.id.tv_content);
        tv_agree = view.findViewById(R.id.tv_agree);

        // Neither the back key nor a touch outside closes the dialog, so in the shown code the
        // agree view's handler is what dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Width is 80% of the screen in integer math, so a 1080 px screen gives 1080*8/10 = 864
        // px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap still dismisses the dialog; with one, agreeClick runs
                // first.
                if (listener!=null){
                    listener.agreeClick();
                }
                dismiss();
            }
        });

    }


    public void setSpanContent(String prefix, CharSequence content, String tv_suffix, String suffix){
        // Null or empty content keeps whatever text the view already shows.
        if(!TextUtils.isEmpty(content)){
            tv_content.setText(content);
        }
        tv_content.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod lets ClickableSpans in the content take taps, and the transparent
        // highlight hides the pressed-link background.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickListener listener;
    public interface ClickListener {
        /**
         * 同意后调用
         */
        void agreeClick();
    }
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

}
