/*
 * Pairs a degree name with its code, as two strings from the server.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The degrees data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class DegreesBean implements Serializable {

    private String name;
    /**
     * The class holds the pair only and performs no lookup by code.
     */
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
