/*
 * Holds one page of person rows decoded from a server reply: page_info plus a businesses list
 * whose rows each tie a member to a business, a years count and a list of films. The film rows
 * reuse FilmsBean from the morning package, so a change to that type's fields changes how these
 * rows decode too.
 */
package com.belrira.ppb.bean;

import com.belrira.ppb.bean.morning.FilmsBean;

import java.io.Serializable;
import java.util.List;

/**
 * The libray person data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LibrayPersonBean implements Serializable {

    private PageInfoBean page_info;
    private List<LibrayPersonBean.BusinessesBean> businesses;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<LibrayPersonBean.BusinessesBean> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(List<LibrayPersonBean.BusinessesBean> businesses) {
        this.businesses = businesses;
    }

    /**
     * The businesses object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class BusinessesBean implements Serializable {

        private MemberBean member;
        private String business;
        /**
         * Reads 0 when the years key is missing.
         */
        private int years;
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list, so both
         * cases need handling.
         */
        private List<FilmsBean> films;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        public List<FilmsBean> getFilms() {
            return films;
        }

        public void setFilms(List<FilmsBean> films) {
            this.films = films;
        }
    }
}
