// Stand-in for the Easemob IM SDK: callback of an asynchronous IM call.
package com.hyphenate;

/**
 * Told once when an IM call ends, and on progress for long ones.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
