package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class UserInfoFeedsBean implements Serializable {

    private List<PublicationsBean> publications;

    public List<PublicationsBean> getPublications() {
        return publications;
    }

    public void setPublications(List<PublicationsBean> publications) {
        this.publications = publications;
    }

    /**
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class PublicationsBean implements Serializable {

        private int viewType;
        private String title;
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
