/*
 * Describes one home page module: a title and subtitle, a module name, an optional more entry and
 * a list of items, each item a flat bag of fields for any card kind. The module and each item
 * carry their own viewType int, set apart from each other. The nested types are static, so an item
 * or a more entry can be made and passed on without a module.
 */
package com.belrira.ppb.bean.morning5_4_2;

import java.io.Serializable;
import java.util.List;

/**
 * The home recommend data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class HomeRecommendBean implements Serializable {

    /**
     * 0 until set; a primitive, so it can't show that no value was given.
     */
    private int viewType;
    /**
     * No initializer, so it stays null unless setMore runs.
     */
    private MoreBean more;
    /**
     * Free text; nothing here limits it to a set of names.
     */
    private String module;
    private String title;
    private String subtitle;
    /**
     * HomeRecommendBean.ItemsBean is the nested ItemsBean below; the list is kept as passed, not
     * copied.
     */
    private List<HomeRecommendBean.ItemsBean> items;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public MoreBean getMore() {
        return more;
    }

    public void setMore(MoreBean more) {
        this.more = more;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<HomeRecommendBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<HomeRecommendBean.ItemsBean> items) {
        this.items = items;
    }

    /**
     * The "more" entry of a module: its label, the page it opens and, for icon grids, its cover.
     */
    public static class MoreBean implements Serializable {

        private String text;
        private String url;
        /**
         * The cover, like text and url, is null unless set; nothing here requires any of them.
         */
        private String cover;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * The items object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ItemsBean implements Serializable {

        /**
         * The item's own viewType, read apart from the module's; 0 until set.
         */
        private int viewType;
        private String cover;
        /**
         * v_title and title are two separate fields; neither is filled from the other.
         */
        private String v_title;
        private String url;
        /**
         * id and member_id are ints, so an absent key reads as 0.
         */
        private int id;
        private String host;
        private String member_name;
        private String member_avatar;
        private int member_id;
        /**
         * name and title coexist; which one a card shows is decided by whoever reads the item, not
         * here.
         */
        private String name;
        private String title;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getV_title() {
            return v_title;
        }

        public void setV_title(String v_title) {
            this.v_title = v_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
