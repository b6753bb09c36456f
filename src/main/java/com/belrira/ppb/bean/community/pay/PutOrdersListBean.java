/*
 * Wraps one page of a purchase-order listing: paging data from PageInfoBean plus the orders on
 * that page as PutOrdersResultBean entries. In the sample, each entry has its own id and a list of
 * purchaseable items.
 */
package com.belrira.ppb.bean.community.pay;

import com.belrira.ppb.bean.PageInfoBean;

import java.util.List;

public class PutOrdersListBean {


    /**
     * page_info : {"current_page":1,"next_page":null,"prev_page":null,"total_pages":1}
     * purchase_orders : [{"id":12,"purchaseable":[{"purchaseable_id":42,"purchaseable_type":"Container","price_id":"0358d4a7-6373-4da1-00c6-08d4e99a3612"}]}]
     */

    private PageInfoBean page_info;
    /**
     * Null, not an empty list, if it is never set.
     */
    private List<PutOrdersResultBean> purchase_orders;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<PutOrdersResultBean> getPurchase_orders() {
        return purchase_orders;
    }

    public void setPurchase_orders(List<PutOrdersResultBean> purchase_orders) {
        this.purchase_orders = purchase_orders;
    }
}
