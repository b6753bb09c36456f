/*
 * Holds one row of a check-in ranking: the member's id, display name, position and number of
 * serial check-ins.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The checkin top data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CheckinTopBean implements Serializable {

    /**
     * viewType is an int kept beside the server fields, and nothing in this class sets it. It
     * stays 0 until a setter or a matching JSON key fills it.
     */
    private int viewType;
    private int rank;
    private String nonblank_name;
    private int serial_checkins;
    private int id;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getNonblank_name() {
        return nonblank_name;
    }

    public void setNonblank_name(String nonblank_name) {
        this.nonblank_name = nonblank_name;
    }

    public int getSerial_checkins() {
        return serial_checkins;
    }

    public void setSerial_checkins(int serial_checkins) {
        this.serial_checkins = serial_checkins;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
