/*
 * Holds one image's size from the reply with no checks, so values are stored exactly as parsed.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The img info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ImgInfoBean implements Serializable {

    /**
     * Width stays text while height is an int; a missing height reads as 0.
     */
    private String width;
    private int height;

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
