/*
 * Keeps a feed's id together with its type and name as plain strings, set and read through
 * accessors.
 */
package com.belrira.ppb.bean.status;

import java.io.Serializable;

/**
 * The hot fragment save bena data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class HotFragmentSaveBena implements Serializable {

    private int id;
    /**
     * A String, not an enum, so any text is kept as given, including names that no ActivitesType
     * constant has.
     */
    private String actType;
    private String actName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
