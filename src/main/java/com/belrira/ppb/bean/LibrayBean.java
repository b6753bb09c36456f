/*
 * Gathers the values for one row, an int id, a MemberBean, an int view type and six display
 * strings, and exposes each through a getter and setter that store or return it unchanged, with no
 * validation, copying or conversion.
 */
package com.belrira.ppb.bean;

/**
 * Plain holder for one list row. Fields are package-private, so classes in com.belrira.ppb.bean
 * can read or write them without the accessors. viewType defaults to 0 and every String to null
 * until set.
 */
public class LibrayBean {
    int libId;
    /**
     * Holds whatever reference setMemberBean received, null included, and getMemberBean hands back
     * that same object, so changes made through it are visible to every holder of this bean.
     */
    MemberBean memberBean;
    int viewType;

    /**
     * Setting one of these six strings leaves the other five untouched, and none of them is
     * derived from memberBean.
     */
    String tvHead,tvNickname,tvJobTitle,tvDate,tvTag,tvContent;

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTvHead() {
        return tvHead;
    }

    public void setTvHead(String tvHead) {
        this.tvHead = tvHead;
    }

    public String getTvNickname() {
        return tvNickname;
    }

    public void setTvNickname(String tvNickname) {
        this.tvNickname = tvNickname;
    }

    public String getTvJobTitle() {
        return tvJobTitle;
    }

    public void setTvJobTitle(String tvJobTitle) {
        this.tvJobTitle = tvJobTitle;
    }

    public String getTvDate() {
        return tvDate;
    }

    public void setTvDate(String tvDate) {
        this.tvDate = tvDate;
    }

    public String getTvTag() {
        return tvTag;
    }

    public void setTvTag(String tvTag) {
        this.tvTag = tvTag;
    }

    public String getTvContent() {
        return tvContent;
    }

    public void setTvContent(String tvContent) {
        this.tvContent = tvContent;
    }

}
