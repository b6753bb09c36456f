/*
 * Holds one works entry: id, price range, years, member, business, film categories and city. It
 * adds city to the fields of MyWorksAddSuccessBean.MemberBusinessBean and uses the package-level
 * MemberBean for member.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance with member set succeeds only if MemberBean is Serializable
 * too; otherwise NotSerializableException is thrown.
 */
public class MyWorksTypeBean  extends BaseDataBean implements Serializable {

    private int id;
    /**
     * Prices are ints, and the class does not check that price_low is at most price_high.
     */
    private int price_low;
    private int price_high;
    private int years;
    private MemberBean member;
    private String business;
    private String film_cates;
    private String city;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrice_low() {
        return price_low;
    }

    public void setPrice_low(int price_low) {
        this.price_low = price_low;
    }

    public int getPrice_high() {
        return price_high;
    }

    public void setPrice_high(int price_high) {
        this.price_high = price_high;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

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

    public String getFilm_cates() {
        return film_cates;
    }

    public void setFilm_cates(String film_cates) {
        this.film_cates = film_cates;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
