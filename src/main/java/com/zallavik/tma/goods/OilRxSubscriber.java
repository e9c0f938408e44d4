/*
 * RxJava subscriber base that shows a loading dialog on start, hides it on completion or error,
 * and hands responses to subclasses. onNext checks BaseResposeBean codes: 1 goes to _onNext, 0
 * goes to _onError with a toast of the server message, and other codes are dropped without a
 * callback. A raw ResponseBody goes straight to _onNext. Errors are logged and passed to _onError
 * as text, and a failure inside that handling is reported to MobclickAgent.
 */
package com.zallavik.tma.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.ResponseBody;

import rx.Subscriber;

public abstract class OilRxSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private String msg;
    private boolean showDialog = true;
    private Intent intent = null;
    private String userType;

    /**
     * Both toggles only matter if called before onStart or onCompleted, which read the flag at
     * that moment.
     */
    public void showDialog() {
        showDialog = true;
    }

    public void hideDialog() {
        showDialog = false;
    }

    public OilRxSubscriber(Context context) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), true);
    }

    public OilRxSubscriber(Context context, boolean showDialog) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), showDialog);
    }

    public OilRxSubscriber(Context context, String msg, boolean showDialog) {
        this.userType = (String) SPUtils.get("USER_TYPE", "");
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            try {
                // The cast needs mContext to be an Activity; with any other context the
                // ClassCastException is caught and printed, and the request goes on without a
                // dialog.
                LoadingDialog.showDialogForLoading((Activity) mContext, msg, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNext(T objectResult) {

        if (objectResult instanceof BaseResposeBean) {
            BaseResposeBean result = (BaseResposeBean) objectResult;
            // Here 1 is success and 0 is failure; e.g. a bean with code 0 and msg "x" calls
            // _onError("x") and then toasts "x".
            switch (result.getCode()) {
                case 0:
                    _onError(result.getMsg());
                    CommonUtil.showSingleToast(mContext, result.getMsg());
                    break;
                case 1:
                    _onNext(objectResult);
                    break;
            }
        } else if (objectResult instanceof ResponseBody) {
            _onNext(objectResult);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Reuses onCompleted to dismiss the dialog, since under the Rx contract a stream ends
            // with either onError or onCompleted, not both.
            onCompleted();
            Log.e("RxjavaError:", e.toString());
            _onError(e.toString());

        } catch (Exception error) {
            // Reached only if logging or the subclass's _onError throws; the failure is reported
            // instead of crashing.
            MobclickAgent.reportError(mContext, "RxError:" + error.toString());
        }

    }

    /**
     * Receives the whole response object, not an unwrapped payload.
     */
    protected abstract void _onNext(T objectResult);

    protected void _onError(String message) {
    }

    public void _onOtherNext(String message, int code) {
    }
}
