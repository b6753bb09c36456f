// Stand-in for Baidu Mobile Statistics: records the user id and the pages shown, in memory (no
// upload), and logs them.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Page starts and ends, the user id and tracked web views.
 */
public class StatService {
    private static final String TAG = "StatService";
    private static String userId;
    private static final Map<String, Long> openPages = new LinkedHashMap<>();
    private static final List<String> events = new ArrayList<>();

    public static synchronized void setUserId(Context context, String id) {
        userId = id;
        record("user " + id);
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        openPages.put(pageName, System.currentTimeMillis());
        record("start " + pageName);
    }

    /** Ends a page; the time since its start is recorded. */
    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = openPages.remove(pageName);
        record("end " + pageName + (start == null ? "" : " " + (System.currentTimeMillis() - start) + "ms"));
    }

    /** Tracks a web view: its chrome client stays the one given. */
    public static synchronized void trackWebView(Context context, WebView webView, WebChromeClient webChromeClient) {
        if (webView != null && webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        record("webview " + (webView == null ? null : webView.getUrl()));
    }

    public static synchronized String getUserId() {
        return userId;
    }

    /** What was recorded, oldest first. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    private static void record(String event) {
        events.add(event);
        Log.d(TAG, event);
    }
}
