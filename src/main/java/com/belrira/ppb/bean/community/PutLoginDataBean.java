/*
 * Carries the login data the app sends: fastjson reads each getter to write token, site_name and
 * member, with member written as a nested object.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.MemberBean;
import java.io.Serializable;

/**
 * The put login data request body; fastjson writes the fields under their names as the JSON keys.
 */
public class PutLoginDataBean implements Serializable {

    private String token;
    private String site_name;
    /**
     * Under fastjson's default settings a null member is left out of the written JSON instead of
     * being sent as null.
     */
    private MemberBean member;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
