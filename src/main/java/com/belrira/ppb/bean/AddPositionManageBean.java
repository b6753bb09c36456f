/*
 * Holds a created position as the server returns it: its name and numeric id.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The add position manage data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AddPositionManageBean implements Serializable {

    private String name;
    /**
     * Primitive int, so it stays 0 when the reply omits the id.
     */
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
