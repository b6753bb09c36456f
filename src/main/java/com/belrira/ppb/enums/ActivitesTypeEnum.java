/*
 * Groups two enums whose constant names are the values that get stored.
 */
package com.belrira.ppb.enums;

/**
 * Kinds of activity feed, stored by name in HotFragmentSaveBena.
 */
public class ActivitesTypeEnum {

    /**
     * The feed a list shows; the name is what the list keeps and the server filters by.
     */
    public enum ActivitesType {
        recommend, subscribed, hot, activity, self
    }

    /**
     * Titles of the feeds that are opened on their own screen.
     */
    public enum ActivitesTypeName {
        /**
         * Chinese identifiers are legal Java names; name() returns them as written.
         */
        用户个人动态, 搜索动态
    }
}
