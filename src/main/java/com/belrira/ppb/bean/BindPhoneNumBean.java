/*
 * Wraps one MemberBean under the member key; getMember returns null until it is filled or set.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The bind phone num data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BindPhoneNumBean implements Serializable {

    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
