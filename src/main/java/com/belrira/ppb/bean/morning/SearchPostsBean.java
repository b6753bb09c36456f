/*
 * Holds one page of search results: paging data plus two separate lists, posts and media, each
 * with its own nested type. Both item types carry a viewType, and media entries embed a
 * MemberBean.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * The search posts data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class SearchPostsBean implements Serializable {

    /**
     * Null when the reply has no page_info object.
     */
    private PageInfoBean page_info;
    /**
     * posts and media are filled independently; an item in one list is not linked to the other,
     * and either list may be null.
     */
    private List<PostsBean> posts;
    private List<MediaBean> media;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<PostsBean> getPosts() {
        return posts;
    }

    public void setPosts(List<PostsBean> posts) {
        this.posts = posts;
    }

    public List<MediaBean> getMedia() {
        return media;
    }

    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }

    /**
     * The posts object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PostsBean implements Serializable {

        /**
         * viewType and whiteBg are camelCase unlike the snake_case reply keys, so they stay 0 and
         * false unless the reply or later code sets them.
         */
        private int viewType;
        private boolean whiteBg;
        /**
         * type is free text and is held apart from viewType; nothing here keeps the two in step.
         */
        private String type;
        /**
         * id is a String here, so numeric ids arrive in their text form.
         */
        private String id;
        private String title;
        private String package_url;
        /**
         * created_at stays raw text with no date parsing.
         */
        private String created_at;
        /**
         * content is stored as sent; any markup in it is not parsed here.
         */
        private String content;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public boolean isWhiteBg() {
            return whiteBg;
        }

        public void setWhiteBg(boolean whiteBg) {
            this.whiteBg = whiteBg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * The media object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MediaBean implements Serializable {

        /**
         * Same camelCase rule as in PostsBean: 0 unless set by the reply or by code.
         */
        private int viewType;
        private String type;
        private String id;
        private String package_url;
        /**
         * Null when a media item has no member object.
         */
        private MemberBean member;
        /**
         * title may be null; no fallback is chosen here.
         */
        private String title;
        /**
         * A primitive int, so a missing duration reads as 0; its unit is not fixed by this class.
         */
        private int duration;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
