package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The my needs data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MyNeedsBean implements Serializable {

    private PageInfoBean page_info;
    private List<PublicationsBean> publications;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<PublicationsBean> getPublications() {
        return publications;
    }

    public void setPublications(List<PublicationsBean> publications) {
        this.publications = publications;
    }

    /**
     * The publications object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PublicationsBean implements Serializable {

        private int viewType;
        private String type;
        private int id;
        private String business;
        private String title;
        private String lease_cate_name;
        private String began_at;
        private String ended_at;
        private String area;
        private String project_name;
        private int orders_count;
        private int new_orders_count;
        private MemberBean member;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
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

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLease_cate_name() {
            return lease_cate_name;
        }

        public void setLease_cate_name(String lease_cate_name) {
            this.lease_cate_name = lease_cate_name;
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

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getOrders_count() {
            return orders_count;
        }

        public void setOrders_count(int orders_count) {
            this.orders_count = orders_count;
        }

        public int getNew_orders_count() {
            return new_orders_count;
        }

        public void setNew_orders_count(int new_orders_count) {
            this.new_orders_count = new_orders_count;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }
    }
}
