/*
 * A picked filter value with a string id and name, plus city and workType flags that both start
 * false. The constructor sets only id and name, so a value is neither a city nor a work type until
 * a setter marks it. Nothing here keeps the two flags exclusive, so both can be true at once.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * A filter value picked in a filter list (its id and name), and whether it is a city or a work type.
 */
public class FilterNumBean {

    private boolean city;
    private boolean workType;
    /**
     * A String, unlike the int ids of FilterFilmCatesBean and LeaseBean; an int id has to be
     * turned into a string before it is stored here.
     */
    private String id;
    private String name;

    public FilterNumBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isCity() {
        return city;
    }

    public void setCity(boolean city) {
        this.city = city;
    }

    public boolean isWorkType() {
        return workType;
    }

    public void setWorkType(boolean workType) {
        this.workType = workType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
