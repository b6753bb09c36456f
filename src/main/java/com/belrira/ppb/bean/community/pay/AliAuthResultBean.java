/*
 * Carries the request_params string of an auth result as the server sends it; the class stores it
 * without parsing it.
 */
package com.belrira.ppb.bean.community.pay;

import java.io.Serializable;

/**
 * The ali auth result data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AliAuthResultBean implements Serializable {

    private String request_params;

    public String getRequest_params() {
        return request_params;
    }

    public void setRequest_params(String request_params) {
        this.request_params = request_params;
    }
}
