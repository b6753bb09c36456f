/*
 * Presenter contract that starts an asynchronous POST or GET for a request bean.
 */
package com.belrira.ppb.base.prsenter;

import android.content.Context;

import com.belrira.ppb.bean.BaseBean;

/**
 * 主持人
 */
public interface BasePresenter {

    void postAsync(Context context,BaseBean baseBean);

    void getAsync(Context context,BaseBean baseBean);

}
