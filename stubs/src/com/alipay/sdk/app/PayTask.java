// Stand-in for Alipay's pay entry (com.alipay.sdk.app.PayTask; the Alipay SDK is not served here, and paying needs
// the Alipay app and its servers). No payment can be made here: every call answers that the order was not paid
// (the user left the cashier), which is what the caller reads as a failed payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment the user did not complete. */
    public static final String NOT_PAID = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs the payment of the order string (off the main thread, as the caller does); answers unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NOT_PAID);
        result.put("result", "");
        result.put("memo", orderInfo == null || orderInfo.isEmpty() ? "订单信息为空" : "用户取消支付");
        return result;
    }
}
