/*
 * Pairs a member string with a ref_data string; both fields are package-private, so classes in
 * this package can read or set them without the accessors.
 */
package com.belrira.ppb.bean.morning;

public class MessageCmdBean {
    String member;
    String ref_data;

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getRef_data() {
        return ref_data;
    }

    public void setRef_data(String ref_data) {
        this.ref_data = ref_data;
    }
}
