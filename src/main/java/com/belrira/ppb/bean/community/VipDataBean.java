/*
 * Serializable holder for one member's VIP record: member id, avatar address, level, two flags,
 * start and expiry times as strings, and a member number and day count as strings. The accessors
 * copy values in and out without checks.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

public class VipDataBean implements Serializable {

    private int member_id;
    private String avatar_url;
    /**
     * level defaults to 0 when absent.
     */
    private int level;
    /**
     * This flag and pre_vip both read false when unset. Their getters, isVip_effect and isPre_vip,
     * give the property names vip_effect and pre_vip.
     */
    private boolean vip_effect;
    private String began_at;
    /**
     * member_days is text, so any day arithmetic needs parsing first, and a non-numeric value
     * fails there.
     */
    private String member_days;
    private boolean pre_vip;
    private String member_no;
    private String expired_at;

    public String getBegan_at() {
        return began_at;
    }

    public void setBegan_at(String began_at) {
        this.began_at = began_at;
    }

    public String getMember_days() {
        return member_days;
    }

    public void setMember_days(String member_days) {
        this.member_days = member_days;
    }

    public boolean isPre_vip() {
        return pre_vip;
    }

    public void setPre_vip(boolean pre_vip) {
        this.pre_vip = pre_vip;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isVip_effect() {
        return vip_effect;
    }

    public void setVip_effect(boolean vip_effect) {
        this.vip_effect = vip_effect;
    }
}
