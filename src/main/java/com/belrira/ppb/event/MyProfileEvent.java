/*
 * Carries an area id and a name as strings set after construction.
 */
package com.belrira.ppb.event;

/**
 * The area picked for the profile: its id and its name.
 */
public class MyProfileEvent {

    /**
     * Both are null until their setters run.
     */
    private String areaId;
    private String area;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
