/*
 * Holds one filter tab option as a key and a value string. Either stays null when the reply leaves
 * its key out, so check for null before comparing or showing it.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The board user job year tab filter data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardUserJobYearTabFilterBean implements Serializable {

    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
