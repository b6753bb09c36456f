/*
 * Holds one profile entry's follow and vip flags and its display text, each read or written
 * through plain accessors with no checks.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The kol data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class KolBean implements Serializable {

    /**
     * The getter isIs_followed still maps to the property is_followed, since the is prefix is
     * stripped and the rest lowercased; an absent key leaves false, as for is_vip.
     */
    private boolean is_followed;
    private boolean is_vip;
    private String avatar_url;
    private String nonblank_name;
    private String signature;
    /**
     * kind is kept as raw text; nothing here limits its values.
     */
    private String kind;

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

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNonblank_name() {
        return nonblank_name;
    }

    public void setNonblank_name(String nonblank_name) {
        this.nonblank_name = nonblank_name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
