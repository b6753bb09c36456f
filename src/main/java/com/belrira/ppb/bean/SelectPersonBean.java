package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class SelectPersonBean implements Serializable {

    private PageInfoBean page_info;
    private PublicationBean publication;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public PublicationBean getPublication() {
        return publication;
    }

    public void setPublication(PublicationBean publication) {
        this.publication = publication;
    }

    /**
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class PublicationBean implements Serializable {

        private List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * Nested item of the reply; fastjson fills it from the JSON object of the same name.
         */
        public static class OrdersBean implements Serializable {

            private int viewType;
            private boolean marked;
            private int id;
            private MemberBean member;

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public boolean isMarked() {
                return marked;
            }

            public void setMarked(boolean marked) {
                this.marked = marked;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

        }
    }
}
