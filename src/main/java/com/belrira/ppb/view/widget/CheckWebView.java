/*
 * Loads the captcha page when the view is built and exposes a bridge object named jsCallback to
 * its script. When the page calls onCheckData, the result is posted to the main thread and passed
 * to whichever CheckUserInterface is set at that moment.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.WebViewUtils;

/**
 * The human check shown after repeated failed logins: the server's captcha page, which hands
 * its result to the app through window.jsCallback.onCheckData(result).
 */
public class CheckWebView extends WebView {

    /** The server's captcha page. */
    public static final String URL_CHECK = HttpConfig.URL_HOST + "/web/captcha";

    /** Told the captcha result (a token the login request sends along). */
    public interface CheckUserInterface {
        void onCheckData(String result);
    }

    private CheckUserInterface checkUserInterface;
    /**
     * Bridge methods run on a WebView background thread, so the result is moved to the main looper
     * before the listener is touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CheckWebView(Context context) {
        this(context, null);
    }

    public CheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebViewUtils.setWebview(this, null);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onCheckData(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result that arrives before setCheckUserInterface is called is dropped,
                        // not queued.
                        if (checkUserInterface != null) {
                            checkUserInterface.onCheckData(result);
                        }
                    }
                });
            }
        }, "jsCallback");
        // The page starts loading inside the constructor, so the listener should be set right
        // after the view is created.
        loadUrl(URL_CHECK);
    }

    public void setCheckUserInterface(CheckUserInterface checkUserInterface) {
        this.checkUserInterface = checkUserInterface;
    }
}
