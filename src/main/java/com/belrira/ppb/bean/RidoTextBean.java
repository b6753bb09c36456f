/*
 * Holds one entry made of a name, a value, an int id and an int position. It is flat, with no
 * nested types and no logic.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The rido text data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class RidoTextBean implements Serializable {

    private String name;
    /**
     * Reads 0 when unset. Nothing here orders entries by this field or checks that positions are
     * unique across entries.
     */
    private int position;
    /**
     * Kept as a String; no type or format check is made against name.
     */
    private String value;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
