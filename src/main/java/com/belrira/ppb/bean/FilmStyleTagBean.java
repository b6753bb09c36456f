package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class FilmStyleTagBean implements Serializable {

    private List<FilmStyleTagBean.GenresBean> genres;
    private List<FilmStyleTagBean.RegionsBean> regions;
    private List<FilmStyleTagBean.FeaturesBean> features;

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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class GenresBean implements Serializable {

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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class RegionsBean implements Serializable {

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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class FeaturesBean implements Serializable {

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
