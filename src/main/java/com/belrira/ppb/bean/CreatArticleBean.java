/*
 * Builds the body for creating a post. An upload filename and token sit at the top level. A
 * PostBean carries the title, content, type and the target it is published to, and a
 * MediumAttributes names the attached medium. Callers fill every level with setters, starting from
 * an empty object.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The creat article request body; fastjson writes the fields under their names as the JSON keys.
 */
public class CreatArticleBean implements Serializable {

    private String filename;
    private String token;
    /**
     * post is null until it is set. With fastjson's default settings, null fields are left out of
     * the written JSON, so an unset post sends no post key at all.
     */
    private PostBean post;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public PostBean getPost() {
        return post;
    }

    public void setPost(PostBean post) {
        this.post = post;
    }

    /**
     * The post object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PostBean implements Serializable {

        private String title;
        /**
         * publishable_id is an Integer rather than an int, so it can stay null. Under fastjson's
         * default of dropping nulls, an unset id is omitted instead of being sent as 0.
         */
        private Integer publishable_id;
        private CreatArticleBean.PostBean.MediumAttributes medium_attributes;
        private String content;
        private String publishable_type;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getPublishable_id() {
            return publishable_id;
        }

        public void setPublishable_id(Integer publishable_id) {
            this.publishable_id = publishable_id;
        }

        public CreatArticleBean.PostBean.MediumAttributes getMedium_attributes() {
            return medium_attributes;
        }

        public void setMedium_attributes(CreatArticleBean.PostBean.MediumAttributes medium_attributes) {
            this.medium_attributes = medium_attributes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPublishable_type() {
            return publishable_type;
        }

        public void setPublishable_type(String publishable_type) {
            this.publishable_type = publishable_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The medium attributes object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class MediumAttributes implements Serializable {

            /**
             * kind is nullable and is dropped when null, while id is a primitive and is always
             * written, as 0 if never set. For example, a MediumAttributes with only setKind(2)
             * called writes id 0 alongside kind 2.
             */
            private Integer kind;
            private int id;

            public Integer getKind() {
                return kind;
            }

            public void setKind(Integer kind) {
                this.kind = kind;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
