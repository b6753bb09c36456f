/*
 * Holds a province id with two names, name_zh and name, each filled from the key of the same
 * spelling; the id reads 0 and either name null when its key is absent.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The province data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ProvinceBean implements Serializable {

    private int id;
    private String name_zh;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
