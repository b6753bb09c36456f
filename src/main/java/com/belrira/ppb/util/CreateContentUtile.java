/*
 * Names four content kinds as public static, non-final strings.
 */
package com.belrira.ppb.util;

public class CreateContentUtile {

    public static String NOTICE="Notice";
    public static String ARTICLE="Article";
    public static String VIDEO="Video";
    public static String BOARD="Board";

}
