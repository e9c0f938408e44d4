package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.commonlib.base.BaseFragment;
import com.zallavik.tma.goods.R;

/**
 * 活体采集失败：the capture could not take its pictures. Shown by LiveWidgetUtils in the host's
 * fl_content; 重新检测 hands back to the callback, which starts the capture again.
 */
public class CheckFailFragment extends BaseFragment {

    public interface FailCallback {
        void onFailCallback();
    }

    private FailCallback callback;

    /**
     * The callback lives only in a field, not in arguments, so it is lost if the system recreates
     * the fragment.
     */
    public static CheckFailFragment newInstance(FailCallback callback) {
        CheckFailFragment fragment = new CheckFailFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_check_fail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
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
