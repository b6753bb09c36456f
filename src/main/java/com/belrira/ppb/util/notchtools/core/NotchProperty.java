/*
 * Plain data holder that NotchTools fills and hands to OnNotchCallBack. Its fields default to a
 * null manufacturer, notch false and height 0 until set.
 */
package com.belrira.ppb.util.notchtools.core;

/**
 * desc: 刘海信息 — whether the screen has a cutout, its height in px and the maker.
 **/
public class NotchProperty {

    private String manufacturer;
    private boolean notch;
    private int notchHeight;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public boolean isNotch() {
        return notch;
    }

    public void setNotch(boolean notch) {
        this.notch = notch;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }
}
