/*
 * Holds three lists of style tags: genres, regions and features. Each entry is a name plus a
 * selected flag. The three nested types have the same two fields but are separate classes, so an
 * entry of one kind can't go into another kind's list without copying its fields. Every list is
 * null until a setter or the JSON binder fills it, so a caller must check for null before
 * iterating.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The film style tag data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmStyleTagBean implements Serializable {

    /**
     * Null when the reply has no genres key, not an empty list, so only a present key gives size
     * 0.
     */
    private List<FilmStyleTagBean.GenresBean> genres;
    private List<FilmStyleTagBean.RegionsBean> regions;
    private List<FilmStyleTagBean.FeaturesBean> features;

    /**
     * Returns the held list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<FilmStyleTagBean.GenresBean> getGenres() {
        return genres;
    }

    public void setGenres(List<FilmStyleTagBean.GenresBean> genres) {
        this.genres = genres;
    }

    public List<FilmStyleTagBean.RegionsBean> getRegions() {
        return regions;
    }

    public void setRegions(List<FilmStyleTagBean.RegionsBean> regions) {
        this.regions = regions;
    }

    public List<FilmStyleTagBean.FeaturesBean> getFeatures() {
        return features;
    }

    public void setFeatures(List<FilmStyleTagBean.FeaturesBean> features) {
        this.features = features;
    }

    /**
     * The genres object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class GenresBean implements Serializable {

        /**
         * False by default, so a tag whose reply leaves out the flag reads as not selected.
         */
        private boolean selected;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * The regions object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class RegionsBean implements Serializable {

        /**
         * Same two fields as GenresBean, but a different type, so code that handles both kinds
         * must be written once for each.
         */
        private boolean selected;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * The features object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class FeaturesBean implements Serializable {

        /**
         * Both fields start unset: selected is false and name is null until filled.
         */
        private boolean selected;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
