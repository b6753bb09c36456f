// Stand-in for the LinkedME deep-link SDK: an error of a link call.
package com.microquation.linkedme.android.referral;

/**
 * Why a link could not be made.
 */
public class LMError {
    private final String message;
    private final int code;

    public LMError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
