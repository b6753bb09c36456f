/*
 * Describes the result of putting an order: its status, id and trade_no, the receipt amount, the
 * ordered items, any coupons, an assistant and a privilege window. Fastjson builds the nested
 * ItemsBean entries, the AssistantBean and the CouponBean list from the reply's matching keys
 * through the setters. viewType sits beside the server fields and is filled the same way.
 */
package com.belrira.ppb.bean.community.pay;

import com.belrira.ppb.bean.community.AssistantBean;
import java.io.Serializable;
import java.util.List;

/**
 * The put orders result data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PutOrdersResultBean implements Serializable {

    /**
     * Carries no JSON annotation, so a viewType key in the reply sets it and fastjson also writes
     * it back out; without the key it stays 0.
     */
    private int viewType;
    private String status;
    private AssistantBean assistant;
    /**
     * Kept as a String, so a value such as 9.90 keeps its trailing zero instead of becoming a
     * double.
     */
    private String receipt_amount;
    private String trade_no;
    private List<PutOrdersResultBean.ItemsBean> items;
    /**
     * An int, so a missing key reads as 0, which cannot be told apart from an order whose id
     * really is 0.
     */
    private int id;
    private List<CouponBean> coupons;
    /**
     * The privilege window's start and end arrive as the server's text; this class neither parses
     * nor compares them.
     */
    private String privilege_began_at;
    private String privilege_expired_at;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AssistantBean getAssistant() {
        return assistant;
    }

    public void setAssistant(AssistantBean assistant) {
        this.assistant = assistant;
    }

    public String getReceipt_amount() {
        return receipt_amount;
    }

    public void setReceipt_amount(String receipt_amount) {
        this.receipt_amount = receipt_amount;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public List<PutOrdersResultBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<PutOrdersResultBean.ItemsBean> items) {
        this.items = items;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public String getPrivilege_began_at() {
        return privilege_began_at;
    }

    public void setPrivilege_began_at(String privilege_began_at) {
        this.privilege_began_at = privilege_began_at;
    }

    public String getPrivilege_expired_at() {
        return privilege_expired_at;
    }

    public void setPrivilege_expired_at(String privilege_expired_at) {
        this.privilege_expired_at = privilege_expired_at;
    }

    /**
     * The items object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ItemsBean implements Serializable {

        /**
         * The nested class is static, so fastjson can create each list entry without an enclosing
         * PutOrdersResultBean.
         */
        private String name;
        private String package_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }
    }
}
