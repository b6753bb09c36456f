/*
 * Describes one post in detail: its int id, title and type string, the posting member, and a
 * nested BoardBean with the board's id and name and a CreatorBean that holds the creator's id and
 * name.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The board posts detaied data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardPostsDetaiedBean implements Serializable {

    private int id;
    private String title;
    /**
     * Reaching the creator's name takes getBoard().getCreator().getNonblank_name(); board and
     * creator are each null when their key is missing, so each step needs a null check.
     */
    private BoardBean board;
    private MemberBean member;
    /**
     * A plain string, so any value from the reply is kept as is and callers compare the exact
     * text.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BoardBean getBoard() {
        return board;
    }

    public void setBoard(BoardBean board) {
        this.board = board;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The board object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class BoardBean implements Serializable {

        /**
         * The ids at every level are primitive ints, so a missing id reads as 0 rather than null.
         */
        private int id;
        private String name;
        private CreatorBean creator;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public CreatorBean getCreator() {
            return creator;
        }

        public void setCreator(CreatorBean creator) {
            this.creator = creator;
        }

        /**
         * The creator object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class CreatorBean implements Serializable {

            private int id;
            private String nonblank_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNonblank_name() {
                return nonblank_name;
            }

            public void setNonblank_name(String nonblank_name) {
                this.nonblank_name = nonblank_name;
            }
        }
    }
}
