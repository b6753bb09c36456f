/*
 * Holds a message key that arrives as a JSON array of strings; it stays null when the key is
 * missing and is an empty list for an empty array.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pub success array data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PubSuccessArrayBean implements Serializable {

    private List<String> message;

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }
}
