/*
 * Holds openid, nickname, head image url and sex from the user info reply; string fields absent
 * from the reply stay null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The wx user info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class WxUserInfoBean implements Serializable {

    private String openid;
    /**
     * A primitive int, so a missing sex key reads as 0 and cannot be told apart from a sent 0.
     */
    private int sex;
    private String headimgurl;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
