/*
 * Wraps one request: HttpManage calls these methods with the body or the failure, and each
 * forwards to the view only while the host is alive. On success, error and no network, the host's
 * dialog count is released before the alive check. A cacheKey turns on storing each good body in
 * CineSpUtils and reading it back when the network is down.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSpUtils;

import java.io.IOException;

/**
 * Hands one request's result from HttpManage to a screen's BaseView callbacks. The loading dialog
 * closes first; a screen already gone gets nothing. A request marked for caching keeps its last
 * good answer under its address and falls back to it when the network fails.
 */
class BaseRequestCallback implements HttpManage.HttpCallback {

    /**
     * The screen behind a request.
     */
    interface Host {
        /** False once the screen is finishing or its views are gone. */
        boolean isAlive();

        /** Closes the loading dialog this request opened, if it opened one. */
        void requestDone(boolean withDialog);

        /** Remembers the request code of a "no network" result for the default handler. */
        void setNoNetWorkTag(int tag);
    }

    private final BaseView<Object> view;
    private final Host host;
    private final BaseBean baseBean;
    /**
     * Null means the request is not cached.
     */
    private final String cacheKey;
    private final boolean withDialog;

    BaseRequestCallback(BaseView<Object> view, Host host, BaseBean baseBean, String cacheKey, boolean withDialog) {
        this.view = view;
        this.host = host;
        this.baseBean = baseBean;
        this.cacheKey = cacheKey;
        this.withDialog = withDialog;
    }

    @Override
    public void onSucceed(String body, int tag) {
        // Released before the alive check, so a request whose screen is gone still lowers the
        // dialog count.
        host.requestDone(withDialog);
        if (cacheKey != null && MyApplication.getInstance() != null) {
            // Stored even when the screen is gone, so a later request with the same key can fall
            // back to this answer.
            CineSpUtils.putData(MyApplication.getInstance(), cacheKey, body);
        }
        if (host.isAlive()) {
            view.succeed(body, tag);
        }
    }

    @Override
    public void onResponseCode(int code, int tag) {
        if (host.isAlive()) {
            view.responseCode(code);
        }
    }

    @Override
    public void onErrorBody(String body, int code, int tag) {
        if (host.isAlive()) {
            view.errorBody(body, code, tag);
        }
    }

    @Override
    public void onError(Object response, int tag) {
        host.requestDone(withDialog);
        if (host.isAlive()) {
            view.error(response, tag);
        }
    }

    @Override
    public void onNoNetWork(IOException e, int tag) {
        host.requestDone(withDialog);
        if (!host.isAlive()) {
            return;
        }
        if (cacheKey != null && MyApplication.getInstance() != null) {
            String cached = CineSpUtils.getData(MyApplication.getInstance(), cacheKey, "");
            if (!TextUtils.isEmpty(cached)) {
                // The stored answer is delivered as a normal success with the request's tag, so
                // the view gets it the same way as a fresh answer.
                view.succeed(cached, tag);
                return;
            }
        }
        // Set before onNoNetWork so the host's default handler reports this request's code.
        host.setNoNetWorkTag(tag);
        view.onNoNetWork(baseBean);
    }
}
