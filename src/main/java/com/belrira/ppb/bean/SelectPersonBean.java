/*
 * Holds a PageInfoBean and a publication whose orders list holds entries with an id, a marked
 * flag, a viewType and a MemberBean. UpdataOrderBean types its order field as
 * PublicationBean.OrdersBean, so any field added or removed in OrdersBean changes both classes.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The select person data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class SelectPersonBean implements Serializable {

    private PageInfoBean page_info;
    /**
     * Stays null until set, so getPublication().getOrders() needs a null check at both levels.
     */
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
     * The publication object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PublicationBean implements Serializable {

        /**
         * Stored by reference and may be null.
         */
        private List<OrdersBean> orders;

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

            private int viewType;
            /**
             * This is a primitive boolean read through isMarked, so the property name is marked.
             * It defaults to false.
             */
            private boolean marked;
            private int id;
            /**
             * MemberBean is declared elsewhere. When this field is non-null, Java serialization of
             * an order needs that type to be Serializable.
             */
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
