/*
 * Holds the full record of one need: its listing text, dates, area and language, the publishing
 * member, a mobile string, the price and order count, and flags such as favorited and has_joined.
 * Fastjson fills it through the setters, matching each snake_case key to the field of that name,
 * and the class does no checks or conversions. It overlaps NeedsBean.PublicationsBean, but names
 * its category field lease_cate where the list entry has lease_cate_name, so values are not
 * interchangeable without mapping.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The needs detailed data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class NeedsDetailedBean implements Serializable {

    /**
     * These flags and has_joined default to false when their keys are missing, so a false here
     * cannot be told apart from an absent key.
     */
    private boolean favorited;
    private boolean vip_restriction;
    private boolean package_is_default;
    private String status;
    private String type;
    private String business;
    /**
     * Named lease_cate here, while NeedsBean.PublicationsBean uses lease_cate_name, so code
     * copying between the two maps this field by hand.
     */
    private String lease_cate;
    private String content;
    private String area;
    private String film_cate;
    /**
     * Dates arrive and stay as strings, unparsed; any format check or conversion happens in the
     * caller.
     */
    private String began_at;
    private String ended_at;
    private String language;
    /**
     * Kept as a string, so leading zeros or a plus sign in the value survive unchanged.
     */
    private String mobile;
    /**
     * Primitive int, so a missing price reads as 0, the same as an explicit 0.
     */
    private int price;
    private String title;
    private int id;
    private String updated_at;
    /**
     * Null when the reply has no member object; Java serialization of this bean writes a non-null
     * member too, so that object must be serializable.
     */
    private MemberBean member;
    private String package_url;
    private boolean has_joined;
    private String lottery_url;
    /**
     * Reads 0 when the key is absent.
     */
    private int orders_count;

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isVip_restriction() {
        return vip_restriction;
    }

    public void setVip_restriction(boolean vip_restriction) {
        this.vip_restriction = vip_restriction;
    }

    /**
     * The boolean getters use the is prefix, so mappers read this property as package_is_default.
     */
    public boolean isPackage_is_default() {
        return package_is_default;
    }

    public void setPackage_is_default(boolean package_is_default) {
        this.package_is_default = package_is_default;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getLease_cate() {
        return lease_cate;
    }

    public void setLease_cate(String lease_cate) {
        this.lease_cate = lease_cate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFilm_cate() {
        return film_cate;
    }

    public void setFilm_cate(String film_cate) {
        this.film_cate = film_cate;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public boolean isHas_joined() {
        return has_joined;
    }

    public void setHas_joined(boolean has_joined) {
        this.has_joined = has_joined;
    }

    public String getLottery_url() {
        return lottery_url;
    }

    public void setLottery_url(String lottery_url) {
        this.lottery_url = lottery_url;
    }

    public int getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(int orders_count) {
        this.orders_count = orders_count;
    }
}
