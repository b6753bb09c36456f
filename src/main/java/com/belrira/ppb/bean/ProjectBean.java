/*
 * Holds an id with a name and a string value, filled by fastjson through the setters with no
 * checks; the id reads 0 and both strings null when their keys are missing.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The project data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ProjectBean implements Serializable {

    private int id;
    private String name;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
