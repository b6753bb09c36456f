/*
 * Single-method callback that hands a computed NotchProperty to whoever registered it.
 */
package com.belrira.ppb.util.notchtools.core;

/**
 * desc: 获取刘海信息
 **/
public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty notchProperty);
}
