/*
 * Adds one int viewType, with its getter and setter, on top of BaseGroupBean, which itself
 * declares no fields.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * Base of the beans that are rows of a list: viewType tells the adapter which holder shows the row.
 * It is not sent by the server, so it stays 0 unless the list sets it.
 */
public class BaseDataBean extends BaseGroupBean implements Serializable {

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
