/*
 * Holds one page of order rows decoded from a server reply. Each order links a publication, an
 * employer and a status_i18n text, plus a viewType int beside the server's keys. The publication
 * carries its own title, business, area, type, status and a time span as began_at and ended_at
 * text. Values are stored as sent; none are parsed or checked, so nothing here ensures began_at
 * comes before ended_at.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The my order data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MyOrderBean implements Serializable {

    private PageInfoBean page_info;
    private List<OrdersBean> orders;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * The orders object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class OrdersBean implements Serializable {

        /**
         * Not a snake_case key like its neighbours; stays 0 unless the reply has a viewType key or
         * a caller sets one.
         */
        private int viewType;
        private PublicationBean publication;
        /**
         * Null when the reply has no employer key.
         */
        private EmployerBean employer;
        /**
         * Status text on the order itself, kept apart from PublicationBean.status, which holds the
         * publication's own status.
         */
        private String status_i18n;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public PublicationBean getPublication() {
            return publication;
        }

        public void setPublication(PublicationBean publication) {
            this.publication = publication;
        }

        public EmployerBean getEmployer() {
            return employer;
        }

        public void setEmployer(EmployerBean employer) {
            this.employer = employer;
        }

        public String getStatus_i18n() {
            return status_i18n;
        }

        public void setStatus_i18n(String status_i18n) {
            this.status_i18n = status_i18n;
        }

        /**
         * The publication object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class PublicationBean implements Serializable {

            /**
             * Both ends of the span are raw strings; comparing them as text orders them only if
             * the server uses a fixed-width, most-significant-first format.
             */
            private String began_at;
            private String ended_at;
            private String area;
            private String status;
            private String title;
            private String business;
            private String updated_at;
            private String type;
            /**
             * Reads 0 when the id key is absent.
             */
            private int id;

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

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
        /**
         * The employer object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class EmployerBean implements Serializable {

            /**
             * Only name and id are kept; any other employer keys in the reply are dropped by
             * decoding.
             */
            private String nonblank_name;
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
