/*
 * Holds one cast guest's name as a single string, null when the reply has no name key.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

/**
 * The cast guests data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CastGuestsBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
