/*
 * Holds one filter option with a name, an int id and a viewType.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The child talent filter data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ChildTalentFilterBean implements Serializable {

    /**
     * Has no annotation, so viewType is read from and written to JSON like the other fields; it
     * stays 0 when the reply lacks it.
     */
    private int viewType;
    private String name;
    private int id;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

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
