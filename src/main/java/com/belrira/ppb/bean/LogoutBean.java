package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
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
