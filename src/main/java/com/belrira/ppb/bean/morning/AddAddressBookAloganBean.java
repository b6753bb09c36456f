package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class AddAddressBookAloganBean implements Serializable {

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
