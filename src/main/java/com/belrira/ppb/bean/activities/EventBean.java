/*
 * Holds one page of events: page_info with paging counts and an events list of EventsBean entries.
 * Each entry has an id, a title, a status code and its localized label, content, a feedback value,
 * a package URL and an order count. Both classes implement Serializable, so they can go through
 * Java serialization, but that only succeeds if every non-null object they reference, such as
 * page_info and the entries, is serializable too.
 */
package com.belrira.ppb.bean.activities;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.PageInfoBean;

import java.io.Serializable;
import java.util.List;

public class EventBean implements Serializable {

    /**
     * page_info : {"current_page":1,"total_pages":1,"total_entries":5}
     * events : [{"id":157,"title":"翻译者们","status":"join_in_now","status_i18n":"立即参与","need_feedback":null,"content":"","orders_count":0}]
     */

    private PageInfoBean page_info;
    /**
     * Nothing here checks the list's size against page_info's total_entries.
     */
    private List<EventsBean> events;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<EventsBean> getEvents() {
        return events;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    /**
     * Extends BaseDataBean and adds the event fields below; it is static, so entries exist without
     * an enclosing EventBean.
     */
    public static class EventsBean extends BaseDataBean implements Serializable {
        /**
         * id : 157
         * title : 翻译者们
         * status : join_in_now
         * status_i18n : 立即参与
         * need_feedback : null
         * content :
         * orders_count : 0
         */
        private int id;
        private String title;
        private String status;
        private String status_i18n;
        private String package_url;
        /**
         * Typed Object and null in the sample, so its runtime type depends on the JSON; for Java
         * serialization, that value must also be serializable.
         */
        private Object need_feedback;
        /**
         * Can be an empty string, as in the sample, as well as null when never set.
         */
        private String content;
        private int orders_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus_i18n() {
            return status_i18n;
        }

        public void setStatus_i18n(String status_i18n) {
            this.status_i18n = status_i18n;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public Object getNeed_feedback() {
            return need_feedback;
        }

        public void setNeed_feedback(Object need_feedback) {
            this.need_feedback = need_feedback;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getOrders_count() {
            return orders_count;
        }

        public void setOrders_count(int orders_count) {
            this.orders_count = orders_count;
        }
    }
}
