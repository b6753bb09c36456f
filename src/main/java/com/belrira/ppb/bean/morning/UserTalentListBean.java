/*
 * Holds one page of a member list together with its paging info and a total count; the snake_case
 * names match the reply's keys, so renaming a field breaks the mapping.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * The user talent list data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class UserTalentListBean implements Serializable {

    private PageInfoBean page_info;
    private List<MemberBean> members;
    /**
     * An int, so a missing key leaves 0, the same as a real count of zero.
     */
    private int total_count;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<MemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<MemberBean> members) {
        this.members = members;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
