/*
 * Holds one tag from the server with only its title mapped; fastjson ignores any other keys in the
 * reply.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

/**
 * The tags data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class TagsBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
