/*
 * Holds a success flag and the logged-in member. Because success is a primitive boolean, it reads
 * false both when the server sends false and when the key is absent.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The wx login data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WxLoginBean implements Serializable {

    private boolean success;
    private MemberBean member;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
