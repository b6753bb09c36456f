/*
 * Holds one page of chat messages decoded from a server reply: page_info plus a messages list,
 * where each message has its content, a sender and a published_at time. Its MessagesBean is a
 * different type from MessagesListBean.MessagesBean though the simple names match, so imports
 * elsewhere must pick the right one.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The message chat data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MessageChatBean implements Serializable {

    private PageInfoBean page_info;
    /**
     * The simple name resolves to the nested MessageChatBean.MessagesBean below, since a member
     * type shadows any same-named type in the package.
     */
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

        private String content;
        private SenderBean sender;
        /**
         * Kept as the text the server sent; nothing here parses it, so sorting by this string
         * follows time order only if the server's format does.
         */
        private String published_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public SenderBean getSender() {
            return sender;
        }

        public void setSender(SenderBean sender) {
            this.sender = sender;
        }

        public String getPublished_at() {
            return published_at;
        }

        public void setPublished_at(String published_at) {
            this.published_at = published_at;
        }

        /**
         * The sender object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class SenderBean implements Serializable {

            /**
             * A missing id reads as 0, while the two text fields stay null.
             */
            private int id;
            private String avatar_url;
            private String nonblank_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
        }
    }
}
