/*
 * Describes one film: its identity and credits, a follower count, a claim flag with three
 * filmography counters, awards and a genre list. It is a plain holder with no logic, where each
 * getter returns the stored field and each setter overwrites it. Many of its keys also appear in
 * FilmsBean, but the types differ. Notably, release_at is an int here and a String there, so the
 * values cannot be copied between the two classes without conversion.
 */
package com.belrira.ppb.bean.morning;

import java.util.List;

public class FilmInfoBean {


    /**
     * id : 394
     * title : sdfds
     * release_at : 2017
     * director : sdf
     * description :
     * cate_name : fdsa
     * follows_count : 1
     * package_url :
     * is_claimed : false
     * total_filmographies_count : 0
     * claimed_filmographies_count : 0
     * unclaimed_filmographies_count : 0
     * awards :
     * genre_list : []
     */

    private int id;
    private String title;
    /**
     * An int, so the sample year 2017 is stored as the number 2017; an unset value reads as 0.
     */
    private int release_at;
    private String director;
    private String description;
    private String cate_name;
    private int follows_count;
    /**
     * Empty in the sample, so display code has to handle an empty URL as well as null.
     */
    private String package_url;
    /**
     * Defaults to false when it is never set.
     */
    private boolean is_claimed;
    /**
     * The three counters are separate fields; the class never checks that claimed plus unclaimed
     * equals total.
     */
    private int total_filmographies_count;
    private int claimed_filmographies_count;
    private int unclaimed_filmographies_count;
    private String awards;
    /**
     * A raw List<?>, so the element type is unknown here (the sample list is empty) and readers
     * must cast each element.
     */
    private List<?> genre_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRelease_at() {
        return release_at;
    }

    public void setRelease_at(int release_at) {
        this.release_at = release_at;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public boolean isIs_claimed() {
        return is_claimed;
    }

    public void setIs_claimed(boolean is_claimed) {
        this.is_claimed = is_claimed;
    }

    public int getTotal_filmographies_count() {
        return total_filmographies_count;
    }

    public void setTotal_filmographies_count(int total_filmographies_count) {
        this.total_filmographies_count = total_filmographies_count;
    }

    public int getClaimed_filmographies_count() {
        return claimed_filmographies_count;
    }

    public void setClaimed_filmographies_count(int claimed_filmographies_count) {
        this.claimed_filmographies_count = claimed_filmographies_count;
    }

    public int getUnclaimed_filmographies_count() {
        return unclaimed_filmographies_count;
    }

    public void setUnclaimed_filmographies_count(int unclaimed_filmographies_count) {
        this.unclaimed_filmographies_count = unclaimed_filmographies_count;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public List<?> getGenre_list() {
        return genre_list;
    }

    public void setGenre_list(List<?> genre_list) {
        this.genre_list = genre_list;
    }
}
