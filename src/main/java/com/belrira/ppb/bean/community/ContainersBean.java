/*
 * Holds one container's name, package url, expiry text, item count and view type; every field is
 * set only from the JSON or through setters.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

/**
 * The containers data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ContainersBean implements Serializable {

    /**
     * An int that stays 0 when neither the JSON nor setViewType gives it a value.
     */
    private int viewType;
    private String package_url;
    /**
     * A count held as an int, 0 when the key is absent.
     */
    private int container_items;
    private String name;
    /**
     * Kept as a string exactly as sent; nothing here parses it or compares it with the current
     * time.
     */
    private String expired_at;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public int getContainer_items() {
        return container_items;
    }

    public void setContainer_items(int container_items) {
        this.container_items = container_items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }
}
