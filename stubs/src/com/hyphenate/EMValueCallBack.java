// Stand-in for the Easemob IM SDK: callback of an IM call that returns a value.
package com.hyphenate;

/**
 * Receives the value of an IM call, or its error.
 */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
