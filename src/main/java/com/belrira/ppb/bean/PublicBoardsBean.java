/*
 * Holds one page of boards as a list of BoardsBean entries plus a PageInfoBean. Each board nests
 * an OwnerBean and a SettingBean beside its counters and text. Every type here is a plain mutable
 * holder with no logic: values go in only through the setters and come back unchanged through the
 * getters, so any checking or conversion belongs to whoever fills or reads them. The accessor
 * names keep the fields' snake_case, so under JavaBean naming each property name equals its field
 * name; for example, getPage_info and setPage_info give the property page_info.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The public boards data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PublicBoardsBean implements Serializable {

    /**
     * Stays null until setBoards is called, so loops over getBoards need a null check. The setter
     * stores the caller's list reference, so later changes to that list show up here.
     */
    private List<PublicBoardsBean.BoardsBean> boards;
    /**
     * PageInfoBean is declared elsewhere. Java serialization of this object succeeds only if that
     * type, like the nested types here, is Serializable whenever the field is non-null.
     */
    private PageInfoBean page_info;

    public List<PublicBoardsBean.BoardsBean> getBoards() {
        return boards;
    }

    public void setBoards(List<PublicBoardsBean.BoardsBean> boards) {
        this.boards = boards;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * The boards object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class BoardsBean implements Serializable {

        /**
         * This is a boxed Integer, unlike the int counters below. It stays null when never set, so
         * a missing id can be told apart from 0, while viewed_count and the other int fields read
         * 0 either way.
         */
        private Integer id;
        /**
         * Nothing in these beans sets this field, so it reads 0 until setViewType is called.
         * UserInfoProfileBean reuses BoardsBean for its board list, so any change to this type
         * reaches that class too.
         */
        private int viewType;
        private OwnerBean owner;
        private String foreground_url;
        private String name;
        private int viewed_count;
        private SettingBean setting;
        private int visitors_count;
        private String description;
        /**
         * Kept as the raw text it was given; nothing here parses it, so any comparison or sort by
         * date needs a parse by the reader.
         */
        private String created_at;
        /**
         * This is a primitive int, so it can only read 0 when unset, the same as a real count of
         * zero.
         */
        private int unread_posts_count;
        private int employees_count;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public OwnerBean getOwner() {
            return owner;
        }

        public void setOwner(OwnerBean owner) {
            this.owner = owner;
        }

        public String getForeground_url() {
            return foreground_url;
        }

        public void setForeground_url(String foreground_url) {
            this.foreground_url = foreground_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getViewed_count() {
            return viewed_count;
        }

        public void setViewed_count(int viewed_count) {
            this.viewed_count = viewed_count;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public int getVisitors_count() {
            return visitors_count;
        }

        public void setVisitors_count(int visitors_count) {
            this.visitors_count = visitors_count;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getUnread_posts_count() {
            return unread_posts_count;
        }

        public void setUnread_posts_count(int unread_posts_count) {
            this.unread_posts_count = unread_posts_count;
        }

        public int getEmployees_count() {
            return employees_count;
        }

        public void setEmployees_count(int employees_count) {
            this.employees_count = employees_count;
        }

        /**
         * The owner object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class OwnerBean implements Serializable {

            private String avatar_url;
            private String nonblank_name;
            /**
             * This is an int, not an Integer, so an owner whose id was never set reads 0 rather
             * than null.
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
         * The setting object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class SettingBean implements Serializable {

            /**
             * This is a primitive boolean read through isNeed_censor, which is the JavaBean form
             * for boolean properties, so the property name stays need_censor. It defaults to
             * false.
             */
            private boolean need_censor;
            /**
             * This is free text. Nothing here ties it to need_censor, so a level can be present
             * while need_censor is false.
             */
            private String censor_level;

            public boolean isNeed_censor() {
                return need_censor;
            }

            public void setNeed_censor(boolean need_censor) {
                this.need_censor = need_censor;
            }

            public String getCensor_level() {
                return censor_level;
            }

            public void setCensor_level(String censor_level) {
                this.censor_level = censor_level;
            }
        }
    }
}
