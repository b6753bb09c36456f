/*
 * Holds one page of comments with its PageInfoBean. Each CommentsBean nests an employer (avatar
 * url, name and id) and a publication that carries only a business string. All types are plain
 * holders whose values pass through their setters and getters unchanged.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The recommend user data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class RecommendUserBean implements Serializable {

    private PageInfoBean page_info;
    /**
     * Stays null until set. The setter keeps the caller's list reference rather than a copy.
     */
    private List<CommentsBean> comments;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * The comments object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class CommentsBean implements Serializable {

        /**
         * Nothing in these beans sets this field, so it reads 0 until setViewType is called on
         * each comment.
         */
        private int viewType;
        /**
         * employer and publication can each be null independently. A read such as
         * getEmployer().getId() needs a null check first.
         */
        private EmployerBean employer;
        private PublicationBean publication;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public EmployerBean getEmployer() {
            return employer;
        }

        public void setEmployer(EmployerBean employer) {
            this.employer = employer;
        }

        public PublicationBean getPublication() {
            return publication;
        }

        public void setPublication(PublicationBean publication) {
            this.publication = publication;
        }

        /**
         * The employer object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class EmployerBean implements Serializable {

            private String avatar_url;
            private String nonblank_name;
            /**
             * This is an int, so an employer without a set id reads 0 rather than null.
             */
            private int id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNonblank_name() {
                return nonblank_name;
            }

            public void setNonblank_name(String nonblank_name) {
                this.nonblank_name = nonblank_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
        /**
         * The publication object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class PublicationBean implements Serializable {

            /**
             * This is the only field of PublicationBean. It holds business as a single String, not
             * a list or a number.
             */
            private String business;

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }
        }
    }
}
