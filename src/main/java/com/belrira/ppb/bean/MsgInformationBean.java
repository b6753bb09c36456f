/*
 * Holds one page of notifications decoded from a server reply: page_info, the information rows and
 * an unread_count for the whole reply. Each row carries its content and notify_type, a processed
 * flag with a process_result_i18n text, a detail_url, a created_at time and an actor. All values
 * are stored as sent; none are checked or derived here.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The msg information data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MsgInformationBean implements Serializable {

    private PageInfoBean page_info;
    private List<MsgInformationBean.InformationBean> information;
    /**
     * Taken from the server, not counted from the information list, so it can differ from the
     * number of rows on this page; reads 0 when absent.
     */
    private int unread_count;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<MsgInformationBean.InformationBean> getInformation() {
        return information;
    }

    public void setInformation(List<MsgInformationBean.InformationBean> information) {
        this.information = information;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    /**
     * The information object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class InformationBean implements Serializable {

        /**
         * A missing key reads as false, the same as an unprocessed row, so the two cases look
         * alike.
         */
        private boolean processed;
        private String created_at;
        private String detail_url;
        private String content;
        /**
         * Free text from the server; nothing here limits it to a fixed set, so callers switching
         * on it need a default branch.
         */
        private String notify_type;
        private ActorBean actor;
        private String process_result_i18n;
        /**
         * The row id is a String while ActorBean.id is an int, so the two cannot be stored or
         * compared as the same type.
         */
        private String id;

        public boolean isProcessed() {
            return processed;
        }

        public void setProcessed(boolean processed) {
            this.processed = processed;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNotify_type() {
            return notify_type;
        }

        public void setNotify_type(String notify_type) {
            this.notify_type = notify_type;
        }

        public ActorBean getActor() {
            return actor;
        }

        public void setActor(ActorBean actor) {
            this.actor = actor;
        }

        public String getProcess_result_i18n() {
            return process_result_i18n;
        }

        public void setProcess_result_i18n(String process_result_i18n) {
            this.process_result_i18n = process_result_i18n;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The actor object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class ActorBean implements Serializable {

            private String nonblank_name;
            /**
             * Reads 0 when the actor has no id key.
             */
            private int id;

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
    }
}
