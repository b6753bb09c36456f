/*
 * Describes one entry by a required int type plus icon text, an int icon background, red-icon
 * text, label text and a MemberBean; apart from type, the fields start null or 0.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

public class MyFragmentBean implements Serializable{
    int type ;

    String tvIcon;
    int tvIconBg;
    String tvIconRed;
    String tvText;
    /**
     * Because the class is Serializable, writing an instance through Java serialization while this
     * field is set needs MemberBean to be Serializable too, or NotSerializableException is thrown.
     */
    MemberBean membersBean;

    public MemberBean getMembersBean() {
        return membersBean;
    }

    public void setMembersBean(MemberBean membersBean) {
        this.membersBean = membersBean;
    }

    public int getTvIconBg() {
        return tvIconBg;
    }

    public void setTvIconBg(int tvIconBg) {
        this.tvIconBg = tvIconBg;
    }

    public MyFragmentBean(int type){
        setType(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTvIcon() {
        return tvIcon;
    }

    public void setTvIcon(String tvIcon) {
        this.tvIcon = tvIcon;
    }

    public String getTvIconRed() {
        return tvIconRed;
    }

    public void setTvIconRed(String tvIconRed) {
        this.tvIconRed = tvIconRed;
    }

    public String getTvText() {
        return tvText;
    }

    public void setTvText(String tvText) {
        this.tvText = tvText;
    }

}
