/*
 * Shows the intro screen before the check. It displays the tip text passed to newInstance and a
 * fixed instruction line with part of it in red. Its start button reports to TipCallback.
 */
package com.dalvavex.sdk.live.widget.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvavex.sdk.live.widget.R;

public class TipFragment extends Fragment {

    private TipCallback callback;

    public static TipFragment newInstance(String liveWigetTips, TipCallback callback) {
        return new TipFragment(liveWigetTips, callback);
    }
    /**
     * Both values live only in fields, not in arguments, so an instance built by the no-arg
     * constructor has a null tip and a null callback.
     */
    protected TipFragment(String liveWigetTips, TipCallback callback) {
        this.liveWigetTips = liveWigetTips;
        this.callback = callback;
    }

    public TipFragment() {
    }

    private String liveWigetTips;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jy_tip_fragment,null);
        TextView textView = (TextView) view.findViewById(R.id.tv_live_wiget_tips);
        TextView txt = (TextView)view.findViewById(R.id.txt_tip);
        textView.setText(liveWigetTips);
        SpannableString spannableString = new SpannableString("请摘掉眼镜，按提示操作");
        // The red span covers characters 1 through 4 of the fixed string, since the end index 5 is
        // exclusive. Changing the text means changing these offsets too.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(spannableString);
        view.findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabling the button keeps a double tap from calling onStartClicked twice.
                v.setEnabled(false);
                callback.onStartClicked();

            }
        });
        return view;
    }
    public interface TipCallback{
        void onStartClicked();
    }
}
