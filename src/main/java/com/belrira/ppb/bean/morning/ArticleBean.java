/*
 * Holds one page of articles: paging data, an overall count and the page's items, reusing
 * HomeRecommendBean.ItemsBean as the item type. It extends BaseDataBean, so it can be passed
 * wherever that base type is expected.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;

import java.util.List;

public class ArticleBean extends BaseDataBean{
    /**
     * page_info : {"current_page":1,"next_page":null,"prev_page":null,"total_pages":1}
     * total_count : 648
     */

    private PageInfoBean page_info;
    /**
     * Kept separately from items; nothing here keeps it equal to items.size(), and it reads as 0
     * when absent.
     */
    private int total_count;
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

    public List<HomeRecommendBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<HomeRecommendBean.ItemsBean> items) {
        this.items = items;
    }
}
