/*
 * Adapts HttpManage's callback to the presenter's MyResultCallback: loadPost and loadGet unpack a
 * BaseBean into the HTTP call, and every answer is passed on unchanged except a failed connection,
 * which is reported with the request bean in place of the IOException. getLocalData reuses the
 * application context captured by the last load, and falls back to MyApplication's instance before
 * any load has run.
 */
package com.belrira.ppb.base.model;

import android.content.Context;

import com.belrira.ppb.base.prsenter.BasePresenterImpl;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSpUtils;

import java.io.IOException;

/**
 * The model behind the presenters: runs a BaseBean request through HttpManage and hands the
 * answer text to the presenter's callback; keeps nothing itself except what SaveLocalNetDataService
 * stored under the request address.
 */
public class BaseModelImpl implements BaseModel {

    /**
     * The last answer stored for this request's address, or "" when none is stored.
     */
    @Override
    public String getLocalData(BaseBean baseBean) {
        // String.valueOf turns a null URL into the key "null" rather than throwing, matching how
        // the request itself is addressed.
        return CineSpUtils.getData(context(), String.valueOf(baseBean.getUrl()), "");
    }

    @Override
    public void loadPost(Context context, final BaseBean baseBean, final BasePresenterImpl.MyResultCallback<String> cb) {
        // Only the application context is kept, so the model does not hold the calling screen
        // after it closes, yet getLocalData still has a context later.
        appContext = context.getApplicationContext();
        HttpManage.post(String.valueOf(baseBean.getUrl()), null, baseBean.getJson(), baseBean.getType(),
                baseBean.getMethod(), callback(baseBean, cb));
    }

    @Override
    public void loadGet(Context context, final BaseBean baseBean, final BasePresenterImpl.MyResultCallback<String> cb) {
        appContext = context.getApplicationContext();
        HttpManage.get(String.valueOf(baseBean.getUrl()), baseBean.getKeys(), baseBean.getValues(), baseBean.getType(),
                callback(baseBean, cb));
    }

    private Context appContext;

    private Context context() {
        return appContext != null ? appContext : com.belrira.ppb.app.MyApplication.getInstance();
    }

    /**
     * Static, so the callback holds only the bean and the presenter's callback, not this model.
     * onResponseCode drops the tag, and onNoNetWork swaps the IOException for the bean so the
     * presenter can look up the stored answer for that request.
     */
    private static HttpManage.HttpCallback callback(final BaseBean baseBean, final BasePresenterImpl.MyResultCallback<String> cb) {
        return new HttpManage.HttpCallback() {
            @Override
            public void onSucceed(String body, int tag) {
                cb.onSuccess(body, tag);
            }

            @Override
            public void onResponseCode(int code, int tag) {
                cb.onResponseCode(code);
            }

            @Override
            public void onErrorBody(String body, int code, int tag) {
                cb.onErrorBody(body, code, tag);
            }

            @Override
            public void onError(Object response, int tag) {
                cb.onError(response, tag);
            }

            @Override
            public void onNoNetWork(IOException e, int tag) {
                cb.onNoNetWork(baseBean);
            }
        };
    }
}
