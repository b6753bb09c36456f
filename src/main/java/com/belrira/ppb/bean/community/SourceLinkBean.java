/*
 * Holds one source link entry from the server: titles, kind and sub kind, type, two URLs,
 * promotions and tiny_name, all kept as strings exactly as sent. Each field has a plain getter and
 * setter that fastjson uses to fill it. Any key missing from the reply leaves its field null.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

/**
 * The source link data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class SourceLinkBean implements Serializable {

    private String sub_kind;
    /**
     * A separate URL from url below; the two are filled from different JSON keys and neither falls
     * back to the other.
     */
    private String api_url;
    private String title;
    private String sub_title;
    private String type;
    private String kind;
    private String url;
    /**
     * Held as a String; nothing in this class parses it into a PromotionsBean.
     */
    private String promotions;
    private String tiny_name;

    public String getSub_kind() {
        return sub_kind;
    }

    public void setSub_kind(String sub_kind) {
        this.sub_kind = sub_kind;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPromotions() {
        return promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public String getTiny_name() {
        return tiny_name;
    }

    public void setTiny_name(String tiny_name) {
        this.tiny_name = tiny_name;
    }
}
