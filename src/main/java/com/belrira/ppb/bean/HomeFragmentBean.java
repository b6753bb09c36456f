/*
 * One row of the home list. The constructor fixes viewType, and the row then holds a zpCount
 * number or a ShortBean.ShortcutsBean; these start as 0 and null until set. The nested
 * ShortcutsBeanBean is a separate holder with a data object and an updated_at string. It is not
 * the type of the shortcutsBean field, which comes from ShortBean. Its DataBean keeps the shortcut
 * content as strings, with the owner as a MemberBean.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * A row of the home list: its view type, and the shortcut or count it shows.
 */
public class HomeFragmentBean implements Serializable {

    /**
     * Zero until set, so a row that never got a count reads 0, not an empty value.
     */
    private int zpCount;
    private int viewType;
    /**
     * Typed as ShortBean.ShortcutsBean, not the nested ShortcutsBeanBean below; the two are not
     * interchangeable.
     */
    private ShortBean.ShortcutsBean shortcutsBean;

    /**
     * Only the view type is set here. The count or shortcut is added afterwards with the setter
     * that fits the row.
     */
    public HomeFragmentBean(int viewType) {
        this.viewType = viewType;
    }

    public int getZpCount() {
        return zpCount;
    }

    public void setZpCount(int zpCount) {
        this.zpCount = zpCount;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ShortBean.ShortcutsBean getShortcutsBean() {
        return shortcutsBean;
    }

    public void setShortcutsBean(ShortBean.ShortcutsBean shortcutsBean) {
        this.shortcutsBean = shortcutsBean;
    }

    /**
     * The shortcuts bean object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ShortcutsBeanBean implements Serializable {

        private DataBean data;
        /**
         * Kept as raw text and never parsed here, so a caller that needs a time must parse it and
         * handle null.
         */
        private String updated_at;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * The data object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class DataBean implements Serializable {

            private String classX;
            private String category;
            /**
             * The only nested object; null when absent, so reading the member's fields needs a
             * check first.
             */
            private MemberBean member;
            private String city;
            /**
             * began_at and ended_at are strings, so ordering them as text is right only when both
             * use the same fixed-width format.
             */
            private String began_at;
            private String ended_at;
            private String content;
            /**
             * A String, so compare it with equals rather than ==.
             */
            private String status;

            public String getClassX() {
                return classX;
            }

            public void setClassX(String classX) {
                this.classX = classX;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getBegan_at() {
                return began_at;
            }

            public void setBegan_at(String began_at) {
                this.began_at = began_at;
            }

            public String getEnded_at() {
                return ended_at;
            }

            public void setEnded_at(String ended_at) {
                this.ended_at = ended_at;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
