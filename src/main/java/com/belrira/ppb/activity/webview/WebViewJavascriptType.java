/*
 * Names each page action that WebViewJavascript reports; the fragment handles the merge and share
 * types itself and forwards the rest.
 */
package com.belrira.ppb.activity.webview;

public enum WebViewJavascriptType {
    //合并取消
    mergeCancel,
    //合并成功
    mergeFinished,
    //分享
    wx_share,
    //    入门课购买
    learn_pay,
    //    打开原生界面
    open_app_page,
    //发帖详情
    post_url,
    //跳转发帖详情
    post_circle,
    //创建圈子
    post_circle_creat,
    //    搜素圈子
    search_circle,
    //首页课程
    asc_home,
    webLogin;

}
