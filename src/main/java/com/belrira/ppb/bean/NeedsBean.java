/*
 * Holds one page of publication listings: a list of PublicationsBean entries and a PageInfoBean
 * with the paging counters. Fastjson fills both through the setters, whose underscored names match
 * the JSON keys. A caller reads getPublications for the rows and getPage_info for the paging, and
 * nothing in the class links the two or checks one against the other. Both references stay null
 * when the reply lacks the key, so callers check them before use.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The needs data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class NeedsBean implements Serializable {

    /**
     * Null when the reply has no publications key, while an empty JSON array gives an empty list,
     * so the two cases differ.
     */
    private List<PublicationsBean> publications;
    /**
     * Spelled with the underscore so that setPage_info and getPage_info match the page_info key.
     */
    private PageInfoBean page_info;

    public List<PublicationsBean> getPublications() {
        return publications;
    }

    public void setPublications(List<PublicationsBean> publications) {
        this.publications = publications;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * The publications object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PublicationsBean extends BaseDataBean implements Serializable {

        /**
         * Primitive numbers default to 0 and the boolean to false when their key is missing, so a
         * missing id reads as 0, the same as a sent 0.
         */
        private int id;
        private String title;
        private String type;
        private String lease_cate_name;
        private String business;
        private String began_at;
        private String ended_at;
        private String area;
        /**
         * Null when the reply has no member object; Java serialization of this entry also writes a
         * non-null member, so that object must itself be serializable or writing fails.
         */
        private MemberBean member;
        private int orders_count;
        private int price;
        private boolean vip_restriction;
        private String content;
        private String film_cate;
        private String language;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLease_cate_name() {
            return lease_cate_name;
        }

        public void setLease_cate_name(String lease_cate_name) {
            this.lease_cate_name = lease_cate_name;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public int getOrders_count() {
            return orders_count;
        }

        public void setOrders_count(int orders_count) {
            this.orders_count = orders_count;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * The boolean getter uses the is prefix, so bean mappers read the property as
         * vip_restriction, matching the field and the setter.
         */
        public boolean isVip_restriction() {
            return vip_restriction;
        }

        public void setVip_restriction(boolean vip_restriction) {
            this.vip_restriction = vip_restriction;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFilm_cate() {
            return film_cate;
        }

        public void setFilm_cate(String film_cate) {
            this.film_cate = film_cate;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
