/*
 * Holds a failed login reply: a numeric error_code, a top-level message and a nested details
 * object that has its own message.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The wx login error data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WxLoginErrorBean implements Serializable {

    /**
     * A primitive int, so a reply without error_code reads as 0 rather than null.
     */
    private int error_code;
    /**
     * Null when the reply has no details object, so getDetails().getMessage() needs a null check
     * first.
     */
    private DetailsBean details;
    private String message;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The details object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class DetailsBean implements Serializable {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
