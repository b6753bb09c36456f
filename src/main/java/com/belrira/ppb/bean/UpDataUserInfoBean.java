/*
 * Builds a profile-update request body. It carries top-level id, career, intro, signature and sex,
 * a nested member block (area, names, language ids, career years) and a nested member_business
 * block of business ids. The nested MemberBean shadows the package-level class of the same name,
 * which shapes how career is declared. The caller fills only the parts it sends; unset references
 * stay null, and id reads 0.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The up data user info request body; fastjson writes the fields under their names as the JSON keys.
 */
public class UpDataUserInfoBean implements Serializable {

    private int id;
    /**
     * Inside this class the simple name MemberBean resolves to the nested
     * UpDataUserInfoBean.MemberBean. Career, which belongs to the package-level MemberBean,
     * therefore has to be written fully qualified; without the qualifier the name would not
     * resolve.
     */
    private com.belrira.ppb.bean.MemberBean.Career career;
    private String intro;
    private String signature;
    private UpDataUserInfoBean.MemberBusiness member_business;
    /**
     * This is the nested type declared below, not the package-level MemberBean, even though the
     * simple names match.
     */
    private UpDataUserInfoBean.MemberBean member;
    private String sex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public com.belrira.ppb.bean.MemberBean.Career getCareer() {
        return career;
    }

    public void setCareer(com.belrira.ppb.bean.MemberBean.Career career) {
        this.career = career;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public UpDataUserInfoBean.MemberBusiness getMember_business() {
        return member_business;
    }

    public void setMember_business(UpDataUserInfoBean.MemberBusiness member_business) {
        this.member_business = member_business;
    }

    public UpDataUserInfoBean.MemberBean getMember() {
        return member;
    }

    public void setMember(UpDataUserInfoBean.MemberBean member) {
        this.member = member;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The member object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MemberBean implements Serializable {

        /**
         * This is a boxed Integer, so the area can be left null, unlike the int id of the outer
         * class.
         */
        private Integer area_id;
        private String real_name;
        private String default_name;
        /**
         * Stored by reference and may be null. It is a List, so repeated ids are kept.
         */
        private List<Integer> language_ids;
        /**
         * This is a String, not a number; nothing checks that it holds digits.
         */
        private String career_years;

        public Integer getArea_id() {
            return area_id;
        }

        public void setArea_id(Integer area_id) {
            this.area_id = area_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getDefault_name() {
            return default_name;
        }

        public void setDefault_name(String default_name) {
            this.default_name = default_name;
        }

        public List<Integer> getLanguage_ids() {
            return language_ids;
        }

        public void setLanguage_ids(List<Integer> language_ids) {
            this.language_ids = language_ids;
        }

        public String getCareer_years() {
            return career_years;
        }

        public void setCareer_years(String career_years) {
            this.career_years = career_years;
        }
    }
    /**
     * The member business object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MemberBusiness implements Serializable {

        /**
         * This is a Set, so an id added twice is kept once. Iteration order depends on the Set
         * implementation passed to the setter.
         */
        private Set<Integer> business_ids;

        public Set<Integer> getBusiness_ids() {
            return business_ids;
        }

        public void setBusiness_ids(Set<Integer> business_ids) {
            this.business_ids = business_ids;
        }
    }
}
