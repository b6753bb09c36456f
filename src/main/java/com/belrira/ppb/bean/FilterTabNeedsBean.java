/*
 * A filter tab choice with an int id and a name. A missing id reads 0 and a missing name null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The filter tab needs data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilterTabNeedsBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
