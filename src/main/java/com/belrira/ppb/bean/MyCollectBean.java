/*
 * Holds one page of favorite rows decoded from a server reply. Each FavoritesBean gathers fields
 * that different kinds of favorite can carry, from a board and member to title, content,
 * package_url and follows_count, with a type text beside them. A row fills only the keys its reply
 * has and leaves the rest null or 0. Readers must pick fields by type or by which ones are set,
 * since nothing here ties them together.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The my collect data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MyCollectBean implements Serializable {

    private PageInfoBean page_info;
    private List<MyCollectBean.FavoritesBean> favorites;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<MyCollectBean.FavoritesBean> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<MyCollectBean.FavoritesBean> favorites) {
        this.favorites = favorites;
    }

    /**
     * The favorites object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class FavoritesBean implements Serializable {

        /**
         * Not one of the snake_case keys; stays 0 unless the reply has a viewType key or a caller
         * sets one.
         */
        private int viewType;
        /**
         * Named ownerBean, so fastjson fills it only from an ownerBean key, not an owner key;
         * without that key it stays null.
         */
        private BoardOwnerBean ownerBean;
        /**
         * Free text naming the kind of favorite; no fixed set of values is enforced here.
         */
        private String type;
        private MemberBean member;
        private String updated_at;
        private String name;
        private String lease_cate;
        private String business;
        /**
         * Reads 0 when absent, as follows_count does below, so a real 0 and a missing key look the
         * same.
         */
        private int id;
        /**
         * Null unless the reply nests a board object; BoardBean keeps only name, so any other
         * board keys are dropped when decoding.
         */
        private BoardBean board;
        private String title;
        private String package_url;
        private int follows_count;
        private String content;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public BoardOwnerBean getOwnerBean() {
            return ownerBean;
        }

        public void setOwnerBean(BoardOwnerBean ownerBean) {
            this.ownerBean = ownerBean;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLease_cate() {
            return lease_cate;
        }

        public void setLease_cate(String lease_cate) {
            this.lease_cate = lease_cate;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public BoardBean getBoard() {
            return board;
        }

        public void setBoard(BoardBean board) {
            this.board = board;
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

        public int getFollows_count() {
            return follows_count;
        }

        public void setFollows_count(int follows_count) {
            this.follows_count = follows_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The board object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class BoardBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
