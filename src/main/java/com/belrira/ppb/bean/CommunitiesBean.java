/*
 * Summarises one community: its identity (id, sid, name, icon), its member and live counts, and
 * its age kept as text rather than as a number.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The communities data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CommunitiesBean implements Serializable {

    private String name;
    private int id;
    private String icon;
    /**
     * sid is a second int id stored beside id. Nothing here relates the two, so do not use one
     * where the other is expected.
     */
    private int sid;
    /**
     * The three live counts are stored separately as sent. total_lives_count is not computed here
     * from casting_lives_count and viewed_lives_count, so they need not add up.
     */
    private int casting_lives_count;
    private int viewed_lives_count;
    private int total_lives_count;
    private int members_count;
    /**
     * humanized_age holds the age as text. Nothing here parses it or compares it as a date.
     */
    private String humanized_age;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getCasting_lives_count() {
        return casting_lives_count;
    }

    public void setCasting_lives_count(int casting_lives_count) {
        this.casting_lives_count = casting_lives_count;
    }

    public int getViewed_lives_count() {
        return viewed_lives_count;
    }

    public void setViewed_lives_count(int viewed_lives_count) {
        this.viewed_lives_count = viewed_lives_count;
    }

    public int getTotal_lives_count() {
        return total_lives_count;
    }

    public void setTotal_lives_count(int total_lives_count) {
        this.total_lives_count = total_lives_count;
    }

    public int getMembers_count() {
        return members_count;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public String getHumanized_age() {
        return humanized_age;
    }

    public void setHumanized_age(String humanized_age) {
        this.humanized_age = humanized_age;
    }
}
