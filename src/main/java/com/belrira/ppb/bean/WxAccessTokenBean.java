/*
 * Holds the four token and id strings with no checks or expiry logic; a key absent from the reply
 * leaves its field null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The wx access token data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WxAccessTokenBean implements Serializable {

    private String unionid;
    /**
     * The underscored field and accessor names mirror the JSON key, so renaming them would stop
     * the field being filled from that key.
     */
    private String access_token;
    private String refresh_token;
    private String openid;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
