/*
 * Holds one flat set of values: a success flag, the strings path, key, token and message, and an
 * int object_id. There are no nested types, and no field depends on another.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The qi niu token data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class QiNiuTokenBean implements Serializable {

    /**
     * Defaults to false. The token, key and path fields are stored whatever this flag holds, so
     * readers check it themselves.
     */
    private boolean success;
    private String path;
    private String key;
    private String token;
    private String message;
    /**
     * This is an int, so it reads 0 when never set. Under JavaBean naming the property name is
     * object_id.
     */
    private int object_id;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }
}
