package com.zallavik.tma.goods.utils.pay;

/**
 * Outcome of a WeChat payment started by PayUtils.toWXPay; msg describes it.
 */
public interface WxPayResultListener {
    void onPaySuccess(String msg);

    /**
     * toWXPay calls this itself only when the request cannot be handed to WeChat.
     */
    void onPayError(String msg);

    void onPayCancel(String msg);
}
