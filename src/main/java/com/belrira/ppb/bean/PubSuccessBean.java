/*
 * Holds a success flag and a single message string; success reads false both when the server sends
 * false and when the key is missing.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The pub success data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PubSuccessBean implements Serializable {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
