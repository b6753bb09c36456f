/*
 * Holds one dialing code as a String, not a number, so a leading plus sign or zero is kept. It is
 * null if the reply leaves the key out.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The country code data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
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
