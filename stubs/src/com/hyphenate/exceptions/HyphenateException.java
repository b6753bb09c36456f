// Stand-in for the Easemob IM SDK: exception thrown by synchronous IM calls.
package com.hyphenate.exceptions;

/**
 * Thrown by a synchronous IM call that fails, with an EMError code.
 */
public class HyphenateException extends Exception {
    private int errorCode = -1;

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
