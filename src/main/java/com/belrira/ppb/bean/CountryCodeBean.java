package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class CountryCodeBean implements Serializable {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
