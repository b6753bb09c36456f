/*
 * Holds a document's name, description and url as three independent strings. Any of them may be
 * null when the reply leaves its key out, so check url before using it.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The doc detaied data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class DocDetaiedBean implements Serializable {

    private String name;
    private String description;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
