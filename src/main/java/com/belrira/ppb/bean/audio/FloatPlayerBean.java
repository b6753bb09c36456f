/*
 * Holds the title, cover image and media url for the floating player as three plain strings;
 * nothing is checked or derived, and any value never set stays null.
 */
package com.belrira.ppb.bean.audio;

import java.io.Serializable;

/**
 * The float player data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FloatPlayerBean implements Serializable {

    private String mTitle;
    private String mCover;
    private String mUrl;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmCover() {
        return mCover;
    }

    public void setmCover(String mCover) {
        this.mCover = mCover;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
