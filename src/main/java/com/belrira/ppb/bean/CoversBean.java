/*
 * Holds one cover entry: an image url, a link, an advertising flag, an int id and an end time.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The covers data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CoversBean implements Serializable {

    private boolean has_adv;
    private String url;
    private String link;
    private int id;
    /**
     * ended_at is kept as the raw text the server sends. Nothing in this class parses it, so it
     * must be parsed before it can be compared with a time.
     */
    private String ended_at;

    public boolean isHas_adv() {
        return has_adv;
    }

    public void setHas_adv(boolean has_adv) {
        this.has_adv = has_adv;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
    }
}
