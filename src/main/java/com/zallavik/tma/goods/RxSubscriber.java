/*
 * RxJava subscriber base for network calls that manages a loading dialog, interprets
 * BaseResposeBean result codes and turns failures into user messages. onStart shows the dialog
 * when showDialog is set, and each bean branch and onError call onCompleted to dismiss it. Code 0
 * reaches _onNext; codes 1, 4 and unknown codes reach _onError, with code 1 optionally toasting;
 * code 2 removes the push alias, opens LoginActivity, logs out and finishes all activities; code 3
 * shows an alert with the server message. A raw ResponseBody goes straight to _onNext, and onError
 * maps HTTP, offline and timeout failures to messages for _onError.
 */
package com.zallavik.tma.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.commonlib.baseapp.ActivityManager;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommonUtil;
import com.commonlib.util.NetWorkUtils;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.zallavik.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private String msg;
    private boolean showDialog = true;
    /**
     * Consulted only for code 1; code 2 toasts regardless of this flag.
     */
    private boolean showToast;
    /**
     * Read once in onStart when the dialog is shown, so setCancelable must be called before
     * subscribing to have any effect.
     */
    private boolean cancelable = true;

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Defaults to the loading string resource with both the dialog and the toast enabled.
     */
    public RxSubscriber(Context context) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), true, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), showDialog, true);
    }

    public RxSubscriber(Context context, boolean showDialog, boolean showToast) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), showDialog, showToast);
    }

    /**
     * Private, so every instance uses the loading string resource as its dialog text.
     */
    private RxSubscriber(Context context, String msg, boolean showDialog, boolean showToast) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
        this.showToast = showToast;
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
                // The cast needs mContext to be an Activity; otherwise the exception is caught and
                // printed and the request runs without a dialog.
                LoadingDialog.showDialogForLoading((Activity) mContext, msg, cancelable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNext(T objectResult) {

        if (objectResult instanceof BaseResposeBean) {
            BaseResposeBean result = (BaseResposeBean) objectResult;
            // Here 0 is success, the reverse of OilRxSubscriber, which treats 1 as success.
            int code = result.getCode();
            switch (code) {
                case 0:
                    // The dialog is dismissed before _onNext runs, so the subclass handles the
                    // result with no loading dialog on screen.
                    onCompleted();
                    _onNext(objectResult);
                    break;
                case 1:
                    _onError(result.getMsg());
                    onCompleted();

                    if (showToast) {
                        CommonUtil.showSingleToast(mContext, result.getMsg());
                        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                            return;
                        }
                    }
                    break;
                case 2:
                    // session no longer valid: unbind the push alias and go back to login
                    _onError(result.getMsg());
                    CommonUtil.showSingleToast(mContext, result.getMsg());
                    // The alias to delete is chosen from the USER_TYPE and USER_ID stored in
                    // shared preferences.
                    PushAgent mPushAgent = PushAgent.getInstance(mContext);
                    String type = (String) SPUtils.get("USER_TYPE", "");
                    String userId = (String) SPUtils.get("USER_ID", "");

                    // GR maps to prefix 1 and alias type Driver, JJR to 2 and Broker, and any
                    // other or empty type to 3 and Logis; e.g. user 42 of type JJR deletes alias
                    // 2#42 with type Broker.
                    if (TextUtils.equals(type, "GR")) {
                        mPushAgent.deleteAlias("1#" + userId, "Driver", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                Log.e("别名", s);
                            }
                        });
                    } else if (TextUtils.equals(type, "JJR")) {
                        mPushAgent.deleteAlias("2#" + userId, "Broker", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                Log.e("别名", s);
                            }
                        });
                    } else {
                        mPushAgent.deleteAlias("3#" + userId, "Logis", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                Log.e("别名", s);
                            }
                        });
                    }
                    // The alias removal only logs its callback, so navigation to login and logout
                    // do not wait for it to finish.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    CommonUtil.logOut(mContext);
                    ActivityManager.getAppManager().finishAllActivity();
                    onCompleted();
                    break;

                case 3:
                    _onError(result.getMsg());
                    // AlertDialog.Builder needs a context that can host a window, so this branch
                    // relies on mContext being an Activity.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                    alertDialog.setTitle("提示：");
                    Gson gson = new Gson();
                    String json = gson.toJson(result);
                    alertDialog.setMessage(result.getMsg());
                    // Cancelable, so the alert closes on back or outside tap as well as on its
                    // confirm button.
                    alertDialog.setCancelable(true);
                    alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create();
                    alertDialog.create().show();
                    onCompleted();
                    break;
                // Code 4 and any unlisted code are handled alike: the message goes to _onError and
                // the dialog is dismissed, with no toast.
                case 4:
                    _onError(result.getMsg());
                    onCompleted();
                    break;
                default:
                    _onError(result.getMsg());
                    onCompleted();
                    break;
            }
        } else if (objectResult instanceof ResponseBody) {
            _onNext(objectResult);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onCompleted();
            Log.e("RxjavaError:", e.toString());
            if (e instanceof retrofit2.HttpException) {
                // The status is inferred from the exception text: text containing 504 counts as
                // 504, anything else as 500; e.g. an HTTP 504 error shows the offline toast and
                // returns, while an HTTP 404 is reported to analytics and falls through.
                int statusCode = e.toString().contains("504") ? 504 : 500;
                switch (statusCode) {
                    case 504:
                        CommonUtil.showSingleToast("网络不可用,请检查你的网络");
                        _onError(BaseApplication.getAppContext().getString(R.string.net_error));
                        // Returning here skips the connectivity checks below, so a 504 reaches
                        // _onError only once.
                        return;
                    default:
                        MobclickAgent.reportError(mContext, e);
                        break;
                }
            }
            if (showDialog) {
                LoadingDialog.cancelDialogForLoading();
            }
            e.printStackTrace();
            // Connectivity is checked first, so a timeout while offline reports the offline
            // message rather than the timeout text.
            if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                CommonUtil.showSingleToast("网络不可用,请检查你的网络");
                _onError("网络不可用,请检查你的网络");
            } else if (e instanceof SocketTimeoutException) {
                // Passes the exception's own message, which is null if the timeout was created
                // without one.
                _onError(e.getMessage());
            } else {

                _onError(BaseApplication.getAppContext().getString(R.string.net_error));
            }
        } catch (Exception error) {
            MobclickAgent.reportError(mContext, "RxError:" + error.toString());
        }
    }

    /**
     * Called with the whole response object, both for code 0 beans and for raw ResponseBody
     * results.
     */
    protected abstract void _onNext(T objectResult);

    /**
     * Ignores errors by default; override to show or log them.
     */
    protected void _onError(String message) {

    }
}
