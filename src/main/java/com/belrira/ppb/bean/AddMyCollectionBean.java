/*
 * Request body for adding a film: one FilmBean under the film key. FilmBean holds the title,
 * director, genre and release date as strings, a list of id values, and two lists of nested
 * objects. MediaAttributes pairs an external url with an id, and FilmographiesAttributes pairs a
 * business id with a member id. The caller builds the inner objects, puts them in lists, sets
 * those lists on FilmBean, and then sets FilmBean itself.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The add my collection request body; fastjson writes the fields under their names as the JSON keys.
 */
public class AddMyCollectionBean implements Serializable {

    private AddMyCollectionBean.FilmBean film;

    public AddMyCollectionBean.FilmBean getFilm() {
        return film;
    }

    public void setFilm(AddMyCollectionBean.FilmBean film) {
        this.film = film;
    }

    /**
     * The film object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class FilmBean implements Serializable {

        /**
         * Kept as a string; no date parsing or format check happens here, so the text goes out as
         * it was set.
         */
        private String release_at;
        private String title;
        private String director;
        private String genre;
        /**
         * business_ids holds Integer values while film_cate_id is a String, so the caller converts
         * each id to the matching type.
         */
        private List<Integer> business_ids;
        private String film_cate_id;
        /**
         * Each entry carries its own url and id; an empty list and a null list are both kept as
         * given.
         */
        private List<AddMyCollectionBean.FilmBean.MediaAttributes> media_attributes;
        /**
         * One entry per business and member pair; the same pair added twice stays in the list
         * twice, since a List keeps duplicates.
         */
        private List<AddMyCollectionBean.FilmBean.FilmographiesAttributes> filmographies_attributes;

        public String getRelease_at() {
            return release_at;
        }

        public void setRelease_at(String release_at) {
            this.release_at = release_at;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public List<Integer> getBusiness_ids() {
            return business_ids;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to that list show up in this
         * bean.
         */
        public void setBusiness_ids(List<Integer> business_ids) {
            this.business_ids = business_ids;
        }

        public String getFilm_cate_id() {
            return film_cate_id;
        }

        public void setFilm_cate_id(String film_cate_id) {
            this.film_cate_id = film_cate_id;
        }

        public List<AddMyCollectionBean.FilmBean.MediaAttributes> getMedia_attributes() {
            return media_attributes;
        }

        public void setMedia_attributes(List<AddMyCollectionBean.FilmBean.MediaAttributes> media_attributes) {
            this.media_attributes = media_attributes;
        }

        public List<AddMyCollectionBean.FilmBean.FilmographiesAttributes> getFilmographies_attributes() {
            return filmographies_attributes;
        }

        public void setFilmographies_attributes(List<AddMyCollectionBean.FilmBean.FilmographiesAttributes> filmographies_attributes) {
            this.filmographies_attributes = filmographies_attributes;
        }

        /**
         * The media attributes object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class MediaAttributes implements Serializable {

            private String external_url;
            /**
             * A String here, whereas the ids in FilmographiesAttributes are int.
             */
            private String id;

            public String getExternal_url() {
                return external_url;
            }

            public void setExternal_url(String external_url) {
                this.external_url = external_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
        /**
         * The filmographies attributes object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class FilmographiesAttributes implements Serializable {

            /**
             * Primitive ints, so an unset business or member id stays 0 rather than null.
             */
            private int business_id;
            private int member_id;

            public int getBusiness_id() {
                return business_id;
            }

            public void setBusiness_id(int business_id) {
                this.business_id = business_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }
        }
    }
}
