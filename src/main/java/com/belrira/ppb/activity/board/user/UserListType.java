/*
 * Enumerates the kinds of user list a screen can show, from board members and follows through
 * audit states, hero rankings, likes, saves and activity entries.
 */
package com.belrira.ppb.activity.board.user;

public enum UserListType {
    MY_BOARD_USER,
    ALL_USER,
    FOLLOW,
    FOLLOW_ME,
    AUDIT_WAIT,//待审核
    AUDIT_PASSED,//已加入
    AUDIT_REJECT,//拒绝
    DISCOVER_CHECK_USER,
    HERO_LIST,
    HERO_LIST_RECOMMEND,
    HERO_LIST_FILM,
    HERO_LIST_COMPANY,
    HERO_LIST_EDUCATION,
    LOOK_ME,//谁看过我
    ALL_FOLLOW,//我的总关注
    SEARCH_LIST,
    SYS_LIST,

    ZAN_LIST_USER,//点赞的列表
    SAVE_LIST_USER,//收藏的列表
    ACTIVITIES_LOOKED_LIST_USER,
    ACTIVITIES_USER_INFO_LIST,
    ACTIVITIES_ENTER_LIST,//活动报名
    ACTIVITIES_LIST,
}
