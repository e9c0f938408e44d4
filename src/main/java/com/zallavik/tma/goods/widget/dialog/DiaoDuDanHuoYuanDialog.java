/*
 * A fixed-width dialog with two weight fields that can only be closed by its own buttons.
 * setMyContent fills both fields, and the confirm button passes the trimmed et_weight_can text to
 * a ClickListener. The close icon and the cancel button just dismiss. All views are bound in the
 * constructor through initView, so noCancle, hideTitle and setMyContent can be called at any time
 * after construction.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.CommonUtil;
import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.zallavik.tma.goods.R;

public class DiaoDuDanHuoYuanDialog extends Dialog {
    private TextView tv_title,tv_agree,tv_cancel,tv_danwei1,tv_danwei2;
    private EditText et_weight,et_weight_can;
    private View iv_close,rl_title;
    /**
     * Kept for inflating the layout and reading the screen width in initView.
     */
    private Context mContext;
    private ClickListener listener;

    public DiaoDuDanHuoYuanDialog(Context mContext) {
        // initView runs after super so the dialog and its window exist before setContentView is
        // called.
        super(mContext, R.style.dialog_bankcard_tips);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        View content = LayoutInflater.from(mContext).inflate(R.layout.dialog_diaodudanhuoyuan, null);
        tv_title = (TextView) content.findViewById(R.id.tv_title);
        et_weight = (EditText) content.findViewById(R.id.et_weight);
        et_weight_can = (EditText) content.findViewById(R.id.et_weight_can);
        tv_danwei1 = (TextView) content.findViewById(R.id.tv_danwei1);
        tv_danwei2 = (TextView) content.findViewById(R.id.tv_danwei2);
        tv_agree = (TextView) content.findViewById(R.id.tv_agree);
        tv_cancel = (TextView) content.findViewById(R.id.tv_cancel);
        iv_close = content.findViewById(R.id.iv_close);
        rl_title = content.findViewById(R.id.rl_title);
        // The back key and outside taps are disabled, so only the close icon, the cancel button or
        // a successful confirm close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The content is 80% of the screen width using integer math, e.g. 1080 px gives 864 px;
        // the height wraps the content.
        setContentView(content, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the field is not checked at all and confirm simply dismisses.
                if(listener!=null){
                    // An empty or whitespace-only entry shows a toast and skips the callback, and
                    // the dialog stays open.
                    if(TextUtils.isEmpty(et_weight_can.getText().toString().trim())){
                        CommonUtil.showSingleToast("请输入可抢重量");
                        return;
                    }else{
                        listener.agreeClick(et_weight_can.getText().toString().trim());
                    }
                }
                // Dismisses on confirm, also when no listener is set; with a listener, an empty
                // entry has returned above and the dialog stays open.
                dismiss();
            }
        });
    }

    /**
     * Only et_weight_can is ever read back; et_weight is shown but its text never reaches the
     * callback.
     */
    public void setMyContent( String weight,String canWeight) {
        et_weight.setText(weight);
        et_weight_can.setText(canWeight);
    }

    /**
     * Hides the cancel button; the close icon can still dismiss the dialog.
     */
    public void noCancle() {
        tv_cancel.setVisibility(View.GONE);
    }

    /**
     * Hides the rl_title row as a whole.
     */
    public void hideTitle() {
        rl_title.setVisibility(View.GONE);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * canWeight is always the trimmed, non-empty text of et_weight_can.
     */
    public interface ClickListener {
        void agreeClick(String canWeight);
    }
}
