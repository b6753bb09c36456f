/*
 * Callbacks a view receives for a request: status codes, no network, success, error and raw error
 * bodies.
 */
package com.belrira.ppb.base.view;

import com.belrira.ppb.bean.BaseBean;

public interface BaseView<T> {

    void responseCode(int retCode);

    void onNoNetWork(BaseBean bean);

    void succeed(T result,int resultCode);

    void error(T error,int errorCode);

    void errorBody(String errorMsg,int code,int status);
}
