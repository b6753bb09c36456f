/*
 * Holds the id, title, type and package_url of one item as the server returns it, with no checks
 * or parsing. The id is a primitive int, so it reads 0 when the key is absent, while the three
 * strings stay null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The pub article data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PubArticleBean implements Serializable {

    private String title;
    private String package_url;
    private String type;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
