/*
 * Holds three follow counts for a board as plain ints, each read straight from the reply.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The boards sociality data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardsSocialityBean implements Serializable {

    private int follows_count;
    private int followers_count;
    /**
     * total_fellows_count is stored as sent and is never summed here from follows_count and
     * followers_count, so the three need not agree. A missing key leaves any of them at 0.
     */
    private int total_fellows_count;

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getTotal_fellows_count() {
        return total_fellows_count;
    }

    public void setTotal_fellows_count(int total_fellows_count) {
        this.total_fellows_count = total_fellows_count;
    }
}
