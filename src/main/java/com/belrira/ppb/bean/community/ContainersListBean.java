/*
 * Holds page information and one page of ContainersBean entries as a plain Serializable pair of
 * references.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.PageInfoBean;

import java.io.Serializable;
import java.util.List;

public class ContainersListBean implements Serializable {
    private PageInfoBean page_info;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * The field is named items, but its accessors form the property name containers. Field-based
     * mapping and property-based mapping therefore see different names.
     */
    private List<ContainersBean> items;

    public List<ContainersBean> getContainers() {
        return items;
    }

    public void setContainers(List<ContainersBean> containers) {
        this.items = containers;
    }


}
