package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.commonlib.base.BaseFragment;
import com.zallavik.tma.goods.R;

/**
 * 身份验证通过：the server accepted the captured face. Shown by LiveWidgetUtils in the host's
 * fl_content; 完成 hands back to the callback, with which the host goes on.
 */
public class AuthenticationSuccessFragment extends BaseFragment {

    public interface SuccessCallback {
        void onSuccessCallback();
    }

    private SuccessCallback callback;

    /**
     * The callback lives only in a field, not in arguments, so it is lost if the system recreates
     * the fragment.
     */
    public static AuthenticationSuccessFragment newInstance(SuccessCallback callback) {
        AuthenticationSuccessFragment fragment = new AuthenticationSuccessFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_authentication_success;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.btn_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, 完成 does nothing.
                if (callback != null) {
                    callback.onSuccessCallback();
                }
            }
        });
    }
}
