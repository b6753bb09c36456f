/*
 * Holds one page of a magazine listing with the same shape as ArticleBean: paging data, a total
 * count and HomeRecommendBean.ItemsBean items. It adds a subscription flag but does not extend
 * BaseDataBean.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;

import java.util.List;

public class AscMagazineBean {


    /**
     * page_info : {"current_page":1,"next_page":null,"prev_page":null,"total_pages":1}
     * total_count : 1
     */

    private PageInfoBean page_info;
    private int total_count;
    /**
     * Defaults to false when absent, so a missing flag reads the same as a false one.
     */
    private boolean is_subscribed;
    private List<HomeRecommendBean.ItemsBean> items;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public boolean isIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public List<HomeRecommendBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<HomeRecommendBean.ItemsBean> items) {
        this.items = items;
    }
}
