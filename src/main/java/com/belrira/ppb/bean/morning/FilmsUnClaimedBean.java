/*
 * Describes one unclaimed filmography entry: its own id and business name, a nested FilmBean
 * summary of the film, and two extra values, is_new and itemPos. It extends BaseDataBean and
 * implements Serializable. The nested FilmBean is Serializable too, so the whole entry can be
 * serialized together with its film.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;

import java.io.Serializable;

public class FilmsUnClaimedBean extends BaseDataBean implements Serializable{

    private FilmBean film;
    /**
     * This id belongs to the entry, while film.id belongs to the film; the two are separate
     * numbers.
     */
    private int  id;
    private String business_name;
    private boolean is_new;
    /**
     * Defaults to 0 when unset, which is also the first index in zero-based counting, so an unset
     * value cannot be told apart from position 0.
     */
    private int itemPos;

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public FilmBean getFilm() {
        return film;
    }

    public void setFilm(FilmBean film) {
        this.film = film;
    }

    public static class FilmBean implements Serializable {
        /**
         * id : 29
         * title : sdfafdsf
         * release_at : 2017
         * director : sdff
         * cate_name : fff
         */

        private int id;
        private String title;
        /**
         * An int here, so the sample year 2017 is stored as a number, and an unset value reads as
         * 0.
         */
        private int release_at;
        private String director;
        private String cate_name;
        /**
         * Not in the sample, so it stays null unless it is set.
         */
        private String package_url;

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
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

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }
}
