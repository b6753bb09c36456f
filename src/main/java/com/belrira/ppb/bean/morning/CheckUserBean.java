/*
 * Holds four strings used together for a user check, token, session_id, sig and scene, each filled
 * or written by fastjson through the accessors.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The check user data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CheckUserBean implements Serializable {

    private String token;
    private String session_id;
    /**
     * Stored and returned unchanged; this class does not verify sig against the other fields.
     */
    private String sig;
    private String scene;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
