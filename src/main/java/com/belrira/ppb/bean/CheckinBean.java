/*
 * Wraps the check-in reply around a single member object, so the status sits one level down.
 * Callers must read getMember() and check it for null before reading any count, since a reply
 * without that key leaves it null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The checkin data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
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
     * The member object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MemberBean implements Serializable {

        /**
         * checked is a flag and the other three fields are counts and a position. When a key is
         * absent the ints stay 0 and checked stays false, so a rank of 0 cannot be told apart from
         * a rank that was not sent.
         */
        private boolean checked;
        private int checkins_count;
        private int serial_checkins;
        private int rank;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCheckins_count() {
            return checkins_count;
        }

        public void setCheckins_count(int checkins_count) {
            this.checkins_count = checkins_count;
        }

        public int getSerial_checkins() {
            return serial_checkins;
        }

        public void setSerial_checkins(int serial_checkins) {
            this.serial_checkins = serial_checkins;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
