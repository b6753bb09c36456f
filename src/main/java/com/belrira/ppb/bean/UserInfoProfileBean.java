/*
 * Holds a viewType, a MemberBean and a list of boards. The list reuses
 * PublicBoardsBean.BoardsBean, so each board here has the same fields and defaults as the public
 * board list.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user info profile data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class UserInfoProfileBean implements Serializable {

    private int viewType;
    private MemberBean member;
    /**
     * Named in camelCase, unlike its snake_case siblings, so its property name is
     * boardIntrosBeanList. It stays null until set.
     */
    private List<PublicBoardsBean.BoardsBean> boardIntrosBeanList;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public List<PublicBoardsBean.BoardsBean> getBoardIntrosBeanList() {
        return boardIntrosBeanList;
    }

    public void setBoardIntrosBeanList(List<PublicBoardsBean.BoardsBean> boardIntrosBeanList) {
        this.boardIntrosBeanList = boardIntrosBeanList;
    }
}
