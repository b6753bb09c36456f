/*
 * Callbacks from WebViewJavascript, split by payload: none, a parsed WebJsBean, or a raw JSON
 * string.
 */
package com.belrira.ppb.activity.webview;

import com.belrira.ppb.bean.WebJsBean;

public interface WebViewJavascriptInterface {
    void jsType(WebViewJavascriptType webViewJavascriptType);

    void jsType(WebJsBean webJsBean, WebViewJavascriptType webViewJavascriptType);

    void jsType(String json, WebViewJavascriptType webViewJavascriptType);

}
