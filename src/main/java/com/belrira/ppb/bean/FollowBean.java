/*
 * A page of members, with page_info for paging and two totals, total_follows and total_followers.
 * The totals are ints kept apart from members, so a page may hold fewer members than either total.
 * They read 0 when the reply leaves them out.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The follow data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FollowBean implements Serializable {

    /**
     * Null when absent; only the current page, while the totals below count all.
     */
    private List<MemberBean> members;
    private PageInfoBean page_info;
    /**
     * Not derived from members.size(); for example, a page of 20 members can come with a
     * total_follows of 135.
     */
    private int total_follows;
    private int total_followers;

    public List<MemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<MemberBean> members) {
        this.members = members;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public int getTotal_follows() {
        return total_follows;
    }

    public void setTotal_follows(int total_follows) {
        this.total_follows = total_follows;
    }

    public int getTotal_followers() {
        return total_followers;
    }

    public void setTotal_followers(int total_followers) {
        this.total_followers = total_followers;
    }
}
