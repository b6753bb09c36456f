/*
 * Each postAsync or getAsync call builds its own callback bound to that request's bean, so the
 * dialog, caching and offline fallback follow that bean's flags and never another request's. The
 * model keeps no per-request state. The view is cast once in the constructor, and every callback
 * checks it for null before use, so a presenter without a view still runs requests and stores
 * answers.
 */
package com.belrira.ppb.base.prsenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrira.ppb.base.model.BaseModel;
import com.belrira.ppb.base.model.BaseModelImpl;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseView;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.service.SaveLocalNetDataService;

/**
 * Presenter base: sends a BaseBean request through the model, shows the screen's loading dialog
 * while it runs when the bean asks for it, and hands the answer to the screen's BaseView
 * callbacks. A request marked for caching has its answer stored (SaveLocalNetDataService) and
 * falls back to it when the network fails. Subclasses turn answers into screen data in
 * setLineData.
 */
public abstract class BasePresenterImpl implements BasePresenter {

    /**
     * Receives one answer from the model.
     */
    public interface MyResultCallback<T> {
        void onSuccess(T response, int tag);

        void onError(Object error, int tag);

        void onErrorBody(String body, int code, int tag);

        void onResponseCode(int code);

        void onNoNetWork(BaseBean baseBean);
    }

    protected final Context context;

    protected final BaseView<Object> baseView;

    /**
     * One model per presenter; it only remembers the context of the last load.
     */
    protected final BaseModel baseModel = new BaseModelImpl();

    @SuppressWarnings("unchecked")
    public BasePresenterImpl(Context context, BaseView<?> baseView) {
        this.context = context;
        // The cast is unchecked: answers reach the view as String and errors as Object, whatever
        // type argument the view declared.
        this.baseView = (BaseView<Object>) baseView;
    }

    /**
     * Turns one answer (its text and request code) into the screen's data.
     */
    public abstract void setLineData(Object resultData, int tag);

    @Override
    public void postAsync(Context context, BaseBean baseBean) {
        // The dialog is opened before the request is sent, so even a fast answer finds it open and
        // can dismiss it.
        showDialog(baseBean);
        baseModel.loadPost(context, baseBean, resultCallback(context, baseBean));
    }

    @Override
    public void getAsync(Context context, BaseBean baseBean) {
        showDialog(baseBean);
        baseModel.loadGet(context, baseBean, resultCallback(context, baseBean));
    }

    private void showDialog(BaseBean baseBean) {
        // Only a BaseActivity view has a loading dialog; with any other view the bean's showDialog
        // flag has no effect. The dialog is opened non-cancelable.
        if (baseBean.isShowDialog() && baseView instanceof BaseActivity) {
            ((BaseActivity) baseView).showLoadDialog(false);
        }
    }

    private void hideDialog(BaseBean baseBean) {
        if (baseBean.isShowDialog() && baseView instanceof BaseActivity) {
            ((BaseActivity) baseView).dismissLoadDialog();
        }
    }

    private MyResultCallback<String> resultCallback(final Context context, final BaseBean baseBean) {
        return new MyResultCallback<String>() {
            @Override
            public void onSuccess(String response, int tag) {
                hideDialog(baseBean);
                // The bean itself carries the answer to the service, placed in the intent under
                // the service's class name.
                if (baseBean.isSaveLocal()) {
                    baseBean.setLocalData(response);
                    Intent work = new Intent();
                    work.putExtra(SaveLocalNetDataService.class.getName(), baseBean);
                    SaveLocalNetDataService.Companion.enqueueWork(context, work);
                }
                if (baseView != null) {
                    baseView.succeed(response, tag);
                }
            }

            @Override
            public void onError(Object error, int tag) {
                hideDialog(baseBean);
                if (baseView != null) {
                    baseView.error(error, tag);
                }
            }

            @Override
            public void onErrorBody(String body, int code, int tag) {
                if (baseView != null) {
                    baseView.errorBody(body, code, tag);
                }
            }

            @Override
            public void onResponseCode(int code) {
                if (baseView != null) {
                    baseView.responseCode(code);
                }
            }

            @Override
            public void onNoNetWork(BaseBean bean) {
                hideDialog(baseBean);
                // With no network, a request marked for caching answers from the stored text as a
                // success, tagged with the bean's type, and the view's onNoNetWork is skipped. An
                // empty or missing stored answer falls through to onNoNetWork.
                if (baseBean.isSaveLocal()) {
                    String local = baseModel.getLocalData(baseBean);
                    if (!TextUtils.isEmpty(local) && baseView != null) {
                        baseView.succeed(local, baseBean.getType());
                        return;
                    }
                }
                if (baseView != null) {
                    // bean is the one the model hands back, which is this request's own bean.
                    baseView.onNoNetWork(bean);
                }
            }
        };
    }
}
