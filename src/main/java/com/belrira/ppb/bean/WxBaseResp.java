/*
 * Holds a single code string, null when the reply has no code key; nothing here checks its value.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The wx base resp data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WxBaseResp implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
