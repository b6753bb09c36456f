/*
 * Data-layer contract: for a request bean, return a string directly, or run a POST or GET that
 * delivers its string result to a callback.
 */
package com.belrira.ppb.base.model;

import android.content.Context;

import com.belrira.ppb.base.prsenter.BasePresenterImpl;
import com.belrira.ppb.bean.BaseBean;

/**
 * model 业务层
 */
public interface BaseModel {

    String getLocalData(BaseBean baseBean);

    void loadPost(Context context,BaseBean baseBean, BasePresenterImpl.MyResultCallback<String> cb);

    void loadGet(Context context,BaseBean baseBean, BasePresenterImpl.MyResultCallback<String> cb);

}
