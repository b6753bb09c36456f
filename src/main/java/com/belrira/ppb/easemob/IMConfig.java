package com.belrira.ppb.easemob;

import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * IM settings: how members map to IM user names, and the system accounts.
 */
public class IMConfig {
    /** IM user names are this prefix followed by the member id, e.g. member 42 is "cine_42". */
    public static final String IM_USER_PREFIX = "cine_";
    /** The read-only helper account's IM user name. */
    public static final String CINE_MSG_BIG_XIONG = EaseUserUtils.CINE_MSG_BIG_XIONG;
    /** Delay before a failed IM login is tried again. */
    public static final long RELOGIN_DELAY_MS = 5000;
}
