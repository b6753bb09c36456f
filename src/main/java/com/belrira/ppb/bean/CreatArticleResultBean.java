/*
 * Holds the reply to a create step: a success flag plus path, token and key strings.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The creat article result data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CreatArticleResultBean implements Serializable {

    /**
     * success stays false when the key is absent, so a reply without it reads as a failure. The
     * three strings are null in that case.
     */
    private boolean success;
    private String path;
    private String token;
    private String key;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
