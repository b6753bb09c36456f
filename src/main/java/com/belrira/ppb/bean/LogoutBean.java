/*
 * Holds only the success flag of a logout reply; a reply without that key reads as false, the
 * primitive default.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The logout data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LogoutBean implements Serializable {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
