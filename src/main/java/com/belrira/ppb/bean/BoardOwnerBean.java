/*
 * Describes a board owner profile: four yes-or-no flags, a display name, a signature, an avatar
 * url, a kind, an int id, and a list of CommunitiesBean.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The board owner data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardOwnerBean implements Serializable {

    /**
     * All four flags are primitive booleans, so any flag the reply leaves out reads as false.
     */
    private boolean has_freetime;
    private boolean is_followed;
    private boolean is_vip;
    private boolean is_authed;
    private String nonblank_name;
    /**
     * Null when the reply has no communities key; an empty array gives an empty list instead.
     */
    private List<CommunitiesBean> communities;
    private int id;
    private String signature;
    private String avatar_url;
    /**
     * kind is a free string, not a fixed set, so comparisons must match the exact text.
     */
    private String kind;

    public boolean isHas_freetime() {
        return has_freetime;
    }

    public void setHas_freetime(boolean has_freetime) {
        this.has_freetime = has_freetime;
    }

    /**
     * The doubled prefix follows the JavaBeans rule for boolean getters, which is "is" plus the
     * capitalized field name, so the property this getter names is still is_followed.
     */
    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isIs_authed() {
        return is_authed;
    }

    public void setIs_authed(boolean is_authed) {
        this.is_authed = is_authed;
    }

    public String getNonblank_name() {
        return nonblank_name;
    }

    public void setNonblank_name(String nonblank_name) {
        this.nonblank_name = nonblank_name;
    }

    public List<CommunitiesBean> getCommunities() {
        return communities;
    }

    public void setCommunities(List<CommunitiesBean> communities) {
        this.communities = communities;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
