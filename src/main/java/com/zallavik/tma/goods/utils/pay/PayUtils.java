package com.zallavik.tma.goods.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.commonlib.baseapp.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zallavik.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;

import java.util.Map;

/**
 * Starts a payment in the WeChat or Alipay app from the prepay data the backend returned, and
 * reports how it ended.
 */
public class PayUtils {
    private static final String ALI_PAY_SUCCESS = "9000";
    private static final String ALI_PAY_CANCEL = "6001";

    private final Context mContext;
    /**
     * Bound to the main looper whatever thread creates PayUtils, so results always arrive on the
     * main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PayUtils(Context context) {
        this.mContext = context;
    }

    /**
     * @param context the paying screen (an Activity): Alipay opens its pages over it
     */
    public static PayUtils getInstance(Context context) {
        // Each call makes a new PayUtils holding context.
        return new PayUtils(context);
    }

    /**
     * Hands the WeChat prepay order to the WeChat app. When it cannot be handed over (WeChat
     * missing or refusing the request), listener hears onPayError at once.
     */
    public void toWXPay(ForSocialPaymentResponse response, WxPayResultListener listener) {
        ForSocialPaymentResponse.DataBean data = response.getData();
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageName();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getPaySign();
        IWXAPI api = BaseApplication.getWxapi();
        // The app is registered with the order's own appId before the request is sent.
        api.registerApp(req.appId);
        // true only means WeChat took the request. Nothing here calls listener then.
        if (!api.sendReq(req)) {
            listener.onPayError("微信支付调起失败");
        }
    }

    /**
     * Pays the signed Alipay order orderInfo. The payment runs off the main thread; listener hears
     * on the main thread onPaySuccess for status 9000, onPayCancel for 6001 (the user left) and
     * onPayError for any other status.
     */
    public void toAliPay(final String orderInfo, final AliPayResultListener listener) {
        // payV2 blocks until the user leaves Alipay, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // true asks Alipay to show its loading view. mContext must be an Activity.
                Map<String, String> result = new PayTask((Activity) mContext).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                // With no memo, the status itself is passed on, e.g. "6001".
                final String memo = TextUtils.isEmpty(result.get("memo")) ? status : result.get("memo");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The constant comes first, so a missing status goes to onPayError.
                        if (ALI_PAY_SUCCESS.equals(status)) {
                            listener.onPaySuccess(memo);
                        } else if (ALI_PAY_CANCEL.equals(status)) {
                            listener.onPayCancel(memo);
                        } else {
                            listener.onPayError(memo);
                        }
                    }
                });
            }
        }).start();
    }
}
