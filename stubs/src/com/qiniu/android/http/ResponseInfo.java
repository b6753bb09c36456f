// Stand-in for the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the outcome of one upload, as the
// SDK's ResponseInfo gives it (status code, error text, the answer's JSON).
package com.qiniu.android.http;

import org.json.JSONObject;

/** The outcome of one upload: the HTTP status (or a negative code for a local failure) and the answer. */
public final class ResponseInfo {
    public static final int ZeroSizeFile = -6;
    public static final int InvalidToken = -5;
    public static final int InvalidArgument = -4;
    public static final int InvalidFile = -3;
    public static final int Cancelled = -2;
    public static final int NetworkError = -1;

    public final int statusCode;
    /** The error text of a failed upload, or null. */
    public final String error;
    /** The upload host's JSON answer, or null. */
    public final JSONObject response;
    /** The address the file was sent to. */
    public final String host;
    /** Bytes sent. */
    public final long sent;

    public ResponseInfo(int statusCode, String error, JSONObject response, String host, long sent) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
        this.host = host;
        this.sent = sent;
    }

    /** An upload that failed before or while it was sent. */
    public static ResponseInfo failed(int statusCode, String error, String host) {
        return new ResponseInfo(statusCode, error, null, host, 0);
    }

    /** True when the host took the file: status 200, no error and an answer. */
    public boolean isOK() {
        return statusCode == 200 && error == null && response != null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    @Override
    public String toString() {
        return "{ResponseInfo status:" + statusCode + ", host:" + host + ", sent:" + sent + ", error:" + error + "}";
    }
}
