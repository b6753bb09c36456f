/*
 * Pairs one page-information object with the list of CommunityDataBean entries for that page. The
 * accessors store and return the same references unchanged, and both fields stay null until set.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.PageInfoBean;

import java.util.List;

public class CommunityPackBean {

    private PageInfoBean page_info;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    private List<CommunityDataBean> items;

    public List<CommunityDataBean> getItems() {
        return items;
    }

    public void setItems(List<CommunityDataBean> items) {
        this.items = items;
    }



}
