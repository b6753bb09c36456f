/*
 * Holds only a viewType int with its getter and setter; the value reads 0 until setViewType is
 * called.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The recommend needs data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class RecommendNeedsBean implements Serializable {

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
