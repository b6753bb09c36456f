package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class BindNumBean implements Serializable {

    private String code;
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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class Member implements Serializable {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

    }
}
