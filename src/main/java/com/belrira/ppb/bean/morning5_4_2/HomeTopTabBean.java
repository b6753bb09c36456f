/*
 * Holds a tab of a top bar with plain accessors and two constructors, one empty and one that names
 * the tab.
 */
package com.belrira.ppb.bean.morning5_4_2;

import java.io.Serializable;

/**
 * A tab of a top tab bar: its name, and the id, url and red point it may have.
 */
public class HomeTopTabBean implements Serializable {

    private String name;
    private boolean point;
    private String id;
    private String url;

    /**
     * Leaves name, id and url null and point false.
     */
    public HomeTopTabBean() {
    }

    /**
     * Sets only the name; id and url stay null and point false.
     */
    public HomeTopTabBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPoint() {
        return point;
    }

    public void setPoint(boolean point) {
        this.point = point;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
