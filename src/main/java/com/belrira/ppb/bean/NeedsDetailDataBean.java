/*
 * Carries the detail fields of one need as plain strings plus a MemberBean, with no parsing or
 * checks; every String stays null when its key is absent.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The needs detail data data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class NeedsDetailDataBean implements Serializable {

    private String layer;
    /**
     * Named memberBean, not member as in the sibling beans, so the key it is filled from is
     * memberBean; renaming the field or its accessors changes that key.
     */
    private MemberBean memberBean;
    private String refreshTime;
    private String area;
    private String title;
    /**
     * Spelled updataTime as it stands; the setter name sets the key, so a spelling change here
     * breaks the match.
     */
    private String updataTime;
    private String context;
    /**
     * Kept as a raw string, and any comparison against fixed values is left to the caller.
     */
    private String status;

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(String updataTime) {
        this.updataTime = updataTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
