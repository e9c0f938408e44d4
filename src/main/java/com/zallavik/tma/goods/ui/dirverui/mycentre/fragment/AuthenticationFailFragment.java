package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.zallavik.tma.goods.R;

/**
 * 身份验证未通过：the server refused the captured face and gave its reason, shown under the title.
 * Shown by LiveWidgetUtils in the host's fl_content; 重新检测 hands back to the callback, which
 * starts the capture again.
 */
public class AuthenticationFailFragment extends BaseFragment {

    public interface FailCallback {
        void onFailCallback();
    }

    private String msg;
    private FailCallback callback;

    /**
     * msg and callback live only in fields, not in fragment arguments, so they are lost if the
     * system recreates the fragment.
     */
    public static AuthenticationFailFragment newInstance(String msg, FailCallback callback) {
        AuthenticationFailFragment fragment = new AuthenticationFailFragment();
        fragment.msg = msg;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_authentication_fail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        ((TextView) rootView.findViewById(R.id.tv_msg)).setText(msg);
        rootView.findViewById(R.id.btn_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, 重新检测 does nothing.
                if (callback != null) {
                    callback.onFailCallback();
                }
            }
        });
    }
}
