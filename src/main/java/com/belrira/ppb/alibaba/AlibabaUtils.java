/*
 * Runs the blocking Alipay SDK call on a new thread, wraps the returned map in a PayResult, logs
 * it, and posts it to the listener given at construction. Each call to showLearnAliPay starts its
 * own thread, so two quick calls run two payments side by side.
 */
package com.belrira.ppb.alibaba;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belrira.ppb.util.CineLog;

import java.util.Map;

/**
 * Starts an Alipay payment for an order string signed by the server, and hands its PayResult to
 * the listener on the main thread.
 */
public class AlibabaUtils {

    /**
     * Receives the outcome of a payment.
     */
    public interface AliPayResult {
        void onAliPayResult(PayResult payResult);
    }

    private final AliPayResult aliPayResult;
    /**
     * Bound to the main looper, so the listener is always called on the UI thread, whichever
     * thread posts to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlibabaUtils(AliPayResult aliPayResult) {
        this.aliPayResult = aliPayResult;
    }

    /**
     * Pays a course or membership order. The SDK call blocks, so it runs on a worker thread.
     */
    public void showLearnAliPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // Blocks this worker thread until the user finishes or leaves the payment; the
                // returned map holds the keys that PayResult picks out.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                final PayResult payResult = new PayResult(result);
                CineLog.e("支付宝结果=" + payResult);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null listener is allowed: the payment still runs and the result is
                        // only logged.
                        if (aliPayResult != null) {
                            aliPayResult.onAliPayResult(payResult);
                        }
                    }
                });
            }
        }, "alipay").start();
    }
}
