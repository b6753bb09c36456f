/*
 * Holds one page of board posts: a list of PostsBean plus a page_info object for that page. Each
 * PostsBean carries its id, title, content, package url and follow count, along with the posting
 * member and a BoardOwnerBean.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The board notices data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardNoticesBean implements Serializable {

    private List<BoardNoticesBean.PostsBean> posts;
    /**
     * The same PageInfoBean type appears in BoardResourcesBean, next to that class's own list.
     */
    private PageInfoBean page_info;

    /**
     * Returns the list itself, or null when the reply has no posts key, so loops must check for
     * null first.
     */
    public List<BoardNoticesBean.PostsBean> getPosts() {
        return posts;
    }

    public void setPosts(List<BoardNoticesBean.PostsBean> posts) {
        this.posts = posts;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * The posts object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PostsBean implements Serializable {

        /**
         * Unlike the underscored fields, this one is camel case; it and member are each null until
         * filled or set, so read each one with a null check.
         */
        private BoardOwnerBean boardOwnerBean;
        private String title;
        private MemberBean member;
        private String package_url;
        private String content;
        /**
         * Primitive int, so a missing count shows as 0.
         */
        private int follows_count;
        private int id;

        public BoardOwnerBean getBoardOwnerBean() {
            return boardOwnerBean;
        }

        public void setBoardOwnerBean(BoardOwnerBean boardOwnerBean) {
            this.boardOwnerBean = boardOwnerBean;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFollows_count() {
            return follows_count;
        }

        public void setFollows_count(int follows_count) {
            this.follows_count = follows_count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
