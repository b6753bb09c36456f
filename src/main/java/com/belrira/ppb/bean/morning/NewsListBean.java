/*
 * Holds one page of HomeRecommendBean items together with the PageInfoBean describing that page,
 * as a BaseDataBean subclass. The setter keeps the given list reference itself, so later changes
 * to the caller's list show through getData.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;

import java.util.List;

public class NewsListBean extends BaseDataBean {
    private PageInfoBean page_info;

    private List<HomeRecommendBean.ItemsBean> data;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<HomeRecommendBean.ItemsBean> getData() {
        return data;
    }

    public void setData(List<HomeRecommendBean.ItemsBean> data) {
        this.data = data;
    }
}
