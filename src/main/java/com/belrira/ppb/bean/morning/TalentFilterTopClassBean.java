/*
 * Holds one top filter class: its display name, a red dot flag and its child filter tags, all set
 * and read through plain accessors.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The talent filter top class data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class TalentFilterTopClassBean implements Serializable {

    private String name;
    /**
     * A primitive, so a reply without it reads as false, never as unknown.
     */
    private boolean showDot;
    /**
     * setTags stores the caller's list itself, so later changes to that list show here.
     */
    private List<ChildTalentFilterBean> tags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowDot() {
        return showDot;
    }

    /** The same as isShowDot; Kotlin callers read and write it as the property showDot. */
    public boolean getShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public List<ChildTalentFilterBean> getTags() {
        return tags;
    }

    public void setTags(List<ChildTalentFilterBean> tags) {
        this.tags = tags;
    }
}
