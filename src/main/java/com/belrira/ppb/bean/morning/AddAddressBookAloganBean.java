/*
 * Carries a success flag and a list of slogan lines from the server.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The add address book alogan data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AddAddressBookAloganBean implements Serializable {

    /**
     * Primitive, so a reply without success reads as false, the same as an explicit failure.
     */
    private boolean success;
    private List<String> slogan;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getSlogan() {
        return slogan;
    }

    public void setSlogan(List<String> slogan) {
        this.slogan = slogan;
    }
}
