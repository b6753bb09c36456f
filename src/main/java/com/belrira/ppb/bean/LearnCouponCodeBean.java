/*
 * Holds a coupon reply: an int code, a content string and an int amount. Both numbers read 0 when
 * absent, so a missing amount looks the same as a zero amount.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The learn coupon code data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LearnCouponCodeBean implements Serializable {

    private int code;
    private String content;
    /**
     * An int, so only whole units fit; a fractional amount cannot be held here.
     */
    private int amount;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
