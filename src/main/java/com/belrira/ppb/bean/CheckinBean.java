package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class CheckinBean implements Serializable {

    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class MemberBean implements Serializable {

        private boolean checked;
        private String checkins_count;
        private String serial_checkins;
        private String rank;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCheckins_count() {
            return checkins_count;
        }

        public void setCheckins_count(String checkins_count) {
            this.checkins_count = checkins_count;
        }

        public String getSerial_checkins() {
            return serial_checkins;
        }

        public void setSerial_checkins(String serial_checkins) {
            this.serial_checkins = serial_checkins;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

    }
}
