/*
 * Three fixed owner kinds; nothing else is stored with them.
 */
package com.belrira.ppb.enums;

/**
 * What a downloaded file belongs to: the community library, a film video or an event's user list.
 */
public enum DownLoadLibTypeEnum {
    COMMUNITY_LIB, EVENT_FILM_VIDEO, EVENT_USER_LIST
}
