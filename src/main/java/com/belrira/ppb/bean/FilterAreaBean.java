/*
 * One area choice in a filter: a name, an int id and type, and two bounds kept as strings, maxNum
 * and minimumMum. The ints read 0 when unset. The string bounds stay null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The filter area data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilterAreaBean implements Serializable {

    private String name;
    private int id;
    private int type;
    /**
     * Stored as text, so comparing bounds as strings goes wrong: "10".compareTo("9") is negative,
     * though 10 is larger. Parse both bounds before comparing them.
     */
    private String maxNum;
    private String minimumMum;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getMinimumMum() {
        return minimumMum;
    }

    public void setMinimumMum(String minimumMum) {
        this.minimumMum = minimumMum;
    }
}
