// Stand-in for the Alipay SDK: the payment call. No Alipay app or server is reached, so a payment
// is not made: it answers "cancelled by the user" (resultStatus 6001) unless a test has set the
// next answer with answerNextPayWith.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string; call off the main thread, as with the SDK.
 */
public class PayTask {
    /** The payment was cancelled by the user. */
    public static final String RESULT_CANCELLED = "6001";

    private static Map<String, String> nextAnswer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests: the answer of the next payV2 call only (resultStatus such as "9000", "6001",
     * "4000"; the result and memo texts).
     */
    public static synchronized void answerNextPayWith(String resultStatus, String result, String memo) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        answer.put("result", result);
        answer.put("memo", memo);
        nextAnswer = answer;
    }

    /**
     * Pays the order: the map holds "resultStatus", "result" and "memo". An empty order answers
     * 4001 (bad order data).
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            if (nextAnswer != null) {
                Map<String, String> answer = nextAnswer;
                nextAnswer = null;
                return answer;
            }
        }
        // isShowPayLoading is ignored here; the SDK shows its loading view while paying when it is
        // true.
        Map<String, String> answer = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            answer.put("resultStatus", "4001");
            answer.put("result", "");
            answer.put("memo", "订单参数错误");
        } else {
            answer.put("resultStatus", RESULT_CANCELLED);
            answer.put("result", "");
            answer.put("memo", "用户取消");
        }
        return answer;
    }

    public String getVersion() {
        // A fixed string in this stub; the SDK returns the version of the SDK in use.
        return "15.0.0";
    }
}
