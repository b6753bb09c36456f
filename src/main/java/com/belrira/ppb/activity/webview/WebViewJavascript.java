/*
 * Bridge object exposed to page JavaScript, which the fragment registers as jsCallback; each
 * annotated method turns a page call into a jsType callback on the WebViewJavascriptInterface
 * given at construction. Calls with an empty or null payload are dropped, except in webLogin.
 * wx_share parses its JSON into a WebJsBean first, the other payload methods pass the raw string
 * through, and the merge methods carry no data.
 */
package com.belrira.ppb.activity.webview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.bean.WebJsBean;

public class WebViewJavascript {
    /**
     * Receives every callback; it is set once in the constructor and never null-checked, so it
     * must not be null.
     */
    WebViewJavascriptInterface webViewJavascriptInterface;

    public WebViewJavascript(WebViewJavascriptInterface webViewJavascriptInterface) {
        this.webViewJavascriptInterface = webViewJavascriptInterface;
    }

    //微信分享
    @JavascriptInterface
    public void wx_share(String wxShare) {
        if (!TextUtils.isEmpty(wxShare)) {
            // Malformed JSON makes fastjson throw here before any callback is made.
            WebJsBean webJsBean = JSON.parseObject(wxShare, WebJsBean.class);
            webViewJavascriptInterface.jsType(webJsBean, WebViewJavascriptType.wx_share);
        }
    }

    //合并成功
    @JavascriptInterface
    public void mergeFinished() {
        webViewJavascriptInterface.jsType(WebViewJavascriptType.mergeFinished);
    }

    //合并取消
    @JavascriptInterface
    public void mergeCancel() {
        webViewJavascriptInterface.jsType(WebViewJavascriptType.mergeCancel);
    }

    //入门课购买
    @JavascriptInterface
    public void appPayment(String pay) {
        // The method name and the enum constant differ here: appPayment reports learn_pay, just as
        // add_circle below reports post_circle_creat.
        if (!TextUtils.isEmpty(pay))
            webViewJavascriptInterface.jsType(pay, WebViewJavascriptType.learn_pay);
    }

    //    打开原生界面
    @JavascriptInterface
    public void openAppPage(String openApp) {
        if (!TextUtils.isEmpty(openApp)) {
            webViewJavascriptInterface.jsType(openApp, WebViewJavascriptType.open_app_page);
        }
    }

    @JavascriptInterface
    public void post_url(String post_url) {
        if (!TextUtils.isEmpty(post_url)) {
            webViewJavascriptInterface.jsType(post_url, WebViewJavascriptType.post_url);
        }
    }

    //发帖详情
    @JavascriptInterface
    public void post_circle(String info) {
        if (!TextUtils.isEmpty(info)) {
            webViewJavascriptInterface.jsType(info, WebViewJavascriptType.post_circle);
        }
    }

    //创建圈子
    @JavascriptInterface
    public void add_circle(String info) {
        if (!TextUtils.isEmpty(info)) {
            webViewJavascriptInterface.jsType(info, WebViewJavascriptType.post_circle_creat);
        }
    }

    //搜索圈子
    @JavascriptInterface
    public void search_circle(String info) {
        if (!TextUtils.isEmpty(info)) {
            webViewJavascriptInterface.jsType(info, WebViewJavascriptType.search_circle);
        }
    }

    @JavascriptInterface
    public void webLogin(String loginJs) {
        // Unlike the other payload methods, this forwards even an empty or null string.
        webViewJavascriptInterface.jsType(loginJs, WebViewJavascriptType.webLogin);
    }
}
