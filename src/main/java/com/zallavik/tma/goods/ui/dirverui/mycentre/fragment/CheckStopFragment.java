package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.commonlib.base.BaseFragment;
import com.zallavik.tma.goods.R;

/**
 * 活体检测中断：the capture was stopped before it finished. Shown by LiveWidgetUtils in the
 * host's fl_content; 重新检测 hands back to the callback, which starts the capture again.
 */
public class CheckStopFragment extends BaseFragment {

    /**
     * Tapping 重新检测 calls this once per tap. The fragment only reports the tap; restarting the
     * capture is left to the callback.
     */
    public interface StopCallback {
        void onStopCallback();
    }

    /**
     * Set only through newInstance and not saved in the arguments. A fragment the system recreates
     * has a null callback, so its button does nothing.
     */
    private StopCallback callback;

    public static CheckStopFragment newInstance(StopCallback callback) {
        CheckStopFragment fragment = new CheckStopFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_check_stop;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.btn_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onStopCallback();
                }
            }
        });
    }
}
