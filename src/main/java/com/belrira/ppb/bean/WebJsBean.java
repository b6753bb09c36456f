/*
 * Holds a page's main title, subtitle and url as three plain strings with getter and setter pairs
 * and no checks; any key missing from the JSON leaves its field null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The web js data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WebJsBean implements Serializable {

    private String maintitle;
    private String subtitle;
    private String url;

    public String getMaintitle() {
        return maintitle;
    }

    public void setMaintitle(String maintitle) {
        this.maintitle = maintitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
