/*
 * Holds a link's url, numeric channel, feature and tag labels, extra params and a title, each
 * stored as given with no checks.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.Map;

/**
 * The link me data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LinkMeBean implements Serializable {

    private String url;
    /**
     * A missing channel key reads as 0, which cannot be told apart from a sent 0.
     */
    private int channel;
    private String feature;
    private String tag;
    /**
     * Null when the key is absent, so check before iterating the map.
     */
    private Map<String, String> params;
    /**
     * The spelling lingkTitle is part of the property name; renaming the field or its accessors
     * changes which key binds.
     */
    private String lingkTitle;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getLingkTitle() {
        return lingkTitle;
    }

    public void setLingkTitle(String lingkTitle) {
        this.lingkTitle = lingkTitle;
    }
}
