/*
 * Holds four values from the server, total, fee, unit_amount and plans, each as a String.
 */
package com.belrira.ppb.bean.community.pay;

import java.io.Serializable;

/**
 * The ali hua bei info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AliHuaBeiInfoBean implements Serializable {

    /**
     * These values stay as the server's text, so nothing is rounded here; any arithmetic needs the
     * caller to parse them first.
     */
    private String total;
    private String fee;
    private String unit_amount;
    private String plans;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getUnit_amount() {
        return unit_amount;
    }

    public void setUnit_amount(String unit_amount) {
        this.unit_amount = unit_amount;
    }

    public String getPlans() {
        return plans;
    }

    public void setPlans(String plans) {
        this.plans = plans;
    }
}
