/*
 * Carries one url string from the reply; it stays null when the key is missing and its form is
 * never checked.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The learn web view url data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LearnWebViewUrlBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
