/*
 * Holds one coupon record: an id, display name, amount and validity window, plus two flags, as
 * plain fields behind getters and setters. The three-argument constructor fills only id, name and
 * amount through the setters. Every other field stays at its Java default (null, 0 or false) until
 * it is set. Because the class implements Serializable, any object stored in the Object-typed
 * fields must itself be serializable, or writing the bean fails at runtime.
 */
package com.belrira.ppb.bean.community.pay;

import java.io.Serializable;

public class CouponBean implements Serializable{

    /**
     * id : 10015
     * name : 10元优惠卷测试
     * description : null
     * conditions : null
     * amount : 10
     * began_at : 2017-08-23T00:00:00
     * ended_at : 2017-08-25T00:00:00
     * purchase_order_id : null
     * created_at : 2017-08-23T00:00:00
     */
    private boolean isDoNot;
    private int id;
    private String name;
    private String description;
    /**
     * Typed Object, so any value is stored unconverted and callers must cast it and check for
     * null, which is the only value the sample shows for this field and purchase_order_id.
     */
    private Object conditions;
    /**
     * The amount is a String, not a number, so arithmetic needs parsing first; the sample amount
     * 10 is held as the text "10".
     */
    private String amount;
    /**
     * Start and end times are kept as raw date-time strings in the sample's date-T-time shape;
     * nothing here parses them or checks that the start comes before the end.
     */
    private String began_at;
    private String ended_at;
    private Object purchase_order_id;
    private String created_at;
    /**
     * is_used defaults to false when it is never set.
     */
    private boolean is_used;

    /**
     * Sets only id, name and amount, so code that reads began_at, ended_at or description from a
     * coupon built this way must handle null.
     */
    public CouponBean(int id, String name, String amount) {
        setId(id);
        setName(name);
        setAmount(amount);
    }
    public CouponBean() {
    }
    /**
     * The getter pairs with setDoNot, so bean introspection sees a single property named doNot
     * rather than isDoNot.
     */
    public boolean isDoNot() {
        return isDoNot;
    }

    public void setDoNot(boolean doNot) {
        isDoNot = doNot;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getConditions() {
        return conditions;
    }

    public void setConditions(Object conditions) {
        this.conditions = conditions;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBegan_at() {
        return began_at;
    }

    public void setBegan_at(String began_at) {
        this.began_at = began_at;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
    }

    public Object getPurchase_order_id() {
        return purchase_order_id;
    }

    public void setPurchase_order_id(Object purchase_order_id) {
        this.purchase_order_id = purchase_order_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_used() {
        return is_used;
    }

    public void setIs_used(boolean is_used) {
        this.is_used = is_used;
    }
}
