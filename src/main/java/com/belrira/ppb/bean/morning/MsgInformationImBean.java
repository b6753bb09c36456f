/*
 * Holds one page of chat messages with its paging data; each message carries sender, receiver, id,
 * time, direction, a list of bodies, a body type and an ext object whose ref_data reuses the
 * action data type from the easeui library.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.PageInfoBean;
import com.hyphenate.easeui.bean.RefDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * The msg information im data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MsgInformationImBean implements Serializable {

    /**
     * page_info and messages stay null when missing; an empty messages array gives an empty list.
     */
    private PageInfoBean page_info;
    /**
     * Messages keep the JSON array order; nothing here sorts them by timestamp.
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

        /**
         * from and to are kept as sent strings; nothing here checks that either is set.
         */
        private String from;
        private String to;
        /**
         * msg_id is text, and duplicates in one page are kept as separate entries.
         */
        private String msg_id;
        /**
         * A long, so values larger than the int range fit; a missing timestamp reads as 0.
         */
        private long timestamp;
        /**
         * direction is free text; no fixed set of values is enforced here.
         */
        private String direction;
        /**
         * A list, though each entry holds only a msg string; readers pick entries themselves, and
         * an empty or null list yields no text.
         */
        private List<BodiesBean> bodies;
        /**
         * body_type is held apart from bodies and is not checked against them.
         */
        private String body_type;
        /**
         * Null when the message has no ext object; check before reading ref_data or member.
         */
        private ExtBean ext;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public List<BodiesBean> getBodies() {
            return bodies;
        }

        public void setBodies(List<BodiesBean> bodies) {
            this.bodies = bodies;
        }

        public String getBody_type() {
            return body_type;
        }

        public void setBody_type(String body_type) {
            this.body_type = body_type;
        }

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        /**
         * The bodies object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class BodiesBean implements Serializable {

            /**
             * msg is the only body field; any structure inside it is left unparsed.
             */
            private String msg;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
        /**
         * The ext object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class ExtBean implements Serializable {

            /**
             * ref_data is null when ext carries no such object, and member stays null when absent.
             */
            private Ref_dataBean ref_data;
            private String member;

            public Ref_dataBean getRef_data() {
                return ref_data;
            }

            public void setRef_data(Ref_dataBean ref_data) {
                this.ref_data = ref_data;
            }

            public String getMember() {
                return member;
            }

            public void setMember(String member) {
                this.member = member;
            }

            /**
             * The ref data object inside the reply, filled by fastjson from the JSON keys of the same names.
             */
            public static class Ref_dataBean implements Serializable {

                /**
                 * Typed with RefDataBean.ActionDataBean from the easeui package, so the fields it
                 * reads are set by that class, not here.
                 */
                private RefDataBean.ActionDataBean action_data;
                /**
                 * message_type and text are stored as sent; nothing ties message_type to which
                 * other fields are filled.
                 */
                private String message_type;
                private String text;

                public RefDataBean.ActionDataBean getAction_data() {
                    return action_data;
                }

                public void setAction_data(RefDataBean.ActionDataBean action_data) {
                    this.action_data = action_data;
                }

                public String getMessage_type() {
                    return message_type;
                }

                public void setMessage_type(String message_type) {
                    this.message_type = message_type;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
