/*
 * Wraps one Member_business record: a business id, a list of film category ids, a low and high
 * price, and a number of years.
 */
package com.belrira.ppb.bean;

import java.util.List;

public class MyWorksAddBean {

    Member_business member_business;

    public Member_business getMember_business() {
        return member_business;
    }

    public void setMember_business(Member_business member_business) {
        this.member_business = member_business;
    }

    public static class Member_business{
        String business_id;
        /**
         * Stored and returned as the same List reference, and null until set.
         */
        List<Integer> film_cate_ids;
        /**
         * Prices are Strings here but ints in MyWorksAddSuccessBean.MemberBusinessBean, so moving
         * values between the two needs parsing, and this class does not check that price_low is
         * below price_high.
         */
        String price_low;
        String price_high;
        int years;

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public List<Integer> getFilm_cate_ids() {
            return film_cate_ids;
        }

        public void setFilm_cate_ids(List<Integer> film_cate_ids) {
            this.film_cate_ids = film_cate_ids;
        }

        public String getPrice_low() {
            return price_low;
        }

        public void setPrice_low(String price_low) {
            this.price_low = price_low;
        }

        public String getPrice_high() {
            return price_high;
        }

        public void setPrice_high(String price_high) {
            this.price_high = price_high;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }
    }

}
