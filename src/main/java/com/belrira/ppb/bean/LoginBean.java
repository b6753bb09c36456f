/*
 * Carries the result of a login call: a success flag, the member and a message text. success is a
 * primitive, so a reply without that key reads as false.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The login data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LoginBean implements Serializable {

    private boolean success;
    /**
     * Null when the reply has no member key, so read it only after a null check.
     */
    private MemberBean member;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Same value as isSuccess, for callers that read it as a property.
     */
    public boolean getSuccess() {
        // Both getters return this one field, so they can never disagree.
        return success;
    }
}
