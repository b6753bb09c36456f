/*
 * Carries the remainng_days count, the need_show flag and the renew_tips text as three independent
 * fields with plain accessors.
 */
package com.belrira.ppb.bean.community;

public class VipStatusBean {

    /**
     * remainng_days : 27
     * need_show : false
     * renew_tips : XXXXXXXXXXXXXXXXXXXXXXXXXX
     */

    private int remainng_days;
    /**
     * need_show reads false and remainng_days reads 0 when never set, so an unset instance cannot
     * be told apart from zero days and a false flag.
     */
    private boolean need_show;
    private String renew_tips;

    public int getRemainng_days() {
        return remainng_days;
    }

    public void setRemainng_days(int remainng_days) {
        this.remainng_days = remainng_days;
    }

    public boolean isNeed_show() {
        return need_show;
    }

    public void setNeed_show(boolean need_show) {
        this.need_show = need_show;
    }

    public String getRenew_tips() {
        return renew_tips;
    }

    public void setRenew_tips(String renew_tips) {
        this.renew_tips = renew_tips;
    }
}
