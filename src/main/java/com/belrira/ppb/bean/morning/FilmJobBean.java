/*
 * Extends BaseDataBean with a name and an int id, each filled by fastjson through its setter.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;
import java.io.Serializable;

/**
 * The film job data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmJobBean extends BaseDataBean implements Serializable {

    private String name;
    /**
     * Defaults to 0 when the reply has no id key.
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
