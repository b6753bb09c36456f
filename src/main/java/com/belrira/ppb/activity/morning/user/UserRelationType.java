/*
 * Holds four mutable static string fields, each with a value equal to its own name.
 */
package com.belrira.ppb.activity.morning.user;

public class UserRelationType {

    public static String no_relation="no_relation";
    public static String follower="follower";
    public static String followed="followed";
    public static String paired="paired";

}
