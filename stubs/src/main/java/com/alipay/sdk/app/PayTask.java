// Stand-in for the Alipay SDK (com.alipay.sdk.app), not served by any registry; billing answers unpaid:
// payV2 answers resultStatus "6001" (the user cancelled) unless a test's own call to setNextResult
// chose the status of the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Pays orderInfo. Blocks until the payment ends, so it is called off the main thread. The
     * answer holds resultStatus ("9000" paid, "6001" cancelled), result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Answers at once with no payment screen, unlike the SDK, which shows the cashier and
        // waits.
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? CANCELLED : nextResultStatus;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }

    /**
     * For tests only: the resultStatus the next payV2 answers (e.g. "9000" paid); later payments
     * answer "6001" again.
     */
    public static synchronized void setNextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }
}
