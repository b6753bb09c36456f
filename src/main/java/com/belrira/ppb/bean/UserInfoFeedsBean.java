/*
 * Holds one list of publications, each with an id, a title, a type and a viewType. Unlike most of
 * these beans it has no PageInfoBean.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user info feeds data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class UserInfoFeedsBean implements Serializable {

    /**
     * Stays null until set, and the setter keeps the caller's list reference.
     */
    private List<PublicationsBean> publications;

    public List<PublicationsBean> getPublications() {
        return publications;
    }

    public void setPublications(List<PublicationsBean> publications) {
        this.publications = publications;
    }

    /**
     * The publications object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PublicationsBean implements Serializable {

        /**
         * Nothing in these beans sets this field, so it reads 0 until setViewType is called.
         */
        private int viewType;
        private String title;
        /**
         * This is free text with no set of allowed values defined here. It is independent of
         * viewType.
         */
        private String type;
        private int id;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
