package com.zallavik.tma.goods.utils.pay;

/**
 * Outcome of an Alipay payment started by PayUtils.toAliPay, heard on the main thread; msg is
 * Alipay's memo, or its result status when there is none.
 */
public interface AliPayResultListener {
    /**
     * toAliPay calls exactly one of these three per payment.
     */
    void onPaySuccess(String msg);

    void onPayError(String msg);

    void onPayCancel(String msg);
}
