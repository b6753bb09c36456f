/*
 * Holds a link and a description from a server reply, both as plain text that stays null when its
 * key is missing; nothing here checks that the link is well formed.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The msg need data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MsgNeedBean implements Serializable {

    private String link;
    private String description;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
