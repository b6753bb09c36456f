package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class BusinessesBean implements Serializable {

        private MemberBean member;
        private String business;
        private int years;
        private String films;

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

        public String getFilms() {
            return films;
        }

        public void setFilms(String films) {
            this.films = films;
        }

    }
}
