/*
 * Holds a captured link's title, package_url, domain and url, together with the sharable_type and
 * sharable_id it points at, all as strings from the server. Each has a plain getter and setter
 * that fastjson uses.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The capture link data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CaptureLinkBean implements Serializable {

    private String title;
    private String package_url;
    /**
     * domain comes from its own key and is not derived from url here, so the two can disagree.
     */
    private String domain;
    private String url;
    private String sharable_type;
    /**
     * An id in String form, unlike the int ids in other beans of this package.
     */
    private String sharable_id;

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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSharable_type() {
        return sharable_type;
    }

    public void setSharable_type(String sharable_type) {
        this.sharable_type = sharable_type;
    }

    public String getSharable_id() {
        return sharable_id;
    }

    public void setSharable_id(String sharable_id) {
        this.sharable_id = sharable_id;
    }
}
