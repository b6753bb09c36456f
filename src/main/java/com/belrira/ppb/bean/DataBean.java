/*
 * Holds one item: a member, a url, a category, a city, start and end times, content and a status.
 * Everything is text except target_id and the nested member.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The data data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class DataBean implements Serializable {

    private String url;
    /**
     * The unqualified name MemberBean here refers to a top-level MemberBean in this package, not
     * the nested CheckinBean.MemberBean. The field is null when the reply has no member key.
     */
    private MemberBean member;
    /**
     * classX has no annotation renaming it, so fastjson pairs it with the key classX.
     */
    private String classX;
    /**
     * target_id stays 0 when the key is absent.
     */
    private int target_id;
    private String category;
    private String city;
    /**
     * began_at and ended_at are kept as strings. Nothing here parses them or checks that one comes
     * before the other.
     */
    private String began_at;
    private String ended_at;
    private String content;
    private String status;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getClassX() {
        return classX;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
