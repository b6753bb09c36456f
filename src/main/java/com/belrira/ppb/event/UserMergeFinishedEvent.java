/*
 * Carries one WebViewJavascriptType value, fixed at construction and read by its getter.
 */
package com.belrira.ppb.event;

import com.belrira.ppb.activity.webview.WebViewJavascriptType;

/**
 * Posted by the web page when merging accounts has finished; carries what the page asked for.
 */
public class UserMergeFinishedEvent {

    /**
     * Stored as given, null included; nothing here checks it.
     */
    private WebViewJavascriptType webViewJavascriptType;

    public UserMergeFinishedEvent(WebViewJavascriptType webViewJavascriptType) {
        this.webViewJavascriptType = webViewJavascriptType;
    }

    public WebViewJavascriptType getWebViewJavascriptType() {
        return webViewJavascriptType;
    }
}
