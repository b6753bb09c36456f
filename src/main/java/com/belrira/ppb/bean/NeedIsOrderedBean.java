/*
 * Holds the answer to whether a need is already ordered: success tells whether the call worked,
 * is_ordered the answer, message any text. Both flags read false when missing, so a false
 * is_ordered alone cannot tell a failed call from a need not yet ordered; check success too.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The need is ordered data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class NeedIsOrderedBean implements Serializable {

    private boolean success;
    private boolean is_ordered;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * isIs_ordered and setIs_ordered map to the is_ordered key, since the field name itself starts
     * with is.
     */
    public boolean isIs_ordered() {
        return is_ordered;
    }

    public void setIs_ordered(boolean is_ordered) {
        this.is_ordered = is_ordered;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
