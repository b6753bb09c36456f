/*
 * Wraps the film a reply refers to. The outer bean holds one refered_filmography object; that
 * object gives a film_id, a list of title strings and a Films object, and Films carries the film's
 * own details such as director, description and release_at, all as strings. Fastjson builds the
 * three levels from the nested JSON keys of the same names.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The film refered data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmReferedBean implements Serializable {

    /**
     * Null when the reply has no refered_filmography key, so check each level before reaching film
     * fields, since film may be null as well.
     */
    private FilmReferedBean.ReferedFilmography refered_filmography;

    public FilmReferedBean.ReferedFilmography getRefered_filmography() {
        return refered_filmography;
    }

    public void setRefered_filmography(FilmReferedBean.ReferedFilmography refered_filmography) {
        this.refered_filmography = refered_filmography;
    }

    /**
     * The refered filmography object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ReferedFilmography implements Serializable {

        /**
         * film_id sits on this object, not inside Films, so a caller needs both levels to get the
         * id and the details.
         */
        private String film_id;
        /**
         * A list of strings here, while Films.title is a single string; the two are filled from
         * different keys at different depths.
         */
        private List<String> title;
        private FilmReferedBean.ReferedFilmography.Films film;

        public String getFilm_id() {
            return film_id;
        }

        public void setFilm_id(String film_id) {
            this.film_id = film_id;
        }

        public List<String> getTitle() {
            return title;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }

        public FilmReferedBean.ReferedFilmography.Films getFilm() {
            return film;
        }

        public void setFilm(FilmReferedBean.ReferedFilmography.Films film) {
            this.film = film;
        }

        /**
         * The films object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class Films implements Serializable {

            /**
             * Like every field of Films, film_cate_id stays null when its key is missing.
             */
            private String film_cate_id;
            private String package_url;
            private String douban_id;
            private String title;
            /**
             * Stays as the server's text and is not parsed as a date here.
             */
            private String release_at;
            private String director;
            private String description;
            /**
             * One String, not a list; no splitting into separate genres is done here.
             */
            private String genre_list;

            public String getFilm_cate_id() {
                return film_cate_id;
            }

            public void setFilm_cate_id(String film_cate_id) {
                this.film_cate_id = film_cate_id;
            }

            public String getPackage_url() {
                return package_url;
            }

            public void setPackage_url(String package_url) {
                this.package_url = package_url;
            }

            public String getDouban_id() {
                return douban_id;
            }

            public void setDouban_id(String douban_id) {
                this.douban_id = douban_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getGenre_list() {
                return genre_list;
            }

            public void setGenre_list(String genre_list) {
                this.genre_list = genre_list;
            }
        }
    }
}
