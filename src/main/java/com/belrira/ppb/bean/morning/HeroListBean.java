/*
 * Holds one page of a people listing: paging data from PageInfoBean and a list of
 * FilmographiesBean entries. Each entry describes one person with an id, uuid, display name,
 * avatar, signature, kind and three status flags. This nested FilmographiesBean is a different
 * class from FilmsBean.FilmographiesBean, and the only field they share is is_authed. Neither this
 * class nor its nested type implements Serializable.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.PageInfoBean;

import java.util.List;

public class HeroListBean {


    /**
     * page_info : {"current_page":1,"next_page":null,"prev_page":null,"total_pages":1}
     */

    private PageInfoBean page_info;
    private List<FilmographiesBean> filmographies;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<FilmographiesBean> getFilmographies() {
        return filmographies;
    }

    public void setFilmographies(List<FilmographiesBean> filmographies) {
        this.filmographies = filmographies;
    }

    /**
     * The flags is_authed, is_vip and is_followed all default to false when they are absent.
     */
    public static class FilmographiesBean {
        /**
         * is_authed : true
         * id : 62
         * uuid : bad98975-488c-442c-b540-fe234e818f97
         * signature : 制片主任和执监
         * kind : pro_members
         * is_vip : false
         * is_followed : false
         */

        private boolean is_authed;
        /**
         * Two identifiers are kept side by side, an int id and a String uuid; nothing here ties
         * one to the other.
         */
        private int id;
        private String uuid;
        /**
         * Neither field appears in the sample, and both stay null unless set.
         */
        private String nonblank_name;
        private String avatar_url;
        private String signature;
        /**
         * A free string, pro_members in the sample; no set of allowed values is enforced here.
         */
        private String kind;
        private boolean is_vip;
        private boolean is_followed;

        public boolean isIs_authed() {
            return is_authed;
        }

        public void setIs_authed(boolean is_authed) {
            this.is_authed = is_authed;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getNonblank_name() {
            return nonblank_name;
        }

        public void setNonblank_name(String nonblank_name) {
            this.nonblank_name = nonblank_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public boolean isIs_followed() {
            return is_followed;
        }

        public void setIs_followed(boolean is_followed) {
            this.is_followed = is_followed;
        }
    }
}
