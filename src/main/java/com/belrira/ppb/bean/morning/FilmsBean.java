/*
 * Describes a film in detail: identity, credits, a follower count, a list of FilmographiesBean
 * entries (each with a business name and an authentication flag), claim counters, genres and
 * several permission flags such as can_claim, can_submit and is_modifyable. The fields are
 * declared in two groups around the is_claimed accessors, but all of them are ordinary instance
 * fields. The class and its nested type implement Serializable, so a FilmsBean can be serialized
 * whole with its filmographies, provided the lists assigned to it are serializable.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

public class FilmsBean implements Serializable{

    /**
     * id : 15
     * title : fdsfsd
     * package_url :
     * follows_count : 1
     * filmographies : [{"business_name":"fdsfasdf","is_authed":false},{"business_name":"sdfsadf","is_authed":false},{"business_name":"sdfds","is_authed":false},{"business_name":"sdfads","is_authed":true}]
     * release_at : 1997
     * director : fdsaf
     * description :
     * cate_name : fdsaf
     */

    private int id;
    private String title;
    private String package_url;
    private int follows_count;
    /**
     * A String here, so the sample year 1997 is kept as text and no numeric range applies.
     */
    private String release_at;
    private String director;
    private String description;
    private String cate_name;
    /**
     * category sits beside cate_name as a separate field, and nothing here keeps the two in step.
     */
    private String category;
    /**
     * Stored by reference, and null rather than empty when it is never set.
     */
    private List<FilmographiesBean> filmographies;
    /**
     * Every boolean flag in this class defaults to false when it is never set.
     */
    private boolean can_claim;
    private boolean is_followed;
    private boolean is_claimed;

    /**
     * Accessors follow the isIs_ pattern, so bean introspection sees a property named is_claimed.
     */
    public boolean isIs_claimed() {
        return is_claimed;
    }

    public void setIs_claimed(boolean is_claimed) {
        this.is_claimed = is_claimed;
    }


    /**
     * The counters are stored separately and are never derived from the filmographies list;
     * nothing keeps them equal to that list's size or consistent with each other.
     */
    private int total_filmographies_count;
    private int claimed_filmographies_count;
    private int unclaimed_filmographies_count;
    private String awards;
    /**
     * Typed List<String>, unlike the raw List<?> used for the same key in FilmInfoBean.
     */
    private List<String> genre_list;
    private boolean can_submit;
    /**
     * Spelled in camelCase, unlike the snake_case fields, so anything that matches it by name must
     * use that exact spelling.
     */
    private String rootLink;
    private boolean is_modifyable;
    /**
     * Kept as a String, whereas id is an int.
     */
    private String douban_id;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDouban_id() {
        return douban_id;
    }

    public void setDouban_id(String douban_id) {
        this.douban_id = douban_id;
    }

    public boolean isIs_modifyable() {
        return is_modifyable;
    }

    public void setIs_modifyable(boolean is_modifyable) {
        this.is_modifyable = is_modifyable;
    }

    public String getRootLink() {
        return rootLink;
    }

    public void setRootLink(String rootLink) {
        this.rootLink = rootLink;
    }

    public boolean isCan_submit() {
        return can_submit;
    }

    public void setCan_submit(boolean can_submit) {
        this.can_submit = can_submit;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }


    public boolean isCan_claim() {
        return can_claim;
    }

    public void setCan_claim(boolean can_claim) {
        this.can_claim = can_claim;
    }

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

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public List<FilmographiesBean> getFilmographies() {
        return filmographies;
    }

    public void setFilmographies(List<FilmographiesBean> filmographies) {
        this.filmographies = filmographies;
    }

    public String getRelease_at() {
        return release_at;
    }

    public void setRelease_at(String release_at) {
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

    public List<String> getGenre_list() {
        return genre_list;
    }

    public void setGenre_list(List<String> genre_list) {
        this.genre_list = genre_list;
    }

    /**
     * One filmography entry. It is Serializable so it can be written along with its parent, and
     * is_authed defaults to false when absent, as in three of the four sample entries.
     */
    public static class FilmographiesBean implements Serializable{
        /**
         * business_name : fdsfasdf
         * is_authed : false
         */
        private String business_name;
        private boolean is_authed;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public boolean isIs_authed() {
            return is_authed;
        }

        public void setIs_authed(boolean is_authed) {
            this.is_authed = is_authed;
        }
    }
}
