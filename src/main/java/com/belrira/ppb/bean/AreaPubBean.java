/*
 * Holds one area entry as a name_zh string and an int id.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The area pub data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AreaPubBean implements Serializable {

    private String name_zh;
    /**
     * Primitive int, so a missing id reads as 0.
     */
    private int id;

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
