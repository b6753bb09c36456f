/*
 * One language choice with an int id and two names, name and name_zh. Both names are null when
 * absent. A missing id reads 0, which a caller cannot tell apart from a real id of 0.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The languages data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LanguagesBean implements Serializable {

    private String name_zh;
    private int id;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
