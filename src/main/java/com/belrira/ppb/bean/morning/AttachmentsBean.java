/*
 * Holds an attachment's width, height and asset_url from the server.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The attachments data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AttachmentsBean implements Serializable {

    /**
     * Both sizes are ints that default to 0 when missing, so an int ratio such as height / width
     * throws on a reply that has no width.
     */
    private int width;
    private int height;
    private String asset_url;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAsset_url() {
        return asset_url;
    }

    public void setAsset_url(String asset_url) {
        this.asset_url = asset_url;
    }
}
