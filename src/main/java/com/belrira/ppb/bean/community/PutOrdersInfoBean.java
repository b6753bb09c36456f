/*
 * Pairs page information with a list of PutOrdersResultBean entries. Both fields are
 * package-private and start null.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;

import java.util.List;

public class PutOrdersInfoBean {
    PageInfoBean page_info;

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

    /**
     * Declared after its accessors, which Java allows. Code in the same package can also reach
     * this field directly, bypassing setPurchase_orders.
     */
    List<PutOrdersResultBean> purchase_orders;
}
