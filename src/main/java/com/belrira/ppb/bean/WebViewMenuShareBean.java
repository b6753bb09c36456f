/*
 * Holds the url, main title and subtitle for the web view menu's share action as plain strings
 * with no checks or defaults.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The web view menu share data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WebViewMenuShareBean implements Serializable {

    private String url;
    private String maintitle;
    private String subtitle;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    @Override
    public String toString() {
        // Prints maintitle and url only; subtitle is left out, so two beans that differ only in
        // subtitle print the same text.
        return "WebViewMenuShareBean{maintitle=" + maintitle + ", url=" + url + "}";
    }
}
