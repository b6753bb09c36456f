/*
 * Holds a token reply: a success flag and the access token string.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The access token data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AccessTokenBean implements Serializable {

    /**
     * A primitive boolean, so it reads false when the reply leaves the key out.
     */
    private boolean success;
    private String access_token;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
