package com.belrira.ppb.bean.community.pay;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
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
