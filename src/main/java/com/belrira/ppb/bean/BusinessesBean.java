package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class BusinessesBean implements Serializable {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
