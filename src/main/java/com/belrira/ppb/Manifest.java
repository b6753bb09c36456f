/*
 * Holds the app's custom permission names as compile-time string constants in a nested permission
 * class.
 */
package com.belrira.ppb;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.belrira.ppb.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.belrira.ppb.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG="com.belrira.ppb.permission.RECEIVE_MSG";
    }
}
