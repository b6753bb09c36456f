/*
 * Lists the screens and tabs a community list can be opened from, as one nested enum.
 */
package com.belrira.ppb.enums;

/**
 * Where a community list was opened from; the list picks its request by it.
 */
public class CommunityIntentEnum {

    public enum CommunityIntentType {
        COMMUNITY_HOME_TAB, COMMUNITY_HOME_MORE, COMMUNITY_HOME_MY_COMMUNITY, COMMUNITY_HOME_MY_LIB,
        COMMUNITY_HOME_MY_LESSON, COMMUNITY_TAGS_LIST, COMMUNITY_USER_TAB
    }
}
