/*
 * Holds one promotions reply, a flag, an id and a response text, each filled by its matching
 * setter when fastjson parses the JSON and read back through the getters.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

/**
 * The promotions data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PromotionsBean implements Serializable {

    /**
     * Primitive, so a reply without this key leaves it false rather than null.
     */
    private boolean auto_create_payment;
    private String id;
    private String response;

    public boolean isAuto_create_payment() {
        return auto_create_payment;
    }

    public void setAuto_create_payment(boolean auto_create_payment) {
        this.auto_create_payment = auto_create_payment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
