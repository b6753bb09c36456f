/*
 * Describes one city with an int id, an English name, a second name, and a viewType int.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The area data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AreaBean implements Serializable {

    /**
     * Primitive int, so a missing city id reads as 0.
     */
    private int cityId;
    private String cityNameEn;
    private String cityName;
    /**
     * viewType sits beside the city data and has its own setter, so it can be changed after the
     * bean is filled.
     */
    private int viewType;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
