/*
 * Holds a code string and a nested Member whose only field is the mobile number string.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The bind num data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BindNumBean implements Serializable {

    private String code;
    /**
     * Null when the reply has no member object, so getMember().getMobile() needs a null check
     * first.
     */
    private Member member;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * The member object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class Member implements Serializable {

        /**
         * A String, so leading zeros and a plus sign stay as sent.
         */
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
