/*
 * Holds one education entry: school, major, degree with its degree_i18n text, start and end years
 * and an id, plus a viewType. Fastjson fills every field through the setters and writes every
 * field except viewType.
 */
package com.belrira.ppb.bean.morning;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The educations data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class EducationsBean implements Serializable {

    /**
     * serialize = false sits only on the getter, so a viewType key in a reply still reaches
     * setViewType when parsing.
     */
    private int viewType;
    private String school;
    private String major;
    /**
     * degree and degree_i18n come from separate keys; nothing here derives one from the other.
     */
    private String degree;
    /**
     * Years are kept as strings with no range check, and nothing keeps began_year before
     * ended_year.
     */
    private String began_year;
    private String ended_year;
    private String degree_i18n;
    private String id;

    /** The row kind of the education list; not part of the entry, so never sent. */
    @JSONField(serialize = false)
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getBegan_year() {
        return began_year;
    }

    public void setBegan_year(String began_year) {
        this.began_year = began_year;
    }

    public String getEnded_year() {
        return ended_year;
    }

    public void setEnded_year(String ended_year) {
        this.ended_year = ended_year;
    }

    public String getDegree_i18n() {
        return degree_i18n;
    }

    public void setDegree_i18n(String degree_i18n) {
        this.degree_i18n = degree_i18n;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
