/*
 * Holds one page of conversation rows decoded from a server reply: page_info and a messages list
 * where each row has content, a created_at time, an is_read flag and a contact. Each row also has
 * a viewType int that sits beside the server's snake_case keys and is set and read like any other
 * field.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The messages list data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MessagesListBean implements Serializable {

    private PageInfoBean page_info;
    private List<MessagesBean> messages;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    /**
     * The messages object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MessagesBean implements Serializable {

        /**
         * Camel-cased unlike the other keys; stays 0 unless the reply has a viewType key or a
         * caller sets it.
         */
        private int viewType;
        /**
         * The accessors are isIs_read and setIs_read because the field itself is named is_read;
         * fastjson maps both back to the is_read key, and a missing key reads as false.
         */
        private boolean is_read;
        private ContactBean contact;
        private String created_at;
        private String content;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public ContactBean getContact() {
            return contact;
        }

        public void setContact(ContactBean contact) {
            this.contact = contact;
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

        /**
         * The contact object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class ContactBean implements Serializable {

            private String nonblank_name;
            /**
             * Integer rather than int, so a missing id stays null and must be checked before it is
             * unboxed into an int, or a NullPointerException follows.
             */
            private Integer id;
            private String avatar_url;

            public String getNonblank_name() {
                return nonblank_name;
            }

            public void setNonblank_name(String nonblank_name) {
                this.nonblank_name = nonblank_name;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }
    }
}
