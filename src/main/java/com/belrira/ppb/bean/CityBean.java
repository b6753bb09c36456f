/*
 * Holds a city with its own id, the id of its parent entry, and two separate name strings.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The city data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CityBean implements Serializable {

    /**
     * parent_id is a plain int, so an entry with no parent key reads as 0, the same as a parent id
     * of 0.
     */
    private int parent_id;
    private int id;
    private String name_zh;
    private String name;

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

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
